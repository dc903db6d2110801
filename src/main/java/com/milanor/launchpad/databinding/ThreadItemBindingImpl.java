/*
 * Binds one thread row: it pushes an IThreadItemViewModel's text, image, visibility, list and
 * accessibility values into the row's views, writes text typed into the editor field back to the
 * view model's body field, and turns clicks on four views into view model calls. Every change is
 * recorded as one bit in mDirtyFlags: six observed values set bits 0x1 to 0x20, setViewModel sets
 * 0x40 and invalidateAll sets 0x80. executeBindings takes and clears those bits, re-reads only
 * what the set bits cover, re-registers observers in slots 0 to 5 and then updates the matching
 * views. Clicks go through OnClickListener objects that call back into _internalCallbackOnClick
 * with the id each was built with.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.classes.IMessageItemViewModel;
import com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ThreadItemBindingImpl extends ThreadItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id instead: barrier lands in slot 17 and reply
        // in slot 18 of the 19-slot array the constructor fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.reply, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final CircleImageView authorAvatar;
    @NonNull
    private final TextInputEditText editorText;
    // listeners
    private androidx.databinding.InverseBindingListener editorTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits editorText and copies its text into the view model's body
        // field, the same ObservableField that executeBindings reads in slot 5, which makes the
        // editor two-way. If there is no view model, or its body field is null, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.editor.get()
            //         is viewModel.editor.set(text)
            java.lang.String text = TextViewBindingAdapter.getTextString(editorText);
            // localize variables for thread safety
            com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelBody = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBody = viewModel.getBodyField();

                if (viewModelBody != null) {
                    viewModelBody.set(text);
                }
            }
        }
    };
    // state field
    private long mDirtyFlags = -1L;
    /**
     * Each of the four click listeners is an OnClickListener built with this binding and a fixed
     * id. They are final and are attached only in the 0x80 section of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnPinListener;
    @Nullable
    private final android.view.View.OnClickListener mOnOpenListener;
    @Nullable
    private final android.view.View.OnClickListener mOnDeleteListener;
    @Nullable
    private final android.view.View.OnClickListener mOnSaveListener;

    /**
     * mapBindings walks root and fills 19 slots before the private constructor casts them: tagged
     * views take slots 0 to 16, and the two id-only views take 17 and 18.
     */
    public ThreadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ThreadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, matching cases 0 to 5 of onFieldChange. Each cast
        // assumes the layout puts a view of that type at that slot index.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            );
        this.avatar.setTag(null);
        this.date.setTag(null);
        this.delete.setTag(null);
        this.down.setTag(null);
        this.edit.setTag(null);
        this.editor.setTag(null);
        this.forward.setTag(null);
        this.icon.setTag(null);
        // rootLayout, authorAvatar and editorText come from slots 0, 12 and 14 and are not passed
        // to the base constructor, so only this class holds them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorAvatar = (CircleImageView) bindings[12];
        this.authorAvatar.setTag(null);
        this.editorText = (TextInputEditText) bindings[14];
        this.editorText.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.replies.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        mOnSaveListener = new com.milanor.launchpad.generated.callback.OnClickListener(this, 3);
        mOnPinListener = new com.milanor.launchpad.generated.callback.OnClickListener(this, 4);
        mOnDeleteListener = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        mOnOpenListener = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass. Its 0x80 bit attaches the click listeners and the text watcher
        // and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Every section mask in
                // executeBindings includes 0x80 (0xc1, 0xc2, 0xc0 and so on), so this one bit
                // refreshes everything, and it is the only bit that opens the listener section.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel ViewModel) {
        // The field is assigned first, then 0x40 is added under the lock. Because every section
        // mask includes 0x40, a new view model, or null, makes the next pass re-read every value
        // and move all six observer registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration or updateRegistration, and each case sets bit 1 << slot. A
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAccessibilityActions((androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IMessageItemViewModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelStateDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEditor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Any other property id returns false
        // and leaves the flags alone; the five handlers below follow the same rule with their own
        // bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelAccessibilityActions(androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>> ViewModelAccessibilityActions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IMessageItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelStateDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelStateDescription, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelEditor(androidx.databinding.ObservableField<java.lang.String> ViewModelEditor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IThreadItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMessage = null;
        boolean viewModelIsRead = false;
        boolean viewModelIsPinned = false;
        boolean viewModelNotRead = false;
        java.lang.String viewModelTimeText = null;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAuthorText = null;
        LiveData<Boolean> viewModelProgress = null;
        boolean viewModelProgressGetValue = false;
        boolean viewModelNotProgress = false;
        LiveData<Boolean> viewModelEmpty = null;
        boolean viewModelNotEmpty = false;
        LiveData<List<IAccessibilityActionItemViewModel>> viewModelAccessibilityActions = null;
        List<IAccessibilityActionItemViewModel> viewModelAccessibilityActionsGetValue = null;
        LiveData<List<IMessageItemViewModel>> viewModelItems = null;
        List<IMessageItemViewModel> viewModelItemsGetValue = null;
        LiveData<String> viewModelStateDescription = null;
        java.lang.String viewModelStateDescriptionGetValue = null;
        ObservableField<String> viewModelEditor = null;
        java.lang.String viewModelEditorGet = null;

        // 0xff covers all eight bits. Each section below tests its own bit plus 0xc0, so a change
        // in only the progress LiveData (0x1) re-reads progress alone, while 0x40 or 0x80 re-reads
        // everything.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.progress
                    if ((viewModel) != (null)) {
                        viewModelProgress = viewModel.getLoading();
                    }
                    // Slot 0 ties later changes of this LiveData to onChangeViewModelProgress.
                    // Passing null when there is no view model removes the earlier observer from
                    // that slot.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
                // read !viewModel.progress.getValue()
                viewModelNotProgress = ViewDataBinding.safeUnbox(!viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.empty
                    if ((viewModel) != (null)) {
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelEmpty);


                // read !viewModel.empty.getValue()
                viewModelNotEmpty = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null));
            }
            // These are plain getters and are not observed. They are re-read only on 0x40 or 0x80,
            // so a change to isPinned alone does not reach the views until one of those bits is
            // set.
            if ((dirtyFlags & 0xc0L) != 0) {


                if ((viewModel) != (null)) {




                    viewModelMessage = viewModel.getMessage();
                    // With no view model, isExpanded stays false and viewModelNotRead becomes
                    // true. forward then receives true, while avatar, down, editor, recyclerView
                    // and send receive false.
                    viewModelIsRead = viewModel.isExpanded();
                    viewModelIsPinned = viewModel.isPinned();
                    viewModelTimeText = viewModel.getTimeText();
                    viewModelIcon = viewModel.getIcon();
                    viewModelName = viewModel.getName();
                    viewModelAuthorText = viewModel.getAuthorText();
                }


                // read !viewModel.isExpanded()
                viewModelNotRead = !viewModelIsRead;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.accessibilityActions
                    if ((viewModel) != (null)) {
                        viewModelAccessibilityActions = viewModel.getAccessibilityActions();
                    }
                    updateLiveDataRegistration(2, viewModelAccessibilityActions);


                    // A null LiveData, or one with no value yet, passes a null list to the
                    // adapter.
                    if (viewModelAccessibilityActions != null) {
                        viewModelAccessibilityActionsGetValue = viewModelAccessibilityActions.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.items
                    if ((viewModel) != (null)) {
                        viewModelItems = viewModel.getReplies();
                    }
                    updateLiveDataRegistration(3, viewModelItems);


                    if (viewModelItems != null) {
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.stateDescription
                    if ((viewModel) != (null)) {
                        viewModelStateDescription = viewModel.getStateDescription();
                    }
                    updateLiveDataRegistration(4, viewModelStateDescription);


                    if (viewModelStateDescription != null) {
                        viewModelStateDescriptionGetValue = viewModelStateDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                // read viewModel.editor
                if ((viewModel) != (null)) {
                    // The body field is an ObservableField rather than LiveData, so it is
                    // registered through updateRegistration. editorTextListener writes to this
                    // same field.
                    viewModelEditor = viewModel.getBodyField();
                }
                updateRegistration(5, viewModelEditor);


                if (viewModelEditor != null) {
                    viewModelEditorGet = viewModelEditor.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter.setVisible(this.avatar, viewModelIsRead);
            TextViewBindingAdapter.setText(this.date, viewModelTimeText);
            ViewBindingAdapter.setVisible(this.delete, viewModelIsPinned);
            ViewBindingAdapter.setVisible(this.down, viewModelIsRead);
            ViewBindingAdapter.setVisible(this.edit, viewModelIsPinned);
            ViewBindingAdapter.setVisible(this.editor, viewModelIsRead);
            ViewBindingAdapter.setVisible(this.forward, viewModelNotRead);
            ImageViewBindingAdapter.loadImage(this.icon, viewModelIcon, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_avatar), null);
            ImageViewBindingAdapter.loadImage(this.authorAvatar, viewModelAuthorText, AppCompatResources.getDrawable(this.authorAvatar.getContext(), R.drawable.default_avatar), null);
            TextViewBindingAdapter.setText(this.message, viewModelMessage);
            TextViewBindingAdapter.setText(this.name, viewModelName);
            ViewBindingAdapter.setVisible(this.recyclerView, viewModelIsRead);
            ViewBindingAdapter.setVisible(this.send, viewModelIsRead);
        }
        // Runs only when invalidateAll has set 0x80, normally once from the constructor;
        // setViewModel does not re-attach these.
        if ((dirtyFlags & 0x80L) != 0) {

            this.delete.setOnClickListener(mOnDeleteListener);
            // The source id decides which view model method runs: delete uses id 1, edit id 2,
            // replies id 3 and send id 4.
            this.edit.setOnClickListener(mOnOpenListener);
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.editor);
            // editorTextListener is attached as the text-changed callback, so edits are written
            // back to the body field from here on.
            TextViewBindingAdapter.setTextWatcher(this.editorText, null, null, null, editorTextListener);
            this.replies.setOnClickListener(mOnSaveListener);
            this.send.setOnClickListener(mOnPinListener);
        }
        // Each view below is written under the same mask that read its value, so no view gets a
        // value that was not read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Worked case: progress true gives viewModelNotProgress false, so editor is disabled
            // and progress receives true.
            this.editor.setEnabled(viewModelNotProgress);
            ViewBindingAdapter.setVisible(this.progress, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This also runs on 0x40 and 0x80, so a new view model's body text replaces whatever
            // was typed.
            TextViewBindingAdapter.setText(this.editorText, viewModelEditorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // replies receives both the state description (bit 0x10) and the accessibility actions
            // (bit 0x4), each updated on its own bit.
            ViewBindingAdapter.setStateDescription(this.replies, viewModelStateDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter.setAccessibilityActions(this.replies, viewModelAccessibilityActionsGetValue, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.send.setEnabled(viewModelNotEmpty);
        }
    }
    /**
     * The OnClickListener objects call this with the id they were built with. The view model is
     * read once, so a concurrent setViewModel cannot swap it mid-switch; with no view model a
     * click does nothing, and ids outside 1 to 4 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // 1 calls onDelete, 2 calls onEdit, 3 calls toggleExpanded and 4 calls onReply, matching the ids given
        // to the listeners.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDelete();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEdit();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleExpanded();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReply();
                }
                break;
            }
        }
    }

}
