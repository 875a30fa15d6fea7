package app.scraper.delegates

import app.scraper.BaseItem
import kotlin.reflect.KProperty

/** An attribute of what the selector matches inside the item's element. */
class AttributeDelegate(private val selector: String, private val attr: String) {
    operator fun getValue(item: BaseItem, property: KProperty<*>): String? =
        item.element?.select(selector)?.attr(attr)
}
