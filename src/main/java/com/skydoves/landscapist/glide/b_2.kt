@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package com.skydoves.landscapist.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.ImageComponent
import com.skydoves.landscapist.components.rememberImageComponent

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
      0 -> (@Composable { GlideImage(b as () -> Any?, c ?: Modifier, d ?: GlideRequestType.DRAWABLE, e as (@Composable () -> com.bumptech.glide.RequestBuilder<*>)? ?: { LocalGlideProvider.getGlideRequestBuilder() }, f as (@Composable () -> com.bumptech.glide.request.RequestOptions)? ?: { LocalGlideProvider.getGlideRequestOptions() }, g as (() -> com.bumptech.glide.request.RequestListener<Any>)?, i ?: rememberImageComponent {}, j ?: ImageOptions(), n as ((GlideImageState) -> Unit)? ?: {}, 0, p as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Loading) -> Unit)?, q as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Success) -> Unit)?, r as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Failure) -> Unit)?) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(t or 1))
      else -> (@Composable { GlideImage(b as () -> Any?, c ?: Modifier, d ?: GlideRequestType.DRAWABLE, e as (@Composable () -> com.bumptech.glide.RequestBuilder<*>)? ?: { LocalGlideProvider.getGlideRequestBuilder() }, f as (@Composable () -> com.bumptech.glide.request.RequestOptions)? ?: { LocalGlideProvider.getGlideRequestOptions() }, g as (() -> com.bumptech.glide.request.RequestListener<Any>)?, i ?: rememberImageComponent {}, j ?: ImageOptions(), n as ((GlideImageState) -> Unit)? ?: {}, 0, p as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Loading) -> Unit)?, q as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Success) -> Unit)?, r as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Failure) -> Unit)?) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(t or 1))
    }
  }
}
