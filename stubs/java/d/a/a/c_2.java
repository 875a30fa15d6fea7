/*
 * Stand-in for the scraper library's entry point: b(item) returns a new item of the item's class
 * for each element under the root that matches the item's root selector, bound to that element.
 */
package d.a.a;

import app.scraper.BaseItem;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

public final class c_2 {
    private final Element root;

    public c_2(Element root) {
        this.root = root;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseItem> List<T> b(T item) {
        List<T> items = new ArrayList<>();
        for (Element element : root.select(item.getRootSelector())) {
            try {
                T bound = (T) item.getClass().getDeclaredConstructor().newInstance();
                bound.setElement(element);
                items.add(bound);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return items;
    }
}
