/*
 * Maps an integer kind to a new holder object. The holder is a MutableLiveData, a SingleLiveEvent,
 * an ObservableField seeded with an empty string, or a Compose snapshot state. The kind is fixed
 * for each supplier, and each invoke builds a new instance. Callers must cast the Object result to
 * the type their kind yields.
 */
package app.launchpad.binding;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DefaultLiveDataFactory implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; any other value, negative
     * included, falls to default and gets an empty MutableLiveData.
     */
    public final int kind;

    public DefaultLiveDataFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new SingleLiveEvent();
            case 2:
                return new SingleLiveEvent();
            case 3:
                return new MutableLiveData();
            case 4:
                return new MutableLiveData();
            case 5:
                return new MutableLiveData();
            case 6:
                return new MutableLiveData();
            case 7:
                return new ObservableField("");
            case 8:
                return new SingleLiveEvent();
            case 9:
                return new MutableLiveData();
            case 10:
                return new SingleLiveEvent();
            case 11:
                return new SingleLiveEvent();
            case 12:
                // Kind 12 starts from Kotlin's shared empty-list singleton under structural
                // equality, so setting another empty list is not recorded as a change.
                return SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return new MutableLiveData();
            case 14:
                // Kind 14 is the only LiveData here created with a value (true). The other
                // MutableLiveData kinds start with no value, so observers receive nothing until
                // the first set or post.
                return new MutableLiveData(true);
            case 15:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return new ObservableField("");
            case 17:
                return new SingleLiveEvent();
            case 18:
                return new MutableLiveData();
            case 19:
                return new SingleLiveEvent();
            case 20:
                return new SingleLiveEvent();
            case 21:
                return new MutableLiveData();
            case 22:
                return new MutableLiveData();
            case 23:
                return new MutableLiveData();
            case 24:
                return new ObservableField("");
            case 25:
                return new SingleLiveEvent();
            case 26:
                return new MutableLiveData();
            case 27:
                return new SingleLiveEvent();
            case 28:
                return new SingleLiveEvent();
            default:
                return new MutableLiveData();
        }
    }
}
