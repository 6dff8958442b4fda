package app.model;

import c1.j.b.g;

public final class YoutubeLink {
    /**
     * The annotation values are the JSON keys; the field names differ from them for type, quality
     * and link.
     */
    @z0.f.e.v.b("status")
    public final String status;
    @z0.f.e.v.b("title")
    public final String title;
    @z0.f.e.v.b("ftype")
    public final String type;
    @z0.f.e.v.b("fquality")
    public final String quality;
    @z0.f.e.v.b("dlink")
    public final String link;

    /**
     * Every field starts as an empty string rather than null, so the non-null checks below always
     * pass.
     */
    public YoutubeLink() {
        String str = "";
        g.e(str, "status");
        g.e(str, "title");
        g.e(str, "type");
        g.e(str, "quality");
        g.e(str, "link");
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
        if (!g.a(this.status, youtubeLink.status)) {
            return false;
        }
        if (!g.a(this.title, youtubeLink.title)) {
            return false;
        }
        if (!g.a(this.type, youtubeLink.type)) {
            return false;
        }
        if (!g.a(this.quality, youtubeLink.quality)) {
            return false;
        }
        if (!g.a(this.link, youtubeLink.link)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds status, title, type, quality, then link, each step multiplying by 31, matching the
        // fields equals compares.
        return this.link.hashCode() + z0.b.c.a.a.x(this.quality, z0.b.c.a.a.x(this.type, z0.b.c.a.a.x(this.title, this.status.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Output lists the fields under their Java names, not the JSON keys.
        StringBuilder builder = z0.b.c.a.a.E("YoutubeLink(status=");
        builder.append(this.status);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(", link=");
        return z0.b.c.a.a.s(builder, this.link, ')');
    }
}
