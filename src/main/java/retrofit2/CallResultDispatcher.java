/*
 * Runnable that delivers one call outcome to a Retrofit Callback. Kind 0 carries a Response, and
 * any other kind carries a Throwable that is passed to onFailure.
 */
package retrofit2;

import java.io.IOException;

public final class CallResultDispatcher implements Runnable {
   public final Callback callback;
   public final Object payload;
   public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
   public final int kind;

   public CallResultDispatcher(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int kind) {
      this.kind = kind;
      this.call = call;
      this.callback = callback;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch(kind) {
      case 0:
         Response response = (Response)payload;
         DefaultCallAdapterFactory.ExecutorCallbackCall executorCall = call.b;
         // Cancellation is checked when run executes, so a call cancelled after its response
         // arrived is still reported as a failure with an IOException saying Canceled, and the
         // callback never receives that response.
         if(executorCall.b.isCanceled()) {
            callback.onFailure(executorCall, new IOException("Canceled"));
         } else {
            callback.onResponse(executorCall, response);
         }
         break;
      default:
         Throwable error = (Throwable)payload;
         callback.onFailure(call.b, error);
      }
   }
}
