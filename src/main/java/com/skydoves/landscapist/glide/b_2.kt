package com.skydoves.landscapist.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.ImageComponent

/**
 * Holds every argument of one GlideImage.a call so that call can be repeated with the same values.
 */
class b_2(
  val b: Function0<*>,
  val c: Modifier?,
  val d: GlideRequestType?,
  val e: Function2<*, *, *>?,
  val f: Function2<*, *, *>?,
  val g: Function0<*>?,
  val i: ImageComponent?,
  val j: ImageOptions?,
  val k: Boolean,
  val n: Function1<*, *>?,
  val o: Painter?,
  val p: Function4<*, *, *, *, *>?,
  val q: Function5<*, *, *, *, *, *>?,
  val r: Function4<*, *, *, *, *>?,
  val t: Int,
  val x: Int,
  val y: Int,
  val a: Int
) : Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, changed: Int) {
    when (a) {
      // The incoming changed is unused, and t is passed with its low bit set by t or 1.
      0 -> GlideImage.a(b, c, d, e, f, g, i, j, k, n, o, p, q, r, composer, updateChangedFlags(t or 1), updateChangedFlags(x), y)
      else -> GlideImage.a(b, c, d, e, f, g, i, j, k, n, o, p, q, r, composer, updateChangedFlags(t or 1), updateChangedFlags(x), y)
    }
  }
}
