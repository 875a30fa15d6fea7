/*
 * Builds one movie_item card and gives typed access to its poster image, quality, title and year
 * texts. inflate creates the card from the layout, optionally adds it to a parent, and delegates
 * to bind. bind resolves each child by ID and throws naming the first missing one. The same card
 * object is exposed both as getRoot and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import net.qualaria.fastmovies.R;

public final class MovieItemBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final MaterialCardView container;

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView yearText;

    private MovieItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView posterImage,
            @NonNull MaterialCardView container, @NonNull TextView qualityText,
            @NonNull TextView titleText, @NonNull TextView yearText) {
        this.rootView = rootView;
        this.posterImage = posterImage;
        this.container = container;
        this.qualityText = qualityText;
        this.titleText = titleText;
        this.yearText = yearText;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching is done after inflation.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.movie_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_Poster;
            ImageView posterImage = rootView.findViewById(id);
            if (posterImage == null) {
                break missingId;
            }

            // container is the root card itself, the same object getRoot returns, so it needs no
            // lookup. The cast requires the layout's top element to be a MaterialCardView.
            MaterialCardView container = (MaterialCardView) rootView;

            id = R.id.tv_quality;
            TextView qualityText = rootView.findViewById(id);
            if (qualityText == null) {
                break missingId;
            }

            id = R.id.tv_Title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView yearText = rootView.findViewById(id);
            if (yearText == null) {
                break missingId;
            }

            // This is reached only after iv_Poster, tv_quality, tv_Title and tv_year are all
            // found, and the root is cast again for the private rootView field.
            return new MovieItemBinding((MaterialCardView) rootView, posterImage, container,
                    qualityText, titleText, yearText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
