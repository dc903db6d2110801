/*
 * Adapts Camera2CameraControl option changes to a future: attachCompleter creates a task that owns
 * the completer and runs it on the control's executor. Operation 0 adds capture request options;
 * any other value clears them.
 */
package app.camera.control;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlOptionsResolver implements CallbackToFutureAdapter.Resolver {
   public final int operation;
   public final Camera2CameraControl control;

   public CameraControlOptionsResolver(Camera2CameraControl control, int operation) {
      this.operation = operation;
      this.control = control;
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      int operation = this.operation;
      Camera2CameraControl control = this.control;
      switch (operation) {
         case 0: {
            CaptureRequestOptionsTask task = new CaptureRequestOptionsTask(control, completer, 0);
            // The completer is passed into the task, which runs later on this executor, so the
            // future completes off the caller's thread.
            control.d.execute(task);
            return "addCaptureRequestOptions";
         }
         default: {
            CaptureRequestOptionsTask task = new CaptureRequestOptionsTask(control, completer, 1);
            control.d.execute(task);
            return "clearCaptureRequestOptions";
         }
      }
   }
}
