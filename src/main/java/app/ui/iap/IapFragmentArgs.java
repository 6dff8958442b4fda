/*
 * Navigation arguments for the purchase screen, carrying only the string openFrom. fromBundle
 * reads the "open_from" entry and falls back to "home" when the key is absent. Equality, hashing
 * and the text form all derive from that one field.
 */
package app.ui.iap;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class IapFragmentArgs implements NavArgs {
    public final String openFrom;

    public IapFragmentArgs() {
        this("home");
    }

    public static final IapFragmentArgs fromBundle(Bundle bundle) {
        String openFrom;
        bundle.setClassLoader(IapFragmentArgs.class.getClassLoader());
        // A key that is present but holds null is rejected rather than replaced by the default;
        // only a missing key yields "home".
        if (bundle.containsKey("open_from")) {
            openFrom = bundle.getString("open_from");
            if (openFrom == null) {
                throw new IllegalArgumentException("Argument \"open_from\" is marked as non-null but was passed a null value.");
            }
        } else
            openFrom = "home";
        return new IapFragmentArgs(openFrom);
    }

    public IapFragmentArgs(String openFrom) {
        this.openFrom = openFrom;
    }

    /**
     * The entry point under the name the purchase events carry it.
     */
    public String getEvent() {
        return openFrom;
    }

    public boolean equals(Object argv0) {
        if (this == argv0) {
            return true;
        }
        if (!(argv0 instanceof IapFragmentArgs)) {
            return false;
        }
        IapFragmentArgs other = (IapFragmentArgs) argv0;
        // Null-tolerant string comparison, so two args are equal when their openFrom texts match.
        return Intrinsics.areEqual(this.openFrom, other.openFrom);
    }

    public int hashCode() {
        return openFrom.hashCode();
    }

    public String toString() {
        return new StringBuilder("IapFragmentArgs(openFrom=").append(openFrom).append(')').toString();
    }
}
