package androidx.camera.camera2.internal;

/**
 * Joins three strings; a null part reads "null".
 */
public final class B_2 {

   private B_2() {
   }

   public static String J(String first, String second, String third) {
      return first + second + third;
   }
}
