/*
 * Reads plain, formatted and plural strings and raw text from the app resources through the given
 * Context.
 */
package com.milanor.launchpad.manager

import android.content.Context
import androidx.annotation.StringRes
import com.milanor.authentication.manager.base.IResourceManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class ResourceManager(private val context: Context) : IResourceManager {

    override fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    override fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String {
        return context.getString(resId, *args)
    }

    override fun getQuantityString(resId: Int, quantity: Int): String {
        // quantity is passed twice, once to pick the plural form and once as the format argument,
        // so 3 fills a %d placeholder with 3.
        return context.resources.getQuantityString(resId, quantity, quantity)
    }

    override fun getRawText(resId: Int): String {
        val inputStream: InputStream = context.resources.openRawResource(resId)
        val text = StringBuilder()
        var bufferedReader: BufferedReader? = null
        try {
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String? = bufferedReader.readLine()

            while (line != null) {
                // readLine strips line breaks and nothing is added back, so a raw file "a\nb"
                // yields "ab".
                text.append(line)
                line = bufferedReader.readLine()
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }

        return text.toString()
    }
}
