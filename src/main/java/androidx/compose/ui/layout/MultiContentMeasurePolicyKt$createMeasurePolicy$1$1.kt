package androidx.compose.ui.layout

import androidx.compose.ui.node.NodeCoordinator

/**
 * Each override ignores the given list and passes androidx.compose.ui.node.a of the scope instead.
 * The letters do not pair in order: a→a, b→e, c→d, d→c, e→b.
 */
class `MultiContentMeasurePolicyKt$createMeasurePolicy$1$1`(@JvmField val a: MultiContentMeasurePolicy) : MeasurePolicy {
    override fun a(coordinator: NodeCoordinator, list: List<Measurable>, i: Int): Int {
        return a.a(coordinator, androidx.compose.ui.node.a(coordinator), i)
    }

    override fun b(coordinator: NodeCoordinator, list: List<Measurable>, i: Int): Int {
        return a.e(coordinator, androidx.compose.ui.node.a(coordinator), i)
    }

    override fun c(coordinator: NodeCoordinator, list: List<Measurable>, i: Int): Int {
        return a.d(coordinator, androidx.compose.ui.node.a(coordinator), i)
    }

    override fun d(measureScope: MeasureScope, list: List<Measurable>, j: Long): MeasureResult {
        return a.c(measureScope, androidx.compose.ui.node.a(measureScope), j)
    }

    override fun e(coordinator: NodeCoordinator, list: List<Measurable>, i: Int): Int {
        return a.b(coordinator, androidx.compose.ui.node.a(coordinator), i)
    }
}
