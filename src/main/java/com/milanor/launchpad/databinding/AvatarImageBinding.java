package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel;

/**
 * This additional class is generated automatically. It binds to
 * {@link IAvatarViewModel}.
 */
public abstract class AvatarImageBinding extends ViewDataBinding {
    /**
   * The icon.
   */
  @NonNull
  public final CardView icon;

  /**
   * The view model bound to this class.
   */
  @Nullable
  protected IAvatarViewModel mViewModel;

  /**
   * Views arrive already located. _localFieldCount sets how many observable slots the base class
   * tracks, so it must cover every slot a subclass registers.
   */
  protected AvatarImageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      CardView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * This method must be called by implementations of this class.
   *
   * @param viewModel the view model by which to bind the layout.
   */
  public abstract void setViewModel(@Nullable IAvatarViewModel viewModel);

  /**
   * Returns the view model bound to this class.
   *
   * @return the view model.
   */
  @Nullable
  public IAvatarViewModel getViewModel() {
    // Null until setViewModel has run, or after null was bound.
    return mViewModel;
  }

  @NonNull
  public static AvatarImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component from DataBindingUtil. The layout gets no parent and is not
    // attached.
    return inflate(layoutInflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarImageBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    // Inflated with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<AvatarImageBinding>inflateInternal(layoutInflater, R.layout.avatar_image , null, false, _bindingComponent);
  }

  @NonNull
  public static AvatarImageBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component from DataBindingUtil.
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarImageBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<AvatarImageBinding>inflateInternal(layoutInflater, R.layout.avatar_image, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static AvatarImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static AvatarImageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The result is cast from the binding produced for R.layout.avatar_image and may be null.
    return (AvatarImageBinding)bind(_bindingComponent, view, R.layout.avatar_image);
  }
}
