/*
 * Typed handle for the notification_card layout, with no named views and a single slot for the
 * card's view model. The static inflate and bind methods pass the layout id to the data binding
 * library, which returns the concrete subclass. The overloads without a component use the
 * library's default one.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.android.R;

@SuppressWarnings("unchecked")
public abstract class NotificationCardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * _localFieldCount comes from the subclass and sets how many observable slots the base class
     * tracks.
     */
    protected NotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Set through the subclass's setViewModel; null until then.
     */
    @Nullable
    protected com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel viewModel);
    @Nullable
    public com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NotificationCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static NotificationCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<NotificationCardBinding>inflateInternal(inflater, R.layout.notification_card, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NotificationCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the inflated card is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<NotificationCardBinding>inflateInternal(inflater, R.layout.notification_card, null, false, component);
    }
    public static NotificationCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationCardBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast holds only for a view inflated from notification_card.
        return (NotificationCardBinding)bind(component, view, R.layout.notification_card);
    }
}
