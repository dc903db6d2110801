/*
 * Returns a newly built observable holder for a view model property, chosen by an integer kind.
 * The holder is a MutableLiveData, a SingleLiveEvent, or an ObservableField starting at the empty
 * string; any kind outside the listed cases gets a Compose integer state. When it is wrapped by
 * LazyKt.lazy, as ViewModelUtils.lazyNullableState does, the supplier runs once per Lazy. Callers
 * must cast the result to match their kind.
 */
package app.launchpad.binding;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.EditAnnouncementViewModel;
import com.milanor.launchpad.ui.binding.model.classes.LoginsViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;

public final class EditAnnouncementLiveDataFactory implements Function0 {
    /**
     * Final, so one instance always picks the same case, but every invoke returns a distinct
     * object.
     */
    public final int kind;

    public EditAnnouncementLiveDataFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The unused static field reads initialize the view model classes.
        switch (this.kind) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new SingleLiveEvent();
            case 2:
                return new SingleLiveEvent();
            // Kinds 3 to 11 read EditAnnouncementViewModel.dateFormat, and kinds 18 and 19 read
            // LoginsViewModel.DATE_FORMAT. The other kinds touch neither class, and each read
            // value is dropped.
            case 3: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 4: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 5: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 6: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 7: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 8: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 9: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new MutableLiveData();
            }
            case 10: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new SingleLiveEvent();
            }
            case 11: {
                DateFormat dateFormat = EditAnnouncementViewModel.dateFormat;
                return new SingleLiveEvent();
            }
            case 12:
                return new MutableLiveData();
            case 13:
                return new MutableLiveData();
            case 14:
                return new MutableLiveData();
            case 15:
                return new MutableLiveData();
            case 16:
                return new SingleLiveEvent();
            case 17:
                return new SingleLiveEvent();
            case 18: {
                SimpleDateFormat loginsFormat = LoginsViewModel.DATE_FORMAT;
                return new MutableLiveData();
            }
            case 19: {
                SimpleDateFormat loginsFormat = LoginsViewModel.DATE_FORMAT;
                return new MutableLiveData();
            }
            case 20:
                // Kinds 20 and 21 start with false already set, so an observer that becomes active
                // before any post receives false rather than nothing.
                return new MutableLiveData(false);
            case 21:
                return new MutableLiveData(false);
            case 22:
                // Kind 22 holds the resource id of R.color.message_background, not a resolved
                // color value, so a consumer has to resolve it through Resources before painting
                // with it.
                return new MutableLiveData(Integer.valueOf(R.color.message_background));
            case 23:
                // Kind 23 starts at "" rather than null, so get() returns an empty string until
                // the first set.
                return new ObservableField("");
            case 24:
                return new MutableLiveData();
            case 25:
                return new MutableLiveData();
            case 26:
                return new MutableLiveData();
            case 27:
                return new SingleLiveEvent();
            case 28:
                return new SingleLiveEvent();
            default:
                // Any kind outside 0 to 28, negative values included, gets the result of
                // SnapshotIntStateKt.mutableIntStateOf(0). Callers using such an index must cast to that type.
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
