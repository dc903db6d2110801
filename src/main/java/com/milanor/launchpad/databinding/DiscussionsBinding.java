/*
 * Gives typed access to the views of the fragment_discussions layout and holds the
 * IDiscussionsViewModel that layout is bound to. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a binding component pass null for it. A subclass supplies setViewModel,
 * which stores the model in mViewModel for getViewModel to return.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IDiscussionsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DiscussionsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until a model is set, so
   * getViewModel may return null.
   */
  @Bindable
  protected IDiscussionsViewModel mViewModel;

  /**
   * Subclasses pass the views they resolved from the layout, and each is kept in a public final
   * field for direct access; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public DiscussionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, CardView card, ConstraintLayout header, RecyclerView recyclerView,
      View separator, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.card = card;
    this.header = header;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable IDiscussionsViewModel viewModel);

  @Nullable
  public IDiscussionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the binding component, so callers of this overload never supply one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DiscussionsBinding>inflateInternal(inflater, R.layout.fragment_discussions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiscussionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the two-argument overload inflates with a null root and attachToRoot false,
    // so the returned view is not attached to any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DiscussionsBinding>inflateInternal(inflater, R.layout.fragment_discussions, null, false, bindingComponent);
  }

  public static DiscussionsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DiscussionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from fragment_discussions, because bind looks
    // the binding up by that layout id.
    return (DiscussionsBinding)bind(bindingComponent, view, R.layout.fragment_discussions);
  }
}
