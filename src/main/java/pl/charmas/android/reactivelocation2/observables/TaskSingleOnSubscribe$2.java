/*
 * Emits a task's result, cast to a Play Services Response, as the Single's value while the
 * subscriber is still attached.
 */
package pl.charmas.android.reactivelocation2.observables;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.SingleEmitter;

class TaskSingleOnSubscribe$2 implements OnSuccessListener {
   public final SingleEmitter emitter;

   public TaskSingleOnSubscribe$2(SingleEmitter emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast runs before the disposal check, so a result that is not a Response throws
      // ClassCastException even after disposal.
      Response response = (Response)result;
      if(!emitter.isDisposed()) {
         emitter.onSuccess(response);
      }
   }
}
