/*
 * Builds the activity_vid_web screen and exposes its back button, progress bar, blocked-ads text,
 * title and web view as final fields. inflate creates the view tree from the layout and passes the
 * root to bind. bind resolves each child by ID and either returns a populated binding or throws
 * naming the missing ID. The fields are fixed at construction and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import net.qualaria.fastmovies.R;

public final class ActivityVidWebBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final AppCompatTextView adsBlockedText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    private ActivityVidWebBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton backButton, @NonNull ProgressBar progressView,
            @NonNull AppCompatTextView adsBlockedText, @NonNull TextView titleText,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.progressView = progressView;
        this.adsBlockedText = adsBlockedText;
        this.titleText = titleText;
        this.webView = webView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVidWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVidWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so the parent serves only to size the
        // root's layout params. Adding to the parent happens separately and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_vid_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVidWebBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: back_btn, progress_view, tv_ads_blocked, tv_title, then
        // web_view. The first null breaks out with id still set to that entry, so if both tv_title
        // and web_view are absent, only tv_title is reported.
        missingId: {
            id = R.id.back_btn;
            ImageButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tv_ads_blocked;
            // The view under this ID must be an AppCompatTextView or a subclass, which is stricter
            // than the plain TextView used for the title.
            AppCompatTextView adsBlockedText = rootView.findViewById(id);
            if (adsBlockedText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // This is reached only when all five lookups succeed, and the root must itself be a
            // RelativeLayout for the cast to hold.
            return new ActivityVidWebBinding((RelativeLayout) rootView, backButton, progressView,
                    adsBlockedText, titleText, webView);
        }
        // getResourceName returns "package:type/entry", so a missing web view reads as "Missing
        // required view with ID: net.qualaria.fastmovies:id/web_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
