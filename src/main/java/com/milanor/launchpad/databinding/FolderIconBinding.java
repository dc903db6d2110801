/*
 * Abstract binding for the folder_icon layout. It exposes seven views: four guidelines, an
 * indicator image, a DisabledRecyclerView and a CardView. It also holds four bindable variables:
 * empty, items, locked and stroke. The setters are abstract so the concrete binding decides how a
 * new value marks its views for update. The getters simply return the stored fields. The static
 * inflate and bind helpers all resolve to R.layout.folder_icon, using the default
 * DataBindingComponent unless one is passed in.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.SubAppViewModel;
import com.milanor.launchpad.ui.view.DisabledRecyclerView;

import java.util.List;

public abstract class FolderIconBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView indicator;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final DisabledRecyclerView subApps;
    @NonNull
    public final CardView subAppsContainer;
    @NonNull
    public final Guideline topGuideline;

    // variables
    @Bindable
    protected Boolean mEmpty;
    /**
     * Each variable is null until its setter runs; the Boolean ones are boxed, so readers must
     * allow for null rather than false.
     */
    @Bindable
    protected List<SubAppViewModel> mItems;
    @Bindable
    protected Boolean mLocked;
    @Bindable
    protected Boolean mStroke;

    /**
     * Receives views that the subclass has already looked up, in this fixed order;
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    public FolderIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.ImageView indicator
        , androidx.constraintlayout.widget.Guideline startGuideline
        , com.milanor.launchpad.ui.view.DisabledRecyclerView subApps
        , androidx.cardview.widget.CardView subAppsContainer
        , androidx.constraintlayout.widget.Guideline topGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.indicator = indicator;
        this.startGuideline = startGuideline;
        this.subApps = subApps;
        this.subAppsContainer = subAppsContainer;
        this.topGuideline = topGuideline;
    }

    /**
     * Abstract, so the concrete binding owns storing the value in mEmpty and triggering any
     * rebind.
     */
    public abstract void setEmpty(@Nullable Boolean Empty);
    /**
     * Returns the last value set, or null.
     */
    @Nullable
    public Boolean getEmpty() {
        return mEmpty;
    }
    public abstract void setItems(@Nullable List<SubAppViewModel> Items);
    @Nullable
    public List<SubAppViewModel> getItems() {
        return mItems;
    }
    public abstract void setLocked(@Nullable Boolean Locked);
    @Nullable
    public Boolean getLocked() {
        return mLocked;
    }
    public abstract void setStroke(@Nullable Boolean Stroke);
    @Nullable
    public Boolean getStroke() {
        return mStroke;
    }

    /**
     * Uses the default DataBindingComponent; the two deprecated overloads below take the component
     * explicitly.
     */
    @NonNull
    public static FolderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FolderIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FolderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever binding inflateInternal creates for folder_icon, typed as
        // FolderIconBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.folder_icon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FolderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.folder_icon, null, false, component);
    }

    public static FolderIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FolderIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from folder_icon; the result of the base bind is cast to this type.
        return (FolderIconBinding)bind(component, view, R.layout.folder_icon);
    }

}
