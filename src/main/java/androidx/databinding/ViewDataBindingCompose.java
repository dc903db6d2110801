package androidx.databinding;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

import kotlin.Unit;

/**
 * Observes a Compose State for a binding, as updateLiveDataRegistration does a LiveData: once the
 * state's change is applied, the slot's onFieldChange runs with fieldId 0 and schedules a rebind.
 */
public final class ViewDataBindingCompose {

    private static final CreateWeakListener CREATE_STATE_LISTENER =
            (binding, localFieldId, referenceQueue) -> new StateListener(binding, localFieldId, referenceQueue).getListener();

    private ViewDataBindingCompose() {
    }

    /**
     * Points slot localFieldId at state; null drops the slot's earlier state.
     */
    public static boolean updateStateRegistration(ViewDataBinding binding, int localFieldId, State<?> state) {
        return binding.updateRegistration(localFieldId, state, CREATE_STATE_LISTENER);
    }

    private static final class StateListener implements ObservableReference<State<?>> {
        private final WeakListener<State<?>> mListener;
        private ObserverHandle mHandle;

        StateListener(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue) {
            mListener = new WeakListener<>(binding, localFieldId, this, referenceQueue);
        }

        @Override
        public WeakListener<State<?>> getListener() {
            return mListener;
        }

        @Override
        public void addListener(State<?> target) {
            // Apply notifications list the state objects changed, as Compose itself observes them.
            mHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                ViewDataBinding binding = mListener.getBinder();
                if (binding != null && changed.contains(target)) {
                    binding.handleFieldChange(mListener.mLocalFieldId, target, 0);
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void removeListener(State<?> target) {
            if (mHandle != null) {
                mHandle.dispose();
                mHandle = null;
            }
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        }
    }
}
