/*
 * Exposes Dispatchers.IO as a static Java field for coroutine work that blocks on I/O.
 */
package com.skydoves.landscapist.platforms

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@JvmField
val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
