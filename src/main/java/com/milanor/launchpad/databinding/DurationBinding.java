/*
 * Gives typed access to the fragment_duration layout: six of its views as public final fields,
 * together with the IDurationViewModel it is bound to. The inflate overloads create
 * R.layout.fragment_duration through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from that layout. The overloads without a binding component pass null. A
 * subclass implements setViewModel and stores the model in mViewModel, which getViewModel returns.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IDurationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout student;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until a subclass's setViewModel assigns it, so getViewModel may return null.
   */
  @Bindable
  protected IDurationViewModel mViewModel;

  /**
   * The subclass passes the views it resolved from fragment_duration, and each is stored in its
   * matching field without checks.
   */
  public DurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email, CircleImageView icon, TextView name, RecyclerView recyclerView,
      ConstraintLayout student, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.icon = icon;
    this.name = name;
    this.recyclerView = recyclerView;
    this.student = student;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable IDurationViewModel viewModel);

  @Nullable
  public IDurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DurationBinding>inflateInternal(inflater, R.layout.fragment_duration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, which inflates with a null root and attachToRoot false, so
    // the view is not attached to a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DurationBinding>inflateInternal(inflater, R.layout.fragment_duration, null, false, bindingComponent);
  }

  public static DurationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DurationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind finds the binding by the fragment_duration layout id, so the cast holds only for a view
    // inflated from that layout.
    return (DurationBinding)bind(bindingComponent, view, R.layout.fragment_duration);
  }
}
