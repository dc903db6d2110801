/*
 * Abstract binding for the autolaunch_item layout: a switch, a lock image, a name text and an
 * included app_icon layout held as its own AppIconBinding, plus the IAutoLaunchItemViewModel set
 * through setViewModel. The static inflate and bind helpers resolve to R.layout.autolaunch_item,
 * using the default binding component unless one is passed to the deprecated forms.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel;

public abstract class AutolaunchItemBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat added;
    @NonNull
    public final ImageView lock;
    @NonNull
    public final TextView name;
    /**
     * The nested binding for the included app_icon layout; the subclass drives it through setters
     * such as setIcon and setBadge.
     */
    @NonNull
    public final AppIconBinding stub;

    @Bindable
    protected IAutoLaunchItemViewModel mViewModel;

    protected AutolaunchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat added, ImageView lock, TextView name, AppIconBinding stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.added = added;
        this.lock = lock;
        this.name = name;
        this.stub = stub;
        // Records this binding as the container of stub, linking the nested binding to this row.
        setContainedBinding(this.stub);
    }

    public abstract void setViewModel(@Nullable IAutoLaunchItemViewModel viewModel);

    @Nullable
    public IAutoLaunchItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AutolaunchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutolaunchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutolaunchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AutolaunchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate forms end here or in the two-argument variant with the autolaunch_item
        // layout id.
        return ViewDataBinding.<AutolaunchItemBinding>inflateInternal(inflater, R.layout.autolaunch_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AutolaunchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AutolaunchItemBinding>inflateInternal(inflater, R.layout.autolaunch_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AutolaunchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from autolaunch_item.
        return (AutolaunchItemBinding)bind(component, view, R.layout.autolaunch_item);
    }
}
