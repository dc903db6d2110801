/*
 * Supplies the first holder for one locker state slot picked by an id. invoke() returns a new
 * SingleLiveEvent, MutableLiveData, Compose snapshot state, StateFlow or ObservableField on each
 * call, with the starting value fixed per id. Two calls with the same id give two independent
 * holders.
 */
package com.milanor.launchpad.ui.binding.model.locker;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

public final class LockerStateFactory implements Function0 {
    /**
     * Ids 0 through 28 have their own cases. Any other value falls to default, which returns a
     * StateFlow starting at false, the same as case 22.
     */
    public final int id;

    public LockerStateFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (this.id) {
        case 0: {
        return new SingleLiveEvent<>();
    }

        case 1: {
        return new MutableLiveData<>();
    }

        case 2: {
        return new MutableLiveData<>();
    }

        case 3: {
        return new MutableLiveData<>();
    }

        case 4: {
        return new SingleLiveEvent<>();
    }

        case 5: {
        return new SingleLiveEvent<>();
    }

        case 6: {
        return new MutableLiveData<>();
    }

        case 7: {
        // Snapshot states compare values structurally, so setting an equal value does not notify
        // readers.
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

        case 8: {
        // Starts at null, so readers of this slot must handle an absent value.
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

        case 9: {
        // Cases 9 and 10 start as empty text rather than null.
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

        case 10: {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

        case 11: {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

        case 12: {
        // Cases 12 and 13 start from the shared empty-list singleton.
        return SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
    }

        case 13: {
        return SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
    }

        case 14: {
        return new MutableLiveData<>();
    }

        case 15: {
        return new SingleLiveEvent<>();
    }

        case 16: {
        return new SingleLiveEvent<>();
    }

        case 17: {
        // Starts at false. The MutableLiveData cases built with no argument hold no value until
        // they are first set.
        return new MutableLiveData<>(Boolean.FALSE);
    }

        case 18: {
        return new MutableLiveData<>();
    }

        case 19: {
        return new SingleLiveEvent<>();
    }

        case 20: {
        return new SingleLiveEvent<>();
    }

        case 21: {
        return new SingleLiveEvent<>();
    }

        case 22: {
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

        case 23: {
        return new SingleLiveEvent<>();
    }

        case 24: {
        return new ObservableField<>("");
    }

        case 25: {
        return new SingleLiveEvent<>();
    }

        case 26: {
        return new MutableLiveData<>();
    }

        case 27: {
        return new SingleLiveEvent<>();
    }

        case 28: {
        return new SingleLiveEvent<>();
    }

        default: {
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
    }

}
}
