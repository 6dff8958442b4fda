package app.remoteconfig;

import z0.f.b.c.k.e_2;
import z0.f.d.u.g;

public final class ConfigFetchCallback implements e_2 {
    public final g config;

    public ConfigFetchCallback(g config) {
        this.config = config;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Runs once the fetch succeeds and passes the captured config to a call on its own a()
        // result.
        g remoteConfig = this.config;
        c1.j.b.g.e(remoteConfig, "$this_apply");
        remoteConfig.a().o(remoteConfig.c, new z0.f.d.u.b(remoteConfig));
    }
}
