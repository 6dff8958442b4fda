package app.di.network;

import app.remoteconfig.HeaderInterceptor;

/** The shared request interceptor under the name the component reads it by. */
public final class RequestInterceptor {
    /**
     * Copied once when this class initializes, so a later change to HeaderInterceptor.instance is
     * not seen here.
     */
    public static final HeaderInterceptor INSTANCE = HeaderInterceptor.instance;

    private RequestInterceptor() {}
}
