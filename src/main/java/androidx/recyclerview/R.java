package androidx.recyclerview;

public final class R {
   public static final class attr {
   }

   public static final class dimen {
   }

   public static final class id {
   }

   public static final class styleable {
      public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130903529, 2130903530, 2130903531, 2130903542, 2130903543, 2130903734, 2130904041, 2130904100, 2130904112};
   }
}
