/*
 * Builds a fresh observable holder each time invoke runs, choosing its class from the type fixed
 * at construction. Types 2, 5, 6, 7, 11, 22, 23, 26 and 27 give a MutableLiveData, and 16, 17 and
 * 24 give an ObservableField. Every other value, including negatives and numbers above 28, gives a
 * SingleLiveEvent.
 */
package com.milanor.authentication.ui.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import kotlin.jvm.functions.Function0;

public final class LiveDataFactory implements Function0<Object> {
    /**
     * Selects the holder class and never changes, so one factory always yields the same class,
     * though never the same object.
     */
    public final int type;

    public LiveDataFactory(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Each call returns a new instance, so two invocations never share state.
        switch (type) {
            case 0:
                return new SingleLiveEvent<>();
            case 1:
                return new SingleLiveEvent<>();
            case 2:
                return new MutableLiveData<>();
            case 3:
                return new SingleLiveEvent<>();
            case 4:
                return new SingleLiveEvent<>();
            case 5:
                return new MutableLiveData<>();
            case 6:
                return new MutableLiveData<>();
            case 7:
                return new MutableLiveData<>();
            case 8:
                return new SingleLiveEvent<>();
            case 9:
                return new SingleLiveEvent<>();
            case 10:
                return new SingleLiveEvent<>();
            case 11:
                return new MutableLiveData<>();
            case 12:
                return new SingleLiveEvent<>();
            case 13:
                return new SingleLiveEvent<>();
            case 14:
                return new SingleLiveEvent<>();
            case 15:
                return new SingleLiveEvent<>();
            case 16:
                // Starts as an empty string, so a binding reads "" rather than null before the
                // first set; type 17 likewise starts as false.
                return new ObservableField("");
            case 17:
                return new ObservableField(false);
            case 18:
                return new SingleLiveEvent<>();
            case 19:
                return new SingleLiveEvent<>();
            case 20:
                return new SingleLiveEvent<>();
            case 21:
                return new SingleLiveEvent<>();
            case 22:
                return new MutableLiveData<>();
            case 23:
                return new MutableLiveData<>();
            case 24:
                // Starts with no value, so get returns null until something is set.
                return new ObservableField<>();
            case 25:
                return new SingleLiveEvent<>();
            case 26:
                return new MutableLiveData<>();
            case 27:
                return new MutableLiveData<>();
            case 28:
                return new SingleLiveEvent<>();
        }
        return new SingleLiveEvent<>();
    }
}
