/*
 * Declares the typed view handles and the view-model slot for the fragment_image_two_factor
 * layout. It also offers static factories that either inflate that layout or bind a view that is
 * already inflated. Each public factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), and that twin calls inflateInternal or bind
 * with the layout id. The concrete subclass implements setViewModel and fills the three final view
 * fields through the protected constructor, while getViewModel returns whatever that subclass last
 * stored in mViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.authentication.ui.model.IImageTwoFactorViewModel;
import com.milanor.launchpad.android.R;

//noinspection ALL
public abstract class ImageTwoFactorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  @Bindable
  protected IImageTwoFactorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is 1 in
   * ImageTwoFactorBindingImpl for the items LiveData; the view arguments arrive already cast from
   * the binding array.
   */
  protected ImageTwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView images, TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.info = info;
    this.title = title;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind; null is accepted and
   * leads to setItems being called with a null list.
   */
  public abstract void setViewModel(@Nullable IImageTwoFactorViewModel viewModel);

  @Nullable
  public IImageTwoFactorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated; the plain overloads pass DataBindingUtil.getDefaultComponent() and
    // land here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_two_factor, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_image_two_factor, null, false, component);
  }

  public static ImageTwoFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTwoFactorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_image_two_factor hierarchy.
    return (ImageTwoFactorBinding)bind(component, view, R.layout.fragment_image_two_factor);
  }
}
