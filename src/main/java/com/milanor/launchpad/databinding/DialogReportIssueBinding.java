/*
 * Holds typed references to the report-issue dialog's editor layout, included icon binding, name
 * and title views, plus the bound IReportViewModel. Its static factories either inflate
 * R.layout.dialog_report_issue or bind a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those hand
 * the layout id to ViewDataBinding, whose result is cast to this type. Subclasses store mViewModel
 * in setViewModel, and getViewModel only reads it back.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout editor;

  @NonNull
  public final AppIconBinding icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @Bindable
  protected IReportViewModel mViewModel;

  protected DialogReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editor, AppIconBinding icon, TextView name, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.icon = icon;
    // Marks icon as contained in this binding, so rebind requests on the included layout are
    // routed through this one.
    setContainedBinding(this.icon);
    this.name = name;
    this.title = title;
  }

  /**
   * Subclasses must assign mViewModel here and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable IReportViewModel viewModel);

  @Nullable
  public IReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReportIssueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached, and the caller must add it to a container itself.
    return (DialogReportIssueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_issue, null, false, component);
  }

  public static DialogReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_report_issue, since the layout id given here
    // decides how it is bound.
    return (DialogReportIssueBinding)bind(component, view, R.layout.dialog_report_issue);
  }
}
