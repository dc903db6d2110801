/*
 * Declares the typed handle for the app_icon layout: two image views and four nullable @Bindable
 * properties (badge, icon, stroke and visible). Each property has an abstract setter and a getter
 * that returns the stored field. The static bind and inflate methods resolve app_icon and cast the
 * result. A subclass implements the setters and decides how the properties affect the views.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;

/**
 * DataBinding helper for app icon.
 */
public abstract class AppIconBinding extends ViewDataBinding {

    /**
     * Boxed types let each property be null, for example before it is first set; the getters
     * return that null unchanged.
     */
    @Bindable
    protected Integer mBadge;
    @Bindable
    protected String mIcon;
    @Bindable
    protected Boolean mStroke;
    @Bindable
    protected Boolean mVisible;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView indicator;

    /**
     * Stores the two views as passed; localFieldCount goes to the base class unchanged.
     */
    public AppIconBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image, ImageView indicator) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.indicator = indicator;
    }

    /**
     * This class never writes mBadge, so getBadge sees only what an implementation stores here.
     */
    public abstract void setBadge(@Nullable Integer badge);

    @Nullable
    public Integer getBadge() {
        return mBadge;
    }

    public abstract void setIcon(@Nullable String icon);

    @Nullable
    public String getIcon() {
        return mIcon;
    }

    public abstract void setStroke(@Nullable Boolean stroke);

    @Nullable
    public Boolean getStroke() {
        return mStroke;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    public static AppIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view came from app_icon.
        return (AppIconBinding) bind(bindingComponent, view, R.layout.app_icon);
    }

    @NonNull
    public static AppIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false, so the root comes back detached.
        return (AppIconBinding) inflateInternal(inflater, R.layout.app_icon, null, false, bindingComponent);
    }

    @NonNull
    public static AppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root before it is returned.
        return (AppIconBinding) inflateInternal(inflater, R.layout.app_icon, root, attachToRoot,
                bindingComponent);
    }
}
