/*
 * Base type for the library app row layout R.layout.library_app_item. It holds the row's public
 * views (switch, lock image, name text and nested app-icon binding), the bindable view model
 * field, and static factories. Subclasses implement setViewModel to store the model and schedule a
 * rebind. The shorter factories pass the default binding component to the longer ones, so every
 * route ends in inflateInternal or bind with this layout id.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;

public abstract class LibraryAppItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat added;
    @NonNull
    public final android.widget.ImageView lock;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Binding for the included icon layout; the row passes icon, badge and visibility into it.
     */
    @NonNull
    public final com.milanor.launchpad.databinding.AppIconBinding stub;
    // variables
    @Bindable
    protected com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 6.
     */
    public LibraryAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat added, android.widget.ImageView lock
        , android.widget.TextView name
        , com.milanor.launchpad.databinding.AppIconBinding stub
        ) {
        // The views arrive already located by the subclass; this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.added = added;
        this.lock = lock;
        this.name = name;
        this.stub = stub;
    }
    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel viewModel);

    @Nullable
    public com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LibraryAppItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent view, so the row is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibraryAppItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibraryAppItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<LibraryAppItemBinding>inflateInternal(inflater, R.layout.library_app_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LibraryAppItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LibraryAppItemBinding>inflateInternal(inflater, R.layout.library_app_item, null, false, component);
    }

    public static LibraryAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibraryAppItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from the library_app_item layout and casts it
        // to this type.
        return (LibraryAppItemBinding)bind(component, view, R.layout.library_app_item);
    }
}
