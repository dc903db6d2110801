package com.milanor.launchpad.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    val maxExtraLayoutSpace = 600
    val extraLayoutSpaceOverride = -1
    override fun calculateExtraLayoutSpace(
        state: RecyclerView.State,
        extraLayoutSpace: IntArray
    ) {
        var extraSpace = extraLayoutSpaceOverride
        if (extraSpace <= 0) extraSpace = maxExtraLayoutSpace
        extraLayoutSpace[0] = extraSpace
        extraLayoutSpace[1] = extraSpace
    }

}
