package app.navigation.lambdas

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer.
class Function1Consumer(val caseIndex: Int, val target: Function1<Any?, Any?>) : Consumer<Any?> {
  override
  fun accept(p1: Any?) {
    // Every case passes p1 to target and discards the result.
    when(caseIndex) {
      0 -> target(p1)
      1 -> target(p1)
      else -> target(p1)
    }
  }
  }
