/*
 * Fills one note row from an INoteItemViewModel: the title goes into content, a relative date into
 * date, a delete popup onto the more icon, and a row click sends a ClickEvent. A dirty-bit mask
 * decides what runs: 0x1 for a new view model, 0x2 for the one-time click listener setup started
 * from the constructor. Text, date and popup are recomputed together whenever either bit is set.
 * The row click reads mViewModel when it fires, while the popup lambda keeps the view model
 * captured at the last rebind.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

@SuppressWarnings("unchecked")
public class NoteItemBindingImpl extends NoteItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public NoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: indices 0 and 1 are the two LinearLayouts, and 2 to 4 are
        // content, date and more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the row rebinds only on setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.content.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both the 0x3 and 0x2 masks, so the first pass binds texts,
                // popup and click listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false and leaves the view model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-runs the text, date and popup bindings but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel viewModel = mViewModel;



        // A click that arrives with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when there is no view model, so both texts are cleared and the popup
        // receives a null listener.
        java.lang.CharSequence viewModelDate = null;
        java.lang.String viewModelTitle = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelMoreListener = null;

        // read viewModel
        com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // getDate() is dereferenced directly, so a bound view model needs a non-null date.
                // The date is formatted against the clock at bind time and changes only on the
                // next rebind.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getDate()
                    viewModelDate = android.text.format.DateUtils.getRelativeTimeSpanString(viewModel.getDate().getTime(), System.currentTimeMillis(), 0L);
                    // The only menu item is delete, so a menu click sends the view model a DeleteEvent.
                    viewModelMoreListener = itemId -> { viewModel.onEvent(new com.milanor.launchpad.ui.event.DeleteEvent()); return kotlin.Unit.INSTANCE; };
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            // Passes the menu_delete resource and the listener; the null arguments fill the
            // adapter's other parameters.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setPopupVisible(this.more, R.menu.menu_delete, null, null, viewModelMoreListener, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listener goes on the inner layout at index 1, not on the root, and is
            // attached only on the 0x2 pass.
            this.mboundView1.setOnClickListener(mCallback89);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
