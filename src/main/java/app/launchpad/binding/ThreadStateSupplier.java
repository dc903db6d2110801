/*
 * Creates the initial holder for a view model property, chosen by an integer kind. Kinds 0 to 3
 * and kind 22 get Compose snapshot states, and kinds 19 and 20 get coroutine StateFlows. The
 * remaining kinds get MutableLiveData, a SingleLiveEvent, or an ObservableField starting at "".
 * Every invoke returns a new object, so state is shared only through the Lazy that wraps a
 * supplier, as ViewModelUtils.lazyBooleanState does.
 */
package app.launchpad.binding;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;
import com.milanor.launchpad.ui.binding.model.classes.ThreadItemViewModel;

import java.text.DateFormat;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

public final class ThreadStateSupplier implements Function0 {
    /**
     * Values outside 0 to 28, negative included, are not rejected and reach default.
     */
    public final int kind;

    public ThreadStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Read once before the switch because kinds 2, 3 and 19 all use it. Because it is a
        // singleton, those three start from the identical, element-free list object.
        EmptyList emptyList = EmptyList.INSTANCE;
        // The unused static field reads initialize the view model class.
        switch (this.kind) {
            case 0:
                // Kind 0 starts true and kind 1 false. Under structural equality, writing the
                // value a state already holds is not recorded as a change, so it triggers no
                // recomposition.
                return SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
            // Only kinds 4 to 9 touch ThreadItemViewModel. Of these, kinds 6, 8 and 9 return
            // SingleLiveEvent and the rest return MutableLiveData.
            case 4: {
                DateFormat dateFormat = ThreadItemViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 5: {
                DateFormat dateFormat = ThreadItemViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 6: {
                DateFormat dateFormat = ThreadItemViewModel.dateFormat;
                return new SingleLiveEvent();
            }
            case 7: {
                DateFormat dateFormat = ThreadItemViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 8: {
                DateFormat dateFormat = ThreadItemViewModel.dateFormat;
                return new SingleLiveEvent();
            }
            case 9: {
                DateFormat dateFormat = ThreadItemViewModel.dateFormat;
                return new SingleLiveEvent();
            }
            case 10:
                return new MutableLiveData();
            case 11:
                return new SingleLiveEvent();
            case 12:
                return new ObservableField("");
            case 13:
                return new ObservableField("");
            case 14:
                return new SingleLiveEvent();
            case 15:
                return new MutableLiveData();
            case 16:
                return new MutableLiveData();
            case 17:
                return new SingleLiveEvent();
            case 18:
                return new SingleLiveEvent();
            case 19:
                // Kinds 19 and 20 go through StateFlowKt.MutableStateFlow instead of SnapshotStateKt.mutableStateOf, starting
                // from the empty list and from false.
                return StateFlowKt.MutableStateFlow(emptyList);
            case 20:
                return StateFlowKt.MutableStateFlow(false);
            case 21:
                return new MutableLiveData();
            case 22:
                // Kind 22 starts false like kind 1, but the two calls return separate state
                // objects.
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return new MutableLiveData();
            case 24:
                return new SingleLiveEvent();
            case 25:
                return new SingleLiveEvent();
            case 26:
                return new SingleLiveEvent();
            case 27:
                return new MutableLiveData();
            case 28:
                return new MutableLiveData();
            default:
                // Kinds 27 and 28 and every unlisted kind end up with an empty MutableLiveData, so
                // an unexpected kind gives no error.
                return new MutableLiveData();
        }
    }
}
