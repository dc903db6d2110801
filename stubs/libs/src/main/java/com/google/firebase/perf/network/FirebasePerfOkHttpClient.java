// Stand-in for FirebasePerfOkHttpClient of com.google.firebase:firebase-perf (not served here): runs the
// OkHttp call; the network timing that Firebase Performance would record is left out.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
