/*
 * Action of type CANCEL with neither a result nor an error set.
 */
package com.milanor.authentication.network.model

class Cancel<T> : Action<T>(Type.CANCEL, null, null)
