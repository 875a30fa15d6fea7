/*
 * Parses fixed HTML with jsoup and reads SearchItem and MovieItem fields through their delegates.
 * The checks show that a relative link becomes absolute against the document's base URI and that
 * the poster attribute is kept raw. They also show that a field missing from a card reads as ""
 * and that each item reads only inside its own card. No Android runtime is needed, so these are
 * plain JUnit tests.
 */
package g.a.a.models

import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrapedItemsTest {

    @Test
    fun searchItemReadsLinkPosterTitleAndQualityOfEachCard() {
        val page = Jsoup.parse(
            """<div class="ml-item"><a href="/movie/one" title="One"><img data-original="x?src=http://h/p/1-2001.png">
               <span class="mli-quality">HD</span></a></div>
               <div class="ml-item"><a href="/movie/two" title="Two"><img data-original="y"></a></div>""",
            "http://127.0.0.1:8089/featured?page=1"
        )
        // One SearchItem per matching card, in document order.
        val items = d.a.a.c_2(page.body()).b(SearchItem())
        assertEquals(listOf("http://127.0.0.1:8089/movie/one", "http://127.0.0.1:8089/movie/two"), items.map { it.link })
        // data-original is returned unchanged; only the adapters cut out the part after "src=".
        assertEquals(listOf("x?src=http://h/p/1-2001.png", "y"), items.map { it.poster })
        assertEquals(listOf("One", "Two"), items.map { it.title })
        // The second card has no quality span; an empty match reads as "" rather than null.
        assertEquals(listOf("HD", ""), items.map { it.quality })
    }

    @Test
    fun movieItemReadsItsCardInsideItsOwnElement() {
        val page = Jsoup.parse(
            """<div class="item-pelicula"><a href="/watch/a"><div class="item-picture"><figure><img src="//h/1.png">
               <span class="year">1999</span></figure></div><div class="item-detail"><p>Alpha</p></div></a></div>
               <div class="item-pelicula"><a href="/watch/b"><div class="item-picture"><figure><img src="//h/2.png">
               <span class="year">2005</span></figure></div><div class="item-detail"><p>Beta</p></div></a></div>""",
            "http://127.0.0.1:8089/himo?page=1"
        )
        // Two cards with identical structure check that each item's selectors start from its own
        // element and do not return the first card's values twice.
        val items = d.a.a.c_2(page.body()).b(MovieItem())
        assertEquals(listOf("http://127.0.0.1:8089/watch/a", "http://127.0.0.1:8089/watch/b"), items.map { it.link })
        assertEquals(listOf("//h/1.png", "//h/2.png"), items.map { it.poster })
        assertEquals(listOf("Alpha", "Beta"), items.map { it.title })
        assertEquals(listOf("1999", "2005"), items.map { it.year })
    }
}
