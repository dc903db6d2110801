/*
 * Forwards a click to the handler as BACK when tag is 0 and as FORWARD for any other tag,
 * regardless of which view was clicked.
 */
package app.webtoolbar

import android.view.View
import com.milanor.launchpad.callback.Type
import com.milanor.launchpad.manager.base.ViewModelEventHandler

class WebToolbarClickListener(private val tag: Int, private val listener: ViewModelEventHandler) :
        View.OnClickListener {

    override fun onClick(view: View?) {
        when (tag) {
            0 -> listener.invoke(Type.BACK)
            else -> listener.invoke(Type.FORWARD)
        }
    }
}
