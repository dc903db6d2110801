package com.skydoves.landscapist.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.StableHolder

/**
 * Holds the arguments of one GlideImage__GlideImageKt.a call, so invoking it repeats that call.
 */
class d(
  val a: StableHolder<*>,
  val b: Modifier?,
  val c: ImageOptions,
  val d: GlideRequestType,
  val e: Boolean,
  val f: StableHolder<*>,
  val g: StableHolder<*>?,
  val i: Function4<*, *, *, *, *>,
  val j: Int,
  val k: Int
) : Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, changed: Int) {
    // j is passed with its low bit set, k passes through unchanged, and the incoming changed is
    // unused.
    GlideImage__GlideImageKt.a(a, b, c, d, e, f, g, i, composer, updateChangedFlags(j or 1), k)
  }
}
