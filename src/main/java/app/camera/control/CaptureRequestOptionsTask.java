package app.camera.control;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs on the camera control's executor after options were added (kind 0) or cleared (kind 1):
 * either way the control pushes its current options to the session and resolves the completer.
 */
public final class CaptureRequestOptionsTask implements Runnable {
   public final int kind;
   public final Camera2CameraControl control;
   public final CallbackToFutureAdapter.Completer completer;

   public CaptureRequestOptionsTask(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int kind) {
      this.kind = kind;
      this.control = control;
      this.completer = completer;
   }

   @Override
   public final void run() {
      control.updateConfig(completer);
   }
}
