/*
 * Provides data-binding adapters for ImageView: a drawable resource, a color tint that can be
 * switched off, and an image URL loaded through Glide. The two-attribute tint adapter passes null
 * to the single-attribute one when the tint is disabled. The URL loader falls back to the
 * placeholder, or hides the view, when there is nothing to load.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions

object ImageViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("android:imageResource")
    fun setImageResource(
        view: ImageView,
        @DrawableRes res: Int?,
    ) {
        // A null resource empties the image instead of leaving the previous one showing.
        if (res != null) {
            view.setImageResource(res)
        } else {
            view.setImageDrawable(null)
        }
    }

    @JvmStatic
    @BindingAdapter("tint")
    fun setTint(
        view: ImageView,
        color: Int?,
    ) {
        // A null color removes the tint.
        ImageViewCompat.setImageTintList(view, color?.let { ColorStateList.valueOf(it) })
    }

    @JvmStatic
    @BindingAdapter("tint", "tintEnabled")
    fun setTint(
        view: ImageView,
        color: Int,
        enabled: Boolean,
    ) {
        setTint(view, if (enabled) color else null)
    }

    @JvmStatic
    @BindingAdapter("image_url", "placeholder", "error", requireAll = false)
    fun loadImage(
        view: ImageView,
        url: String?,
        placeholder: Drawable?,
        error: Drawable?,
    ) {
        // Clearing first cancels any earlier Glide request for this view, so it cannot replace the
        // placeholder later; with no placeholder the view is hidden.
        if (url.isNullOrBlank()) {
            Glide.with(view.context).clear(view)
            if (placeholder != null) {
                view.visibility = View.VISIBLE

                view.setImageDrawable(placeholder)
            } else {
                view.visibility = View.GONE
            }
        } else {
            val options =
                if (view.scaleType == ImageView.ScaleType.CENTER_CROP) {
                    RequestOptions()
                        .centerCrop()
                } else {
                    RequestOptions()
                        .centerInside()
                }.run {
                    if (placeholder != null) {
                        placeholder(placeholder)
                    } else {
                        this
                    }
                }.run {
                    if (error != null) {
                        error(error)
                    } else {
                        this
                    }
                }

            // Visibility is restored because an earlier bind with a blank URL and no placeholder
            // may have set it to GONE.
            view.visibility = View.VISIBLE

            // Animated GIFs are loaded without animation because of the option set below.
            Glide
                .with(view.context)
                .asDrawable()
                .load(url)
                .apply(
                    options.set(GifOptions.DISABLE_ANIMATION, true),
                ).into(view)
        }
    }
}
