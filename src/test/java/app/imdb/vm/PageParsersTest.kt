/*
 * Runs the two page parsers against StandInSite and checks every value each one posts.
 * MvssViewModel is tried with a movie page and HiMoViewModel with a watch page. Each test waits on
 * one value and then reads all the others.
 */
package app.imdb.vm

import net.qualaria.fastmovies.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInSite

@RunWith(RobolectricTestRunner::class)
class PageParsersTest {

    @Before
    fun site() = StandInSite.ensureStarted()

    @Test
    fun mvssPageGivesTrailerIdStoryStreamAndImdbLink() {
        val mvss = MvssViewModel()
        mvss.parseMvss("${StandInSite.BASE}/movie/iron-meadow")
        idleUntil("the page") { mvss.imdbLink.value != null }
        // ".../embed/ID&t=5" gives ID
        assertEquals("im21trailer", mvss.trailer.value)
        assertEquals("Farm robots rebel against the company that built them.", mvss.description.value)
        // mvss posts the stream URL on poster; Details treats it as the stream link.
        assertEquals("${StandInSite.BASE}/vidembed.io/streaming.php?id=iron-meadow", mvss.poster.value)
        assertEquals("${StandInSite.BASE}/imdb.com/title/tt9000002/", mvss.imdbLink.value)
    }

    @Test
    fun hiMoReadsTheEpisodePageOfTheLink() {
        val hiMo = HiMoViewModel()
        hiMo.parseHiMo("${StandInSite.BASE}/watch/cold-signal")
        idleUntil("the page") { hiMo.genres.value != null }
        assertEquals("cs20trailer", hiMo.trailer.value)
        // The leading space, and the double space between genres, are kept exactly as HiMo posts
        // them.
        assertEquals(" Polar researchers receive a signal from under the ice.", hiMo.summary.value)
        assertEquals(" Sci-Fi  Horror", hiMo.genres.value)
        assertEquals("${StandInSite.BASE}/vidembed.io/streaming.php?id=cold-signal", hiMo.link.value)
        // the page names no poster
        assertNull(hiMo.poster.value)
    }
}
