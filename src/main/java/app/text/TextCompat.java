/*
 * Static wrappers around newer text layout, input method, back navigation and Bundle APIs. Each
 * one forwards to a single platform call, with some arguments fixed, so callers reach those APIs
 * through one class. None of them keep state.
 */
package app.text;

import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.RunnableBackCallback;

public abstract class TextCompat {
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null metrics, so a new Metrics object is
        // allocated; the result is null when the text cannot use a BoringLayout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics metrics, boolean includePadding, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // The arguments are passed through in the same order; metrics normally comes from isBoring
        // above.
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMultiplier, spacingAddition, metrics, includePadding, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, RunnableBackCallback callback) {
        // Overlay priority puts this callback ahead of default-priority callbacks when back is
        // pressed.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        // A cast with no check, so an argument that is not an OnBackInvokedCallback throws
        // ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        // This is the typed lookup; it returns null when the key is absent, and the Uri is
        // returned as Object.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
