/*
 * Gathers stateless static helpers that Compose call sites share: fixed sequences for closing
 * composer groups and nodes, conversions between px, Dp and Sp through a Density or FontScaling,
 * hash folding, string building, and a lookup of modifier-local values up the node tree. Each
 * helper works only on its arguments and keeps no state of its own. The group-closing helpers end
 * groups in a fixed order, so the caller must have opened them in the reverse order. The unit
 * helpers pass packed Long values (Size, DpSize, TextUnit, Color) and unpack them before doing any
 * arithmetic.
 */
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
import androidx.compose.ui.node.Nodes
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
        /**
         * Throws a NullPointerException with no message, so it never returns normally.
         */
        @JvmStatic
        fun throwNullPointer() {
            throw NullPointerException()
        }

        @JvmStatic
        fun makeKeys(keyCode1: Int, keyCode2: Int, keyCode3: Int, keyCode4: Int, keyCode5: Int) {
            Key(keyCode1)
            Key(keyCode2)
            Key(keyCode3)
            Key(keyCode4)
            Key(keyCode5)
        }

        @JvmStatic
        fun invokeAndEndTwoGroups(changed: Int, function: Function2<ComposerImpl, Int, Any?>, impl: ComposerImpl, firstIsNode: Boolean, secondIsNode: Boolean) {
            // The function runs first, and then each flag picks endNode or endReplaceableGroup for
            // its level, innermost level first. With firstIsNode true and secondIsNode false, the
            // calls are endNode and then endReplaceableGroup.
            function.invoke(impl, changed)
            if (firstIsNode) impl.endNode() else impl.endReplaceableGroup()
            if (secondIsNode) impl.endNode() else impl.endReplaceableGroup()
        }

        @JvmStatic
        fun appendColorAndText(color: Long, builder: StringBuilder, text: String?) {
            // The Long holds packed color bits, which are read back as a Color and appended
            // through its string form. A null text is appended as "null".
            builder.append(Color(color.toULong()))
            builder.append(text)
        }

        @JvmStatic
        fun endGroupNodeAndTwoGroups(composer: Composer) {
            // The groups close in the order group, node, group, group, so the caller must have
            // opened them outermost first as group, group, node, group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        @JvmStatic
        fun appendIntAndThreeStrings(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
            builder.append(number)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun invokeAndEndGroupNodeAndTwoGroups(function: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
            // Runs the composable body and then closes the same group, node, group, group sequence
            // as endGroupNodeAndTwoGroups.
            function.invoke(composer, changed)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        @JvmStatic
        fun transformByAndThrow(scope: TransformScope, zoomChange: Float, panChange: Long, rotationChange: Float, unused: Int) {
            // The pan arrives as packed Offset bits. After the transform is applied, the method
            // throws NullPointerException in every case, and the last parameter is not read.
            scope.transformBy(zoomChange, Offset(panChange), rotationChange)
            throw NullPointerException()
        }

        @JvmStatic
        fun weightFill(modifier: Modifier): Modifier {
            // weight 1 with fill set to true takes one share of the column's remaining height and
            // fills all of it.
            return with(ColumnScopeInstance) { modifier.weight(1f, true) }
        }

        /**
         * Walks the ancestors of [node] and returns the nearest value provided for [local],
         * or the local's default when no ancestor provides it.
         */
        @JvmStatic
        fun readModifierLocal(node: ModifierLocalModifierNode, local: ProvidableModifierLocal<*>): Any? {
            if (!node.node.isAttached) {
                throw IllegalArgumentException("ModifierLocal accessed from an unattached node")
            }
            if (!node.node.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The walk starts at the parent of the asking node, so the node never sees a value
            // that it provides itself.
            var current: Modifier.Node? = node.node.parent
            var layoutNode: LayoutNode? = node.requireLayoutNode()
            while (layoutNode != null) {
                // A layout node whose head's child kinds lack the Locals bit is skipped without walking its node
                // chain.
                if ((layoutNode.nodes.head.aggregateChildKindSet and Nodes.Locals.mask) != 0) {
                    while (current != null) {
                        // Only nodes whose kindSet has the Locals bit are searched, along with
                        // their delegates.
                        if ((current.kindSet and Nodes.Locals.mask) != 0) {
                            // The candidate and the stack form an iterative depth-first search
                            // over delegate chains, and the stack is allocated only once a node
                            // has two or more Locals delegates.
                            var candidate: Modifier.Node? = current
                            var stack: MutableVector<Modifier.Node?>? = null
                            while (candidate != null) {
                                if (candidate is ModifierLocalModifierNode) {
                                    // Checking contains before indexing tells a provider that
                                    // stores null apart from no provider at all.
                                    if (candidate.providedValues.contains(local)) {
                                        return candidate.providedValues[local]
                                    }
                                } else if ((candidate.kindSet and Nodes.Locals.mask) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and Nodes.Locals.mask) != 0) {
                                            // The first matching delegate becomes the next
                                            // candidate directly. When a second one turns up, the
                                            // held candidate and every later match are pushed
                                            // instead. With matching delegates A, B and C, the
                                            // stack ends as [A, B, C].
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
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
                                    // With exactly one match, the search goes into that delegate
                                    // without touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Pops the most recent push, so in the A, B, C example the
                                // delegates are searched in the order C, B, A. An empty stack ends
                                // the search of this chain node.
                                candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        // Moves toward the head of the current layout node's chain.
                        current = current.parent
                    }
                }
                // The walk moves to the parent layout node and restarts from its tail. When there
                // is no parent, the outer loop ends.
                layoutNode = layoutNode.parent
                // The parent layout node's chain is searched from its tail, which is the end
                // nearest the child.
                current = layoutNode?.nodes?.tail
            }
            // The default factory runs again on every lookup that finds no provider.
            return local.defaultFactory.invoke()
        }

        @JvmStatic
        fun zeroVelocity(): Velocity {
            // Gives the same Velocity.Zero as otherZeroVelocity.
            return Velocity.Zero
        }

        @JvmStatic
        fun otherZeroVelocity(): Velocity {
            return Velocity.Zero
        }

        @JvmStatic
        fun dpRoundToPx(dp: Float, density: Density): Int {
            val px = with(density) { Dp(dp).toPx() }
            // For example, 10 dp at density 2.625 is 26.25 px, which rounds to 26.
            return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
        }

        @JvmStatic
        fun combine(outer: Modifier, inner: Modifier): Modifier {
            // When inner is Modifier itself, outer is returned as is and no
            // CombinedModifier is allocated.
            return if (inner !== Modifier) CombinedModifier(outer, inner) else outer
        }

        @JvmStatic
        fun spToDp(density: Density, sp: Long): Float {
            // Any unit whose type is not Sp fails here with IllegalStateException.
            check(TextUnit(sp).type == TextUnitType.Sp) { "Only Sp can convert to Px" }
            // A converter from FontScaleConverterFactory is used only from scale 1.03 upward and
            // while the flag is false. Below that, or with no converter, scaling is linear: 14 at
            // font scale 1.02 gives 14.28.
            if (density.fontScale >= 1.03f) {
                // forScale can return null, and that case is handled by the linear branch below.
                val converter = FontScaleConverterFactory.forScale(density.fontScale)
                return if (converter == null) {
                    val value = TextUnit(sp).value
                    density.fontScale * value
                } else {
                    // A converter applies its own nonlinear mapping instead of plain
                    // multiplication.
                    converter.convertSpToDp(TextUnit(sp).value)
                }
            }
            val value = TextUnit(sp).value
            return density.fontScale * value
        }

        @JvmStatic
        fun sizeToDpSize(size: Long, density: Density): Long {
            // Size.Unspecified is not converted; it maps straight to DpSize.Unspecified.
            return if (size != Size.Unspecified.packedValue) {
                // Each axis is divided by density, so 300 by 150 px at density 2 gives 150 by 75
                // dp, packed back into a Long.
                with(density) { DpSize(Size(size).width.toDp(), Size(size).height.toDp()).packedValue }
            } else {
                DpSize.Unspecified.packedValue
            }
        }

        @JvmStatic
        fun spToPx(sp: Long, density: Density): Float {
            check(TextUnit(sp).type == TextUnitType.Sp) { "Only Sp can convert to Px" }
            // The value becomes Dp through the font scale first and is then multiplied by density.
            // 10 sp at font scale 1 and density 3 gives 30 px.
            return with(density) { TextUnit(sp).toDp().toPx() }
        }

        @JvmStatic
        fun dpSizeToSize(dpSize: Long, density: Density): Long {
            // This is the reverse of sizeToDpSize: DpSize.Unspecified maps straight to
            // Size.Unspecified and is not scaled.
            return if (dpSize != DpSize.Unspecified.packedValue) {
                // Each axis is multiplied by density, so 100 by 50 dp at density 3 gives 300 by
                // 150 px.
                with(density) { Size(DpSize(dpSize).width.toPx(), DpSize(dpSize).height.toPx()).packedValue }
            } else {
                Size.Unspecified.packedValue
            }
        }

        @JvmStatic
        fun dpToSp(scaling: FontScaling, dp: Float): Long {
            if (scaling.fontScale >= 1.03f) {
                val converter = FontScaleConverterFactory.forScale(scaling.fontScale)
                // This mirrors spToDp in reverse. Without a converter, 28 at font scale 2.0 gives 14,
                // tagged as Sp.
                return pack(TextUnitType.Sp.type, if (converter != null) converter.convertDpToSp(dp) else dp / scaling.fontScale).packedValue
            }
            // Below the threshold the conversion is a plain division: 21 dp at font scale 1.0
            // gives 21 sp.
            return pack(TextUnitType.Sp.type, dp / scaling.fontScale).packedValue
        }

        @JvmStatic
        fun clipPathIntersect(canvas: Canvas, path: Path) {
            // Later drawing is limited to the overlap of the current clip and the path.
            canvas.clipPath(path, ClipOp.Intersect)
        }

        @JvmStatic
        fun dragToOffset(scope: AnchoredDragScope, newOffset: Float) {
            // Passes 0 as the last known velocity, so the move carries no fling speed.
            scope.dragTo(newOffset, 0.0f)
        }

        @JvmStatic
        fun dragToOffsetMaterial3(scope: androidx.compose.material3.internal.AnchoredDragScope, newOffset: Float) {
            // Does the same for the material3 drag scope, which is a separate type.
            scope.dragTo(newOffset, 0.0f)
        }

        @JvmStatic
        fun foldHashLong(value: Long, hash: Int, multiplier: Int): Int {
            // The ULong hash equals the hash of the same 64 bits, and the sum is multiplied with
            // Int overflow wrapping. A value of 5 with hash 2 and multiplier 31 gives 217.
            return (value.toULong().hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun foldHashStyle(style: TextStyle, hash: Int, multiplier: Int): Int {
            // Works like foldHashLong, but the hash comes from the style.
            return (style.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun foldHashString(text: String, hash: Int, multiplier: Int): Int {
            // Works like foldHashLong, but the hash comes from the string.
            return (text.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun scaleSizeAdd(list: List<*>, multiplier: Int, addend: Int): Int {
            // Here the size is scaled instead of added: size 3, multiplier 31, addend 7 gives 100.
            return list.size * multiplier + addend
        }

        @JvmStatic
        fun colorStateEndGroup(color: Long, composer: Composer): MutableState<*> {
            // The state is created while the caller's replaceable group is still open, and only
            // then is that group closed.
            val state = mutableStateOf(Color(color.toULong()))
            composer.endReplaceableGroup()
            return state
        }

        @JvmStatic
        fun provideColor(color: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<*> {
            // Binds the unpacked Color to the local, for use in a CompositionLocalProvider.
            return local provides Color(color.toULong())
        }

        @JvmStatic
        fun dropEnds(text: String, endCount: Int, startCount: Int): String {
            // This drops startCount characters from the front and endCount from the back: "abcdef"
            // with endCount 1 and startCount 2 gives "cde". It throws StringIndexOutOfBoundsException
            // when their sum exceeds the length or either is negative.
            return text.substring(startCount, text.length - endCount)
        }

        @JvmStatic
        fun concatStringIntStringInt(first: String?, firstNumber: Int, second: String?, secondNumber: Int): String {
            // Concatenates in argument order, so "a", 1, "b" and 2 give "a1b2".
            return StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString()
        }

        @JvmStatic
        fun appendIntAndThreeStringsToString(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?): String {
            // The builder passed in is changed in place, and its whole content is returned,
            // including anything it held before.
            builder.append(number)
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringAndCharToString(builder: StringBuilder, text: String?, character: Char): String {
            // A null text is appended as "null", followed by the character.
            builder.append(text)
            builder.append(character)
            return builder.toString()
        }

        @JvmStatic
        fun newStringBuilder(text: String?): StringBuilder {
            // A null text gives a builder that holds "null", not an empty one.
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun checkNotNullAndNewBuilder(value: String?, paramName: String): StringBuilder {
            // Throws when value is null, naming paramName in the message. Otherwise it returns a
            // new empty builder that does not hold value.
            Intrinsics.checkNotNullParameter(value, paramName)
            return StringBuilder()
        }

        @JvmStatic
        fun newMutablePropertyReference(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): MutablePropertyReference1Impl {
            // Builds the property reference from owner, name, signature and flags alone.
            return MutablePropertyReference1Impl(owner, name, signature, flags)
        }
    }
}
