/*
 * A (GlideImageState) -> Unit function that ignores every state passed to it.
 */
package com.skydoves.landscapist.glide

class NoOpImageStateCallback : (GlideImageState) -> Unit {
  override fun invoke(state: GlideImageState) {
    // nothing to do
  }
}
