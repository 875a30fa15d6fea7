/*
 * An Application subclass that calls a.a_2.b().a() before the default onCreate.
 */
package net.qualaria.fastmovies.helpers

import android.app.Application
import d.d.a.a.j.a

@Suppress("PrivateMemberName")
class App: Application() {

    override fun onCreate() {
        a.a_2.b().a()
        super.onCreate()
    }
}
