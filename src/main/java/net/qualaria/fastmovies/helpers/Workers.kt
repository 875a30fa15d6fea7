/*
 * Runs a Runnable on the main thread later, through a process-wide MainScope coroutine.
 */
package net.qualaria.fastmovies.helpers

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

val mainScope = MainScope()

fun runOnMainThread(runnable: Runnable) {
    mainScope.launch {
        runnable.run()
    }
}
