package androidx.camera.video.internal.audio

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.milanor.launchpad.adapter.ThreadsAdapter
import com.milanor.launchpad.adapter.EdgeSnapScroller
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Runnable that carries an int and one captured value and runs the action selected by [kind].
 */
class IntArgTaskRunnable(@JvmField val value: Int, @JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    /**
     * The constructor takes the value first and the selector second, so value is the payload and kind
     * picks the branch.
     */
    override fun run() {
        when (kind) {
            1 -> (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(value)
            2 -> {
                val adapter = target as ThreadsAdapter
                val recyclerView = adapter.recyclerView
                val layoutManager = recyclerView.layoutManager
                // With no layout manager attached, the scroll request is dropped.
                if (layoutManager != null) {
                    val context = recyclerView.context
                    val scroller: RecyclerView.SmoothScroller = EdgeSnapScroller(context)
                    // The scroll target is the captured value, used as an adapter position.
                    scroller.targetPosition = value
                    layoutManager.startSmoothScroll(scroller)
                }
            }
            else -> (target as SideSheetBehavior<*>).setState(value)
        }
    }
}
