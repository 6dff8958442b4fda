/*
 * A stateless model: every instance compares equal to every other, and toString prints fixed text
 * that lists request and information as null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VimeoResponse {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VimeoResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text is constant because the class has no fields to print.
        return "VimeoResponse(request=null, information=null)";
    }

    @Override
    public int hashCode() {
        // All instances are equal, so every instance shares the same hash code.
        return 0;
    }
}
