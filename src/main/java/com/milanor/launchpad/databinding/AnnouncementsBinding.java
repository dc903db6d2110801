/*
 * Declares the typed handle for the fragment_announcements layout: the add button, the list, the
 * swipe-to-refresh container and a @Bindable IAnnouncementsViewModel slot. The static bind and
 * inflate methods resolve that layout with the default or a given binding component and cast the
 * result. The concrete subclass implements setViewModel and keeps the views in step with the
 * model.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AnnouncementsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton add;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * getViewModel returns this unchanged; it is null until the subclass's setViewModel stores a
     * model.
     */
    @Bindable
    protected IAnnouncementsViewModel mViewModel;

    /**
     * Stores the views exactly as passed; localFieldCount goes to the base class, which uses it to
     * size its table of observed fields.
     */
    public AnnouncementsBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            FloatingActionButton add,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.add = add;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable IAnnouncementsViewModel viewModel);

    @Nullable
    public IAnnouncementsViewModel getViewModel() {
        return mViewModel;
    }

    public static AnnouncementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnouncementsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view's hierarchy came from fragment_announcements.
        return (AnnouncementsBinding) bind(bindingComponent, view, R.layout.fragment_announcements);
    }

    @NonNull
    public static AnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent the root is returned detached for the caller to add.
        return (AnnouncementsBinding) inflateInternal(inflater, R.layout.fragment_announcements, null, false,
                bindingComponent);
    }

    @NonNull
    public static AnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root before it is returned.
        return (AnnouncementsBinding) inflateInternal(inflater, R.layout.fragment_announcements, root, attachToRoot, bindingComponent);
    }
}
