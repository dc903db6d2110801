/*
 * Binds a dialog layout for adding or editing an app entry to an IAppDialogViewModel. The layout
 * has two text inputs for a name and a URL, an icon card, a progress bar, three clickable image
 * views and an action button. Changes to the view model's seven observed fields, or to the view
 * model itself, set bits in mDirtyFlags through onFieldChange and setViewModel; executeBindings
 * later clears the flags and pushes only the affected values into the views. Text typed into the
 * two inputs is written back to the view model's name and url fields, and clicks are routed by id
 * through _internalCallbackOnClick to cancel, dismiss or submit.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel;
import com.milanor.authentication.ui.model.base.IActionViewModel;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.dialog.IAppDialogViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class DialogManageAppBindingImpl extends DialogManageAppBinding implements OnClickListener.Listener
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextInputEditText mboundView10;
    @NonNull
    private final TextInputEditText mboundView12;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Each listener reads the current text of its input and stores it in the matching
     * ObservableField. Both are installed once, in the 0x100 branch of executeBindings, through a
     * TextWatcher.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged;
    private InverseBindingListener mboundView12androidTextAttrChanged;
    /**
     * Pending work as a bit set: 0x1 loading, 0x2 url, 0x4 content description, 0x8 icon, 0x10
     * action enabled, 0x20 name, 0x40 accessibility actions, 0x80 view model replaced, 0x100
     * everything. Reads and writes happen inside synchronized (this) blocks.
     */
    private long mDirtyFlags;
    /**
     * These click listeners carry the ids that _internalCallbackOnClick switches on: mCallback17
     * is 1, mCallback18 is 2, mCallback19 is 3 and mCallback20 is 4.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback18;
    
    /**
     * Static accessor so the anonymous inverse listeners in the constructor can reach the private
     * input field; getUrlEditText does the same for mboundView12.
     */
    public static TextInputEditText getNameEditText(final DialogManageAppBindingImpl dialogManageAppBindingImpl) {
        return dialogManageAppBindingImpl.mboundView10;
    }
    
    public static TextInputEditText getUrlEditText(final DialogManageAppBindingImpl dialogManageAppBindingImpl) {
        return dialogManageAppBindingImpl.mboundView12;
    }
    
    public DialogManageAppBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings collects the layout's views into a 14-slot array, indexed 0 to 13 as the
        // private constructor reads it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, DialogManageAppBindingImpl.sIncludes, DialogManageAppBindingImpl.sViewsWithIds));
    }
    
    private DialogManageAppBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 7 tells the base class how many observed local fields to track, matching ids 0 to 6
        // used by onFieldChange and the registration calls in executeBindings.
        super(dataBindingComponent, view, 7, (MaterialButton)array[13], (CardView)array[4], (ConstraintLayout)array[3], (TextView)array[7], (TextInputLayout)array[9], (ProgressBar)array[8], (TextView)array[2], (TextInputLayout)array[11]);
        this.mboundView10androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs after each edit of the name input; when the view model or its name field is
                // null, the typed text is dropped without error.
                final String textString = TextViewBindingAdapter.getTextString(getNameEditText(DialogManageAppBindingImpl.this));
                final IAppDialogViewModel viewModel = DialogManageAppBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    final ObservableField<String> name = viewModel.getName();
                    if (name != null) {
                        name.set(textString);
                    }
                }
            }
        };
        this.mboundView12androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(getUrlEditText(DialogManageAppBindingImpl.this));
                final IAppDialogViewModel viewModel = DialogManageAppBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    final ObservableField<String> url = viewModel.getUrl();
                    if (url != null) {
                        url.set(textString);
                    }
                }
            }
        };
        // The binding starts with every bit set, and invalidateAll at the end of the constructor
        // then narrows the flags to 0x100.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to mark views for mapBindings; the root view instead
        // gets the binding itself through setRootTag.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.iconGroup.setTag(null);
        this.iconText.setTag(null);
        this.mboundView0 = (ScrollView)array[0];
        this.mboundView0.setTag(null);
        (this.mboundView1 = (ImageView)array[1]).setTag(null);
        (this.mboundView10 = (TextInputEditText)array[10]).setTag(null);
        (this.mboundView12 = (TextInputEditText)array[12]).setTag(null);
        (this.mboundView5 = (ImageView)array[5]).setTag(null);
        (this.mboundView6 = (ImageView)array[6]).setTag(null);
        this.name.setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        this.url.setTag(null);
        this.setRootTag(view);
        // The ids passed here are the sourceId values later received by _internalCallbackOnClick.
        this.mCallback17 = new OnClickListener(this, 1);
        this.mCallback19 = new OnClickListener(this, 3);
        this.mCallback20 = new OnClickListener(this, 4);
        this.mCallback18 = new OnClickListener(this, 2);
        // Sets only bit 0x100, which every mask in executeBindings includes, so the first pass
        // reads all values and also installs the listeners and fixed styling.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations can be handled in one pass.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, even 0x100 alone, is still waiting for executeBindings to clear
            // it.
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Each handler like this one sets one dirty bit for its observed field. fieldId 0 is the
     * whole-object change id reported by LiveData and ObservableField; any other id is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelProgress(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelUrl(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelContentDescription(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelIcon(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelActionEnabled(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelName(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelAccessibilityActions(final LiveData<List<IAccessibilityActionItemViewModel>> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings, for example 1 for the url field and 5 for the name field. A true result
     * tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelProgress((LiveData<Boolean>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelUrl((ObservableField<String>)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelContentDescription((LiveData<String>)object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelIcon((LiveData<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelActionEnabled((LiveData<Boolean>)object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelName((ObservableField<String>)object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelAccessibilityActions((LiveData<List<IAccessibilityActionItemViewModel>>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public void setViewModel(@Nullable final IAppDialogViewModel viewModel) {
        // The new model is stored before bit 0x80 is set. Because 0x80 is part of every field mask
        // in executeBindings, all seven observed values are re-read and re-registered against the
        // new model, while the listener wiring under 0x100 is not redone.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            this.setViewModel((IAppDialogViewModel)variable);
            return true;
        }
        return false;
    }
    
    /**
     * sourceId comes from the OnClickListener instances built in the constructor. Each branch does
     * nothing when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            // Id 4 is the action button; it calls submit on the same model, here typed as
            // IActionViewModel.
            case 4: {
                final IActionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.submit();
                    break;
                }
                break;
            }
            // Ids 3 and 2 belong to the image views mboundView6 and mboundView5, and both call
            // dismiss.
            case 3: {
                final IAppDialogViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                    break;
                }
                break;
            }
            case 2: {
                final IAppDialogViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                    break;
                }
                break;
            }
            // Id 1 belongs to mboundView1 and calls cancel instead of dismiss.
            case 1: {
                final IAppDialogViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.cancel();
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String nameText = null;
        List<IAccessibilityActionItemViewModel> accessibilityActions = null;
        int labelRes = 0;
        int titleRes = 0;
        boolean loading = false;
        String contentDescription = null;
        String urlText = null;
        String iconUrl = null;
        boolean actionEnabled = false;
        int actionTextRes = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IAppDialogViewModel viewModel = this.mViewModel;
        // Bits 0x1-0x40 mark the observed fields, 0x80 the view model, 0x100 a full rebind
        if ((0x1FFL & dirtyFlags) != 0x0L) {
            // Worked case: after setViewModel only 0x80 is set, and 0x80 & 0x181 is nonzero, so
            // this block runs. A full invalidate matches through 0x100. A lone name change (0x20)
            // skips it.
            if ((dirtyFlags & 0x181L) != 0x0L) {
                LiveData<Boolean> loadingLiveData = null;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                }
                // Re-registering slot 0 moves the observer to the current model's loading
                // LiveData, or drops it when the model is null.
                this.updateLiveDataRegistration(0, loadingLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so loading
                // defaults to off.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            }
            // These three resource ids come from plain getters that are not observed. They refresh
            // only when the model is replaced or on a full rebind, and stay 0 when there is no
            // model.
            if ((dirtyFlags & 0x180L) != 0x0L && viewModel != null) {
                actionTextRes = viewModel.getTitleRes();
                labelRes = viewModel.getLabel();
                titleRes = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                ObservableField<String> urlField = null;
                if (viewModel != null) {
                    urlField = viewModel.getUrl();
                }
                // Registering slot 1 is what routes later url changes to onChangeViewModelUrl
                // through onFieldChange.
                this.updateRegistration(1, urlField);
                if (urlField != null) {
                    urlText = urlField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0x0L) {
                LiveData<String> contentDescriptionLiveData = null;
                if (viewModel != null) {
                    contentDescriptionLiveData = viewModel.getContentDescription();
                }
                this.updateLiveDataRegistration(2, contentDescriptionLiveData);
                if (contentDescriptionLiveData != null) {
                    contentDescription = contentDescriptionLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0x0L) {
                LiveData<String> iconLiveData = null;
                if (viewModel != null) {
                    iconLiveData = viewModel.getIconLiveData();
                }
                this.updateLiveDataRegistration(3, iconLiveData);
                if (iconLiveData != null) {
                    iconUrl = iconLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                LiveData<Boolean> actionEnabledLiveData = null;
                if (viewModel != null) {
                    actionEnabledLiveData = viewModel.getActionEnabled();
                }
                this.updateLiveDataRegistration(4, actionEnabledLiveData);
                actionEnabled = ViewDataBinding.safeUnbox(actionEnabledLiveData != null ? actionEnabledLiveData.getValue() : null);
            }
            if ((0x1A0L & dirtyFlags) != 0x0L) {
                ObservableField<String> nameField = null;
                if (viewModel != null) {
                    nameField = viewModel.getName();
                }
                this.updateRegistration(5, nameField);
                if (nameField != null) {
                    nameText = nameField.get();
                }
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                LiveData<List<IAccessibilityActionItemViewModel>> accessibilityActionsLiveData = null;
                if (viewModel != null) {
                    accessibilityActionsLiveData = viewModel.getAccessibilityActions();
                }
                this.updateLiveDataRegistration(6, accessibilityActionsLiveData);
                if (accessibilityActionsLiveData != null) {
                    accessibilityActions = accessibilityActionsLiveData.getValue();
                }
            }
        }
        // The view-update phase tests the same masks as the read phase, so a view is touched only
        // when its value was just read.
        if ((0x190L & dirtyFlags) != 0x0L) {
            this.button.setEnabled(actionEnabled);
        }
        // Runs only on a full rebind. Click listeners, text watchers, the icon card radius and the
        // bold typeface on the two input layouts depend on nothing in the view model, so they are
        // set once.
        if ((0x100L & dirtyFlags) != 0x0L) {
            this.button.setOnClickListener(this.mCallback20);
            CardViewBindingAdapter.setRadiusPercent(this.icon, this.icon.getResources().getDimension(R.dimen.app_radius_percent));
            this.mboundView1.setOnClickListener(this.mCallback17);
            // After each edit, the watcher fires the inverse listener, which writes the text into
            // the model. The resulting field change sets 0x20 or 0x2 and writes the same text
            // back; the androidx setText adapter skips unchanged text, so typing does not loop.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, this.mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, this.mboundView12androidTextAttrChanged);
            this.mboundView5.setOnClickListener(this.mCallback18);
            this.mboundView6.setOnClickListener(this.mCallback19);
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.name);
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.url);
        }
        if ((dirtyFlags & 0x180L) != 0x0L) {
            // Uses the app's own TextViewBindingAdapter, not the androidx one, to set text by
            // resource id. actionTextRes came from getTitleRes and titleRes from getTitle.
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.button, actionTextRes);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.iconText, labelRes);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.title, titleRes);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            // While loading, the icon group is hidden and the progress bar is shown; when loading
            // turns false, both flip back.
            ViewBindingAdapter.setInvisible(this.iconGroup, loading);
            ViewBindingAdapter.setVisible(this.progress, loading);
        }
        if ((0x1A0L & dirtyFlags) != 0x0L) {
            // When no name field is available, nameText stays null and the text view is given null.
            TextViewBindingAdapter.setText(this.mboundView10, nameText);
        }
        if ((dirtyFlags & 0x182L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView12, urlText);
        }
        // The content description is set only on builds that report SDK level 4 or above; a null
        // value clears it.
        if ((dirtyFlags & 0x184L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mboundView5.setContentDescription(contentDescription);
        }
        if ((0x1C0L & dirtyFlags) != 0x0L) {
            // The accessibility actions go to mboundView5, the same image view that has the
            // content description and the dismiss click. The list is null when there is no model
            // or no value.
            ViewBindingAdapter.setAccessibilityActions(this.mboundView5, accessibilityActions, null);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            // Loads the icon URL into mboundView6 with a placeholder drawable that is fetched
            // again on every icon change. A null URL is passed on unchanged.
            ImageViewBindingAdapter.loadImage(this.mboundView6, iconUrl, null, AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_app_placeholder));
        }
    }
    
    static {
        // There are no included layouts and no id-only views, so mapBindings locates every view
        // from the layout's markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
