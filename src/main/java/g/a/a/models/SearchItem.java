/*
 * Models one search result for SearchResultAdapter. Values come from delegates holding selectors
 * on or below the a element: the link, the img's data-original attribute as poster, the a's title
 * attribute as title and a quality text. div.ml-item goes to BaseItem; getters pass this item and
 * an entry of properties to their delegate.
 */
package g.a.a.models;

import app.scraper.BaseItem;
import app.scraper.delegates.AttributeDelegate;
import app.scraper.delegates.LinkDelegate;
import app.scraper.delegates.TextDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SearchItem extends BaseItem {

	public SearchItem() {
		super("div.ml-item");
	}


    public String getLink() {
		return link.getValue(this, properties[0]);
	}


    public String getPoster() {
		return poster.getValue(this, properties[1]);
	}



    public String getQuality() {
		// Quality uses index 3 and title index 2, matching the array order, not the order of the
		// getters.
		return quality.getValue(this, properties[3]);
	}



    public String getTitle() {
		return title.getValue(this, properties[2]);
	}





	private final LinkDelegate link = new LinkDelegate("a");

	/**
	 * SearchResultAdapter cuts this value after its first = to get the image URL.
	 */
	private final AttributeDelegate poster = new AttributeDelegate("a > img", "data-original");

	private final AttributeDelegate title = new AttributeDelegate("a", "title");

	private final TextDelegate quality = new TextDelegate("a > span.mli-quality");

		static final KProperty<?>[] properties = {
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchItem.class), "movieLink", "getMovieLink()Ljava/lang/String;")),
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchItem.class), "moviePoster", "getMoviePoster()Ljava/lang/String;")),
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchItem.class), "movieTitle", "getMovieTitle()Ljava/lang/String;")),
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchItem.class), "movieQuality", "getMovieQuality()Ljava/lang/String;"))};
	}
