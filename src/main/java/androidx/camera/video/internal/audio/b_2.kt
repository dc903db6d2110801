package androidx.camera.video.internal.audio

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.milanor.launchpad.adapter.ThreadsAdapter
import com.milanor.launchpad.adapter.EdgeSnapScroller
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Runnable that carries an int and one captured value and runs the action selected by [a].
 */
class b_2(@JvmField val b: Int, @JvmField val a: Int, @JvmField val c: Any?) : Runnable {

    /**
     * The constructor takes the value first and the selector second, so b is the payload and a
     * picks the branch.
     */
    override fun run() {
        when (a) {
            1 -> (c as ResourcesCompat.FontCallback).onFontRetrievalFailed(b)
            2 -> {
                val adapter = c as ThreadsAdapter
                val recyclerView = adapter.recyclerView
                val layoutManager = recyclerView.layoutManager
                // With no layout manager attached, the scroll request is dropped.
                if (layoutManager != null) {
                    val context = recyclerView.context
                    val scroller: RecyclerView.SmoothScroller = EdgeSnapScroller(context)
                    // The scroll target is the captured value b, used as an adapter position.
                    scroller.targetPosition = b
                    layoutManager.startSmoothScroll(scroller)
                }
            }
            else -> (c as SideSheetBehavior<*>).setState(b)
        }
    }
}
