/*
 * Delivers each value set on this LiveData to an observer only once: setValue raises the pending
 * flag, and the wrapped observer passes a value on only if it can clear that flag, so a value
 * replayed on re-subscription is dropped.
 */
package com.milanor.authentication;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Stays true from setValue until the first wrapped observer consumes the value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Drops this owner's earlier observers, so one owner keeps a single wrapper.
        removeObservers(owner);
        super.observe(owner, t -> {
            // compareAndSet lets only the first wrapper that runs deliver the value; any other
            // observer sees false and skips it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public final void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Fires the event without a value.
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
