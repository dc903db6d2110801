/*
 * Declares the typed handle for the note_item layout, exposing its three named views and the note
 * view model slot. The concrete wiring lives in a subclass, which the static inflate and bind
 * helpers obtain from the data binding library by passing R.layout.note_item. The overloads
 * without a component fill in the library's default component and forward to the deprecated ones.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.android.R;

@SuppressWarnings("unchecked")
public abstract class NoteItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView more;

    /**
     * _localFieldCount is the number of observed slots the subclass registers; the views arrive
     * already cast from the mapped bindings array.
     */
    protected NoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content, android.widget.TextView date, android.widget.ImageView more) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.date = date;
        this.more = more;
    }
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as is, and it is null
     * until set.
     */
    @Nullable
    protected com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel viewModel);
    @Nullable
    public com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NoteItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoteItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static NoteItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<NoteItemBinding>inflateInternal(inflater, R.layout.note_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NoteItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the returned view is not attached to anything.
        return androidx.databinding.ViewDataBinding.<NoteItemBinding>inflateInternal(inflater, R.layout.note_item, null, false, component);
    }
    public static NoteItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteItemBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast relies on the view having been inflated from note_item.
        return (NoteItemBinding)bind(component, view, R.layout.note_item);
    }
}
