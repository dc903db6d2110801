/*
 * Connects the fragment_student views to an IStudentViewModel through dirty bits. Setters and
 * observer callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the model values those bits cover and pushes
 * them into the views. The password box is two-way: an InverseBindingListener copies edits into
 * the model's password ObservableField, which is observed in slot 0, so a change to the field
 * writes back into the box. The loading LiveData, observed in slot 1, sets whether the reset
 * button is enabled, and clicks on that button call resetPasswords.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.classes.IStudentViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class StudentBindingImpl extends StudentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * The single click listener, created in the constructor with this binding as the Listener and
     * source id 1. It is attached to reset on the first pass.
     */
    @Nullable
    private final View.OnClickListener mCallback26;

    /**
     * Registered on password by executeBindings under bit 8. It copies the current text into the
     * model's password field and does nothing when the model or the field is null. Setting the
     * field fires slot 0, which marks bit 1, and the next pass writes the field's value back into
     * the box.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(password);
            IStudentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getPasswordField();
                if (field != null) { field.set(text); }
            }
        }
    };
    // Bits: 1 = password field, 2 = enabled data, 4 = view model, 8 = initial binding
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views that carry only an id are found by that id and placed at indices 15 to 24 of the
        // bindings array. Indices 0 to 14 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.password_label, 16);
        sViewsWithIds.put(R.id.divider_horizontal, 17);
        sViewsWithIds.put(R.id.underline, 18);
        sViewsWithIds.put(R.id.step_one_label, 19);
        sViewsWithIds.put(R.id.password_instruction, 20);
        sViewsWithIds.put(R.id.login_reset_instruction, 21);
        sViewsWithIds.put(R.id.step_two_label, 22);
        sViewsWithIds.put(R.id.reset_instruction, 23);
        sViewsWithIds.put(R.id.password_use_instruction, 24);
    }

    public StudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 25 entries, which covers the highest index, 24, in
        // sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private StudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets up two observable slots: 0 for the password field and 1 for the loading
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (Barrier) bindings[15], (View) bindings[17], (View) bindings[7],
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[6],
                (TextInputLayout) bindings[12], (TextView) bindings[21], (TextInputEditText) bindings[13],
                (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[24],
                (RecyclerView) bindings[1], (MaterialButton) bindings[14], (TextView) bindings[23],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[22],
                (TextView) bindings[2], (View) bindings[18], (TextView) bindings[9], (TextView) bindings[4]);
        // Views found by tag have the tag reset to null here. The views found by id, at indices 15
        // to 24, are left as they are.
        dividerVertical.setTag(null);
        email.setTag(null);
        emailLabel.setTag(null);
        grade.setTag(null);
        gradesLabel.setTag(null);
        input.setTag(null);
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        password.setTag(null);
        recyclerView.setTag(null);
        reset.setTag(null);
        sourceId.setTag(null);
        sourceIdLabel.setTag(null);
        title.setTag(null);
        username.setTag(null);
        usernameLabel.setTag(null);
        // Records this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. Bit 8 alone is enough, because 8
        // falls inside masks 12, 13 and 14 and so every value branch runs, and the one-time
        // listener setup runs too.
        synchronized (this) { mDirtyFlags = 8; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) { setViewModel((IStudentViewModel) variable); }
        else { variableSet = false; }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IStudentViewModel viewModel) {
        // The model is stored before the bit is set, so the rebind reads the new model. Bit 4
        // matches masks 12, 13 and 14 but not 8, so the listeners are not set up again.
        mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 4; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings used when it registered the object.
        // Returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        case 1:
            return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        // Only field id 0, a change to the whole object, sets bit 1. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 1; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { mDirtyFlags |= 2; }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> passwordField = null;
        String title = null;
        String email = null;
        boolean viewModelInfo = false;
        boolean viewModelEnabledGetValue = false;
        String passwordViewModelPasswordGet = null;
        LiveData<Boolean> viewModelEnabled = null;
        String studentId = null;
        IStudentViewModel viewModel = mViewModel;
        ArrayList messages = null;
        String username = null;
        String phoneText = null;
        // 15 is the union of all four bits. For example, a password edit sets only bit 1: 1 & 13
        // is nonzero, but 1 & 12 and 1 & 14 are 0, so only the password field is read again.
        if ((dirtyFlags & 15L) != 0) {
            // Mask 12 means a model swap or the first pass. With a null model these locals stay
            // null or false, so the texts are cleared and the info group gets false.
            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    phoneText = viewModel.getPhoneText();
                    studentId = viewModel.getStudentId();
                    username = viewModel.getUsername();
                    email = viewModel.getEmail();
                    title = viewModel.getTitle();
                    viewModelInfo = viewModel.getInfo();
                    messages = viewModel.getPictures();
                }
            }
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    passwordField = viewModel.getPasswordField();
                }
                // This runs even when passwordField is null, so a field observed under an earlier
                // model is unregistered from slot 0.
                updateRegistration(0, passwordField);
                if (passwordField != null) { passwordViewModelPasswordGet = passwordField.get(); }
            }
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getLoadingLiveData();
                }
                // Passing null unregisters slot 1 the same way. LiveData updates reach
                // onFieldChange only while the binding has a lifecycle owner.
                updateLiveDataRegistration(1, viewModelEnabled);
                Boolean loading = null;
                if (viewModelEnabled != null) { loading = viewModelEnabled.getValue(); }
                // safeUnbox turns a null value, or a missing LiveData, into false, so reset stays
                // disabled until the LiveData holds true.
                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(loading);
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // Every view in the info group, along with dividerVertical, gets the same getInfo
            // flag. The title is left out of this visibility call.
            ViewBindingAdapter.setVisible(this.dividerVertical, viewModelInfo);
            TextViewBindingAdapter.setText(this.email, email);
            ViewBindingAdapter.setVisible(this.email, viewModelInfo);
            ViewBindingAdapter.setVisible(this.emailLabel, viewModelInfo);
            TextViewBindingAdapter.setText(this.grade, phoneText);
            ViewBindingAdapter.setVisible(this.grade, viewModelInfo);
            ViewBindingAdapter.setVisible(this.gradesLabel, viewModelInfo);
            RecyclerViewBindingAdapter.setItems(this.recyclerView, messages);
            TextViewBindingAdapter.setText(this.sourceId, studentId);
            ViewBindingAdapter.setVisible(this.sourceId, viewModelInfo);
            ViewBindingAdapter.setVisible(this.sourceIdLabel, viewModelInfo);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.username, username);
            ViewBindingAdapter.setVisible(this.username, viewModelInfo);
            ViewBindingAdapter.setVisible(this.usernameLabel, viewModelInfo);
        }
        // These run only under bit 8, so they happen once per invalidateAll and not on each model
        // swap.
        if ((dirtyFlags & 8) != 0) {
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.input);
            // The three null arguments leave the before, on and after text callbacks unset. Only
            // the inverse listener is told about edits.
            TextViewBindingAdapter.setTextWatcher(password, null, null, null, passwordandroidTextAttrChanged);
            reset.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(password, passwordViewModelPasswordGet);
        }
        if ((dirtyFlags & 14) != 0) {
            // The button's enabled state takes the LiveData's value as it is: true enables reset.
            reset.setEnabled(viewModelEnabledGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mViewModel is read at click time, so the current model gets the call, and with no model
        // the click does nothing. sourceId is not checked, because mCallback26 is the only
        // callback created here.
        IStudentViewModel viewModel = mViewModel;
        if (viewModel != null) { viewModel.resetPasswords(); }
    }
}
