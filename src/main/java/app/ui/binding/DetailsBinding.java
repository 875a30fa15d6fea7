/*
 * Binds the activity_details layout: inflate builds it and bind fetches fourteen views by id,
 * checking each for null in field order, from the app bar and poster through eight
 * MaterialButtons, a LinearProgressIndicator, a MaterialToolbar and two TextViews. The content
 * layout is not looked up but is the root itself. Callers get either a binding whose fields are
 * all non-null or a NullPointerException naming the first missing id; nothing is partly built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import net.qualaria.fastmovies.R;

public final class DetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView poster;

  /**
   * Refers to the same RelativeLayout as rootView, so it is never absent and getRoot returns this
   * same object.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Each of the eight buttons below is found by its own mdb_ id and must be present for bind to
   * succeed.
   */
  @NonNull
  public final MaterialButton b2mButton;

  @NonNull
  public final MaterialButton doodButton;

  @NonNull
  public final MaterialButton fmbdButton;

  @NonNull
  public final MaterialButton mxdrpButton;

  @NonNull
  public final MaterialButton plusButton;

  @NonNull
  public final MaterialButton ssbButton;

  @NonNull
  public final MaterialButton tnstrmButton;

  @NonNull
  public final MaterialButton youtubeButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView storyText;

  @NonNull
  public final TextView subtextText;

  /**
   * Only bind calls this, after every lookup has passed, so no argument here can be null.
   */
  private DetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView poster, @NonNull RelativeLayout contentLayout,
      @NonNull MaterialButton b2mButton, @NonNull MaterialButton doodButton,
      @NonNull MaterialButton fmbdButton, @NonNull MaterialButton mxdrpButton,
      @NonNull MaterialButton plusButton, @NonNull MaterialButton ssbButton,
      @NonNull MaterialButton tnstrmButton, @NonNull MaterialButton youtubeButton,
      @NonNull LinearProgressIndicator progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull TextView storyText, @NonNull TextView subtextText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.poster = poster;
    this.contentLayout = contentLayout;
    this.b2mButton = b2mButton;
    this.doodButton = doodButton;
    this.fmbdButton = fmbdButton;
    this.mxdrpButton = mxdrpButton;
    this.plusButton = plusButton;
    this.ssbButton = ssbButton;
    this.tnstrmButton = tnstrmButton;
    this.youtubeButton = youtubeButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.storyText = storyText;
    this.subtextText = subtextText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than parent, which is
    // what bind must receive; a true attachToParent adds it afterwards and then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so with several views absent the message names the earliest
      // one, such as appbar_de before iv_poster.
      id = R.id.appbar_de;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      // The root doubles as the content layout with no lookup; this cast throws ClassCastException
      // if the root is not a RelativeLayout, before any button is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.mdb_b2m;
      MaterialButton b2mButton = rootView.findViewById(id);
      if (b2mButton == null) {
        break missingId;
      }

      id = R.id.mdb_dood;
      MaterialButton doodButton = rootView.findViewById(id);
      if (doodButton == null) {
        break missingId;
      }

      id = R.id.mdb_fmbd;
      MaterialButton fmbdButton = rootView.findViewById(id);
      if (fmbdButton == null) {
        break missingId;
      }

      id = R.id.mdb_mxdrp;
      MaterialButton mxdrpButton = rootView.findViewById(id);
      if (mxdrpButton == null) {
        break missingId;
      }

      id = R.id.mdb_plus;
      MaterialButton plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.mdb_ssb;
      MaterialButton ssbButton = rootView.findViewById(id);
      if (ssbButton == null) {
        break missingId;
      }

      id = R.id.mdb_tnstrm;
      MaterialButton tnstrmButton = rootView.findViewById(id);
      if (tnstrmButton == null) {
        break missingId;
      }

      id = R.id.mdb_youtube;
      MaterialButton youtubeButton = rootView.findViewById(id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.my_progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_de;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView storyText = rootView.findViewById(id);
      if (storyText == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView subtextText = rootView.findViewById(id);
      if (subtextText == null) {
        break missingId;
      }

      // This cast repeats the one made for contentLayout, so it cannot fail here.
      return new DetailsBinding((RelativeLayout) rootView, appbar, poster, contentLayout,
          b2mButton, doodButton, fmbdButton, mxdrpButton, plusButton, ssbButton, tnstrmButton,
          youtubeButton, progressBar, toolbar, storyText, subtextText);
    }
    // id keeps the value of the failed lookup, and getResourceName renders it as
    // package:type/name, so a missing tv_story gives a message ending in id/tv_story.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
