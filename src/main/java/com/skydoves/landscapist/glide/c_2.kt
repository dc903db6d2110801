/*
 * Holds five captured values and, when invoked, passes them unchanged with the given Composer to
 * GlideImage__GlideImageKt.b.
 */
package com.skydoves.landscapist.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.StableHolder

class c_2(
  val a: Long,
  val b: StableHolder<*>,
  val c: ImageOptions,
  val d: StableHolder<*>,
  val e: Int
) : Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, changed: Int) {
    // The changed argument is unused; the flags come from e with bit 0 set, passed through
    // updateChangedFlags.
    GlideImage__GlideImageKt.b(a, b, c, d, composer, updateChangedFlags(e or 1))
  }
}
