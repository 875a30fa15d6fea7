package kotlin.k0.p.c.p0.b.q

import kotlin.g0.c.a
import kotlin.g0.d.l
import kotlin.k0.p.c.p0.c.e_2
import kotlin.k0.p.c.p0.e.a.d0.l.f_2

internal class `g_2$f`(
    val `val$g`: f_2,
    val `val$h`: e_2) : l<e_2>(0), a<e_2> {

    /**
     * Each call forwards the b0.g_2.a value and val$h to Z0 on val$g; no result is cached.
     */
    override fun e(): e_2 {
        val empty = kotlin.k0.p.c.p0.e.a.b0.g_2.a
        return `val$g`.Z0(
            empty, `val$h`
        )
    }
}
