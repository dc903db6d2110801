/*
 * Implements four callback interfaces in one class and chooses behaviour from the kind field,
 * casting the two Object fields to whatever that branch needs. Each instance should be used only
 * through the interface its kind was built for, because a mismatched kind makes the casts throw
 * ClassCastException. The a method ignores kind entirely.
 */
package app.camera.control;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.Date;
import java.util.Map;

import kotlinx.coroutines.Deferred;

public final class CallbackDispatcher implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver,
      SynchronizationGuard.CriticalSection, Continuation {
   /**
    * Selects the branch: attachCompleter handles 1 and falls back to the coroutine path, execute
    * handles 3 and falls back to the Map path, and then handles 5 and 6 and falls back to the
    * realtime client.
    */
   public final int kind;
   public final Object applyOption;
   public final Object callback;

   public CallbackDispatcher(int kind, Object applyOption, Object callback) {
      this.kind = kind;
      this.applyOption = applyOption;
      this.callback = callback;
   }

   /**
    * Copies one matched option from the config held in callback into the builder's underlying
    * config, using two values read from that config for the option.
    */
   public final void a(Config.Option option) {
      CaptureRequestOptions.Builder builder = (CaptureRequestOptions.Builder)this.applyOption;
      Config config = (Config)this.callback;
      builder.a.T(option, config.H(option), config.e(option));
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      int kind = this.kind;
      Object callback = this.callback;
      Object owner = this.applyOption;
      switch (kind) {
         case 1:
            ProcessCameraProvider.a((CameraX)callback, (ProcessCameraProvider)owner, completer);
            // The returned string only labels the future for debugging; the real work is handing
            // the completer to ProcessCameraProvider.
            return "ProcessCameraProvider-initializeCameraX";
         default:
            // Bridges the Deferred in applyOption to the completer, and returns callback itself as
            // the debug label.
            CoroutineAdapterKt.a((Deferred)owner, callback, completer);
            return callback;
      }
   }

   @Override
   public final Object execute() {
      int kind = this.kind;
      Object callback = this.callback;
      // Both execute branches treat applyOption as the Uploader, so any kind used here must have
      // been built with one.
      Uploader uploader = (Uploader)this.applyOption;
      switch (kind) {
         case 3:
            return Uploader.e(uploader, (Iterable)callback);
         default:
            return Uploader.h(uploader, (Map)callback);
      }
   }

   @Override
   public final Object then(Task task) {
      int kind = this.kind;
      Object owner = this.applyOption;
      Object callback = this.callback;
      switch (kind) {
         case 5:
            // Kinds 5 and 6 both target ConfigFetchHandler but pass a Date or a Map as the extra
            // argument along with the finished task.
            return ConfigFetchHandler.c((ConfigFetchHandler)owner, (Date)callback, task);
         case 6:
            return ConfigFetchHandler.d((ConfigFetchHandler)owner, (Map)callback, task);
         default:
            return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient)owner, (Task)callback, task);
      }
   }
}
