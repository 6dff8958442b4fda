/*
 * Navigation direction for action_iap that carries one string, openFrom, under the "open_from"
 * bundle key; the no-argument constructor sets it to "home". equals and hashCode use only that
 * string. toString labels the value ActionIap rather than the class name.
 */
package app.di;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;

public final class OpenFromArgs implements androidx.navigation.NavDirections {

    public final String openFrom;

    public OpenFromArgs(final String str) {
        // Null is rejected here, and hashCode depends on that because it calls openFrom.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(str, "openFrom");
        this.openFrom = str;
    }

    public OpenFromArgs() {
        this("home");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("open_from", this.openFrom);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_iap;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFromArgs)) {
            return false;
        }
        final OpenFromArgs actionIap = (OpenFromArgs) obj;
        return Intrinsics.areEqual(openFrom, actionIap.openFrom);
    }

    @Override
    public int hashCode() {
        return openFrom.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionIap(openFrom=");
        builder.append(openFrom);
        builder.append(')');
        return builder.toString();
    }
}
