package app.remoteconfig;

import c1.j.b.g;

import e1.b0;
import e1.v;
import e1.w;
import e1.z;

/**
 * Stateless, so the single shared instance can serve every chain.
 */
public final class HeaderInterceptor implements w {
    public static final HeaderInterceptor instance = new HeaderInterceptor();

    @Override
    public final b0 a(w.a chain) {
        g.e(chain, "chain");
        e1.f0.h.g realChain = (e1.f0.h.g) chain;
        z request = realChain.f;
        // Rebuilds the request with a freshly built copy of its URL, keeping method and body
        v url = request.b.f().a();
        z.a builder = new z.a(request);
        builder.f(url);
        builder.c(request.c_3, request.e);
        z newRequest = builder.a();
        return realChain.b(newRequest);
    }
}
