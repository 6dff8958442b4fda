/*
 * Gson-mapped model of a link entry with five string fields, each bound by SerializedName to a
 * JSON key: status, title, ftype, fquality and dlink. The no-argument constructor gives every
 * field the same starting literal. equals, hashCode and toString all cover the five fields in
 * declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeLink {
    @SerializedName("status")
    public final String status;
    @SerializedName("title")
    public final String title;
    @SerializedName("ftype")
    public final String type;
    @SerializedName("fquality")
    public final String quality;
    @SerializedName("dlink")
    public final String link;

    /**
     * Gson creates instances through this constructor and then sets the fields from the JSON by
     * reflection, even though they are final; a key missing from the JSON leaves its field at this
     * starting value.
     */
    public YoutubeLink() {
        String str = "";
        // These checks run on a literal, so they never throw.
        Intrinsics.checkNotNullParameter(str, "status");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str, "quality");
        Intrinsics.checkNotNullParameter(str, "link");
        this.status = str;
        this.title = str;
        this.type = str;
        this.quality = str;
        this.link = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YoutubeLink)) {
            return false;
        }
        YoutubeLink youtubeLink = (YoutubeLink) obj;
        if (!Intrinsics.areEqual(this.status, youtubeLink.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, youtubeLink.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, youtubeLink.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, youtubeLink.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, youtubeLink.link)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The standard 31-multiplier polynomial over status, title, type, quality and link, in
        // that order, covers exactly the fields that equals compares.
        return this.link.hashCode() + (((this.status.hashCode() * 31 + this.title.hashCode()) * 31 + this.type.hashCode()) * 31 + this.quality.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("YoutubeLink(status=");
        builder.append(this.status);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(", link=");
        return builder.append(this.link).append(')').toString();
    }
}
