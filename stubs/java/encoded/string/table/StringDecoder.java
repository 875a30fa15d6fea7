/*
 * Stand-in for the hidden-string decoder. It decodes nothing: each key is looked up in the
 * key=value table stubs/strings.properties, whose values are chosen for runs on this machine
 * (the stand-in site's URLs, selectors matching its pages, neutral names). A key not in the
 * table gives "".
 */
package encoded.string.table;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class StringDecoder {
    private static final Properties TABLE = load();

    private StringDecoder() {
    }

    public static String decode(long key) {
        return TABLE.getProperty(Long.toString(key), "");
    }

    private static Properties load() {
        Properties table = new Properties();
        try (InputStream in = StringDecoder.class.getResourceAsStream("/strings.properties")) {
            if (in != null) {
                table.load(in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return table;
    }
}
