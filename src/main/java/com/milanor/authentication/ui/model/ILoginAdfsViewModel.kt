/*
 * Read-only contract for an ADFS login page that exposes the page url and an event stream of
 * unspecified type.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.LiveData

interface ILoginAdfsViewModel {
    val event: LiveData<*>
    val url: LiveData<String>
}
