/*
 * Navigation arguments for the web screen, carrying one optional WebBookmark. fromBundle rebuilds
 * the arguments from a Bundle in which the bookmark is stored under the key "url". equals,
 * hashCode and toString compare, hash or print that bookmark alone.
 */
package app.web.listener;

import android.os.Bundle;
import android.os.Parcelable;

import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;

import java.io.Serializable;


public final class WebFragmentArgs implements androidx.navigation.NavArgs {
    public final WebBookmark bookmark;

    /**
     * The no-argument form leaves bookmark null, the same result as a Bundle without the "url"
     * key.
     */
    public WebFragmentArgs() {
        this.bookmark = null;
    }

    public WebFragmentArgs(WebBookmark webBookmark) {
        this.bookmark = webBookmark;
    }

    public static final WebFragmentArgs fromBundle(Bundle bundle) {
        WebBookmark webBookmark;
        // Setting the class loader lets the Bundle unparcel the app's WebBookmark class before get
        // is called.
        bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("url")) {
            // The check looks at the WebBookmark class, not the stored value, so for a given build
            // it either always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(WebBookmark.class) && !Serializable.class.isAssignableFrom(WebBookmark.class)) {
                throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(WebBookmark.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A present key mapped to null still yields a null bookmark.
            webBookmark = (WebBookmark) bundle.get("url");
        } else {
            webBookmark = null;
        }
        return new WebFragmentArgs(webBookmark);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebFragmentArgs)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bookmark, ((WebFragmentArgs) obj).bookmark);
    }

    public int hashCode() {
        WebBookmark webBookmark = this.bookmark;
        if (webBookmark == null) {
            // A null bookmark hashes to 0, consistent with equals, which treats two null bookmarks
            // as equal.
            return 0;
        }
        return webBookmark.hashCode();
    }

    public String toString() {
        StringBuilder E = new StringBuilder("WebFragmentArgs(url=");
        E.append(this.bookmark);
        E.append(')');
        return E.toString();
    }
}
