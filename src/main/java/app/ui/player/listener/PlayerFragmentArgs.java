/*
 * Holds the navigation arguments for a player screen: a CategoryWithChannel and a start position.
 * fromBundle rebuilds them from a Bundle and requires both keys. equals, hashCode and toString
 * give value semantics over both fields, so two instances with the same category and position
 * compare equal.
 */
package app.ui.player.listener;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerFragmentArgs implements NavArgs {

    /**
     * May be null when the bundle stored null under "category".
     */
    public final CategoryWithChannel category;
    public final int startPosition;

    public PlayerFragmentArgs(CategoryWithChannel categoryWithChannel, int startPosition) {
        this.category = categoryWithChannel;
        this.startPosition = startPosition;
    }

    public static final PlayerFragmentArgs fromBundle(Bundle bundle) {
        CategoryWithChannel categoryWithChannel;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so a Parcelable category can be unmarshalled. Without it,
        // reading a custom type can fail with ClassNotFoundException.
        bundle.setClassLoader(PlayerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the type CategoryWithChannel, so for a given build this
        // branch either always reads or always throws.
        if (Parcelable.class.isAssignableFrom(CategoryWithChannel.class) || Serializable.class.isAssignableFrom(CategoryWithChannel.class)) {
            categoryWithChannel = (CategoryWithChannel) bundle.get("category");
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(CategoryWithChannel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // startPosition has no default, so a missing key throws. Any int is accepted, including a
        // negative one.
        if (bundle.containsKey("startPosition")) {
            return new PlayerFragmentArgs(categoryWithChannel, bundle.getInt("startPosition"));
        }
        throw new IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerFragmentArgs)) {
            return false;
        }
        PlayerFragmentArgs playerFragmentArgs = (PlayerFragmentArgs) obj;
        return Intrinsics.areEqual(this.category, playerFragmentArgs.category) && this.startPosition == playerFragmentArgs.startPosition;
    }

    @Override
    public int hashCode() {
        CategoryWithChannel categoryWithChannel = this.category;
        // For example, a null category with startPosition 2 hashes to 0 * 31 + 2 = 2.
        return ((categoryWithChannel == null ? 0 : categoryWithChannel.hashCode()) * 31) + this.startPosition;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlayerFragmentArgs(category=");
        sb.append(this.category);
        sb.append(", startPosition=");
        sb.append(this.startPosition);
        sb.append(')');
        return sb.toString();
    }
}
