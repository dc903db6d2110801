package androidx.compose.foundation.lazy.grid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Adds count items to a lazy grid with no keys, default spans and no content type.
 */
public final class LazyGridItems {

   private LazyGridItems() {
   }

   public static void addItems(LazyGridScope scope, int count, Function4 itemContent) {
      Function1<Integer, Object> noContentType = index -> null;
      scope.items(count, null, null, noContentType, itemContent);
   }
}
