/*
 * Forwards a Play Services task failure to an RxJava Observable emitter as an error and then
 * completes the emitter, skipping both once the subscriber has disposed.
 */
package pl.charmas.android.reactivelocation2;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.ObservableEmitter;

public class BaseFailureListener<T> implements OnFailureListener {
   public final ObservableEmitter emitter;

   public BaseFailureListener(ObservableEmitter emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onFailure(Exception e) {
      if(emitter.isDisposed()) {
         return;
      }

      emitter.onError(e);
      emitter.onComplete();
   }
}
