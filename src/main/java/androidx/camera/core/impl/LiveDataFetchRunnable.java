/*
 * Settles a future's completer from the result currently held by a LiveDataObservable's LiveData.
 * It passes on the value when the result succeeded, the stored error when it failed, and an
 * IllegalStateException when no result has been posted yet.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Kind 4 completes the completer with the current value or error of a LiveDataObservable.
 */
public final class LiveDataFetchRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final CallbackToFutureAdapter.Completer completer;

   public LiveDataFetchRunnable(int kind, Object target, CallbackToFutureAdapter.Completer completer) {
      this.kind = kind;
      this.target = target;
      this.completer = completer;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final void run() {
      // The target must be a LiveDataObservable, or this cast throws ClassCastException before the
      // completer is touched.
      LiveDataObservable.Result<Object> result = ((LiveDataObservable<Object>) target).mLiveData.getValue();
      if (result == null) {
         completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
      } else if (result.completedSuccessfully()) {
         completer.set(result.getValue());
      } else {
         completer.setException(result.getError());
      }
   }
}
