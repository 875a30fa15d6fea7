/*
 * Stand-in: the second name of the hidden-string decoder; it hands on to StringDecoder.
 */
package e.a.a;

import encoded.string.table.StringDecoder;

public final class a {
    private a() {
    }

    public static String a(long key) {
        return StringDecoder.decode(key);
    }
}
