/*
 * Holds the non-null CategoryWithChannel navigation argument for the channel screen. It unpacks
 * the argument from a Bundle after checking for a missing key, a type a Bundle cannot store, and a
 * null value, and it compares instances by the wrapped category.
 */
package app.iptv.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelFragmentArgs implements NavArgs {
    public final CategoryWithChannel categoryWithChannel;

    public ChannelFragmentArgs(CategoryWithChannel categoryWithChannel) {
        this.categoryWithChannel = categoryWithChannel;
    }

    /**
     * The category under the name the channel screen's click handler reads it by.
     */
    public CategoryWithChannel getCategoryItem() {
        return this.categoryWithChannel;
    }

    public static final ChannelFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Bundle can recreate the stored object with
        // this app's classes.
        bundle.setClassLoader(ChannelFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("categoryWithChannel")) {
            throw new IllegalArgumentException("Required argument \"categoryWithChannel\" is missing and does not have an android:defaultValue");
        }
        // A Bundle can only hold Parcelable or Serializable objects, so any other type is reported
        // as unsupported before the value is read.
        if (!Parcelable.class.isAssignableFrom(CategoryWithChannel.class) && !Serializable.class.isAssignableFrom(CategoryWithChannel.class)) {
            throw new UnsupportedOperationException(CategoryWithChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        CategoryWithChannel categoryWithChannel = (CategoryWithChannel) bundle.get("categoryWithChannel");
        // A key that is present but holds null is refused, which keeps the field non-null;
        // hashCode relies on that.
        if (categoryWithChannel == null) {
            throw new IllegalArgumentException("Argument \"categoryWithChannel\" is marked as non-null but was passed a null value.");
        }
        return new ChannelFragmentArgs(categoryWithChannel);
    }

    @Override
    public String toString() {
        return "ChannelFragmentArgs(categoryWithChannel=" + this.categoryWithChannel + ')';
    }

    @Override
    public int hashCode() {
        return this.categoryWithChannel.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the category's own
        // equals.
        return (obj instanceof ChannelFragmentArgs) && Intrinsics.areEqual(this.categoryWithChannel, ((ChannelFragmentArgs) obj).categoryWithChannel);
    }
}
