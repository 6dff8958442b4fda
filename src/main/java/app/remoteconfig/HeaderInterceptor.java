/*
 * OkHttp interceptor, used through its single shared instance, that sends each request on down the
 * chain as a rebuilt copy.
 */
package app.remoteconfig;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor instance = new HeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // Rebuilds the request with a freshly built copy of its URL, keeping method and body
        HttpUrl url = request.url().newBuilder().build();
        // The copy constructor carries over headers and tags, so only URL, method and body are set
        // again.
        Request.Builder builder = new Request.Builder(request);
        builder.url(url);
        builder.method(request.method(), request.body());
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
