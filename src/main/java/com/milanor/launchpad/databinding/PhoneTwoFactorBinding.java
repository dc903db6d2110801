/*
 * Declares the binding type for the fragment_phone_two_factor layout: a label TextView, an
 * included FragmentCodeTwoFactorBinding held as stub, and a bindable IPhoneTwoFactorViewModel.
 * Concrete subclasses supply setViewModel and decide how the model reaches the views. Every static
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with this layout's
 * resource id, and the default component is used when the caller gives none.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.IPhoneTwoFactorViewModel;
import com.milanor.launchpad.android.R;

@SuppressWarnings("unchecked")
public abstract class PhoneTwoFactorBinding extends ViewDataBinding {

    @Bindable
    protected IPhoneTwoFactorViewModel mViewModel;
    @NonNull
    public final TextView label;
    @NonNull
    public final FragmentCodeTwoFactorBinding stub;


    protected PhoneTwoFactorBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView label
        , @NonNull com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding stub
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.stub = stub;
        // Registers the included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.stub);
    }

    @Nullable
    public static PhoneTwoFactorBinding bind(@NonNull View view) {
        // Looks the binding up for a view already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhoneTwoFactorBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(
            inflater,
            root,
            attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }public IPhoneTwoFactorViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable IPhoneTwoFactorViewModel ViewModel);

    @Deprecated
    public static PhoneTwoFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, in
        // which case the view is not attached.
        return (PhoneTwoFactorBinding)inflateInternal(inflater, R.layout.fragment_phone_two_factor, root, attachToRoot, component);
    }
    @NonNull
    public static PhoneTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhoneTwoFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (PhoneTwoFactorBinding)inflateInternal(inflater, R.layout.fragment_phone_two_factor, null, false, component);
    }
    @Deprecated
    public static PhoneTwoFactorBinding bind(@NonNull View view, @Nullable Object component) {
        // The resource id ties the lookup to this layout, and the result is cast to this type.
        return (PhoneTwoFactorBinding)bind(component, view, R.layout.fragment_phone_two_factor);
    }
}
