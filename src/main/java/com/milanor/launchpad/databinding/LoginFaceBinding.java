/*
 * Declares the binding type for the camera-preview login layout, along with static entry points
 * that inflate R.layout.login_face or bind an existing view of it. The overloads without a
 * component argument pass the default data binding component.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;

public abstract class LoginFaceBinding extends ViewDataBinding {

    @Nullable
    public final com.tallalio.camera.view.AutoFitTextureView texture;

    /**
     * The subclass resolves the texture preview view and passes it here; the local field count
     * tells the base class how many observed objects the subclass tracks.
     */
    protected LoginFaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tallalio.camera.view.AutoFitTextureView texture
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.texture = texture;
    }
    public static LoginFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.login_face, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @Nullable
    public static LoginFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so layout params meant for a parent are not
        // applied to the root.
        return inflateInternal(inflater, R.layout.login_face, null, false, bindingComponent);
    }
    @NonNull
    public static LoginFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static LoginFaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoginFaceBinding)bind(bindingComponent, view, R.layout.login_face);
    }
    @NonNull
    public static LoginFaceBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from login_face, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
