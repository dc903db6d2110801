/*
 * Exposes device location checks and updates as Flowables of Any for the ILocationManager
 * contract. Both methods build a balanced-power request with a 1000 ms interval, wrap each
 * emission in Success and turn a failure into one Error item, so subscribers see a value instead
 * of an error. The result becomes a Flowable that keeps only the latest item when downstream lags.
 */
package com.milanor.launchpad.manager

import android.annotation.SuppressLint
import android.content.Context
import com.milanor.authentication.manager.base.ILocationManager
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.Success
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

/**
 * Lint's permission check is silenced here, so callers must hold location permission before
 * subscribing to getLocation.
 */
@SuppressLint("MissingPermission")
class LocationManager(val context: Context) : ILocationManager {

    /**
     * Built on first use, then shared by both methods.
     */
    private val reactiveLocationProvider: ReactiveLocationProvider by lazy {
        ReactiveLocationProvider(context)
    }

    // Checks the location settings, showing the dialog to turn location on when needed
    override fun observeLocation(): Flowable<Any> {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MS).build())
            .setAlwaysShow(true)
            .build()
        return reactiveLocationProvider.checkLocationSettings(request)
            .map<Any> { Success(it) }
            .onErrorReturn { Error<Any>(it) }
            .toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getLocation(): Flowable<Any> {
        return reactiveLocationProvider.getUpdatedLocation(
            LocationRequest.Builder(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                UPDATE_INTERVAL_MS
            ).build()
        ).map<Any> { Success(it) }
            .onErrorReturn { Error<Any>(it) }
            .toFlowable(BackpressureStrategy.LATEST)
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 1000L
    }
}
