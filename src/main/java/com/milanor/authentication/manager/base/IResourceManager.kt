/*
 * Resolves resource ids to text: plain, plural by quantity, formatted with arguments, or raw.
 */
package com.milanor.authentication.manager.base

interface IResourceManager {
    fun getString(resId: Int): String
    fun getQuantityString(resId: Int, quantity: Int): String
    fun getFormattedString(resId: Int, vararg args: Any?): String
    fun getRawText(resId: Int): String
}
