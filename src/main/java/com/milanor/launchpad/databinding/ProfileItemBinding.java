/*
 * Declares the binding type for the profile_item layout. It exposes name and role TextViews, a
 * radio ImageView and a bindable IProfileItemViewModel whose setter concrete subclasses supply.
 * Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * this layout's resource id, and the default component is used when none is passed.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ProfileItemBinding extends ViewDataBinding {

    @Bindable
    protected IProfileItemViewModel mViewModel;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView radio;
    @NonNull
    public final TextView role;


    protected ProfileItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.ImageView radio
        , @NonNull android.widget.TextView role
    ) {
            // The three views come from the caller in a fixed order (name, radio, role); no
            // included binding exists, so nothing is registered as a child.
            super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.radio = radio;
        this.role = role;

    }

    @Nullable
    public static ProfileItemBinding bind(@NonNull View view) {
        // Finds the binding for a view already inflated from profile_item, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(
            inflater,
            root,
            attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }public IProfileItemViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable IProfileItemViewModel ViewModel);

    @Deprecated
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the new view is added to root; a null root leaves it
        // unattached.
        return (ProfileItemBinding)inflateInternal(inflater, R.layout.profile_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view.
        return (ProfileItemBinding)inflateInternal(inflater, R.layout.profile_item, null, false, component);
    }
    @Deprecated
    public static ProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding is tied to profile_item through its resource id, and the result is cast to this
        // type.
        return (ProfileItemBinding)bind(component, view, R.layout.profile_item);
    }
}
