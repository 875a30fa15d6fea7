package app.scraper

import org.jsoup.nodes.Element

/**
 * A scraped item: rootSelector picks one element per item on a page, and the item's delegates
 * read their values inside the element it is bound to.
 */
open class BaseItem(val rootSelector: String) {
    var element: Element? = null
}
