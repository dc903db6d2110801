/*
 * Builds objects on demand as a Function0, with the kind fixed at construction picking what each
 * invoke call returns. Many kinds give observable holders: MutableLiveData, SingleLiveEvent,
 * empty-string ObservableFields, or Compose states starting at false. Other kinds give specific
 * collaborators: a settings list of view models, a color scheme, Rx subjects, a main-thread
 * Handler, an image plugin component, a face detector, and barcode scanner options. Nearly every
 * case builds a new object. Kind 13 returns the shared Unit singleton instead.
 */
package app.providers;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Color;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;
import com.milanor.launchpad.ui.binding.model.settings.SettingItemViewModel;
import com.milanor.launchpad.ui.binding.model.settings.SettingType;
import com.milanor.launchpad.ui.compose.theme.LaunchpadColorScheme;
import com.milanor.launchpad.ui.compose.theme.LaunchpadThemeKt;
import com.milanor.launchpad.ui.fragments.login.DuoTwoFactorFragment;
import com.milanor.launchpad.ui.fragments.login.LoginAdfsFragment;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.skydoves.landscapist.DrawablePainterKt;
import com.skydoves.landscapist.components.ImagePluginComponent;
import com.skydoves.landscapist.components.LocalImageComponentKt;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    /**
     * Stays fixed for the life of the factory, so every invoke call on one instance returns the
     * same kind of object.
     */
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return new MutableLiveData<>();
            case 1:
                return new MutableLiveData<>();
            case 2:
                return new MutableLiveData<>();
            case 3:
                return new SingleLiveEvent<>();
            case 4:
                return new SingleLiveEvent<>();
            case 5:
                return new MutableLiveData<>();
            case 6:
                // Setting rows are built in list order, AVATAR then LOCKER, so the list shows them
                // in that order.
                Iterable iterable = CollectionsKt.listOf(new SettingType[]{SettingType.AVATAR, SettingType.LOCKER});
                // The listOf result is a Collection, so the capacity is its size, 2; the value 10
                // is used only for iterables without a known size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for(Object element : iterable) {
                    SettingType item = (SettingType) element;
                    arrayList.add(new SettingItemViewModel(item));
                }
                // Unlike the other LiveData cases, this one starts already holding the two-item
                // list, so observers get it straight away.
                return new MutableLiveData<>(arrayList);
            case 7:
                return new MutableLiveData<>();
            case 8:
                return new MutableLiveData<>();
            case 9:
                return new SingleLiveEvent<>();
            case 10:
                return new SingleLiveEvent<>();
            case 11:
                // Structural equality means that writing a value equal to the current one, such as
                // false again, does not notify readers.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                // Returns the shared Unit singleton rather than a new object, so every call for
                // this kind gives the same instance.
                return Unit.INSTANCE;
            case 14:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 15: {
                // Touches the static field so the class is initialized.
                ColorScheme colorScheme = LaunchpadThemeKt.getLightColorScheme();
                // Both scheme parameters receive the same color, Color.Unspecified.
                return LaunchpadColorScheme.unspecified();
            }
            case 16:
                return new MutableLiveData<>();
            case 17:
                return new ObservableField<>("");
            case 18:
                return new ObservableField<>("");
            case 19:
                return new SingleLiveEvent<>();
            case 20:
                return new SingleLiveEvent<>();
            case 21:
                return new SingleLiveEvent<>();
            case 22:
                return new MutableLiveData<>();
            case 23: {
                // Touches the static field so the class is initialized.
                int stability = DuoTwoFactorFragment.$stable;
                // A SingleSubject delivers at most one success or error to its observers.
                return SingleSubject.create();
            }
            case 24: {
                // Touches the static field so the class is initialized.
                int stability = LoginAdfsFragment.$stable;
                // Created with no initial value, so observers get nothing until the first onNext
                // and then always the latest item.
                return BehaviorSubject.create();
            }
            case 25: {
                // Bound to the main looper, so posted work runs on the UI thread whichever thread
                // invokes the factory.
                return new Handler(Looper.getMainLooper());
            }
            case 26: {
                // Starts with an empty plugin list.
                return new ImagePluginComponent(new ArrayList());
            }
            case 27:
                // Each call creates a new detector client from freshly built options.
                return FaceDetection.getClient(new FaceDetectorOptions.Builder().setPerformanceMode(1).build());
            default:
                // Any kind outside 0 to 27, including negative values, returns QR-only barcode
                // scanner options rather than an observable holder, so a wrong kind produces an
                // object of an unrelated type.
                return new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
        }
    }
}
