/*
 * Declares the view references and the view model slot for the main_screen layout, and offers
 * static inflate and bind helpers. Each helper ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.main_screen and returns the result as this class. setViewModel is left to a
 * subclass, which fills mViewModel for getViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.IMainMenuViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Wrapped in a ViewStubProxy because the stub's content is inflated only on demand, so its
     * views and binding are unavailable until then.
     */
    @NonNull
    public final ViewStubProxy cabStub;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final ProgressBar indeterminateProgressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout toolbarFrame;

    /**
     * Written only by a subclass's setViewModel. getViewModel returns it unchanged, and it is null
     * until set.
     */
    @Bindable
    protected IMainMenuViewModel mViewModel;

    /**
     * A subclass passes the views it located positionally, in this parameter order, together with
     * the number of observed fields it tracks.
     */
    public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy cabStub,
            FrameLayout container,
            DrawerLayout drawer,
            ProgressBar indeterminateProgressBar,
            TextView title,
            Toolbar toolbar,
            FrameLayout toolbarFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cabStub = cabStub;
        this.container = container;
        this.drawer = drawer;
        this.indeterminateProgressBar = indeterminateProgressBar;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarFrame = toolbarFrame;
    }

    public abstract void setViewModel(@Nullable IMainMenuViewModel ViewModel);

    @Nullable
    public IMainMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the two-argument overload.
        return inflate(inflater, null);
    }

    public static MainScreenBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, with no component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding is created, and the generic type returns it as
        // MainScreenBinding.
        return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, null, false, component);
    }

    @Deprecated
    public static MainScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainScreenBinding) bind(component, view, R.layout.main_screen);
    }
}
