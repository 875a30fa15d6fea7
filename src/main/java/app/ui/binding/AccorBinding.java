/*
 * Holds typed references to the views of the activity_accor layout. Both inflate overloads build
 * the layout and pass its root to bind, which looks up the app bar, frame container, spinner and
 * toolbar by id in that order and keeps them in final fields. The result either has every field
 * non-null or bind throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.appbar.AppBarLayout;

import net.qualaria.fastmovies.R;
import net.qualaria.fastmovies.helpers.CenterTitleToolbar;

public final class AccorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final AppCompatSpinner simpleSpinner;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private AccorBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout frmContainer, @NonNull AppCompatSpinner simpleSpinner,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frmContainer = frmContainer;
    this.simpleSpinner = simpleSpinner;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, which bind needs,
    // while parent still supplies layout params; attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_accor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.frmContainer;
      FrameLayout frmContainer = rootView.findViewById(id);
      if (frmContainer == null) {
        break missingId;
      }

      id = R.id.simpleSpinner;
      AppCompatSpinner simpleSpinner = rootView.findViewById(id);
      if (simpleSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AccorBinding((LinearLayout) rootView, appbar, frmContainer, simpleSpinner,
          toolbar);
    }
    // id still holds the failed lookup; getResourceName turns it into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
