/*
 * Declares the abstract binding for the extension_locker_item layout. It exposes the delete image
 * and the icon card as public fields, and it holds the item view model for subclasses to bind. The
 * static factories either inflate that layout or bind an already inflated view. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one explicitly.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel;

public abstract class ExtensionLockerItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bin;
    @NonNull
    public final androidx.cardview.widget.CardView icon;

    protected IExtensionLockerItemViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass watches. The
     * views arrive already located by the subclass.
     */
    protected ExtensionLockerItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView bin
        , @NonNull androidx.cardview.widget.CardView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bin = bin;
        this.icon = icon;
    }
    /**
     * Implementations store the view model and schedule a rebind. getViewModel returns whatever
     * was stored last, and null before the first call.
     */
    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel viewModel);

    public com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ExtensionLockerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtensionLockerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtensionLockerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExtensionLockerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates extension_locker_item under root, attaching it only when attachToRoot is true,
        // and casts the resulting binding to this type.
        return (ExtensionLockerItemBinding)inflateInternal(inflater, R.layout.extension_locker_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ExtensionLockerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout params that would come from a parent are not applied
        // and nothing is attached.
        return (ExtensionLockerItemBinding)inflateInternal(inflater, R.layout.extension_locker_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ExtensionLockerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from extension_locker_item instead of inflating a new
        // one.
        return (ExtensionLockerItemBinding)bind(bindingComponent, view, R.layout.extension_locker_item);
    }
}
