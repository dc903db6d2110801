package com.milanor.launchpad.ui.binding.model.locker

import io.reactivex.functions.Consumer

/**
 * Receives the app of a clicked locker row, as a Function1Consumer does.
 */
typealias ConsumerCallback = Consumer<Any>
