@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PARAMETER_TYPE_WARNING", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.foundation

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material.AnchoredDragScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.FontScaling
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.math.roundToInt

/**
 * Shared helper routines used from Compose call sites.
 */
abstract class ComposeHelpers {
    companion object {
        @JvmStatic
        fun throwNullPointer() {
            throw NullPointerException()
        }

        @JvmStatic
        fun makeKeys(i: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
            Key(i)
            Key(i1)
            Key(i2)
            Key(i3)
            Key(i4)
        }

        @JvmStatic
        fun invokeAndEndTwoGroups(i: Int, function: Function2<ComposerImpl, Int, Any?>, impl: ComposerImpl, z: Boolean, z1: Boolean) {
            function.invoke(impl, i)
            if (z) impl.endNode() else impl.endReplaceableGroup()
            if (z1) impl.endNode() else impl.endReplaceableGroup()
        }

        @JvmStatic
        fun appendColorAndText(l: Long, builder: StringBuilder, s: String?) {
            builder.append(Color(l.toULong()) as Any?)
            builder.append(s)
        }

        @JvmStatic
        fun endGroupNodeAndTwoGroups(composer: Composer) {
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        @JvmStatic
        fun appendIntAndThreeStrings(builder: StringBuilder, i: Int, s: String?, s1: String?, s2: String?) {
            builder.append(i)
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
        }

        @JvmStatic
        fun invokeAndEndGroupNodeAndTwoGroups(function: Function2<Composer, Int, Any?>, composer: Composer, integer: Int) {
            function.invoke(composer, integer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        @JvmStatic
        fun transformByAndThrow(scope: TransformScope, f: Float, l: Long, f1: Float, i: Int) {
            scope.transformBy(f, Offset(l), f1)
            throw NullPointerException()
        }

        @JvmStatic
        fun weightFill(modifier: Modifier): Modifier {
            return with(ColumnScopeInstance) { modifier.weight(1f, true) }
        }

        /**
         * Walks the ancestors of [node] and returns the nearest value provided for [local],
         * or the local's default when no ancestor provides it.
         */
        @JvmStatic
        fun readModifierLocal(node: ModifierLocalModifierNode, local: ProvidableModifierLocal<*>): Any? {
            // The node must be attached; an unattached node fails here with
            // IllegalArgumentException.
            if (!node.node.isAttached) {
                throw IllegalArgumentException("ModifierLocal accessed from an unattached node")
            }
            if (!node.node.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var current: Modifier.Node? = node.node.parent
            var layoutNode: LayoutNode? = node.requireLayoutNode()
            while (layoutNode != null) {
                // A layout node whose K.e.d lacks bit 0x20 is skipped without walking its node
                // chain.
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x20) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x20) != 0) {
                            var candidate: Modifier.Node? = current
                            var stack: MutableVector<Modifier.Node?>? = null
                            // This is a depth-first walk through delegates. A node with exactly
                            // one matching delegate is followed directly, so the stack is only
                            // needed when a node has several.
                            while (candidate != null) {
                                if (candidate is ModifierLocalModifierNode) {
                                    if (candidate.providedValues.contains(local)) {
                                        return candidate.providedValues[local]
                                    }
                                } else if ((candidate.kindSet and 0x20) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x20) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily with room for 16
                                                    // entries. It is only allocated once a node has a
                                                    // second matching delegate.
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, the loop re-examines
                                    // that delegate. With none or several, the next candidate is
                                    // taken from the stack, and this chain ends once that yields
                                    // null.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        current = current.parent
                    }
                }
                // The walk moves to B() and restarts from its K.d. When B() returns null, the
                // outer loop ends.
                layoutNode = layoutNode.parent
                current = layoutNode?.nodes?.tail
            }
            // If no ancestor provides the local, its default factory is invoked on every such
            // lookup.
            return local.defaultFactory.invoke()
        }

        @JvmStatic
        fun zeroVelocity(): Velocity {
            return Velocity.Zero
        }

        @JvmStatic
        fun otherZeroVelocity(): Velocity {
            return Velocity.Zero
        }

        @JvmStatic
        fun dpRoundToPx(f: Float, density: Density): Int {
            val px = with(density) { Dp(f).toPx() }
            // Both infinities map to Int.MAX_VALUE. NaN still reaches roundToInt, which throws
            // IllegalArgumentException. A finite value rounds half up, so 2.5 gives 3.
            return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
        }

        @JvmStatic
        fun combine(modifier: Modifier, modifier1: Modifier): Modifier {
            // When modifier1 is Modifier itself, modifier is returned as is and no
            // CombinedModifier is allocated.
            return if (modifier1 !== Modifier) CombinedModifier(modifier, modifier1) else modifier
        }

        @JvmStatic
        fun spToDp(density: Density, l: Long): Float {
            // Any unit whose type is not 4294967296L fails here with IllegalStateException.
            check(TextUnit(l).type == TextUnitType.Sp) { "Only Sp can convert to Px" }
            // A converter from FontScaleConverterFactory is used only from scale 1.03 upward and
            // while the flag is false. Below that, or with no converter, scaling is linear: 14 at
            // Y0 1.02 gives 14.28.
            if (density.fontScale >= 1.03f) {
                val converter = FontScaleConverterFactory.forScale(density.fontScale)
                return if (converter == null) {
                    val value = TextUnit(l).value
                    density.fontScale * value
                } else {
                    converter.convertSpToDp(TextUnit(l).value)
                }
            }
            val value = TextUnit(l).value
            return density.fontScale * value
        }

        @JvmStatic
        fun sizeToDpSize(l: Long, density: Density): Long {
            // Size.c is not converted; it maps straight to DpSize.c.
            return if (l != Size.Unspecified.packedValue) {
                with(density) { DpSize(Size(l).width.toDp(), Size(l).height.toDp()).packedValue }
            } else {
                DpSize.Unspecified.packedValue
            }
        }

        @JvmStatic
        fun spToPx(l: Long, density: Density): Float {
            check(TextUnit(l).type == TextUnitType.Sp) { "Only Sp can convert to Px" }
            return with(density) { TextUnit(l).toDp().toPx() }
        }

        @JvmStatic
        fun dpSizeToSize(l: Long, density: Density): Long {
            // This is the reverse of sizeToDpSize: DpSize.c maps straight to Size.c and is not scaled.
            return if (l != DpSize.Unspecified.packedValue) {
                with(density) { Size(DpSize(l).width.toPx(), DpSize(l).height.toPx()).packedValue }
            } else {
                Size.Unspecified.packedValue
            }
        }

        @JvmStatic
        fun dpToSp(scaling: FontScaling, f: Float): Long {
            if (scaling.fontScale >= 1.03f) {
                val converter = FontScaleConverterFactory.forScale(scaling.fontScale)
                // This mirrors spToDp in reverse. Without a converter, 28 at Y0 2.0 gives 14, tagged
                // with 4294967296L.
                return pack(4294967296L, if (converter != null) converter.convertDpToSp(f) else f / scaling.fontScale).packedValue
            }
            return pack(4294967296L, f / scaling.fontScale).packedValue
        }

        @JvmStatic
        fun clipPathIntersect(canvas: Canvas, path: Path) {
            canvas.clipPath(path, ClipOp.Intersect)
        }

        @JvmStatic
        fun dragToOffset(scope: AnchoredDragScope, f: Float) {
            scope.dragTo(f, 0.0f)
        }

        @JvmStatic
        fun dragToOffsetMaterial3(scope: androidx.compose.material3.internal.AnchoredDragScope, f: Float) {
            scope.dragTo(f, 0.0f)
        }

        @JvmStatic
        fun foldHashLong(l: Long, i: Int, i1: Int): Int {
            // Each of these folds one value into a running result, for example (5 + 0) * 31 = 155.
            // Int overflow wraps silently.
            return (l.toULong().hashCode() + i) * i1
        }

        @JvmStatic
        fun foldHashStyle(style: TextStyle, i: Int, i1: Int): Int {
            return (style.hashCode() + i) * i1
        }

        @JvmStatic
        fun foldHashString(s: String, i: Int, i1: Int): Int {
            return (s.hashCode() + i) * i1
        }

        @JvmStatic
        fun scaleSizeAdd(list: List<*>, i: Int, i1: Int): Int {
            // Here the size is scaled instead of added: size 3, i 31, i1 7 gives 100.
            return list.size * i + i1
        }

        @JvmStatic
        fun colorStateEndGroup(l: Long, composer: Composer): MutableState<*> {
            val state = mutableStateOf(Color(l.toULong()))
            composer.endReplaceableGroup()
            return state
        }

        @JvmStatic
        fun provideColor(l: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<*> {
            return local provides Color(l.toULong())
        }

        @JvmStatic
        fun dropEnds(s: String, i: Int, i1: Int): String {
            // This drops i1 characters from the front and i from the back: "abcdef" with i 1 and
            // i1 2 gives "cde". It throws StringIndexOutOfBoundsException when i + i1 exceeds the
            // length or either is negative.
            return s.substring(i1, s.length - i)
        }

        @JvmStatic
        fun concatStringIntStringInt(s: String?, i: Int, s1: String?, i1: Int): String {
            return StringBuilder(s).append(i).append(s1).append(i1).toString()
        }

        @JvmStatic
        fun appendIntAndThreeStringsToString(builder: StringBuilder, i: Int, s: String?, s1: String?, s2: String?): String {
            builder.append(i)
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            // The same builder is appended to and then returned as a String, so the caller's
            // builder keeps the appended text.
            return builder.toString()
        }

        @JvmStatic
        fun appendStringAndCharToString(builder: StringBuilder, s: String?, c: Char): String {
            builder.append(s)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun newStringBuilder(s: String?): StringBuilder {
            return StringBuilder().append(s)
        }

        @JvmStatic
        fun checkNotNullAndNewBuilder(s: String?, s1: String): StringBuilder {
            Intrinsics.checkNotNullParameter(s, s1)
            return StringBuilder()
        }

        @JvmStatic
        fun newMutablePropertyReference(c: Class<*>, s: String, s1: String, i: Int, factory: ReflectionFactory): MutablePropertyReference1Impl {
            return MutablePropertyReference1Impl(c, s, s1, i)
        }
    }
}
