/*
 * Shows a confirmation with a message and two buttons, and only subclasses supply the message. A
 * positive press passes the stored value to a delegate that is resolved on attach.
 */
package com.milanor.launchpad.ui.dialogs.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.milanor.launchpad.android.R

/**
 * Confirmation dialog for a deletion. The value stored under "delete" in the arguments is handed to
 * the IDeleteDelegate found during the onAttach cycle of the Fragment.
 */
abstract class BaseDeleteDialog<T> : DialogFragment(), DialogInterface.OnClickListener {
    
    companion object
    
    @get:StringRes
    abstract val messageRes: Int
    
    /**
     * Stays uninitialized if neither the parent fragment nor the context implements
     * IDeleteDelegate, and onClick then throws.
     */
    lateinit var deleteDelegate: IDeleteDelegate<T>
    
    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        
        // The parent fragment is checked first, so it wins over a hosting activity that also
        // implements the interface.
        if (parentFragment is IDeleteDelegate<*>) {
            // Unchecked cast: T is erased, so a delegate of another element type passes here.
            deleteDelegate = parentFragment as IDeleteDelegate<T>
        } else if (context is IDeleteDelegate<*>) {
            deleteDelegate = context as IDeleteDelegate<T>
        }
    }

    /**
     * Negative presses do nothing here, and the AlertDialog dismisses itself for either button.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            @Suppress("DEPRECATION")
            deleteDelegate.onDelete(requireArguments()["delete"]!!)
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        
        builder.setMessage(messageRes)
        
        builder.setPositiveButton(R.string.delete, this)
        builder.setNegativeButton(R.string.cancel, this)
        
        return builder.create()
    }
    
}
