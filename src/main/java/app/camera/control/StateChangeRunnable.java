/*
 * Runs one of three state updates chosen by kind: camera control activation, an audio silence
 * notification, or showing or hiding the keyboard. The boolean flag carries the new state into
 * whichever target was supplied.
 */
package app.camera.control;

import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.material.internal.ViewUtils;

import app.launchpad.binding.ViewModelUtils;

public final class StateChangeRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public StateChangeRunnable(Object target, boolean flag, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      boolean flag = this.flag;
      Object target = this.target;
      switch (kind) {
         case 0:
            Camera2CameraControl control = (Camera2CameraControl)target;
            // Does nothing when the state is unchanged, so repeated posts with the same flag have
            // no effect.
            if(control.a != flag) {
               control.a = flag;
               if(flag) {
                  // When turning active with b set, schedules a session config update on the
                  // impl's executor, then clears b so the update is queued only once.
                  if(control.b) {
                     Camera2CameraControlImpl controlImpl = control.c;
                     androidx.camera.camera2.internal.UpdateSessionConfigRunnable update = new androidx.camera.camera2.internal.UpdateSessionConfigRunnable(controlImpl, 0);
                     controlImpl.c.execute(update);
                     control.b = false;
                  }
               } else {
                  // Turning inactive cancels any pending completer with a message and nulls it so
                  // it cannot be cancelled twice.
                  CallbackToFutureAdapter.Completer completer = control.g;
                  if(completer != null) {
                     ViewModelUtils.cancelWithMessage("The camera control has became inactive.", completer);
                     control.g = null;
                  }
               }
            }
            return;
         case 1:
            AudioStream.AudioStreamCallback callback = (AudioStream.AudioStreamCallback)target;
            callback.onSilenceStateChanged(flag);
            return;
         // Any kind other than 0 or 1 treats target as a View.
         default:
            ViewUtils.showKeyboard((View)target, flag);
      }
   }
}
