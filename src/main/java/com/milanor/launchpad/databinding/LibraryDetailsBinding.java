/*
 * Declares the typed binding for the fragment_library_details layout, with final public fields for
 * eleven plain views plus the AppIconBinding of an included layout, and a bindable
 * ILibraryDetailsViewModel. Static inflate and bind methods are the entry points. The short
 * overloads pass a null binding component to the longer ones, which ask ViewDataBinding to inflate
 * or bind that layout and cast the result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;

public abstract class LibraryDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bullet;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView data;
    @NonNull
    public final TextView dataLabel;
    /**
     * A binding object for an included layout rather than a single view, so the icon's views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final AppIconBinding icon;
    @NonNull
    public final TextView more;
    @NonNull
    public final TextView overview;
    @NonNull
    public final TextView overviewLabel;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final TextView privacyLabel;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView typeLabel;
    // variables
    @Bindable
    protected com.milanor.launchpad.ui.binding.model.library.ILibraryDetailsViewModel mViewModel;

    /**
     * The views arrive already located by the implementing binding; this constructor only stores
     * them and hands _localFieldCount to ViewDataBinding.
     */
    public LibraryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bullet
        , TextView category
        , TextView data
        , TextView dataLabel
        , AppIconBinding icon
        , TextView more
        , TextView overview
        , TextView overviewLabel
        , TextView privacy
        , TextView privacyLabel
        , TextView type
        , TextView typeLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bullet = bullet;
        this.category = category;
        this.data = data;
        this.dataLabel = dataLabel;
        this.icon = icon;
        this.more = more;
        this.overview = overview;
        this.overviewLabel = overviewLabel;
        this.privacy = privacy;
        this.privacyLabel = privacyLabel;
        this.type = type;
        this.typeLabel = typeLabel;
    }
    /**
     * Abstract so the implementation can mark its dirty flags and request a rebind when the view
     * model is replaced.
     */
    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.library.ILibraryDetailsViewModel viewModel);
    @Nullable
    public com.milanor.launchpad.ui.binding.model.library.ILibraryDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LibraryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static LibraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the two-argument overload, which inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    public static LibraryDetailsBinding bind(@NonNull View view) {
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static LibraryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LibraryDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_details, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LibraryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LibraryDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_details, null, false, bindingComponent);
    }
    @Deprecated
    public static LibraryDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static bind(Object, View, int); the cast fails if the view's layout
        // binds to a different class.
        return (LibraryDetailsBinding)bind(bindingComponent, view, R.layout.fragment_library_details);
    }
}
