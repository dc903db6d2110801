/*
 * Exposes five views of the web_root layout (back, forward, indeterminateProgressBar, title and
 * toolbar) and offers static inflate and bind factories that create or attach a binding for that
 * layout.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;

public abstract class WebRootBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView forward;

    @NonNull
    public final ProgressBar indeterminateProgressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views a subclass looked up, and passes _localFieldCount through as the number of
     * observer slots.
     */
    public WebRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ImageView forward, ProgressBar indeterminateProgressBar,
            TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.forward = forward;
        this.indeterminateProgressBar = indeterminateProgressBar;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Inflates web_root under root, attaching only when attachToRoot is true, and delegates with a
     * null component.
     */
    @NonNull
    public static WebRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static WebRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (WebRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_root, root, attachToRoot, component);
    }

    /**
     * Without a parent, the layout is inflated unattached through the component overload, with a
     * null component.
     */
    @NonNull
    public static WebRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static WebRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (WebRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_root, null, false, component);
    }

    /**
     * Wraps an already inflated web_root view, with no component.
     */
    public static WebRootBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static WebRootBinding bind(@NonNull View view, @Nullable Object component) {
        return (WebRootBinding)bind(component, view, R.layout.web_root);
    }
}
