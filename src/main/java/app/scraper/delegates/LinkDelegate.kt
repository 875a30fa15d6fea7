package app.scraper.delegates

import app.scraper.BaseItem
import kotlin.reflect.KProperty

/** The absolute link of what the selector matches inside the item's element. */
class LinkDelegate(private val selector: String) {
    operator fun getValue(item: BaseItem, property: KProperty<*>): String? =
        item.element?.select(selector)?.attr("abs:href")
}
