package androidx.camera.video

import android.content.Context
import android.text.Editable
import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.core.util.Pair
import androidx.paging.PagingSource
import com.milanor.authentication.extension.mapNetworkError
import com.milanor.authentication.manager.base.LocationStatus
import com.milanor.authentication.network.model.Optional
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.AppCheckTokenResponse
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import io.reactivex.functions.Function

/** Implements several single-method callbacks; [type] selects the behaviour. */
class c_2(@JvmField val type: Int) : EncoderFactory, SnapPositionInLayout,
    DoubleFunction, Function<Any, Any>, ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Any?>,
    SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>,
    Transformer<Any, Any> {

    /**
     * All four arguments are ignored; every call yields 0.
     */
    override fun a(currentStepPosition: Int, density: Int, layoutSize: Int, childSize: Int): Int {
        return 0
    }

    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.a(size)
    }

    // Piecewise power curves, mirrored around zero.
    override fun b(component: Double): Double {
        return when (type) {
            // Types 4 and 3 undo each other. Here a magnitude m of at least 0.04045 maps to
            // (0.9478673 × m + 0.0521327)^2.4, and a smaller one to m × 0.0773994; for example 0.5
            // gives about 0.214 and 0.02 gives about 0.00155.
            4 -> {
                val magnitude = if (component < 0.0) -component else component
                // copySign restores the input's sign, so negatives mirror positives and both 0.0
                // and -0.0 keep their sign.
                Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else 0.07739938080495357 * magnitude,
                    component
                )
            }
            // The cut point 0.0031308 equals 0.04045 × 0.0773994, the value type 4 yields at its
            // own cut point, so the two pieces line up; for example 0.214 maps back to about 0.5.
            3 -> {
                val magnitude = if (component < 0.0) -component else component
                Math.copySign(
                    if (magnitude >= 0.0031308049535603718)
                        (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else magnitude / 0.07739938080495357,
                    component
                )
            }
            else -> component
        }
    }

    override fun countLength(charSequence: Editable?): Int {
        return TextInputLayout.b(charSequence)
    }

    override fun extract(context: Any?): String {
        val result = when (type) {
            18 -> FirebaseCommonRegistrar.d(context as Context?)
            17 -> FirebaseCommonRegistrar.b(context as Context?)
            16 -> FirebaseCommonRegistrar.c(context as Context?)
            else -> FirebaseCommonRegistrar.a(context as Context?)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(exception: Any?): Task<Any?> {
        // The parameter holds the previous step's result despite its name; types other than 20, 23
        // and 26 expect a FetchResponse.
        val result: Task<*> = when (type) {
            27 -> FirebaseRemoteConfig.e(exception as ConfigFetchHandler.FetchResponse?)
            26 -> FirebaseRemoteConfig.c(exception as ConfigContainer?)
            23 -> PlayIntegrityAppCheckProvider.b(exception as AppCheckTokenResponse?)
            20 -> DebugAppCheckProvider.c(exception as AppCheckTokenResponse?)
            else -> FirebaseRemoteConfig.f(exception as ConfigFetchHandler.FetchResponse?)
        }
        // The cast is unchecked and erased, so nothing is checked at runtime; the Task's real
        // result type depends on the branch taken.
        return result as Task<Any?>
    }

    override fun apply(throwable: Any): Any {
        // Types 9 to 13 all turn the error into a paging Error result. Types 6 and 8 ignore the
        // argument, and 7 pairs the error with LOCATION_DISABLED. Any other type expects a
        // PerfMetric and returns its byte form.
        when (type) {
            13 -> {
                val exception = throwable as Throwable
                return PagingSource.LoadResult.Error<Any, Any>(mapNetworkError(exception))
            }

            12 -> {
                val exception = throwable as Throwable
                return PagingSource.LoadResult.Error<Any, Any>(mapNetworkError(exception))
            }

            11 -> {

                val exception = throwable as Throwable
                return PagingSource.LoadResult.Error<Any, Any>(mapNetworkError(exception))
            }

            10 -> {
                val exception = throwable as Throwable
                return PagingSource.LoadResult.Error<Any, Any>(mapNetworkError(exception))
            }

            9 -> {
                val error = throwable as Throwable
                return PagingSource.LoadResult.Error<Any, Any>(mapNetworkError(error))
            }

            8 -> {
                return emptyList<Any>()
            }

            6 -> {
                return Optional<Any?>()
            }

            7 -> {
                val error = throwable as Throwable
                return Pair(LocationStatus.LOCATION_DISABLED, error)
            }

            24 -> return DataTransportCrashlyticsReportSender.a(throwable as CrashlyticsReport?)
            else -> return (throwable as PerfMetric).toByteArray()
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            21 -> DefaultFirebaseAppCheck.b(task)
            else -> DefaultFirebaseAppCheck.f(task)
        }
    }
}
