/*
 * Supplies a newly constructed object each time invoke is called, and the index fixed at
 * construction picks its kind: RxJava publish or behavior processors, a Retrofit call adapter
 * factory, Android LiveData holders, single-shot events, or data binding fields. Nothing is
 * cached, so two invoke calls on one instance return two distinct objects. Any sharing has to come
 * from the caller keeping the first result.
 */
package app.login.callbacks;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import kotlin.jvm.functions.Function0;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lazily creates a new processor, live data holder or adapter factory; the index picks which.
 */
public final class ProcessorFactory implements Function0 {
    public final int index;

    public ProcessorFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // PublishProcessor sends subscribers only the items emitted after they subscribe,
            // whereas the BehaviorProcessor cases also replay the latest item to each new
            // subscriber.
            case 0: return PublishProcessor.create();
            case 1: return PublishProcessor.create();
            case 2: return PublishProcessor.create();
            case 3: return PublishProcessor.create();
            case 4: return PublishProcessor.create();
            case 5: return PublishProcessor.create();
            case 6: return BehaviorProcessor.create();
            case 7: return BehaviorProcessor.create();
            case 8: return RxJava2CallAdapterFactory.create();
            case 9: return BehaviorProcessor.create();
            case 10: return new MutableLiveData();
            case 11: return new MutableLiveData();
            case 12: return new SingleLiveEvent();
            case 13: return new SingleLiveEvent();
            case 14: return new MutableLiveData();
            case 15: return new MutableLiveData();
            case 16: return new SingleLiveEvent();
            case 17: return new SingleLiveEvent();
            case 18: return new SingleLiveEvent();
            case 19: return new MutableLiveData();
            case 20: return new MutableLiveData();
            case 21: return new SingleLiveEvent();
            case 22: return new SingleLiveEvent();
            // Unlike the MutableLiveData cases, which start with no value, these fields start out
            // holding a non-null value.
            case 23: return new ObservableField("");
            case 24: return new ObservableField("");
            case 25: return new SingleLiveEvent();
            case 26: return new SingleLiveEvent();
            case 27: return new MutableLiveData();
            case 28: return new MutableLiveData();
            default: return new SingleLiveEvent();
        }
    }
}
