package app.scraper.delegates

import app.scraper.BaseItem
import kotlin.reflect.KProperty

/** The text of what the selector matches inside the item's element. */
class TextDelegate(private val selector: String) {
    operator fun getValue(item: BaseItem, property: KProperty<*>): String? =
        item.element?.select(selector)?.text()
}
