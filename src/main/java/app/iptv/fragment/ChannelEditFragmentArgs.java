/*
 * Carries the required integer categoryId navigation argument for the channel-edit screen, reads
 * it from a Bundle, and compares instances by that value.
 */
package app.iptv.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ChannelEditFragmentArgs implements NavArgs {
    public final int categoryId;

    public ChannelEditFragmentArgs(int i) {
        this.categoryId = i;
    }

    public static final ChannelEditFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChannelEditFragmentArgs.class.getClassLoader());
        // Presence is tested first because Bundle.getInt returns 0 for a missing key, and that 0
        // could not be told apart from a real id of 0.
        if (!bundle.containsKey("categoryId")) {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        int categoryId = bundle.getInt("categoryId");
        return new ChannelEditFragmentArgs(categoryId);
    }

    @Override
    public String toString() {
        return "ChannelEditFragmentArgs(categoryId=" + this.categoryId + ')';
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, which matches equals below.
        return Integer.hashCode(this.categoryId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChannelEditFragmentArgs) && this.categoryId == ((ChannelEditFragmentArgs) obj).categoryId;
    }
}
