package androidx.camera.camera2.internal;

/**
 * Posted on the camera control's executor: kind 0 pushes the current options to the capture
 * session.
 */
public final class UpdateSessionConfigRunnable implements Runnable {
   public final Camera2CameraControlImpl control;
   public final int kind;

   public UpdateSessionConfigRunnable(Camera2CameraControlImpl control, int kind) {
      this.control = control;
      this.kind = kind;
   }

   @Override
   public final void run() {
      control.updateSessionConfig();
   }
}
