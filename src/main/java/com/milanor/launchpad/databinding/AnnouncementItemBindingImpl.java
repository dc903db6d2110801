/*
 * Binds one announcement row by reading every display value from IAnnouncementItemViewModel in
 * executeBindings and pushing it through the project's binding adapters. It also wires three click
 * listeners that route back into _internalCallbackOnClick by id. State is a two-bit dirty mask:
 * bit 1 means a new view model and bit 2 means a full refresh. setViewModel and invalidateAll set
 * bits and request a rebind; executeBindings later clears the mask and applies what was marked. No
 * view model values are observed, so the row refreshes only when a model is set or everything is
 * invalidated.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnnouncementItemBindingImpl extends AnnouncementItemBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener deleteCallback;
    @Nullable
    private final View.OnClickListener editCallback;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener itemCallback;

    /**
     * Bit 1 marks a new view model and bit 2 a full refresh; the setters and executeBindings touch
     * it under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // The barrier is not data-bound, so it is mapped by id into slot 9 of the ten slots that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 9);
    }

    public AnnouncementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AnnouncementItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] boundResources) {
        // Slots by position: 0 root, 1 icon, 2 name, 3 title, 4 date, 5 edit, 6 delete, 7
        // extendedTitle, 8 message, 9 barrier; localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (Barrier) boundResources[9], (TextView) boundResources[4],
                (ImageView) boundResources[6], (ImageView) boundResources[5], (TextView) boundResources[7],
                (CircleImageView) boundResources[1], (TextView) boundResources[8], (TextView) boundResources[2],
                (TextView) boundResources[3]);

        // Starts with every bit set, but invalidateAll below replaces it with 2, the full-refresh
        // bit.
        mDirtyFlags = -1L;

        this.date.setTag(null);
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.extendedTitle.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) boundResources[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 for the
        // whole row, 2 for edit and 3 for delete.
        deleteCallback = new OnClickListener(this, 3);
        itemCallback = new OnClickListener(this, 1);
        editCallback = new OnClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel arriving mid-pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IAnnouncementItemViewModel viewModel = mViewModel;

        String message = null;
        int color = 0;
        boolean editEnabled = false;
        String date = null;
        boolean descriptionEnabled = false;
        String title = null;
        String icon = null;
        String name = null;

        // Mask 3 covers both bits, so either a new model or a full refresh re-reads all eight
        // values; with a null model they stay null, 0 and false.
        if ((3L & dirtyFlags) != 0) {
            if (viewModel != null) {
                message = viewModel.getMessage();
                color = viewModel.getColor();
                // Edit and delete visibility comes from isSelected, and the icon source below
                // comes from getSubtitle.
                editEnabled = viewModel.isSelected();
                date = viewModel.getDate();
                descriptionEnabled = viewModel.isPinned();
                title = viewModel.getTitle();
                icon = viewModel.getSubtitle();
                name = viewModel.getName();
            }
        }

        // Listeners are attached only on a full refresh, because they read mViewModel at click
        // time rather than capturing it.
        if ((2L & dirtyFlags) != 0) {
            this.delete.setOnClickListener(this.deleteCallback);
            this.edit.setOnClickListener(this.editCallback);
            this.rootLayout.setOnClickListener(this.itemCallback);
        }

        if ((3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextColorResource(this.date, color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
            ViewBindingAdapter.setVisible(this.delete, editEnabled);
            ViewBindingAdapter.setVisible(this.edit, editEnabled);
            // the extended title and the message replace the plain title when the description is shown
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extendedTitle, title);
            ViewBindingAdapter.setVisible(this.extendedTitle, descriptionEnabled);
            // The default avatar drawable is passed with the icon string; with a null model the
            // icon string is null.
            ImageViewBindingAdapter.loadImage(this.icon, icon,
                        AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_avatar), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, message);
            ViewBindingAdapter.setVisible(this.message, descriptionEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            ViewBindingAdapter.setVisible(this.title, !descriptionEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The row model is used through IItemViewModel, whose update runs on a tap of the
                // row itself.
                IItemViewModel itemViewModel = mViewModel;
                if (itemViewModel != null) {
                    itemViewModel.update();
                }
                break;
            }
            case 2: {
                IAnnouncementItemViewModel announcementItemViewModel = mViewModel;
                if (announcementItemViewModel != null) {
                    announcementItemViewModel.edit();
                }
                break;
            }
            case 3: {
                IAnnouncementItemViewModel announcementItemViewModel = mViewModel;
                if (announcementItemViewModel != null) {
                    announcementItemViewModel.delete();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object randomItemViewModel, int fieldId) {
        // With no observed fields, no change notification ever asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 also matches the 3 mask, so a full refresh both reattaches listeners and
                // re-reads the model.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModelVariable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((IAnnouncementItemViewModel) viewModelVariable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IAnnouncementItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets bit 1 only, so executeBindings re-reads the values but does not reattach
            // listeners.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
