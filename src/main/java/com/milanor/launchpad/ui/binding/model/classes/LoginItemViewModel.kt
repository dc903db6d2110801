/*
 * Cell model for one day whose alpha is the share of students who signed in; the percent text and
 * a text colour that switches at 0.5 are derived from it.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.launchpad.android.R
import kotlin.math.roundToInt

class LoginItemViewModel(
    override val alpha: Float, override val id: Int
) : ILoginItemViewModel {

    //region ILoginItemViewModel
    override val alpha2: Float
        get() = alpha

    override val percentText: String
        get() {
            // For alpha 0.375, 37.5 rounds up to 38, giving "38".
            val percent = (alpha*100).roundToInt()
            return percent.toString()
        }

    override val color: Int
        get() = if (alpha < 0.5) R.color.dark_blue else R.color.primary_inverse_text
    //endregion

    //region Overrides
    override fun equals(other: Any?): Boolean {
        // Only alpha counts, so cells for different days with the same fraction are equal.
        return other is LoginItemViewModel && alpha == other.alpha
    }

    override fun hashCode(): Int {
        // Matches equals: 0.0 and -0.0 compare equal, so they share a hash.
        return (if (alpha == 0f) 0f else alpha).hashCode()
    }
    //endregion
}
