/*
 * Declares the binding type for the login_item_primary layout, which exposes a logo ImageView and
 * a text TextView and holds a bindable ILoginItemViewModel. Concrete subclasses supply
 * setViewModel and decide how the model's values reach the two views. All the static bind and
 * inflate overloads end in ViewDataBinding's bind or inflateInternal with this layout's resource
 * id, and the default component stands in when the caller gives none.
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

import com.milanor.authentication.ui.model.base.ILoginItemViewModel;
import com.milanor.launchpad.android.R;

@SuppressWarnings("unchecked")
public abstract class PrimaryLoginItemBinding extends ViewDataBinding {

    @Bindable
    protected ILoginItemViewModel mViewModel;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView text;


    protected PrimaryLoginItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView logo
        , @NonNull android.widget.TextView text
    ) {
            // Unlike bindings with an include, there is no child binding to register here, so only
            // the two views are stored.
            super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.text = text;

    }

    @Nullable
    public static PrimaryLoginItemBinding bind(@NonNull View view) {
        // Finds the binding for a view already inflated from login_item_primary, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrimaryLoginItemBinding inflate(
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
    }public ILoginItemViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable ILoginItemViewModel ViewModel);

    @Deprecated
    public static PrimaryLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; with a null root nothing
        // is attached.
        return (PrimaryLoginItemBinding)inflateInternal(inflater, R.layout.login_item_primary, root, attachToRoot, component);
    }
    @NonNull
    public static PrimaryLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrimaryLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the view itself.
        return (PrimaryLoginItemBinding)inflateInternal(inflater, R.layout.login_item_primary, null, false, component);
    }
    @Deprecated
    public static PrimaryLoginItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The resource id ties the lookup to this layout before the result is cast to this type.
        return (PrimaryLoginItemBinding)bind(component, view, R.layout.login_item_primary);
    }
}
