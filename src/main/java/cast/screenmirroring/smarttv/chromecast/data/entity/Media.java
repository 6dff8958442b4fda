/*
 * Abstract base for media items: it exposes album, MIME type, name and source, and derives a
 * MediaType from the MIME type.
 */
package cast.screenmirroring.smarttv.chromecast.data.entity;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.utils.MediaType;

import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class Media implements Parcelable {

    public abstract String getAlbum();

    public abstract String getMimeType();

    public abstract String getName();

    public abstract String getSource();

    public final MediaType getMediaType() {
        try {
            // Takes the text before the first '/', or the whole string if there is none, and
            // upper-cases it, so "video/mp4" gives "VIDEO".
            String upperCase = StringsKt.substringBefore(getMimeType(), '/', getMimeType()).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.Strin….toUpperCase(Locale.ROOT)");
            return MediaType.valueOf(upperCase);
        } catch (IllegalArgumentException e) {
            return MediaType.UNKNOWN;
        }
    }
}
