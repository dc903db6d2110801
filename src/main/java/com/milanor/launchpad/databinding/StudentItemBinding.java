/*
 * Gives typed access to the student_item layout: email and name text views and a CircleImageView
 * icon, plus one IStudentItemViewModel. Every inflate and bind factory ends in a ViewDataBinding
 * call that is given R.layout.student_item, and the result is cast to this type.
 * StudentItemBindingImpl, further down, is a subclass that fills the three fields and implements
 * setViewModel.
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

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StudentItemBinding extends ViewDataBinding {

    /**
     * StudentItemBindingImpl fills it from getEmail and passes isSelected to setVisible for it.
     */
    @NonNull
    public final TextView email;

    /**
     * StudentItemBindingImpl passes the model's initials and a default_avatar drawable to
     * loadImage for this view.
     */
    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final TextView name;

    @Bindable
    protected IStudentItemViewModel mViewModel;

    /**
     * The parameter order is email, icon, name. StudentItemBindingImpl passes bindings entries 3,
     * 1 and 2 in that order.
     */
    public StudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView email,
            CircleImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.icon = icon;
        this.name = name;
    }

    public abstract void setViewModel(@Nullable IStudentItemViewModel viewModel);

    @Nullable
    public IStudentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static StudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (StudentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.student_item, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params.
     */
    @NonNull
    public static StudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (StudentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.student_item, null, false,
                component);
    }

    /**
     * The view must be the root of a student_item layout.
     */
    public static StudentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudentItemBinding) ViewDataBinding.bind(component, view, R.layout.student_item);
    }
}
