/*
 * Builds the frag_main layout and exposes its movie list and loading indicator. inflate creates
 * the tree and hands it to bind, which resolves both children by ID and throws naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.qualaria.fastmovies.R;

public final class FragMainBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView moviesList;

    @NonNull
    public final ProgressBar loadingProgress;

    private FragMainBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView moviesList,
            @NonNull ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.moviesList = moviesList;
        this.loadingProgress = loadingProgress;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred here, and the parent only supplies layout params. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.frag_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listmovies;
            RecyclerView moviesList = rootView.findViewById(id);
            if (moviesList == null) {
                break missingId;
            }

            id = R.id.rv_loading;
            ProgressBar loadingProgress = rootView.findViewById(id);
            if (loadingProgress == null) {
                break missingId;
            }

            // Both lookups succeeded at this point, and the root must be a RelativeLayout or the
            // cast throws.
            return new FragMainBinding((RelativeLayout) rootView, moviesList, loadingProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
