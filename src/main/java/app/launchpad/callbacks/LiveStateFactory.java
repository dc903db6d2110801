/*
 * Builds a new observable holder on each invoke call, with its type chosen by the kind fixed at
 * construction, so one class can serve as the lazy initializer for many fields of different types.
 * The result is a plain Object, and the caller must cast it to the type its kind produces; a
 * mismatch shows up only as a cast failure at the caller.
 */
package app.launchpad.callbacks;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LiveStateFactory implements Function0 {
   /**
    * Values 0 through 28 have their own case; any other value, negatives included, falls to the
    * default MutableLiveData.
    */
   public final int kind;

   public LiveStateFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return new MutableLiveData();
         case 1:
            return new SingleLiveEvent();
         case 2:
            // Structural equality means that writing a value equal to the current one, such as
            // false over false, does not notify readers.
            return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
         case 3:
            return SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
         case 4:
            return new ObservableField("");
         case 5:
            return new SingleLiveEvent();
         case 6:
            return new MutableLiveData();
         case 7:
            return new MutableLiveData();
         case 8:
            // This case starts with false, so an observer gets false at once; the bare
            // MutableLiveData cases hold no value until the first set.
            return new MutableLiveData(false);
         case 9:
            return new MutableLiveData();
         case 10:
            return new SingleLiveEvent();
         case 11:
            return new MutableLiveData();
         case 12:
            return new MutableLiveData();
         case 13:
            return new MutableLiveData();
         case 14:
            return new SingleLiveEvent();
         case 15:
            return new SingleLiveEvent();
         case 16:
            return new MutableLiveData();
         case 17:
            return new MutableLiveData();
         case 18:
            // Cases 18 and 19 give an empty, non-observable ArrayList, so changes to it notify no
            // one.
            return new ArrayList();
         case 19:
            return new ArrayList();
         case 20:
            return new SingleLiveEvent();
         case 21:
            return new SingleLiveEvent();
         case 22:
            return new SingleLiveEvent();
         case 23:
            return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
         case 24:
            return SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
         case 25:
            return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
         case 26:
            return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
         case 27:
            return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
         case 28:
            return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
         default:
            return new MutableLiveData();
      }
   }
}
