package androidx.camera.camera2.internal;

/**
 * Joins three strings; a null part reads "null".
 */
public final class StringConcat {

   private StringConcat() {
   }

   public static String concat(String first, String second, String third) {
      return first + second + third;
   }
}
