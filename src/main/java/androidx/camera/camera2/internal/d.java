package androidx.camera.camera2.internal;

/**
 * Posted on the camera control's executor: kind 0 pushes the current options to the capture
 * session.
 */
public final class d implements Runnable {
   public final Camera2CameraControlImpl a;
   public final int b;

   public d(Camera2CameraControlImpl control, int kind) {
      this.a = control;
      this.b = kind;
   }

   @Override
   public final void run() {
      a.updateSessionConfig();
   }
}
