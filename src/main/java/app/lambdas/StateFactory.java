/*
 * Builds a new object each time invoke is called, with kind choosing which one: a live-data
 * holder, a single-event holder, a map, a long-keyed sparse array, a main-thread Handler or an
 * RxJava processor. Because kind is fixed at construction, one instance always yields the same
 * type of object, but never the same instance twice.
 */
package app.lambdas;

import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
   /**
    * kind selects the branch in invoke. Values 0 to 28 each have their own case, and any other
    * value, including a negative one, falls to the default SingleLiveEvent.
    */
   public final int kind;

   public StateFactory(int kind) {
      this.kind = kind;
   }

   // Creates the holder selected by kind.
   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object result;
      switch(kind) {
      case 0:
         // Only this branch gives the holder an initial value, the empty string. The other
         // MutableLiveData branches start with no value set.
         result = new MutableLiveData("");
         break;
      case 1:
         result = new SingleLiveEvent();
         break;
      case 2:
         result = new MutableLiveData();
         break;
      case 3:
         result = new MutableLiveData();
         break;
      case 4:
         result = new SingleLiveEvent();
         break;
      case 5:
         result = new MutableLiveData();
         break;
      case 6:
         result = new SingleLiveEvent();
         break;
      case 7:
         result = new SingleLiveEvent();
         break;
      case 8:
         result = new LinkedHashMap();
         break;
      case 9:
         result = new LongSparseArray();
         break;
      case 10:
         // The Handler is bound to the main looper, so work posted to it runs on the main thread,
         // whichever thread called invoke.
         return new Handler(Looper.getMainLooper());
      case 11:
         return PublishProcessor.create();
      case 12:
         // A BehaviorProcessor replays its latest item to each new subscriber. The
         // PublishProcessor of kinds 11 and 26 passes on only the items emitted after subscribing.
         return BehaviorProcessor.create();
      case 13:
         return BehaviorProcessor.create();
      case 14:
         return BehaviorProcessor.create();
      case 15:
         result = new MutableLiveData();
         break;
      case 16:
         result = new MutableLiveData();
         break;
      case 17:
         result = new SingleLiveEvent();
         break;
      case 18:
         result = new SingleLiveEvent();
         break;
      case 19:
         result = new SingleLiveEvent();
         break;
      case 20:
         result = new MutableLiveData();
         break;
      case 21:
         result = new SingleLiveEvent();
         break;
      case 22:
         result = new MutableLiveData();
         break;
      case 23:
         result = new SingleLiveEvent();
         break;
      case 24:
         result = new SingleLiveEvent();
         break;
      case 25:
         result = new SingleLiveEvent();
         break;
      case 26:
         return PublishProcessor.create();
      case 27:
         result = new MutableLiveData();
         break;
      case 28:
         result = new SingleLiveEvent();
         break;
      default:
         result = new SingleLiveEvent();
      }

      return result;
   }
}
