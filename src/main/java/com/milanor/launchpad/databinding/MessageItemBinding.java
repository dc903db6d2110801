/*
 * Declares ten view references and the view model slot for the message_item layout, along with
 * static inflate and bind helpers. Each helper ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.message_item and returns the result as this class. setViewModel is left to a
 * subclass, which fills mViewModel for getViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IMessageItemViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MessageItemBinding extends ViewDataBinding {

    /**
     * These fields are final and assigned once in the constructor, so each keeps the same view for
     * the binding's whole life.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextInputLayout editor;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView name;

    @NonNull
    public final MaterialButton update;

    /**
     * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
     */
    @Bindable
    protected IMessageItemViewModel mViewModel;

    /**
     * Views arrive positionally, so a caller must pass them in this parameter order; each one is
     * stored exactly as passed.
     */
    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar,
            Barrier barrier,
            MaterialButton cancel,
            CardView card,
            TextView date,
            TextInputLayout editor,
            TextView message,
            ImageView more,
            TextView name,
            MaterialButton update) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.barrier = barrier;
        this.cancel = cancel;
        this.card = card;
        this.date = date;
        this.editor = editor;
        this.message = message;
        this.more = more;
        this.name = name;
        this.update = update;
    }

    public abstract void setViewModel(@Nullable IMessageItemViewModel ViewModel);

    @Nullable
    public IMessageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, null);
    }

    public static MessageItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding is created, and the result is typed as
        // MessageItemBinding.
        return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
    }

    @Deprecated
    public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from message_item and casts the returned binding.
        return (MessageItemBinding) bind(component, view, R.layout.message_item);
    }
}
