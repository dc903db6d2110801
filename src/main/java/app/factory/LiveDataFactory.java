/*
 * Supplies observable holders on demand as a Function0. The kind fixed at construction picks which
 * new object each invoke call builds. Most kinds give an empty MutableLiveData or a
 * SingleLiveEvent. Kinds 5 and 25 give an ObservableField holding an empty string, kind 17 a
 * MutableStateFlow of empty PagingData, and kind 23 an RxJava BehaviorProcessor. Every call
 * constructs a fresh object, so holders made by separate calls never share state.
 */
package app.factory;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;

import com.milanor.authentication.SingleLiveEvent;

import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

public final class LiveDataFactory implements Function0 {
    /**
     * Read on every invoke, so one factory always yields the same holder type; for example, kind 6
     * always gives a SingleLiveEvent.
     */
    public final int kind;

    public LiveDataFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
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
                return new MutableLiveData<>();
            case 5:
                // Starts holding an empty string rather than null.
                return new ObservableField<>("");
            case 6:
                return new SingleLiveEvent<>();
            case 7:
                return new MutableLiveData<>();
            case 8:
                return new SingleLiveEvent<>();
            case 9:
                return new SingleLiveEvent<>();
            case 10:
                return new MutableLiveData<>();
            case 11:
                return new MutableLiveData<>();
            case 12:
                return new MutableLiveData<>();
            case 13:
                return new MutableLiveData<>();
            case 14:
                return new SingleLiveEvent<>();
            case 15:
                return new SingleLiveEvent<>();
            case 16:
                return new MutableLiveData<>();
            case 17:
                // A MutableStateFlow needs an initial value, so it is seeded with empty PagingData
                // instead of being left without one as the LiveData cases are.
                return StateFlowKt.MutableStateFlow(PagingData.Companion.empty());
            case 18:
                return new MutableLiveData<>();
            case 19:
                return new MutableLiveData<>();
            case 20:
                return new SingleLiveEvent<>();
            case 21:
                return new SingleLiveEvent<>();
            case 22:
                return new SingleLiveEvent<>();
            case 23:
                // Created with no initial item, so subscribers receive nothing until the first
                // onNext.
                return BehaviorProcessor.create();
            case 24:
                return new MutableLiveData<>();
            case 25:
                return new ObservableField<>("");
            case 26:
                return new SingleLiveEvent<>();
            case 27:
                return new MutableLiveData<>();
            case 28:
                return new MutableLiveData<>();
            default:
                // Any kind outside 0 to 28, including negative values, lands here; the raw type
                // still builds the same SingleLiveEvent as the typed cases.
                return new SingleLiveEvent();
        }
    }
}
