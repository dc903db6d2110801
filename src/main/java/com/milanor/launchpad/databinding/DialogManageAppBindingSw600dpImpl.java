/*
 * Binds the wide-screen app dialog layout to an IAppDialogViewModel. Twelve views are taken from
 * the inflated layout, and seven observable values from the view model are tracked as local field
 * ids 0 to 6. Each change sets one bit in mDirtyFlags through onFieldChange, and executeBindings
 * later takes a snapshot of those bits and refreshes only the views whose masks match. Setting a
 * view model sets bit 128 and a full invalidate sets bit 256; both bits are in every mask, so
 * either one refreshes every value. Text typed into the url and name fields flows back into the
 * view model's ObservableFields, and three click sources route through _internalCallbackOnClick to
 * dismiss or submit.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

/**
 * Implements the click callback so the three OnClickListener wrappers built in the constructor can
 * report their source id back to this binding.
 */
public class DialogManageAppBindingSw600dpImpl extends DialogManageAppBinding implements OnClickListener.Listener {

    /**
     * Both tables are set to null in the static block, so mapBindings finds every view by its
     * binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextInputEditText urlEditText;
    @NonNull
    private final ImageView closeImage;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextInputEditText nameEditText;
    /**
     * These three wrappers carry source ids 3, 1 and 2, and they are attached to their views only
     * when bit 256 is set in executeBindings.
     */
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * These are the two-way listeners handed to the text watchers; each reads the edit text's
     * current string and writes it into the matching view model field.
     */
    private InverseBindingListener urlTextChangedListener;
    private InverseBindingListener nameTextChangedListener;
    /**
     * A bit set of pending work: bits 1 to 64 are the seven observed values, 128 is a new view
     * model and 256 is a full invalidate; every read and write is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public DialogManageAppBindingSw600dpImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps the view tree into a 12-slot array, indexed 0 to 11, which the private constructor
        // casts into individual views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DialogManageAppBindingSw600dpImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 7 as the local field count, one slot for each observed value id 0 to 6 used by
        // onFieldChange.
        super(dataBindingComponent, view, 7, (MaterialButton) bindings[11], (CardView) bindings[2], null, (TextView) bindings[5], (TextInputLayout) bindings[7], (ProgressBar) bindings[6], (TextView) bindings[1], (TextInputLayout) bindings[9]);
        this.urlTextChangedListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(DialogManageAppBindingSw600dpImpl.this.urlEditText);
                IAppDialogViewModel viewModel = DialogManageAppBindingSw600dpImpl.this.mViewModel;
                // If there is no view model, or it has no url field, the typed text is dropped
                // rather than stored.
                if (viewModel != null) {
                    ObservableField url = viewModel.getUrl();
                    if (url != null) {
                        // Setting the field fires onFieldChange id 1, which sets bit 2 and later
                        // calls setText with the same string; the androidx text adapter leaves the
                        // view alone when the text is unchanged, so this does not loop.
                        url.set(text);
                    }
                }
            }
        };
        this.nameTextChangedListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(DialogManageAppBindingSw600dpImpl.this.nameEditText);
                IAppDialogViewModel viewModel = DialogManageAppBindingSw600dpImpl.this.mViewModel;
                if (viewModel != null) {
                    ObservableField name = viewModel.getName();
                    if (name != null) {
                        name.set(text);
                    }
                }
            }
        };
        // The -1 is replaced at once by invalidateAll at the end of the constructor, which leaves
        // only bit 256 set.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find each view.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.iconText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlEditText = (TextInputEditText) bindings[10];
        this.urlEditText.setTag(null);
        this.closeImage = (ImageView) bindings[3];
        this.closeImage.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.nameEditText = (TextInputEditText) bindings[8];
        this.nameEditText.setTag(null);
        this.name.setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        this.url.setTag(null);
        setRootTag(view);
        // Source ids are 3 for the button, 1 for the close image and 2 for the icon image,
        // matching the branches in _internalCallbackOnClick.
        this.submitClickListener = new OnClickListener(this, 3);
        this.closeClickListener = new OnClickListener(this, 1);
        this.backClickListener = new OnClickListener(this, 2);
        // Schedules the first full pass; nothing is shown from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, for example after a field change that has not
            // been bound yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 256 is enough, because every mask in executeBindings includes it.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Maps each local field id to its own dirty bit: id n sets bit 1 << n, so id 4 (the enabled
     * value) sets 16. Unknown ids return false, so no rebind is requested.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelUrl((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelContentDescription((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelIcon((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelActionEnabled((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelAccessibilityActions((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelProgress(LiveData<Boolean> liveData, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit; any other property id is ignored.
        // The same rule holds for the six handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelUrl(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelContentDescription(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelActionEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelAccessibilityActions(LiveData<List<IAccessibilityActionItemViewModel>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 8 and routes it to setViewModel; any other id returns false so
        // the caller knows it was not handled.
        if (8 != variableId) {
            return false;
        }
        setViewModel((IAppDialogViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable IAppDialogViewModel viewModel) {
        // Sets bit 128, which every per-value mask includes, so each getter is read again and each
        // registration moves to the new view model's observables. The field itself is written
        // before the lock is taken.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so changes that arrive while binding
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IAppDialogViewModel viewModel = this.mViewModel;
        List accessibilityActions;
        String contentDescription;
        String iconUrl;
        String nameText;
        int labelRes;
        int titleRes;
        String urlText;
        boolean actionEnabled;
        boolean loading;
        int actionTextRes;
        // 511 covers bits 1 through 256; when no bit is set, every value keeps its default and no
        // view is touched below.
        if ((511 & dirtyFlags) != 0) {
            // Mask 385 is 256 + 128 + 1, so the loading value is read again on a full invalidate,
            // a new view model or a loading change.
            if ((dirtyFlags & 385) != 0) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                // Registering id 0 again moves the observation to the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, loadingLiveData);
                // safeUnbox turns a null Boolean into false, so missing data reads as not loading.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
            // Mask 384 has no field bit: these resource ids are read once per view model or full
            // invalidate and are never observed. With no view model they fall back to 0.
            if ((dirtyFlags & 384) != 0 && viewModel != null) {
                actionTextRes = viewModel.getTitleRes();
                labelRes = viewModel.getLabel();
                titleRes = viewModel.getTitle();
            } else {
                actionTextRes = 0;
                labelRes = 0;
                titleRes = 0;
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableField urlField;
                if (viewModel != null) {
                    urlField = viewModel.getUrl();
                } else {
                    urlField = null;
                }
                // Registration id 1 ties changes to the url field to onChangeViewModelUrl and bit
                // 2.
                updateRegistration(1, urlField);
                if (urlField != null) {
                    urlText = (String) urlField.get();
                } else {
                    urlText = null;
                }
            } else {
                urlText = null;
            }
            if ((dirtyFlags & 388) != 0) {
                LiveData contentDescriptionLiveData;
                if (viewModel != null) {
                    contentDescriptionLiveData = viewModel.getContentDescription();
                } else {
                    contentDescriptionLiveData = null;
                }
                updateLiveDataRegistration(2, contentDescriptionLiveData);
                if (contentDescriptionLiveData != null) {
                    contentDescription = (String) contentDescriptionLiveData.getValue();
                } else {
                    contentDescription = null;
                }
            } else {
                contentDescription = null;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData iconLiveData;
                if (viewModel != null) {
                    iconLiveData = viewModel.getIconLiveData();
                } else {
                    iconLiveData = null;
                }
                updateLiveDataRegistration(3, iconLiveData);
                if (iconLiveData != null) {
                    iconUrl = (String) iconLiveData.getValue();
                } else {
                    iconUrl = null;
                }
            } else {
                iconUrl = null;
            }
            if ((dirtyFlags & 400) != 0) {
                LiveData actionEnabledLiveData;
                if (viewModel != null) {
                    actionEnabledLiveData = viewModel.getProgress();
                } else {
                    actionEnabledLiveData = null;
                }
                updateLiveDataRegistration(4, actionEnabledLiveData);
                // Read from getProgress and registered as id 4, so a change sets bit 16; a null
                // value unboxes to false, which leaves the button disabled.
                actionEnabled = ViewDataBinding.safeUnbox(actionEnabledLiveData != null ? (Boolean) actionEnabledLiveData.getValue() : null);
            } else {
                actionEnabled = false;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField nameField;
                if (viewModel != null) {
                    nameField = viewModel.getName();
                } else {
                    nameField = null;
                }
                updateRegistration(5, nameField);
                if (nameField != null) {
                    nameText = (String) nameField.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((dirtyFlags & 448) != 0) {
                LiveData accessibilityActionsLiveData;
                if (viewModel != null) {
                    accessibilityActionsLiveData = viewModel.getAccessibilityActions();
                } else {
                    accessibilityActionsLiveData = null;
                }
                updateLiveDataRegistration(6, accessibilityActionsLiveData);
                if (accessibilityActionsLiveData != null) {
                    accessibilityActions = (List) accessibilityActionsLiveData.getValue();
                } else {
                    accessibilityActions = null;
                }
            } else {
                accessibilityActions = null;
            }
        } else {
            accessibilityActions = null;
            actionTextRes = 0;
            actionEnabled = false;
            labelRes = 0;
            titleRes = 0;
            loading = false;
            urlText = null;
            contentDescription = null;
            iconUrl = null;
            nameText = null;
        }
        // 400 is 256 + 128 + 16, so a change to the enabled value alone touches only the button.
        if ((400 & dirtyFlags) != 0) {
            this.button.setEnabled(actionEnabled);
        }
        // Bit 256 alone gates this block: listeners, watchers, the icon radius and the bold
        // typefaces are set once per full invalidate, not on each value change.
        if ((256 & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.submitClickListener);
            CardViewBindingAdapter.setRadiusPercent(this.icon, this.icon.getResources().getDimension(R.dimen.app_radius_percent));
            // The inverse listener is the only callback given, so the watcher reports each text
            // change to urlTextChangedListener.
            TextViewBindingAdapter.setTextWatcher(this.urlEditText, null, null, null, this.urlTextChangedListener);
            this.closeImage.setOnClickListener(this.closeClickListener);
            this.iconImage.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameTextChangedListener);
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.name);
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.url);
        }
        // Resource ids of 0 are passed on unchanged when no view model is set; how a zero id is
        // shown depends on setTextResource.
        if ((dirtyFlags & 384) != 0) {
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.button, actionTextRes);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.iconText, labelRes);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.title, titleRes);
        }
        // One loading flag drives three views: while it is true the icon and its label are hidden
        // and the progress bar is shown, and loading=false reverses all three.
        if ((dirtyFlags & 385) != 0) {
            ViewBindingAdapter.setInvisible(this.icon, loading);
            ViewBindingAdapter.setInvisible(this.iconText, loading);
            ViewBindingAdapter.setVisible(this.progress, loading);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.urlEditText, urlText);
        }
        // The content description is applied only when the build SDK level is at least 4.
        if ((dirtyFlags & 388) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.closeImage.setContentDescription(contentDescription);
        }
        if ((448 & dirtyFlags) != 0) {
            // A null list is passed when there is no view model or no value.
            ViewBindingAdapter.setAccessibilityActions(this.closeImage, accessibilityActions, null);
        }
        if ((392 & dirtyFlags) != 0) {
            ImageView imageView = this.iconImage;
            // The placeholder drawable is passed along with the icon url, including when the url
            // is null.
            ImageViewBindingAdapter.loadImage(imageView, iconUrl, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_app_placeholder));
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, nameText);
        }
    }

    /**
     * Receives clicks from the three wrappers by source id: 1 and 2 both dismiss and 3 submits,
     * and each does nothing when no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        if (sourceId == 1) {
            IAppDialogViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.dismiss();
            }
        } else if (sourceId == 2) {
            IAppDialogViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.dismiss();
            }
        } else if (sourceId == 3) {
            // The view model is used here through IActionViewModel, so the type of mViewModel must
            // extend that interface.
            IActionViewModel actionViewModel = this.mViewModel;
            if (actionViewModel != null) {
                actionViewModel.submit();
            }
        }
    }

    static {
        // With no includes and no id table, every view is located by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
