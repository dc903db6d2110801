/*
 * Supplies the first holder for one state slot chosen by an id. invoke() switches on the id and
 * returns a new holder, mostly SingleLiveEvent or MutableLiveData, with a few Compose snapshot
 * states and one ObservableField. Invoking twice with the same id yields two independent holders.
 */
package com.milanor.launchpad.ui.binding.model.files;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class FilesStateFactory implements Function0 {
    /**
     * Ids 0 through 28 have their own cases; any other value, including a negative one, falls to
     * default and gets an empty MutableLiveData.
     */
    public final int id;

    public FilesStateFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The shared empty-list singleton, used as the starting value in cases 4, 14 and 23.
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (this.id) {
        case 0: {
        return new SingleLiveEvent<>();
    }

        case 1: {
        return new MutableLiveData<>();
    }

        case 2: {
        return new SingleLiveEvent<>();
    }

        case 3: {
        return new SingleLiveEvent<>();
    }

        case 4: {
        // Structural equality means that assigning an equal list does not count as a change for
        // readers.
        return SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
    }

        case 5: {
        return new MutableLiveData<>();
    }

        case 6: {
        return new MutableLiveData<>();
    }

        case 7: {
        return new SingleLiveEvent<>();
    }

        case 8: {
        return new SingleLiveEvent<>();
    }

        case 9: {
        // Returns Unit rather than a holder, so the caller asking for id 9 gets no state object.
        return Unit.INSTANCE;
    }

        case 10: {
        return new MutableLiveData<>();
    }

        case 11: {
        return new SingleLiveEvent<>();
    }

        case 12: {
        // Starts as empty text rather than null.
        return new ObservableField<>("");
    }

        case 13: {
        return new SingleLiveEvent<>();
    }

        case 14: {
        return SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
    }

        case 15: {
        return new SingleLiveEvent<>();
    }

        case 16: {
        return new SingleLiveEvent<>();
    }

        case 17: {
        return new SingleLiveEvent<>();
    }

        case 18: {
        return new MutableLiveData<>();
    }

        case 19: {
        return new MutableLiveData<>();
    }

        case 20: {
        return new SingleLiveEvent<>();
    }

        case 21: {
        return new SingleLiveEvent<>();
    }

        case 22: {
        return new MutableLiveData<>();
    }

        case 23: {
        // Unlike the other MutableLiveData cases, this one starts with the empty list instead of
        // holding no value.
        return new MutableLiveData<>(emptyList);
    }

        case 24: {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

        case 25: {
        return new MutableLiveData<>();
    }

        case 26: {
        return new SingleLiveEvent<>();
    }

        case 27: {
        return new SingleLiveEvent<>();
    }

        case 28: {
        return new MutableLiveData<>();
    }

        default: {
        return new MutableLiveData<>();
    }
    }
    }

}
