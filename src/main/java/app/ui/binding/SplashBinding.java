/*
 * Binds the activity_splash layout to typed fields: two Buttons, an ImageView, a
 * HorizontalNumberProgressBar, three TextViews and a MaterialCardView. The inflate overloads
 * create the tree and pass its root to bind, which resolves these eight ids in field order and
 * either builds the binding once all are found or throws a NullPointerException naming the first
 * missing one. The root itself must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import net.qualaria.fastmovies.R;
import net.qualaria.fastmovies.helpers.HorizontalNumberProgressBar;

public final class SplashBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button noUpdateButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ImageView foregroundImage;

  /**
   * Typed as HorizontalNumberProgressBar, so the view with id progress_bar must be that class or a
   * subclass; a different type fails with ClassCastException at the assignment in bind, not with
   * the missing-view message.
   */
  @NonNull
  public final HorizontalNumberProgressBar progressBar;

  @NonNull
  public final TextView logText;

  @NonNull
  public final TextView releaseText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final MaterialCardView updateLayout;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull Button noUpdateButton,
      @NonNull Button updateButton, @NonNull ImageView foregroundImage,
      @NonNull HorizontalNumberProgressBar progressBar, @NonNull TextView logText,
      @NonNull TextView releaseText, @NonNull TextView versionText,
      @NonNull MaterialCardView updateLayout) {
    this.rootView = rootView;
    this.noUpdateButton = noUpdateButton;
    this.updateButton = updateButton;
    this.foregroundImage = foregroundImage;
    this.progressBar = progressBar;
    this.logText = logText;
    this.releaseText = releaseText;
    this.versionText = versionText;
    this.updateLayout = updateLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; parent only provides
    // layout params, and a true attachToParent adds the view afterwards, requiring parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Checks run in field order, so if several views are absent the message names the earliest,
      // starting with btn_no_update.
      id = R.id.btn_no_update;
      Button noUpdateButton = rootView.findViewById(id);
      if (noUpdateButton == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.iv_fg;
      ImageView foregroundImage = rootView.findViewById(id);
      if (foregroundImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      HorizontalNumberProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView logText = rootView.findViewById(id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView releaseText = rootView.findViewById(id);
      if (releaseText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.update_layout;
      MaterialCardView updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new SplashBinding((RelativeLayout) rootView, noUpdateButton, updateButton,
          foregroundImage, progressBar, logText, releaseText, versionText, updateLayout);
    }
    // id holds the failed lookup, rendered by getResourceName as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
