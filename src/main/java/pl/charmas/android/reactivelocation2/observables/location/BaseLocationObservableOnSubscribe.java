/*
 * Base for fused-location sources. c obtains a FusedLocationProviderClient for the given context
 * and passes it, with the emitter, to onLocationClientReady, which each subclass implements. The
 * ObservableContext and API array it receives are forwarded to the superclass unchanged.
 */
package pl.charmas.android.reactivelocation2.observables.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.ObservableEmitter;

import pl.charmas.android.reactivelocation2.observables.BaseObservableOnSubscribe;
import pl.charmas.android.reactivelocation2.observables.ObservableContext;

public abstract class BaseLocationObservableOnSubscribe<T> extends BaseObservableOnSubscribe<T> {
   public BaseLocationObservableOnSubscribe(ObservableContext context, Api[] apis) {
      super(context, apis);
   }

   @Override
   public final void c(Context context, ObservableEmitter emitter) {
      // A new client is fetched on each call instead of being kept in a field.
      FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
      this.onLocationClientReady(client, emitter);
   }

   public abstract void onLocationClientReady(FusedLocationProviderClient client, ObservableEmitter emitter);
}
