/*
 * Presents the groups of a regex match as a read-only list of strings, built lazily on the first
 * call to a() and cached in a field. The list holds no copies: each read goes to the wrapped
 * Matcher, so it shows whatever match that Matcher holds at the time. The input argument is only
 * checked for null and is not stored.
 */
package c1.p;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;

public final class c {
    /**
     * Cache for the group list; it stays null until a() first runs.
     */
    public List<String> a;
    public final Matcher b;
    public c(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(matcher, "matcher");
        Intrinsics.checkNotNullParameter(input, "input");
        this.b = matcher;
    }
    // Built on first use; a group that took no part in the match reads as ""
    public List<String> a(){
        if (this.a == null) {
            this.a = new kotlin.collections.AbstractList() {
                @Override
                public int getSize() {
                    // Group 0 is the whole match, so a pattern with two capturing groups gives a
                    // size of 3.
                    return c.this.b.groupCount() + 1;
                }

                @Override
                public final boolean contains(Object obj) {
                    // A non-String argument returns false (or -1 in the index lookups below)
                    // without scanning the groups.
                    return obj instanceof String ? super.contains((String) obj) : false;
                }

                @Override
                public Object get(int index) {
                    String group = c.this.b.group(index);
                    return group == null ? "" : group;
                }

                @Override
                public final int indexOf(Object obj) {
                    return obj instanceof String ? super.indexOf((String) obj) : -1;
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    return obj instanceof String ? super.lastIndexOf((String) obj) : -1;
                }
            };
        }
        List<String> list = this.a;
        Intrinsics.checkNotNull(list);
        return list;
    }
}
