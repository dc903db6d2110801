/*
 * Creates extension credential rows through data binding, using the hosting fragment both for its
 * context and as the bindings' lifecycle owner. Each row is wrapped in an
 * ExtensionCredentialViewHolder, which binds the view model.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ExtensionCredentialItemBinding
import com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel

class ExtensionCredentialAdapter(private val fragment: Fragment)
    : BaseBindingAdapter<IExtensionCredentialItemViewModel, ExtensionCredentialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtensionCredentialViewHolder {
        val itemBinding: ExtensionCredentialItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            R.layout.extension_credential_item,
            parent,
            false
        )

        // This lets observable data in the layout update the row while the fragment's lifecycle is
        // active.
        itemBinding.lifecycleOwner = fragment

        return ExtensionCredentialViewHolder(itemBinding)
    }
}
