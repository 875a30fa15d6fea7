/*
 * Plain stand-in for an unidentified library's start-up call (a.a_2.b().a(), made by App.onCreate).
 * It does nothing.
 */
package d.d.a.a.j;

public final class a {
    private a() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static a_2 b() {
            return new a_2();
        }

        public void a() {
        }
    }
}
