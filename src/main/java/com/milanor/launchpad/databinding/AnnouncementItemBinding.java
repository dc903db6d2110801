/*
 * Declares the typed handle for the announcement_item layout: nine view references and one
 * @Bindable view model slot. Static bind and inflate methods resolve that layout and cast the
 * result to this type. A concrete subclass supplies setViewModel and the binding logic; this class
 * only holds what it is given. Callers either inflate a fresh view or bind an existing one, then
 * call setViewModel to fill it.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AnnouncementItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final TextView extendedTitle;

    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView title;

    /**
     * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
     * is set, and getViewModel then returns null.
     */
    @Bindable
    protected IAnnouncementItemViewModel mViewModel;

    /**
     * Takes views already located in the inflated hierarchy, in the order barrier, date, delete,
     * edit, extendedTitle, icon, message, name, title, and stores them unchanged; localFieldCount
     * goes straight to the base class.
     */
    public AnnouncementItemBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
            TextView date, ImageView delete, ImageView edit, TextView extendedTitle, CircleImageView icon,
            TextView message, TextView name, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.date = date;
        this.delete = delete;
        this.edit = edit;
        this.extendedTitle = extendedTitle;
        this.icon = icon;
        this.message = message;
        this.name = name;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable IAnnouncementItemViewModel viewModel);

    @Nullable
    public IAnnouncementItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default component from DataBindingUtil; the cast assumes view was inflated from
     * announcement_item.
     */
    public static AnnouncementItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnouncementItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AnnouncementItemBinding) bind(bindingComponent, view, R.layout.announcement_item);
    }

    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false means the inflated root comes back detached, and the caller
        // must add it to a parent.
        return (AnnouncementItemBinding) inflateInternal(inflater, R.layout.announcement_item, null, false,
                bindingComponent);
    }

    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the root is added to root before returning; with false it is
        // returned detached.
        return (AnnouncementItemBinding) inflateInternal(inflater, R.layout.announcement_item, root, attachToRoot,
                bindingComponent);
    }
}
