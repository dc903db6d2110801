/*
 * Failure listener that passes a task's exception to a Single emitter as its error. If the
 * subscriber has already disposed, it does nothing.
 */
package pl.charmas.android.reactivelocation2.observables;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

class TaskSingleOnSubscribe$1 implements OnFailureListener {
   public final SingleEmitter emitter;

   public TaskSingleOnSubscribe$1(SingleEmitter emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onFailure(Exception e) {
      if(!emitter.isDisposed()) {
         emitter.onError(e);
      }
   }
}
