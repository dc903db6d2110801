/*
 * Builds a Retrofit service in three steps: null-check the inputs, start a builder with the base
 * URL, then add one call adapter and one converter and create the service. Callers run
 * newRetrofitBuilder before buildAndCreate, since Retrofit's build() needs the base URL already
 * set.
 */
package androidx.datastore.preferences.protobuf;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Steps the network module's factories share to build a Retrofit service. Each name passed with a
 * value is the one a null check reports.
 */
public final class RetrofitServiceSteps {

   private RetrofitServiceSteps() {
   }

   public static void checkNotNullParameters(Object module, Object first, String firstName, Object second, String secondName) {
      Intrinsics.checkNotNullParameter(first, firstName);
      Intrinsics.checkNotNullParameter(second, secondName);
   }

   public static Retrofit.Builder newRetrofitBuilder(Object converterFactory, String converterFactoryName, String baseUrl) {
      // The converter factory is only null-checked here; it is added to the builder later, in
      // buildAndCreate.
      Intrinsics.checkNotNullParameter(converterFactory, converterFactoryName);
      return new Retrofit.Builder().baseUrl(baseUrl);
   }

   public static Object buildAndCreate(Retrofit.Builder builder, CallAdapter.Factory adapter, Converter.Factory converterFactory, Class<?> service, String resultName) {
      Object client = builder.addCallAdapterFactory(adapter)
              .addConverterFactory(converterFactory)
              .build()
              .create(service);
      Intrinsics.checkNotNullExpressionValue(client, resultName);
      return client;
   }
}
