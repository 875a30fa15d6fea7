/*
 * Models one movie entry for MovieAdapter. Each value comes from a delegate built with a CSS-style
 * selector, plus an attribute name for the poster; a getter asks its delegate with this item and a
 * fixed entry of properties. The selector div.item-pelicula is handed to BaseItem.
 */
package g.a.a.models;

import app.scraper.BaseItem;
import app.scraper.delegates.AttributeDelegate;
import app.scraper.delegates.LinkDelegate;
import app.scraper.delegates.TextDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MovieItem extends BaseItem {

	public MovieItem() {
		super("div.item-pelicula");
	}


    public String getLink() {
		// Indices follow array order: link 0, poster 1, title 2, year 3; a new value needs its own
		// entry appended.
		return link.getValue(this, properties[0]);
	}


    public String getPoster() {
		return poster.getValue(this, properties[1]);
	}



    public String getTitle() {
		return title.getValue(this, properties[2]);
	}



    public String getYear() {
		return year.getValue(this, properties[3]);
	}





	private final LinkDelegate link = new LinkDelegate("a");

	/**
	 * Reads the src attribute of the img; MovieAdapter prefixes the result with https:.
	 */
	private final AttributeDelegate poster = new AttributeDelegate("a > div.item-picture > figure > img", "src");

	private final TextDelegate title = new TextDelegate(" a > div.item-detail > p");

	private final TextDelegate year = new TextDelegate("a > div.item-picture > figure > span.year");

		static final KProperty<?>[] properties = {
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MovieItem.class), "movieLink", "getMovieLink()Ljava/lang/String;")),
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MovieItem.class), "moviePoster", "getMoviePoster()Ljava/lang/String;")),
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MovieItem.class), "movieTitle", "getMovieTitle()Ljava/lang/String;")),
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MovieItem.class), "movieYear", "getMovieYear()Ljava/lang/String;"))};
	}
