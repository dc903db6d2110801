package com.milanor.launchpad.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.subjects.SingleSubject

/**
 * BroadcastReceiver to wait for any broadcast intent and pass it to a [SingleSubject].
 * @param subject The [SingleSubject] that is linked to this [IntentReceiver].
 */
internal class IntentReceiver(private val subject: SingleSubject<Intent>) : BroadcastReceiver() {

    override fun onReceive(ctxt: Context,
                  intent: Intent) {
        // A SingleSubject keeps only the first value; later broadcasts reaching this receiver are
        // ignored.
        subject.onSuccess(intent)
    }
}
