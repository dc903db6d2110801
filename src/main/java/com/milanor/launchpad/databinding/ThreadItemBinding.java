/*
 * Holds direct references to the views of the thread_item layout and to the IThreadItemViewModel
 * that drives them, with the same inflate and bind entry points as the sub-app card binding. The
 * constructor receives each view already located by its caller and stores it in a final field.
 * This lets callers reach the avatar, message text, reply editor, replies list and action icons
 * without looking them up. Factories without a component argument forward to deprecated variants,
 * which pass DataBindingUtil's default component and R.layout.thread_item to ViewDataBinding.
 * setViewModel is left to a subclass.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ThreadItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatar;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it gives other views an edge to constrain
   * against that follows the farthest of a group of referenced views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView edit;

  /**
   * TextInputLayout wraps a text field, and the field itself is reached through getEditText.
   */
  @NonNull
  public final TextInputLayout editor;

  @NonNull
  public final ImageView forward;

  /**
   * CircleImageView draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  /**
   * A RecyclerView shows items only once a layout manager and an adapter are set, and nothing in
   * this binding sets either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout replies;

  @NonNull
  public final TextView reply;

  @NonNull
  public final ImageView send;

  @Bindable
  protected IThreadItemViewModel mViewModel;

  public ThreadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatar, Barrier barrier, TextView date, ImageView delete, ImageView down,
      ImageView edit, TextInputLayout editor, ImageView forward, CircleImageView icon,
      TextView message, TextView name, ProgressBar progress, RecyclerView recyclerView,
      ConstraintLayout replies, TextView reply, ImageView send) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass will track
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.barrier = barrier;
    this.date = date;
    this.delete = delete;
    this.down = down;
    this.edit = edit;
    this.editor = editor;
    this.forward = forward;
    this.icon = icon;
    this.message = message;
    this.name = name;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.replies = replies;
    this.reply = reply;
    this.send = send;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable IThreadItemViewModel viewModel);

  @Nullable
  public IThreadItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from thread_item rather than inflating a new one.
   */
  public static ThreadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThreadItemBinding>inflateInternal(inflater, R.layout.thread_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters until
    // it is added to a container.
    return ViewDataBinding.<ThreadItemBinding>inflateInternal(inflater, R.layout.thread_item, null, false, component);
  }

  @Deprecated
  public static ThreadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThreadItemBinding)bind(component, view, R.layout.thread_item);
  }
}
