package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.authentication.ui.model.ILoginViewModel;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.view.ScalingImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alternativeLogins;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView fields;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView logins;

  @NonNull
  public final ScalingImageView logo;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchMaterial remember;

  @NonNull
  public final TextInputEditText schoolCode;

  @NonNull
  public final TextInputEditText username;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns it as is, possibly
   * null.
   */
  @Bindable
  protected ILoginViewModel mViewModel;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alternativeLogins, Barrier barrier, ConstraintLayout container,
      MaterialCardView fields, Guideline guideline, RecyclerView logins, ScalingImageView logo,
      TextInputEditText password, TextView privacy, ProgressBar progress, SwitchMaterial remember,
      TextInputEditText schoolCode, TextInputEditText username) {
    // _localFieldCount is the number of observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeLogins = alternativeLogins;
    this.barrier = barrier;
    this.container = container;
    this.fields = fields;
    this.guideline = guideline;
    this.logins = logins;
    this.logo = logo;
    this.password = password;
    this.privacy = privacy;
    this.progress = progress;
    this.remember = remember;
    this.schoolCode = schoolCode;
    this.username = username;
  }

  /**
   * This method receives the specified {@code View} and binds it to {@code DataBinding}.
   * <p>
   * The root {@code View} must have a tag which encodes the configuration. The binding will be
   * attempted for each available configuration until one works.
   *
   * @param root the View for data-binding.
   * @return the LoginBinding for the View, or null if no binding could be found.
   */
  @Nullable
  public static LoginBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the login layout with the default binding component and returns its binding.
   *
   * @param inflater the LayoutInflater used to inflate the layout.
   * @param root the optional parent of the inflated layout.
   * @param attachToRoot whether the inflated layout is attached to {@code root}.
   * @return the LoginBinding for the inflated layout.
   */
  @Nullable
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params and
    // the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ILoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ILoginViewModel viewModel);

  @Deprecated
  @Nullable
  public static LoginBinding bind(@NonNull View root, @Nullable Object component) {
    // Casts whatever binding the library maps to fragment_login for this root. The component may
    // be null.
    return (LoginBinding)bind(component, root, R.layout.fragment_login);
  }

  @Deprecated
  @Nullable
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because every binding for fragment_login extends LoginBinding.
    return (LoginBinding)inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
}
