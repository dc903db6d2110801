/*
 * Static helpers that resolve omitted arguments and then forward to a single DrawScope call. The
 * caller passes a bit mask, and each bit the helper checks, when set, replaces the matching
 * argument with a fixed default or a value taken from the receiver. Arguments a helper does not
 * take are filled with constants. Where the size default is derived from the top-left, the
 * top-left default is resolved first. Nothing is stored between calls.
 */
package drawing;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.IntOffset;

/**
 * Wrapper around DrawScope methods that define the default arguments.
 */
public abstract class DrawScopeDefaultsKt {
    /**
     * A masked bit equal to this means the caller supplied that argument; any other result selects
     * the default.
     */
    public static final int NONE = 0;
    /**
     * Reads two values from the packed size, subtracts two values read from the packed offset, and
     * repacks the two differences through SizeKt.a; it is used to derive a default size from a
     * top-left.
     */
    public static long sizeMinusOffset(long size, long offset) {
        return SizeKt.a(
            Size.d(size) - Offset.d(offset),
            Size.b(size) - Offset.e(offset)
        );
    }

    // Default parameter constructed helpers; each bit of defaultMask selects the default for one argument
    public static void drawArc(DrawScope receiver, long color, float start, float sweep, long topLeft, long size, float alpha, DrawStyle style, int defaultMask) {
        // Only bit 0x40 is read; style, topLeft and size pass through whatever other bits are set.
        if ((defaultMask & 0x40) != NONE) {
            alpha = 1f;
        }
        receiver.g0(color, start, sweep, topLeft, size, alpha, style, null, 3);
    }

    public static void drawCircle(DrawScope receiver, long color, float radius, long center, DrawStyle style, int blendMode, int defaultMask) {
        // Example: mask 0x50 keeps the given center but switches the style to Fill.INSTANCE and
        // the blend mode to 3; a set 0x4 takes the center from the receiver at call time.
        if ((defaultMask & 0x4) != NONE) {
            center = receiver.f1();
        }
        if ((defaultMask & 0x10) != NONE) {
            style = Fill.INSTANCE;
        }
        if ((defaultMask & 0x40) != NONE) {
            blendMode = 3;
        }
        receiver.N0(color, radius, center, 1f, style, null, blendMode);
    }

    public static void drawBitmap(DrawScope receiver, ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality,
                                  int defaultMask) {
        // No bit is read for srcSize, so it is always the caller's value.
        if ((defaultMask & 0x2) != NONE) {
            srcOffset = IntOffset.b;
        }
        // There is no destination offset parameter: bit 0x8 picks IntOffset.b, otherwise the raw
        // value 0L is passed.
        long dstOffset = (defaultMask & 0x8) != NONE ? IntOffset.b : 0L;
        if ((defaultMask & 0x10) != NONE) {
            dstSize = srcSize;
        }
        if ((defaultMask & 0x20) != NONE) {
            alpha = 1f;
        }
        // style and blendMode are not parameters, so bits 0x40 and 0x100 have no caller value to
        // keep: the defaults Fill.INSTANCE and 3 (SrcOver) are always used.
        DrawStyle style = Fill.INSTANCE;
        int blendMode = 3;
        if ((defaultMask & 0x200) != NONE) {
            // The value 1 is used only when bit 0x200 is set; otherwise the caller's filterQuality
            // is passed on.
            filterQuality = 1;
        }
        receiver.i1(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality);
    }

    public static void drawBitmapAtOrigin(DrawScope receiver, ImageBitmap image, ColorFilter colorFilter, int defaultMask) {
        // Only the color filter can be defaulted; every other argument to A0 is a constant.
        if ((defaultMask & 0x10) != NONE) {
            colorFilter = null;
        }
        receiver.A0(image, Offset.b, 1f, Fill.INSTANCE, colorFilter, 3);
    }

    public static void drawLineBrush(DrawScope receiver, Brush brush, long start, long end, float width, float alpha, int defaultMask) {
        // Only alpha can be defaulted; the other slots of d1 get the constants 0, null, null and
        // 3.
        if ((defaultMask & 0x40) != NONE) {
            alpha = 1f;
        }
        receiver.d1(brush, start, end, width, 0, null, alpha, null, 3);
    }

    public static void drawLine(DrawScope receiver, long color, long start, long end, float width, int cap, int blendMode, int defaultMask) {
        // Example: mask 0x110 sets cap to 0 and blendMode to 3, while width and the points pass
        // through unchanged.
        if ((defaultMask & 0x10) != NONE) {
            cap = 0;
        }
        if ((defaultMask & 0x100) != NONE) {
            blendMode = 3;
        }
        receiver.G0(color, start, end, width, cap, null, 1f, null, blendMode);
    }

    public static void drawPathBrush(DrawScope receiver, Path path, Brush brush, float alpha, Stroke stroke, int defaultMask) {
        // Example: mask 0xC sets alpha to 1f and draws with Fill.INSTANCE, ignoring the stroke
        // argument.
        if ((defaultMask & 0x4) != NONE) {
            alpha = 1f;
        }
        // Bit 0x8 replaces the stroke with Fill.INSTANCE. Otherwise the stroke becomes the style.
        DrawStyle style = (defaultMask & 0x8) != NONE ? Fill.INSTANCE : stroke;
        // blendMode is not a parameter, so bit 0x20 has no caller value to keep: it is always 3.
        int blendMode = 3;
        receiver.a0(path, brush, alpha, style, null, blendMode);
    }

    public static void drawPathColor(DrawScope receiver, Path path, long color, float alpha, Stroke stroke, int defaultMask) {
        if ((defaultMask & 0x4) != NONE) {
            alpha = 1f;
        }
        // Same choice as drawPathBrush: bit 0x8 discards the stroke in favour of Fill.INSTANCE,
        // and the blend value is always 3.
        DrawStyle style = (defaultMask & 0x8) != NONE ? Fill.INSTANCE : stroke;
        receiver.H0(path, color, alpha, style, null, 3);
    }

    public static void drawOvalBrush(DrawScope receiver, Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int defaultMask) {
        if ((defaultMask & 0x2) != NONE) {
            topLeft = Offset.b;
        }
        // topLeft has already been resolved above, so a defaulted size is measured from the final
        // top-left; with mask 0x6 both come from defaults.
        long drawSize = (defaultMask & 0x4) != NONE ? sizeMinusOffset(receiver.b(), topLeft) : size;
        if ((defaultMask & 0x8) != NONE) {
            alpha = 1f;
        }
        if ((defaultMask & 0x10) != NONE) {
            style = Fill.INSTANCE;
        }
        if ((defaultMask & 0x20) != NONE) {
            colorFilter = null;
        }
        receiver.E0(brush, topLeft, drawSize, alpha, style, colorFilter, 3);
    }

    public static void drawRectColor(DrawScope receiver, long color, long topLeft, long size, float alpha, ColorFilter colorFilter, int defaultMask) {
        if ((defaultMask & 0x2) != NONE) {
            topLeft = Offset.b;
        }
        if ((defaultMask & 0x4) != NONE) {
            // Uses topLeft after its own default, so reordering these two checks would change the
            // derived size; bit 0x10 is never read.
            size = sizeMinusOffset(receiver.b(), topLeft);
        }
        if ((defaultMask & 0x8) != NONE) {
            alpha = 1f;
        }
        if ((defaultMask & 0x20) != NONE) {
            colorFilter = null;
        }
        // blendMode is not a parameter, so bit 0x40 has no caller value to keep: it is always 3.
        int blendMode = 3;
        // Style is always Fill.INSTANCE here.
        receiver.I0(color, topLeft, size, alpha, Fill.INSTANCE, colorFilter, blendMode);
    }


    public static void drawRoundRectBrush(DrawScope receiver, Brush brush, long topLeft, long size, long cornerRadius, Stroke stroke,
                                          int defaultMask) {
        if ((defaultMask & 0x2) != NONE) {
            topLeft = Offset.b;
        }
        // Same derivation as drawOvalBrush; only bits 0x2, 0x4 and 0x20 are read in this helper.
        long drawSize = (defaultMask & 0x4) != NONE ? sizeMinusOffset(receiver.b(), topLeft) : size;
        // Bit 0x20 picks Fill.INSTANCE over the given stroke.
        DrawStyle style = (defaultMask & 0x20) != NONE ? Fill.INSTANCE : stroke;
        receiver.V0(brush, topLeft, drawSize, cornerRadius, 1f, style, null, 3);
    }

    public static void drawRoundRectColor(DrawScope receiver, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int defaultMask) {
        // Only topLeft can be defaulted; size, cornerRadius and style are always passed exactly as
        // given.
        if ((defaultMask & 0x2) != NONE) {
            topLeft = Offset.b;
        }
        receiver.q0(color, topLeft, size, cornerRadius, style, 1f, null, 3);
    }
}
