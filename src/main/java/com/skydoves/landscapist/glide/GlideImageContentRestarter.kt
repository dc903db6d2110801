/*
 * Holds the arguments of one image call and, when invoked with a Composer, passes them unchanged
 * to GlideImage__GlideImageKt.a along with that composer.
 */
package com.skydoves.landscapist.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.StableHolder

/**
 * Every field is fixed at construction; only modifier and requestListener may be null.
 */
class GlideImageContentRestarter(
  val recomposeKey: StableHolder<*>,
  val modifier: Modifier?,
  val imageOptions: ImageOptions,
  val glideRequestType: GlideRequestType,
  val clearTarget: Boolean,
  val builder: StableHolder<*>,
  val requestListener: StableHolder<*>?,
  val content: Function4<*, *, *, *, *>,
  val changedFlags: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {

  /**
   * Every invoke repeats the same call with the same stored values, so only the composer differs
   * between runs.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // changedFlags is passed with its low bit set, defaults passes through unchanged, and the incoming changed is
    // unused.
    GlideImage__GlideImageKt.a(recomposeKey, modifier, imageOptions, glideRequestType, clearTarget, builder, requestListener, content, composer, updateChangedFlags(changedFlags or 1), defaults)
  }
}
