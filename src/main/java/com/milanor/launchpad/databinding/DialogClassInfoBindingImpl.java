/*
 * Binds an IClassInfoViewModel to the class info dialog by observing six of its LiveData values,
 * one per local field id 0 to 5, and copying their current values into the text or visibility of
 * the views. setViewModel and the per-field change handlers each OR one bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock and re-reads
 * only the LiveData whose own bit is set, or all of them when the view-model bit 0x40 or
 * full-invalidate bit 0x80 is set. It then writes only the matching views. The students view takes
 * its text from the title LiveData and its visibility from the visible LiveData, so two groups
 * write to it.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IClassInfoViewModel;

public class DialogClassInfoBindingImpl extends DialogClassInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Guideline and divider carry no expressions, so they are found by id at slots 7 and 8;
        // the other views are found through binding tags.
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView headerView;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public DialogClassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 root, 1 header, 2 instructors, 3 period, 4 students, 5 sourceId, 6 progress
        // bar, 7 guideline, 8 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogClassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed LiveData: 0 title, 1 loading, 2 room, 3 visible, 4
        // teacher, 5 schedule.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.instructors.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // headerView and progressBar are bound only in this class, so they are held as private
        // fields here and not exposed by the base class.
        this.headerView = (android.widget.TextView) bindings[1];
        this.headerView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.period.setTag(null);
        this.sourceId.setTag(null);
        this.students.setTag(null);
        // The root is tagged with this binding, then a first bind is scheduled so every view gets
        // a value (null text, false visibility) before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every group mask (each contains 0xc0), so all six LiveData are
                // re-read and every bound view rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, telling the caller this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IClassInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IClassInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every group mask too, so a new view model moves all six observers and
            // refreshes every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the slots given to updateLiveDataRegistration in executeBindings; a change on
        // slot n sets bit 1<<n, e.g. slot 4 (teacher) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTeacherLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScheduleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        // fieldId 0 is a change of the LiveData value; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Bit 0x2 feeds the 0xc2 group, which refreshes the progress bar's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelRoomLiveData, int fieldId) {
        // Bit 0x4 feeds the 0xc4 group, which rewrites the sourceId text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Bit 0x8 feeds the 0xc8 group, which drives the visibility of both headerView and
        // students.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelTeacherLiveData, int fieldId) {
        // Bit 0x10 feeds the 0xd0 group, which rewrites the instructors text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelScheduleLiveData, int fieldId) {
        // Bit 0x20 feeds the 0xe0 group, which rewrites the period text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that lands during the bind sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataGet = null;
        java.lang.Boolean viewModelProgressGet = null;
        java.lang.String viewModelTeacherLiveDataGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRoomLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGet = null;
        boolean viewModelVisibleGetBoolean = false;
        boolean viewModelProgressGetBoolean = false;
        java.lang.String viewModelRoomLiveDataGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScheduleLiveData = null;
        java.lang.String viewModelScheduleLiveDataGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTeacherLiveData = null;
        com.milanor.launchpad.ui.binding.model.classes.IClassInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLiveData = null;

        // 0xff covers all eight bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group mask is its own bit plus 0xc0; here 0xc1 = 0x80 | 0x40 | 0x1, so a full
            // invalidate, a new view model or a title change re-reads the title.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Moves slot 0's observer to the current LiveData, dropping any on a previous
                    // view model's; null leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);


                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGet = viewModelTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelProgress);


                    // A null view model, null LiveData or unset value leaves the Boolean null, and
                    // safeUnbox turns that into false.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGet = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomLiveData
                        viewModelRoomLiveData = viewModel.getRoomLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelRoomLiveData);


                    if (viewModelRoomLiveData != null) {
                        // read viewModel.roomLiveData.getValue()
                        viewModelRoomLiveDataGet = viewModelRoomLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisibleLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelVisible);


                    // As with loading, a missing value unboxes to false, and that false goes to
                    // both headerView and students.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGet = viewModelVisible.getValue();
                    }


                    // read safeUnbox(viewModel.visible.getValue())
                    viewModelVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
            }
            // 0xd0 = 0xc0 | 0x10, the teacher bit.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teacherLiveData
                        viewModelTeacherLiveData = viewModel.getTeacherLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelTeacherLiveData);


                    if (viewModelTeacherLiveData != null) {
                        // read viewModel.teacherLiveData.getValue()
                        viewModelTeacherLiveDataGet = viewModelTeacherLiveData.getValue();
                    }
            }
            // 0xe0 = 0xc0 | 0x20, the schedule bit.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleLiveData
                        viewModelScheduleLiveData = viewModel.getScheduleLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelScheduleLiveData);


                    if (viewModelScheduleLiveData != null) {
                        // read viewModel.scheduleLiveData.getValue()
                        viewModelScheduleLiveDataGet = viewModelScheduleLiveData.getValue();
                    }
            }
        }
        // The write phase reuses the read-phase masks, so a view is written only when its value
        // was re-read. For example, if only the teacher LiveData emits, the flags are 0x10. Then
        // 0x10 & 0xd0 is nonzero but 0x10 & 0xc1 is zero, so only instructors changes.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructors, viewModelTeacherLiveDataGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // One flag sets both views, so the header and students show or hide together.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.headerView, viewModelVisibleGetBoolean);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.students, viewModelVisibleGetBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The progress bar follows the loading value.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progressBar, viewModelProgressGetBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The period text comes from the schedule LiveData; a null value is passed through as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period, viewModelScheduleLiveDataGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The sourceId text comes from the room LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceId, viewModelRoomLiveDataGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // students' visibility was written above in the same pass, so this write changes only
            // its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.students, viewModelTitleLiveDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.roomLiveData
        flag 3 (0x8L): viewModel.visible
        flag 4 (0x10L): viewModel.teacherLiveData
        flag 5 (0x20L): viewModel.scheduleLiveData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
