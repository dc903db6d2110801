package com.google.android.material.motion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a Parcelable with the typed call of Android 13 and later.
 */
public final class a_2 {

   private a_2() {
   }

   public static Object h(Parcel parcel, ClassLoader loader) {
      return parcel.readParcelable(loader, Parcelable.class);
   }
}
