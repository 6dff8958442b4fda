/*
 * Holds a comment's name, rating, date and content in final fields and rejects null strings at
 * construction. equals, hashCode and toString are all based on the values of those four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Comment {
    public final String name;
    public final float rating;
    public final String date;
    public final String content;

    public Comment(String name, float rating, String date, String content) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(content, "content");
        this.name = name;
        this.rating = rating;
        this.date = date;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Comment)) {
            return false;
        }
        Comment other = (Comment) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // Boxing both ratings makes this Float.equals, which compares bit patterns: NaN equals
        // NaN, while 0.0f and -0.0f are unequal.
        if (!Intrinsics.areEqual((Object) this.rating, (Object) other.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes ((name*31 + floatToIntBits(rating))*31 + date)*31 + content in wrapping int
        // arithmetic, which stays consistent with the Float.equals used in equals. For name "a",
        // rating 0.0f, date "b" and content "c", the result is ((97*31+0)*31+98)*31+99 = 2892864.
        return this.content.hashCode() + ((Float.floatToIntBits(this.rating) + (this.name.hashCode() * 31)) * 31 + this.date.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Comment(name=");
        builder.append(this.name);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", content=");
        return builder.append(this.content).append(')').toString();
    }
}
