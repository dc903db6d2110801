/*
 * Declares the abstract binding for the fragment_extension_lockers layout. It exposes the list and
 * its swipe-to-refresh container as public fields, and it keeps the IExtensionLockersViewModel for
 * the subclass to bind. The static factories inflate that layout or bind an existing view. The
 * factories without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockersViewModel;

public abstract class ExtensionLockersBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected IExtensionLockersViewModel mViewModel;

    /**
     * Receives views that the subclass has already located; localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ExtensionLockersBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Subclasses store the view model and request a rebind. getViewModel returns the last one
     * stored, and null until then.
     */
    public abstract void setViewModel(@Nullable IExtensionLockersViewModel viewModel);

    public IExtensionLockersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ExtensionLockersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtensionLockersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtensionLockersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExtensionLockersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_extension_lockers under root, attaching it only when attachToRoot is
        // true, and casts the binding created for it.
        return (ExtensionLockersBinding)inflateInternal(inflater, R.layout.fragment_extension_lockers, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ExtensionLockersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the view
        // goes.
        return (ExtensionLockersBinding)inflateInternal(inflater, R.layout.fragment_extension_lockers, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ExtensionLockersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_extension_lockers instead of inflating a new
        // one.
        return (ExtensionLockersBinding)bind(bindingComponent, view, R.layout.fragment_extension_lockers);
    }
}
