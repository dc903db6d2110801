/*
 * Builds observable state holders on demand as a Function0, with the kind fixed at construction
 * choosing the type on each invoke call. Most kinds give an empty MutableLiveData or a
 * SingleLiveEvent. Kinds 8, 12 and 13 give Compose snapshot states, and kind 25 gives an
 * ObservableField holding an empty string. Every kind that builds a holder creates a new one on
 * each call.
 */
package app.state;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    /**
     * Fixed for the object's lifetime and read on each invoke.
     */
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Fetched before the switch even though only kinds 8 and 12 use it; because it is a
        // singleton, those states start with the same empty list instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (kind) {
            case 0:
                return new MutableLiveData<>();
            case 1:
                return new MutableLiveData<>();
            case 2:
                return new MutableLiveData<>();
            case 3:
                return new MutableLiveData<>();
            case 4:
                return new SingleLiveEvent<>();
            case 5:
                return new SingleLiveEvent<>();
            case 6:
                return new SingleLiveEvent<>();
            case 7:
                return new SingleLiveEvent<>();
            case 8:
                // Structural equality compares lists by content, so writing another empty list
                // here does not notify readers.
                return SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return new MutableLiveData<>();
            case 10:
                return new SingleLiveEvent<>();
            case 11:
                return new SingleLiveEvent<>();
            case 12:
                return SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                // Starts as true, unlike the false-initialised Boolean states in the other
                // factory.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return new MutableLiveData<>();
            case 15:
                return new SingleLiveEvent<>();
            case 16:
                return new SingleLiveEvent<>();
            case 17:
                return new MutableLiveData<>();
            case 18:
                return new MutableLiveData<>();
            case 19:
                return new MutableLiveData<>();
            case 20:
                return new MutableLiveData<>();
            case 21:
                return new MutableLiveData<>();
            case 22:
                return new MutableLiveData<>();
            case 23:
                return new MutableLiveData<>();
            case 24:
                return new MutableLiveData<>();
            case 25:
                // Starts holding an empty string rather than null.
                return new ObservableField<>("");
            case 26:
                return new SingleLiveEvent<>();
            case 27:
                return new MutableLiveData<>();
            case 28:
                return new SingleLiveEvent<>();
            default:
                // Any kind outside 0 to 28 falls here and still yields a SingleLiveEvent, so an
                // unknown kind never throws.
                return new SingleLiveEvent();
        }
    }
}
