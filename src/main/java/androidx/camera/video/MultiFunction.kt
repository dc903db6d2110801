/*
 * One class serves as an RxJava Function, a Material corner size operator, a TextInputLayout
 * length counter and a datatransport Transformer, plus a numeric curve helper. The type given at
 * construction selects behaviour only in srgbTransfer and apply(Any). The corner operator, length
 * counter and zeroPosition ignore it. Since Function and Transformer both declare apply taking and
 * returning Any, one method implements both.
 */
package androidx.camera.video

import android.text.Editable
import androidx.core.util.Pair
import androidx.paging.PagingSource
import com.milanor.authentication.extension.mapNetworkError
import com.milanor.authentication.manager.base.LocationStatus
import com.milanor.authentication.network.model.Optional
import com.google.android.datatransport.Transformer
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import io.reactivex.functions.Function

/** Implements several single-method callbacks; [type] selects the behaviour. */
class MultiFunction(@JvmField val type: Int) : Function<Any, Any>, ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter, Transformer<Any, Any> {

    /**
     * Ignores all four arguments and always yields 0.
     */
    fun zeroPosition(currentStepPosition: Int, density: Int, layoutSize: Int, childSize: Int): Int {
        return 0
    }

    override fun apply(size: CornerSize): CornerSize {
        // Only absolute sizes are wrapped as clamped; relative or other corner sizes pass through
        // unchanged.
        return if (size is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(size) else size
    }

    // Piecewise power curves, mirrored around zero.
    fun srgbTransfer(component: Double): Double {
        // Type 3 inverts type 4, for example type 4 maps 0.5 to about 0.214 and type 3 maps 0.214
        // back to about 0.5. Any other type returns the input unchanged.
        return when (type) {
            4 -> {
                // The curve works on the magnitude, and copySign restores the sign, so -0.5 maps
                // to about -0.214.
                val magnitude = if (component < 0.0) -component else component
                // Below 0.04045 a linear segment applies instead, so 0.02 maps to about 0.00155.
                Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else 0.07739938080495357 * magnitude,
                    component
                )
            }
            3 -> {
                val magnitude = if (component < 0.0) -component else component
                // This threshold is 0.04045 times 0.0774, where type 4's linear segment ends, so
                // both branches switch at matching points.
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
        // A null sequence counts as length 0.
        return charSequence?.length ?: 0
    }

    /**
     * Any type not listed throws IllegalArgumentException, and a mismatched argument type throws
     * ClassCastException at its cast.
     */
    override fun apply(throwable: Any): Any {
        // Types 9 to 13 all turn the error into a paging Error result. Types 6 and 8 ignore the
        // argument, and 7 pairs the error with LOCATION_DISABLED. Type 24 expects a
        // CrashlyticsReport and returns its JSON bytes.
        when (type) {
            13 -> {
                val exception = throwable as Throwable
                // The mapped error becomes the payload of a paging Error result.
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
                // The returned empty list is immutable.
                return emptyList<Any>()
            }

            6 -> {
                return Optional<Any?>()
            }

            7 -> {
                val error = throwable as Throwable
                // The status is the pair's first element and the error its second.
                return Pair(LocationStatus.LOCATION_DISABLED, error)
            }

            // The report is serialized to a JSON string, then encoded as UTF-8 bytes.
            24 -> return CrashlyticsReportJsonTransform().reportToJson(throwable as CrashlyticsReport).toByteArray(Charsets.UTF_8)
            else -> throw IllegalArgumentException()
        }
    }
}
