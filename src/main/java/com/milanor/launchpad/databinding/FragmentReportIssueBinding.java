/*
 * Declares the binding for the report-issue layout: a text input layout with its edit text, a name
 * label, a nested AppIconBinding for the icon, and a bindable IReportViewModel applied through the
 * abstract setViewModel. The static inflate and bind methods use the data binding framework to
 * build the concrete subclass for fragment_report_issue and cast it to this type.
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

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IReportViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout editor;

  /**
   * Binding of a nested layout for the app icon, held as its own binding object rather than a
   * plain view.
   */
  @NonNull
  public final AppIconBinding icon;

  @NonNull
  public final TextInputEditText issue;

  @NonNull
  public final TextView name;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected IReportViewModel mViewModel;

  /**
   * _localFieldCount is the subclass's number of observable slots, and the views and nested
   * binding come from its mapped bindings array.
   */
  protected FragmentReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editor, AppIconBinding icon, TextInputEditText issue, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.icon = icon;
    // Registers icon as a contained binding of this one, so the icon is rebound together with this
    // binding's own pass.
    setContainedBinding(this.icon);
    this.issue = issue;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable IReportViewModel viewModel);

  @Nullable
  public IReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report_issue and attaches it to root only when
    // attachToRoot is true.
    return (FragmentReportIssueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_issue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportIssueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_issue, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only for a view from
   * fragment_report_issue.
   */
  public static FragmentReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportIssueBinding)bind(component, view, R.layout.fragment_report_issue);
  }
}
