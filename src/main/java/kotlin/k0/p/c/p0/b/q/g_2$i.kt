package kotlin.k0.p.c.p0.b.q

import kotlin.g0.d.u
import kotlin.k0.p.c.p0.c.e_2
import kotlin.k0.p.c.p0.e.b.s
import kotlin.k0.p.c.p0.e.b.v

class `g_2$i` internal constructor(
    internal val `val$a`: String,
    internal val `val$b`: u<g_2.a>) :
    kotlin.k0.p.c.p0.p.b_2.b_3<e_2, g_2.a>() {

    override fun c(javaClassDescriptor: e_2): Boolean {
        var methodSignatureBuildingResult: String =
            s.a(
                v.a_4,
                javaClassDescriptor,
                `val$a`
            )
        // The sets are checked in a fixed order (HIDDEN, then VISIBLE, then DROP), so a signature
        // found in several sets gets the first match.
        if (methodSignatureBuildingResult in i_2.a_4.e()) {
            `val$b`.f = g_2.a.HIDDEN
        } else {
            if (methodSignatureBuildingResult in i_2.a_4.h()) {
                `val$b`.f = g_2.a.VISIBLE
            } else {
                if (methodSignatureBuildingResult in i_2.a_4.c()) {
                    `val$b`.f = g_2.a.DROP
                }
            }
        }
        // Returns true only while val$b.f is still unset, and false once any of the three sets has
        // matched.
        return if (`val$b`.f == null) java.lang.Boolean.TRUE as Boolean else java.lang.Boolean.FALSE as Boolean
    }

    override fun a(): g_2.a {
        var visibility: g_2.a? = `val$b`.f
        // A signature that matched none of the sets yields NOT_CONSIDERED.
        return if (visibility != null) visibility else g_2.a.NOT_CONSIDERED
    }
}
