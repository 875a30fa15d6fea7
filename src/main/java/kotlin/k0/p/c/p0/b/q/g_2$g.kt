package kotlin.k0.p.c.p0.b.q

import kotlin.k0.p.c.p0.c.u0
import kotlin.k0.p.c.p0.d.b.d_2
import kotlin.k0.p.c.p0.k.v.h_2

internal class `g_2$g`(val `val$g`: kotlin.k0.p.c.p0.g.e_2) :
    kotlin.g0.d.l<Collection<u0>>(1), kotlin.g0.c.l<h_2, Collection<u0>> {

    /**
     * Passes val$g with d_2.FROM_BUILTINS to it.a and returns that collection unchanged.
     */
    override fun m(it: h_2): Collection<u0> {
        return it.a(`val$g`, d_2.FROM_BUILTINS)
    }
}
