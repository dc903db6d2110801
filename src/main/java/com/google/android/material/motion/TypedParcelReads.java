package com.google.android.material.motion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a Parcelable with the typed call of Android 13 and later.
 */
public final class TypedParcelReads {

   private TypedParcelReads() {
   }

   public static Object readParcelable(Parcel parcel, ClassLoader loader) {
      return parcel.readParcelable(loader, Parcelable.class);
   }
}
