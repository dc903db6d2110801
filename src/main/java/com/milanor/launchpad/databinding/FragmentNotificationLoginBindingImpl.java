/*
 * Keeps the login notification screen in step with an ILoginNotificationViewModel. Four of its
 * LiveData values drive a progress bar's visibility, the title text, the info text and HTML loaded
 * into a WebView. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the sections whose masks they hit. Each section re-registers its LiveData in a
 * fixed slot from 0 to 3, and onFieldChange maps those same slot numbers back to dirty bits, so
 * slots, bits and masks must change together.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.WebViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.notifications.ILoginNotificationViewModel;

/**
 * Binds an ILoginNotificationViewModel to the login notification layout. Dirty bits in
 * mDirtyFlags: 0x1 progress, 0x2 result, 0x4 info, 0x8 messageState, 0x10 view model replaced, 0x20 full
 * invalidate. 0x3f is every bit.
 */
public class FragmentNotificationLoginBindingImpl extends FragmentNotificationLoginBinding {

    /**
     * Both are null, so the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Progress bar whose visibility follows the Boolean from the view model's getLoading LiveData.
     */
    @NonNull
    private final ProgressBar mboundView3;

    public FragmentNotificationLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views indexed as the casts below use them: 0 the root, 1 the
        // title, 2 the info text, 3 the progress bar and 4 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases in onFieldChange and
        // slots 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (WebView) bindings[4]
            );
        // Clears the binding tags the layout put on each bound view; the root instead gets the
        // binding itself as its tag through setRootTag.
        this.info.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first executeBindings fill every view even before a view
        // model is set. With none set, both texts get null, the bar is hidden and the web view
        // gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 is in every section mask in executeBindings
                // and so already covers any bit it drops.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value that stands
            // until the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not an
        // ILoginNotificationViewModel fails the cast with ClassCastException, while null passes
        // and clears the view model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ILoginNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ILoginNotificationViewModel ViewModel) {
        // Bit 0x10 is in all four section masks, so a new view model recomputes every view and
        // moves all four slots to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Returning true lets the base class schedule a rebind; an unknown slot returns false and
        // nothing more happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResult((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfo((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageState((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
        // fieldId 0 stands for the whole value changing. Any other field id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(LiveData<String> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(LiveData<String> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageState(LiveData<String> ViewModelMessageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a change arriving while this method
            // runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelResultGet = null;
        LiveData<String> viewModelMessageState = null;
        LiveData<String> viewModelInfo = null;
        LiveData<?> viewModelResult = null;
        ILoginNotificationViewModel viewModel = mViewModel;
        boolean viewModelProgressGetValue = false;
        LiveData<Boolean> viewModelProgress = null;
        Boolean viewModelProgressGet = null;
        String viewModelMessageStateGetValue = null;
        String viewModelInfoGetValue = null;

        // 0x3f covers every bit, so this block runs whenever anything is dirty. The view updates
        // below use the same masks as the reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is progress, view model replaced and full invalidate. Example: a progress
            // change sets only 0x1, so only this section and the progress bar update run.
            // setViewModel sets 0x10, which is in all four masks, so every section runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.progress
                    viewModelProgress = null;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);



                    if (viewModelJavaLangObjectNull) {


                        viewModelProgress = viewModel.getLoading();
                    }
                    // Each pass moves the observer in slot 0 to the current LiveData. With a null
                    // view model, null is passed and slot 0 observes nothing.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // A missing LiveData or a null value leaves viewModelProgressGet null, which
                    // safeUnbox turns into false, so the progress bar is hidden.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGet = viewModelProgress.getValue();
                    }


                    // read viewModel.progress.getValue().booleanValue()
                    viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgressGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    // read viewModel.result
                    viewModelResult = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelResult = viewModel.getResult();
                    }
                    updateLiveDataRegistration(1, viewModelResult);


                    // Objects.toString keeps a null value null and turns any other value into its
                    // string form, since the result LiveData is held here only as LiveData<?>.
                    if (viewModelResult != null) {
                        // read viewModel.result.getValue()
                        viewModelResultGet = java.util.Objects.toString(viewModelResult.getValue(), null);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    // read viewModel.info
                    viewModelInfo = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelInfo = (androidx.lifecycle.LiveData) viewModel.getInfo();
                    }
                    updateLiveDataRegistration(2, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.getValue()
                        viewModelInfoGetValue = viewModelInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    // read viewModel.messageState
                    viewModelMessageState = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelMessageState = viewModel.getMessageState();
                    }
                    updateLiveDataRegistration(3, viewModelMessageState);


                    if (viewModelMessageState != null) {
                        // read viewModel.messageState.getValue()
                        viewModelMessageStateGetValue = viewModelMessageState.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as the section that
        // read its value, so a view whose bits are clear is not touched.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.info, viewModelInfoGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the progress bar for true and hides it for false, including the false that
            // safeUnbox gives for a missing value.
            ViewBindingAdapter.setVisible(this.mboundView3, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The title shows the result string, or null when the view model, its result LiveData
            // or its value is missing.
            TextViewBindingAdapter.setText(this.title, viewModelResultGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // viewModelMessageStateGetValue is null when the view model, its messageState LiveData or its value is
            // missing, and it is passed on as null.
            WebViewBindingAdapter.loadHtml(this.webview, viewModelMessageStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
