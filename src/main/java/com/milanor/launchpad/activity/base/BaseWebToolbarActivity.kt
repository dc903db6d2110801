package com.milanor.launchpad.activity.base

import android.view.Menu
import android.view.MenuItem
import com.milanor.launchpad.android.R
import com.milanor.launchpad.callback.Type
import com.milanor.launchpad.callback.WebToolbarDelegate

/**
 * A toolbar screen that hosts a web app: its fragment shows the back and forward buttons while the
 * web view's history allows them, and is told when one is tapped.
 */
abstract class BaseWebToolbarActivity : BaseToolbarActivity(), WebToolbarDelegate {

    /**
     * Whether the screen fades out instead of using the default close animation.
     */
    open val shouldFadeOnFinish: Boolean
        get() = false

    private val visibleItems = mutableSetOf<Type>()

    private var itemClickListener: ((Type) -> Unit)? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        Type.entries.forEach { type ->
            menu.add(Menu.NONE, Menu.FIRST + type.ordinal, type.ordinal,
                if (type == Type.BACK) R.string.go_back else R.string.go_forward)
                .setIcon(if (type == Type.BACK) R.drawable.ic_arrow_backward else R.drawable.ic_arrow_forward)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .isVisible = type in visibleItems
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val type = Type.entries.firstOrNull { Menu.FIRST + it.ordinal == item.itemId }
            ?: return super.onOptionsItemSelected(item)
        itemClickListener?.invoke(type)
        return true
    }

    override fun setItemVisible(type: Type, visible: Boolean) {
        if (visible) visibleItems.add(type) else visibleItems.remove(type)
        invalidateOptionsMenu()
    }

    override fun setItemClickListener(listener: (Type) -> Unit) {
        itemClickListener = listener
    }

    override fun finish() {
        super.finish()
        if (shouldFadeOnFinish) {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
