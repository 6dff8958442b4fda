package app.analytics;

import z0.f.d.u.g;
import z0.f.d.u.m.m;

public final class RemoteConfigReader {
    public final g config;

    public RemoteConfigReader(g config) {
        c1.j.b.g.e(config, "config");
        this.config = config;
    }

    public final int getInt(String remoteKey) {
        c1.j.b.g.e(remoteKey, "remoteKey");
        m handler = this.config.h;
        // Activated values take precedence over defaults
        Long activeValue = m.c(handler.e, remoteKey);
        if (activeValue != null) {
            handler.a(remoteKey, m.b(handler.e));
            // Narrowed to int, so a value outside the int range wraps around.
            return (int) activeValue.longValue();
        }
        Long defaultValue = m.c(handler.f, remoteKey);
        if (defaultValue != null) {
            return (int) defaultValue.longValue();
        }
        m.e(remoteKey, "Long");
        // Reached only when the key has neither an activated nor a default value.
        return (int) 0L;
    }
}
