/*
 * Follows the same pattern as the sibling factory: invoke returns a new holder on each call,
 * picked by the kind given to the constructor and typed as Object, so the caller must cast it.
 * Kinds 18 and 19 also touch ActivitiesViewModel's static state before they create their
 * MutableLiveData.
 */
package app.launchpad.callbacks;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;
import com.milanor.launchpad.ui.binding.model.classes.ActivitiesViewModel;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;

public final class ObservableStateFactory implements Function0 {
   /**
    * Fixed per instance and read on every invoke, so a given instance always yields holders of one
    * type.
    */
   public final int kind;

   public ObservableStateFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // The field starts as an empty string rather than null, so a bound reader sees ""
            // before any set.
            return new ObservableField("");
         case 1:
            return new SingleLiveEvent();
         case 2:
            return new MutableLiveData();
         case 3:
            return new MutableLiveData();
         case 4:
            return new SingleLiveEvent();
         case 5:
            return new SingleLiveEvent();
         case 6:
            return new ObservableField("");
         case 7:
            return new ObservableField("");
         case 8:
            return new SingleLiveEvent();
         case 9:
            return new MutableLiveData();
         case 10:
            return new SingleLiveEvent();
         case 11:
            return new SingleLiveEvent();
         case 12:
            return new ObservableField("");
         case 13:
            return new SingleLiveEvent();
         case 14:
            return new MutableLiveData();
         case 15:
            return new SingleLiveEvent();
         case 16:
            return new SingleLiveEvent();
         case 17:
            return new MutableLiveData();
         case 18:
            // reading the static field makes sure ActivitiesViewModel is initialized
            SimpleDateFormat format = ActivitiesViewModel.dateFormat;
            return new MutableLiveData();
         case 19:
            // Each case runs on its own, so case 19 repeats the static read to get the same
            // initialization as case 18.
            format = ActivitiesViewModel.dateFormat;
            return new MutableLiveData();
         case 20:
            return new MutableLiveData();
         case 21:
            return new MutableLiveData();
         case 22:
            return new SingleLiveEvent();
         case 23:
            return new SingleLiveEvent();
         case 24:
            return new MutableLiveData();
         case 25:
            return new MutableLiveData();
         case 26:
            return new MutableLiveData();
         case 27:
            return new MutableLiveData();
         case 28:
            return new ObservableField("");
         default:
            // Any kind outside 0 through 28 lands here, negatives included, so an unexpected value
            // quietly produces a SingleLiveEvent. The sibling factory gives a MutableLiveData in
            // that case.
            return new SingleLiveEvent();
      }
   }
}
