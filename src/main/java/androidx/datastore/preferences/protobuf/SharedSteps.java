package androidx.datastore.preferences.protobuf;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Shared steps: the first three build a Retrofit service as {@link RetrofitServiceSteps} does, lazyHolder gives the
 * lazily made holders of the history view models, divideMultiplyAdd sizes an NV21 buffer.
 */
public final class SharedSteps {

   private SharedSteps() {
   }

   public static void checkNotNullParameters(Object module, Object first, String firstName, Object second, String secondName) {
      RetrofitServiceSteps.checkNotNullParameters(module, first, firstName, second, secondName);
   }

   public static Retrofit.Builder newRetrofitBuilder(Object converterFactory, String converterFactoryName, String baseUrl) {
      return RetrofitServiceSteps.newRetrofitBuilder(converterFactory, converterFactoryName, baseUrl);
   }

   public static Object buildAndCreate(Retrofit.Builder builder, CallAdapter.Factory adapter, Converter.Factory converterFactory, Class<?> service, String resultName) {
      return RetrofitServiceSteps.buildAndCreate(builder, adapter, converterFactory, service, resultName);
   }

   /**
    * Kinds 21, 26 and 27 make a SingleLiveEvent, 24 a MutableState holding false, the others a
    * MutableLiveData with no value.
    */
   @SuppressWarnings("unchecked")
   public static <T> Lazy<T> lazyHolder(int kind) {
      return LazyKt.lazy(() -> {
         switch (kind) {
            case 21:
            case 26:
            case 27:
               return (T) new SingleLiveEvent<>();
            case 24:
               return (T) SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
               return (T) new MutableLiveData<>();
         }
      });
   }

   /**
    * a / b * c + d; for an NV21 frame of size pixels, divideMultiplyAdd(size, 4, 2, size) is the whole buffer.
    */
   public static int divideMultiplyAdd(int a, int b, int c, int d) {
      return a / b * c + d;
   }
}
