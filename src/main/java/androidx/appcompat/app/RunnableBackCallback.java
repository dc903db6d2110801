package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

/**
 * A system back callback that runs the given action.
 */
public final class RunnableBackCallback implements OnBackInvokedCallback {
   public final Runnable action;

   public RunnableBackCallback(Runnable action) {
      this.action = action;
   }

   @Override
   public final void onBackInvoked() {
      action.run();
   }
}
