package com.microsoft.graph.requests.extensions;

import io.reactivex.processors.PublishProcessor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * invokeChecked applies a mapper to a value, reporting a null mapper or value by the names given; lazyPublishProcessor makes a
 * lazily created PublishProcessor, the only kind (2) callers ask for.
 */
public final class CheckedCalls {

   private CheckedCalls() {
   }

   public static Object invokeChecked(Function1 mapper, String mapperName, Object value, String valueName, Object argument) {
      Intrinsics.checkNotNullParameter(mapper, mapperName);
      Intrinsics.checkNotNullParameter(value, valueName);
      return mapper.invoke(argument);
   }

   public static Lazy<Object> lazyPublishProcessor(int kind) {
      return LazyKt.lazy(() -> PublishProcessor.create());
   }
}
