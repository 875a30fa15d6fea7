package net.qualaria.fastmovies.helpers

import c.p.b_2
import d.d.a.a.j.a

@Suppress("PrivateMemberName")
class App: b_2() {

    override fun onCreate() {
        // This call runs before super.onCreate, ahead of the base class initialisation.
        a.a_2.b().a()
        super.onCreate()
    }
}
