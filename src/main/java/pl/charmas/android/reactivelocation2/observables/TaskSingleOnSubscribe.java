/*
 * Turns a Play Services Task into an RxJava Single. Each subscription attaches new success and
 * failure listeners to the same task, and these forward the task's result or exception to that
 * subscriber's emitter.
 */
package pl.charmas.android.reactivelocation2.observables;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class TaskSingleOnSubscribe<T extends Response> implements SingleOnSubscribe<T> {
   public final Task task;

   public TaskSingleOnSubscribe(Task task) {
      this.task = task;
   }

   @Override
   public final void subscribe(SingleEmitter emitter) {
      this.task.addOnSuccessListener(new TaskSingleOnSubscribe$2(emitter)).addOnFailureListener(new TaskSingleOnSubscribe$1(emitter));
   }
}
