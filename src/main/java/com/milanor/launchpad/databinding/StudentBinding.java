/*
 * Gives typed access to the 24 views of the fragment_student layout, each in a final field, and
 * holds one IStudentViewModel. StudentBindingImpl, further down, is a subclass that fills these
 * fields from its mapped bindings array, implements setViewModel and pushes model values into the
 * views. Every inflate and bind factory ends in a ViewDataBinding call that is given
 * R.layout.fragment_student, and the result is cast to this type.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IStudentViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class StudentBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View dividerHorizontal;

    @NonNull
    public final View dividerVertical;

    /**
     * StudentBindingImpl sets its text from getEmail and shows or hides it according to getInfo.
     */
    @NonNull
    public final TextView email;

    @NonNull
    public final TextView emailLabel;

    /**
     * StudentBindingImpl sets this text from the view model's getPhoneText. Its visibility follows
     * getInfo, like the other values in the info group.
     */
    @NonNull
    public final TextView grade;

    @NonNull
    public final TextView gradesLabel;

    /**
     * StudentBindingImpl applies applyBoldTypeface to this layout once, on the pass that follows
     * invalidateAll.
     */
    @NonNull
    public final TextInputLayout input;

    @NonNull
    public final TextView loginResetInstruction;

    /**
     * Two-way. StudentBindingImpl copies every edit into the view model's password ObservableField
     * and writes that field back into this box whenever the field or the model changes.
     */
    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final TextView passwordInstruction;

    @NonNull
    public final TextView passwordLabel;

    @NonNull
    public final TextView passwordUseInstruction;

    /**
     * StudentBindingImpl gives it the list from the view model's getPictures on each model swap.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Clicks go to the view model's resetPasswords. Its enabled state comes from the view model's loading
     * LiveData.
     */
    @NonNull
    public final MaterialButton reset;

    @NonNull
    public final TextView resetInstruction;

    /**
     * StudentBindingImpl fills it from getStudentId. Both it and sourceIdLabel are shown or hidden
     * by getInfo.
     */
    @NonNull
    public final TextView sourceId;

    @NonNull
    public final TextView sourceIdLabel;

    @NonNull
    public final TextView stepOneLabel;

    @NonNull
    public final TextView stepTwoLabel;

    /**
     * StudentBindingImpl sets it from getTitle. Unlike the info group, it gets no visibility call.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final View underline;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView usernameLabel;

    /**
     * Written only by setViewModel in the subclass. It stays null until then, and the subclass
     * reads it at bind time and at click time.
     */
    @Bindable
    protected IStudentViewModel mViewModel;

    /**
     * The parameter order must match what StudentBindingImpl passes from its bindings array. Two
     * TextView arguments swapped would still compile and cast, but each would receive the wrong
     * view.
     */
    public StudentBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
            View dividerHorizontal, View dividerVertical, TextView email, TextView emailLabel, TextView grade,
            TextView gradesLabel, TextInputLayout input, TextView loginResetInstruction, TextInputEditText password,
            TextView passwordInstruction, TextView passwordLabel, TextView passwordUseInstruction,
            RecyclerView recyclerView, MaterialButton reset, TextView resetInstruction, TextView sourceId,
            TextView sourceIdLabel, TextView stepOneLabel, TextView stepTwoLabel, TextView title, View underline,
            TextView username, TextView usernameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.dividerHorizontal = dividerHorizontal;
        this.dividerVertical = dividerVertical;
        this.email = email;
        this.emailLabel = emailLabel;
        this.grade = grade;
        this.gradesLabel = gradesLabel;
        this.input = input;
        this.loginResetInstruction = loginResetInstruction;
        this.password = password;
        this.passwordInstruction = passwordInstruction;
        this.passwordLabel = passwordLabel;
        this.passwordUseInstruction = passwordUseInstruction;
        this.recyclerView = recyclerView;
        this.reset = reset;
        this.resetInstruction = resetInstruction;
        this.sourceId = sourceId;
        this.sourceIdLabel = sourceIdLabel;
        this.stepOneLabel = stepOneLabel;
        this.stepTwoLabel = stepTwoLabel;
        this.title = title;
        this.underline = underline;
        this.username = username;
        this.usernameLabel = usernameLabel;
    }

    /**
     * StudentBindingImpl's version stores the model, marks dirty bit 4 and requests a rebind, so
     * the views change on the next pass and not at once.
     */
    public abstract void setViewModel(@Nullable IStudentViewModel viewModel);

    @Nullable
    public IStudentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static StudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (StudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params.
     */
    @NonNull
    public static StudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student, null, false,
                component);
    }

    /**
     * The view must be the root of a fragment_student layout, because that id is handed to
     * ViewDataBinding.bind.
     */
    public static StudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_student);
    }
}
