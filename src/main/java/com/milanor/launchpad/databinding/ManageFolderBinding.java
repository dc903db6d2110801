/*
 * Abstract binding for the fragment_manage_folder layout that exposes the folder name editor, its
 * text field, a header, a ScrollRecyclerView and a save button, and holds an
 * IManageFolderViewModel. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal with fragment_manage_folder, and the bind overloads wrap a view
 * that is already inflated. Callers then supply the model through the abstract setViewModel, which
 * the concrete subclass implements.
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
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderViewModel;
import com.milanor.launchpad.ui.view.ScrollRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ManageFolderBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout editor;

  @NonNull
  public final TextInputEditText folderName;

  @NonNull
  public final TextView header;

  @NonNull
  public final ScrollRecyclerView recyclerView;

  @NonNull
  public final MaterialButton save;

  @Bindable
  protected IManageFolderViewModel mViewModel;

  /**
   * editor and folderName are separate fields: the TextInputLayout wrapper and the
   * TextInputEditText that holds the typed folder name.
   */
  protected ManageFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editor, TextInputEditText folderName, TextView header,
      ScrollRecyclerView recyclerView, MaterialButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.folderName = folderName;
    this.header = header;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  public abstract void setViewModel(@Nullable IManageFolderViewModel viewModel);

  @Nullable
  public IManageFolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the deprecated overload lets callers pass their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageFolderBinding>inflateInternal(inflater, R.layout.fragment_manage_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ManageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ManageFolderBinding>inflateInternal(inflater, R.layout.fragment_manage_folder, null, false, component);
  }

  public static ManageFolderBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to ManageFolderBinding; the view must come from
    // fragment_manage_folder.
    return (ManageFolderBinding)bind(component, view, R.layout.fragment_manage_folder);
  }
}
