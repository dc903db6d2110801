/*
 * Adapts a MultiContentMeasurePolicy to the single-list MeasurePolicy interface by forwarding each
 * intrinsic query and the measure pass to the wrapped policy, with the children rebuilt from the
 * receiver scope. Suppressing the visibility errors is what lets this file call
 * getChildrenOfVirtualChildren.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.ui.layout

import androidx.compose.ui.node.getChildrenOfVirtualChildren
import androidx.compose.ui.unit.Constraints

/**
 * Each override ignores the given list and passes getChildrenOfVirtualChildren of the scope instead.
 */
class `MultiContentMeasurePolicyKt$createMeasurePolicy$1$1`(@JvmField val policy: MultiContentMeasurePolicy) : MeasurePolicy {
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(list: List<IntrinsicMeasurable>, i: Int): Int {
        // policy.run makes the wrapped policy the dispatch receiver while the labelled this still
        // names the outer scope, so the policy's extension member runs on that scope; i passes
        // through unchanged.
        return policy.run { maxIntrinsicHeight(getChildrenOfVirtualChildren(this@maxIntrinsicHeight), i) }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(list: List<IntrinsicMeasurable>, i: Int): Int {
        return policy.run { maxIntrinsicWidth(getChildrenOfVirtualChildren(this@maxIntrinsicWidth), i) }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(list: List<IntrinsicMeasurable>, i: Int): Int {
        return policy.run { minIntrinsicHeight(getChildrenOfVirtualChildren(this@minIntrinsicHeight), i) }
    }

    override fun MeasureScope.measure(list: List<Measurable>, j: Constraints): MeasureResult {
        // Constraints reach the wrapped policy unchanged, and its MeasureResult is returned as is.
        return policy.run { measure(getChildrenOfVirtualChildren(this@measure), j) }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(list: List<IntrinsicMeasurable>, i: Int): Int {
        return policy.run { minIntrinsicWidth(getChildrenOfVirtualChildren(this@minIntrinsicWidth), i) }
    }
}
