package retrofit2;

import java.io.IOException;

/**
 * Hands a call result to the callback. Kind 0 carries a Response, and any other kind carries a
 * Throwable.
 */
public final class a_2 implements Runnable {
   public final Callback c;
   public final Object d;
   public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
   public final int a;

   public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int kind) {
      this.a = kind;
      this.b = call;
      this.c = callback;
      this.d = payload;
   }

   @Override
   public final void run() {
      int kind = this.a;
      DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = this.b;
      Callback callback = this.c;
      Object payload = this.d;
      switch(kind) {
      case 0:
         Response response = (Response)payload;
         DefaultCallAdapterFactory.ExecutorCallbackCall executorCall = call.b;
         // A call cancelled after its response came back is reported to onFailure with IOException
         // "Canceled", never to onResponse.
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
