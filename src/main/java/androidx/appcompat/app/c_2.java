package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

/**
 * A system back callback that runs the given action.
 */
public final class c_2 implements OnBackInvokedCallback {
   public final Runnable a;

   public c_2(Runnable action) {
      this.a = action;
   }

   @Override
   public final void onBackInvoked() {
      a.run();
   }
}
