/*
 * Abstract binding for the login_qr layout that exposes an image, a text view and an
 * AutoFitTextureView, and holds the IQrLoginViewModel. The inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Both hand back the concrete subclass, whose setViewModel stores the model.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.IQrLoginViewModel;
import com.tallalio.camera.view.AutoFitTextureView;

public abstract class LoginQrBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AutoFitTextureView texture;

  /**
   * Set only through the concrete setViewModel, and null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected IQrLoginViewModel mViewModel;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because this layout observes no LiveData.
   */
  protected LoginQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, AutoFitTextureView texture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.texture = texture;
  }

  public abstract void setViewModel(@Nullable IQrLoginViewModel viewModel);

  @Nullable
  public IQrLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call and the three-argument form lead to the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static LoginQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginQrBinding>inflateInternal(inflater, R.layout.login_qr, root, attachToRoot, component);
  }

  @NonNull
  public static LoginQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view returned has no parent, because the root is null and attachToRoot is false.
    return ViewDataBinding.<LoginQrBinding>inflateInternal(inflater, R.layout.login_qr, null, false, component);
  }

  public static LoginQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type for the login_qr layout; the caller must pass
    // a view inflated from that layout.
    return (LoginQrBinding)bind(component, view, R.layout.login_qr);
  }
}
