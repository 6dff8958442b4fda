package cast.screenmirroring.smarttv.chromecast.di

import z0.f.d.u.h

object RemoteConfigSettingsInit : (h.b) -> Unit {
    override fun invoke(settings: h.b) {
        // Passed as the configuration lambda for h.b; it only sets field a to 3600.
        settings.a = 3600L
    }
}
