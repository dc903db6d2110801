/*
 * Base for geofencing sources. c looks up a GeofencingClient for the given context and hands it,
 * with the emitter, to the subclass's onGeofencingClientReady.
 */
package pl.charmas.android.reactivelocation2.observables.geofence;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.ObservableEmitter;

import pl.charmas.android.reactivelocation2.observables.BaseObservableOnSubscribe;

public abstract class BaseGeofencingObservableOnSubscribe<T> extends BaseObservableOnSubscribe<T> {
   protected BaseGeofencingObservableOnSubscribe() {
      // Subclasses take no constructor arguments, and both superclass values are left null.
      super(null, null);
   }

   @Override
   public final void c(Context context, ObservableEmitter emitter) {
      GeofencingClient client = LocationServices.getGeofencingClient(context);
      this.onGeofencingClientReady(client, emitter);
   }

   public abstract void onGeofencingClientReady(GeofencingClient client, ObservableEmitter emitter);
}
