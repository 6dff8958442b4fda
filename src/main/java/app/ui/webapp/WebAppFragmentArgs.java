/*
 * Navigation arguments for the web app screen, holding one required SupportedWebsite. fromBundle
 * refuses a bundle without "app_name", a null value under that key, or a SupportedWebsite type
 * that is neither Parcelable nor Serializable. Equality and hashing follow that one value.
 */
package app.ui.webapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import cast.screenmirroring.smarttv.chromecast.utils.SupportedWebsite;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WebAppFragmentArgs implements NavArgs {
    public final SupportedWebsite appName;

    public static final WebAppFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(WebAppFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("app_name")) {
            throw new IllegalArgumentException("Required argument \"app_name\" is missing and does not have an android:defaultValue");
        }
        SupportedWebsite appName;
        // The test is made on the class itself, not on the stored value, so its outcome is the
        // same for every bundle.
        if (Parcelable.class.isAssignableFrom(SupportedWebsite.class) || Serializable.class.isAssignableFrom(SupportedWebsite.class)) {
            // bundle.get returns the stored object; a value of any other type fails this cast with
            // a ClassCastException.
            appName = (SupportedWebsite) bundle.get("app_name");
            if (appName == null) {
                throw new IllegalArgumentException("Argument \"app_name\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(SupportedWebsite.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return new WebAppFragmentArgs(appName);
    }

    public WebAppFragmentArgs(SupportedWebsite appName) {
        this.appName = appName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebAppFragmentArgs)) {
            return false;
        }
        // Compared by identity, so two args are equal only when they hold the same
        // SupportedWebsite instance.
        return this.appName == ((WebAppFragmentArgs) other).appName;
    }

    public int hashCode() {
        return appName.hashCode();
    }

    public String toString() {
        return new StringBuilder("WebAppFragmentArgs(appName=").append(appName).append(')').toString();
    }
}
