/*
 * Declares the icon and root ConstraintLayout references plus the view model slot for the
 * menu_item layout, along with static inflate and bind helpers. Each helper ends in
 * ViewDataBinding's inflateInternal or bind using R.layout.menu_item. setViewModel is implemented
 * by a subclass, which fills mViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel;

public abstract class MenuItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout menuItem;

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected IMenuItemViewModel mViewModel;

    /**
     * Views arrive positionally, so a caller must pass the icon before the root ConstraintLayout.
     */
    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            ConstraintLayout menuItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.menuItem = menuItem;
    }

    public abstract void setViewModel(@Nullable IMenuItemViewModel ViewModel);

    @Nullable
    public IMenuItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, null);
    }

    public static MenuItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
    }

    @Deprecated
    public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding returns for the menu_item layout id.
        return (MenuItemBinding) bind(component, view, R.layout.menu_item);
    }
}
