package pl.charmas.android.reactivelocation2.observables;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.SingleEmitter;

class TaskSingleOnSubscribe$2 implements OnSuccessListener {
   public final SingleEmitter a;

   public TaskSingleOnSubscribe$2(SingleEmitter emitter) {
      this.a = emitter;
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast runs before the disposed check. A result that is not a Response throws
      // ClassCastException.
      Response response = (Response)result;
      SingleEmitter emitter = this.a;
      if(!emitter.isDisposed()) {
         emitter.onSuccess(response);
      }
   }
}
