/*
 * Navigation argument holder carrying one required, non-null device name. fromBundle reads the
 * name back from a Bundle and throws IllegalArgumentException for a missing key or a null value.
 * Equality, hashing and toString each depend only on deviceName.
 */
package app.ui.dialog.args;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class DisconnectDialogArgs implements NavArgs {
    public final String deviceName;

    public DisconnectDialogArgs(String deviceName) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.deviceName = deviceName;
    }

    public static final DisconnectDialogArgs fromBundle(Bundle bundle) {
        // Set before reading, so the Bundle unparcels its values with this class's loader.
        bundle.setClassLoader(DisconnectDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("deviceName")) {
            throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but mapped to null passes the check above and is caught here
        // instead.
        String string = bundle.getString("deviceName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
        }
        return new DisconnectDialogArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DisconnectDialogArgs) && Intrinsics.areEqual(this.deviceName, ((DisconnectDialogArgs) obj).deviceName);
    }

    @Override
    public final int hashCode() {
        return this.deviceName.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DisconnectDialogArgs(deviceName=").append(this.deviceName).append(')').toString();
    }
}
