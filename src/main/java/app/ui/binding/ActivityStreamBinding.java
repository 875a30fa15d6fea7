/*
 * Builds the activity_stream screen and gives typed access to its progress bar, player view and
 * root layout. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * each required child by ID and either returns a binding holding them or throws with the first ID
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;

import net.qualaria.fastmovies.R;

public final class ActivityStreamBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final PlayerView videoView;

    private ActivityStreamBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressView, @NonNull RelativeLayout container,
            @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.container = container;
        this.videoView = videoView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root, and
        // attaching is left to the next step. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStreamBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID looked up last, so a break leaves exactly the first missing
        // view's ID for the error message below.
        missingId: {
            id = R.id.progress_view;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            // container is the root itself rather than a child, so this step cannot fail a lookup,
            // but the cast requires the inflated root to be a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.video_view;
            PlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            return new ActivityStreamBinding((RelativeLayout) rootView, progressView, container,
                    videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
