/*
 * Stores one call's arguments so that GlideImage can be run again with them for a given Composer.
 * The file-level suppressions allow the internal references and the unchecked casts that turn the
 * stored wildcard function types back into their composable signatures. invoke fills each null
 * argument with a default: an empty Modifier, DRAWABLE, the builder and options from
 * LocalGlideProvider, a remembered empty component, a fresh ImageOptions and an empty state
 * callback.
 */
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
class GlideImageRestarter(
  val imageModel: Function0<*>,
  val modifier: Modifier?,
  val glideRequestType: GlideRequestType?,
  val requestBuilder: Function2<*, *, *>?,
  val requestOptions: Function2<*, *, *>?,
  val requestListener: Function0<*>?,
  val component: ImageComponent?,
  val imageOptions: ImageOptions?,
  val clearTarget: Boolean,
  val onImageStateChanged: Function1<*, *>?,
  val previewPlaceholder: Painter?,
  val loading: Function4<*, *, *, *, *>?,
  val success: Function5<*, *, *, *, *, *>?,
  val failure: Function4<*, *, *, *, *>?,
  val changedFlags: Int,
  val changedFlags1: Int,
  val defaults: Int,
  val kind: Int
) : Function2<Composer, Int, Unit> {

  /**
   * The call is wrapped in a composable lambda, cast to (Composer, Int) -> Unit and invoked
   * directly with the given composer, so it composes into that composer.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Either value of kind leads to the same GlideImage call with the same arguments.
    when (kind) {
      // The incoming changed is unused, and changedFlags is passed with its low bit set by changedFlags or 1.
      0 -> (@Composable { GlideImage(imageModel as () -> Any?, modifier ?: Modifier, glideRequestType ?: GlideRequestType.DRAWABLE, requestBuilder as (@Composable () -> com.bumptech.glide.RequestBuilder<*>)? ?: { LocalGlideProvider.getGlideRequestBuilder() }, requestOptions as (@Composable () -> com.bumptech.glide.request.RequestOptions)? ?: { LocalGlideProvider.getGlideRequestOptions() }, requestListener as (() -> com.bumptech.glide.request.RequestListener<Any>)?, component ?: rememberImageComponent {}, imageOptions ?: ImageOptions(), onImageStateChanged as ((GlideImageState) -> Unit)? ?: {}, 0, loading as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Loading) -> Unit)?, success as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Success) -> Unit)?, failure as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Failure) -> Unit)?) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
      else -> (@Composable { GlideImage(imageModel as () -> Any?, modifier ?: Modifier, glideRequestType ?: GlideRequestType.DRAWABLE, requestBuilder as (@Composable () -> com.bumptech.glide.RequestBuilder<*>)? ?: { LocalGlideProvider.getGlideRequestBuilder() }, requestOptions as (@Composable () -> com.bumptech.glide.request.RequestOptions)? ?: { LocalGlideProvider.getGlideRequestOptions() }, requestListener as (() -> com.bumptech.glide.request.RequestListener<Any>)?, component ?: rememberImageComponent {}, imageOptions ?: ImageOptions(), onImageStateChanged as ((GlideImageState) -> Unit)? ?: {}, 0, loading as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Loading) -> Unit)?, success as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Success) -> Unit)?, failure as (@Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Failure) -> Unit)?) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
    }
  }
}
