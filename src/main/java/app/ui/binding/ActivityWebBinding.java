/*
 * Builds the activity_web screen and exposes its arrow image, top bar layout, progress bar, two
 * text views and player web view. Both inflate overloads end in bind, which checks the required
 * views in a fixed order and builds an immutable holder. If any view is absent, bind throws and no
 * partial binding is ever returned. getRoot hands back the RelativeLayout that was inflated or
 * passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.qualaria.fastmovies.R;

public final class ActivityWebBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView adsBlockedText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView playerWebView;

    private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
            @NonNull LinearLayout topLayout, @NonNull ProgressBar progressView,
            @NonNull TextView adsBlockedText, @NonNull TextView titleText,
            @NonNull WebView playerWebView) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.topLayout = topLayout;
        this.progressView = progressView;
        this.adsBlockedText = adsBlockedText;
        this.titleText = titleText;
        this.playerWebView = playerWebView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to derive layout params for
        // the root, and the view is not attached. The caller adds it, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        // Six IDs are checked in order: iv_arrow, layout_top, progress_view, tv_ads_blocked,
        // tv_title, wv_player. If layout_top is missing, the break happens with id equal to
        // R.id.layout_top, and the lookups after it never run.
        missingId: {
            id = R.id.iv_arrow;
            // Each lookup assumes the view with that ID has the expected type. A view of another
            // type throws ClassCastException rather than being reported as missing.
            ImageView arrowImage = rootView.findViewById(id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tv_ads_blocked;
            TextView adsBlockedText = rootView.findViewById(id);
            if (adsBlockedText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.wv_player;
            WebView playerWebView = rootView.findViewById(id);
            if (playerWebView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top element is not a
            // RelativeLayout fails here with ClassCastException.
            return new ActivityWebBinding((RelativeLayout) rootView, arrowImage, topLayout,
                    progressView, adsBlockedText, titleText, playerWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
