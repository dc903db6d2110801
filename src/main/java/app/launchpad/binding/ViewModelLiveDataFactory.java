/*
 * Builds a new observable holder for an integer kind; as a Function0, a Lazy can call it once on
 * first access. Most kinds get a MutableLiveData with no initial value. Kinds 5, 6, 10, 19, 22, 24
 * and 25, and any unlisted kind, get a SingleLiveEvent. Kind 28 gets an ObservableField starting
 * at "", and kind 8 gets a Compose state. The caller must cast the returned Object to match the
 * kind it asked for.
 */
package app.launchpad.binding;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;
import com.milanor.launchpad.ui.binding.model.classes.ClassSelectionItemViewModel;
import com.milanor.launchpad.ui.binding.model.classes.DateRangePickerViewModel;

import java.text.DateFormat;

import kotlin.jvm.functions.Function0;

public final class ViewModelLiveDataFactory implements Function0 {
    /**
     * Values outside 0 to 28 reach default and yield SingleLiveEvent. The other factories here
     * default to MutableLiveData, or to an integer state in EditAnnouncementLiveDataFactory.
     */
    public final int kind;

    public ViewModelLiveDataFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The unused static field reads initialize the view model classes.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 share the same body, yet each call returns its own instance, so
                // separate Lazy wrappers never share a holder.
                return new MutableLiveData();
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData();
            case 3:
                return new MutableLiveData();
            case 4:
                return new MutableLiveData();
            case 5:
                return new SingleLiveEvent();
            case 6:
                return new SingleLiveEvent();
            case 7: {
                // Kind 7 is the only kind that touches ClassSelectionItemViewModel, while kinds 9
                // to 19 touch DateRangePickerViewModel.
                int viewType = ClassSelectionItemViewModel.$stable;
                return new MutableLiveData();
            }
            case 8:
                // Kind 8 is the only kind here built through SnapshotStateKt.mutableStateOf, and it starts from
                // true.
                return SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
            case 9: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 10: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                // Among the DateRangePickerViewModel kinds, 10 and 19 return SingleLiveEvent, and
                // 9 and 11 to 18 return MutableLiveData.
                return new SingleLiveEvent();
            }
            case 11: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 12: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 13: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 14: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 15: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 16: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 17: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 18: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 19: {
                DateFormat dateFormat = DateRangePickerViewModel.dateFormat;
                return new SingleLiveEvent();
            }
            case 20:
                return new MutableLiveData();
            case 21:
                return new MutableLiveData();
            case 22:
                return new SingleLiveEvent();
            case 23:
                return new MutableLiveData();
            case 24:
                return new SingleLiveEvent();
            case 25:
                return new SingleLiveEvent();
            case 26:
                return new MutableLiveData();
            case 27:
                return new MutableLiveData();
            case 28:
                // Kind 28 starts at "", so get() yields an empty string rather than null before
                // the first set.
                return new ObservableField("");
            default:
                return new SingleLiveEvent();
        }
    }
}
