/*
 * Declares the typed binding for the app_list_item layout. It exposes the more image, the name
 * text and a nested AppIconBinding, and holds the IAppListItemViewModel. Static inflate and bind
 * methods create or attach an instance through ViewDataBinding with that layout id. The overloads
 * without a component fall back to DataBindingUtil's default component.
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
import com.milanor.launchpad.ui.binding.model.apps.IAppListItemViewModel;

public abstract class AppListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView name;

    /**
     * stub is a binding rather than a view, and wraps the icon layout nested inside the item.
     */
    @NonNull
    public final AppIconBinding stub;

    /**
     * The field is null until setViewModel is called, and getViewModel returns it unchanged.
     */
    @Bindable
    protected IAppListItemViewModel mViewModel;

    protected AppListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView more, TextView name, AppIconBinding stub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.name = name;
        this.stub = stub;
        // Linking stub as a contained binding routes the nested icon binding's rebind requests
        // through this binding.
        setContainedBinding(this.stub);
    }

    public abstract void setViewModel(@Nullable IAppListItemViewModel viewModel);

    @Nullable
    public IAppListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates app_list_item and returns the binding type registered for it.
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<AppListItemBinding>inflateInternal(inflater, R.layout.app_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AppListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached tree whose root gets no layout
        // params from a parent.
        return ViewDataBinding.<AppListItemBinding>inflateInternal(inflater, R.layout.app_list_item, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static AppListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from app_list_item. The cast assumes the layout maps to
        // this binding type.
        return (AppListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_list_item);
    }
}
