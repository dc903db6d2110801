/*
 * Creates a new field object for a view model on each invoke, picking the class from the type
 * given at construction. Types 1, 6, 7, 15, 16, 20 to 22 and 25 to 27 give a SingleLiveEvent.
 * Types 2 and 12 give an empty ObservableField, 17 to 19 an ObservableField holding "", and 28 a
 * HashMap. The rest, and any number outside 0 to 28, give a MutableLiveData.
 */
package com.milanor.authentication.ui.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class ViewModelFieldFactory implements Function0<Object> {

    /**
     * Fixed per instance, so a factory yields one class each time, though never the same object.
     */
    public final int type;

    public ViewModelFieldFactory(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // The result is typed Object because a HashMap, a LiveData and an ObservableField share no
        // narrower type; using it needs a cast that matches the class for that number.
        switch (this.type) {
            case 0:
                return new MutableLiveData<Object>();
            case 1:
                return new SingleLiveEvent<>();
            case 2:
                return new ObservableField<>();
            case 3:
                return new MutableLiveData<Object>();
            case 4:
                return new MutableLiveData<Object>();
            case 5:
                return new MutableLiveData<Object>();
            case 6:
                return new SingleLiveEvent<Object>();
            case 7:
                return new SingleLiveEvent<Object>();
            case 8:
                return new MutableLiveData<Object>();
            case 9:
                return new MutableLiveData<Object>();
            case 10:
                return new MutableLiveData<Object>();
            case 11:
                return new MutableLiveData<Object>();
            case 12:
                return new ObservableField<>();
            case 13:
                return new MutableLiveData<Object>();
            case 14:
                return new MutableLiveData<Object>();
            case 15:
                return new SingleLiveEvent<Object>();
            case 16:
                return new SingleLiveEvent<Object>();
            case 17:
                return new ObservableField<String>("");
            case 18:
                return new ObservableField<>("");
            case 19:
                return new ObservableField<>("");
            case 20:
                return new SingleLiveEvent<Object>();
            case 21:
                return new SingleLiveEvent<Object>();
            case 22:
                return new SingleLiveEvent<Object>();
            case 23:
                return new MutableLiveData<Object>();
            case 24:
                return new MutableLiveData<Object>();
            case 25:
                return new SingleLiveEvent<Object>();
            case 26:
                return new SingleLiveEvent<Object>();
            case 27:
                return new SingleLiveEvent<Object>();
            case 28:
                // Type 28 is a plain HashMap, not an observable, so changes to it notify nobody.
                return new HashMap<>();
        }
        return new MutableLiveData<Object>();
    }
}
