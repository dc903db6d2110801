package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Kind 4 completes the completer with the current value or error of a LiveDataObservable.
 */
public final class g implements Runnable {
   public final int a;
   public final Object b;
   public final CallbackToFutureAdapter.Completer c;

   public g(int kind, Object target, CallbackToFutureAdapter.Completer completer) {
      this.a = kind;
      this.b = target;
      this.c = completer;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final void run() {
      LiveDataObservable.Result<Object> result = ((LiveDataObservable<Object>) b).mLiveData.getValue();
      if (result == null) {
         c.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
      } else if (result.completedSuccessfully()) {
         c.set(result.getValue());
      } else {
         c.setException(result.getError());
      }
   }
}
