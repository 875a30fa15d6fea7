/*
 * Wraps the activity_search layout in typed fields. The inflate overloads create the view tree and
 * delegate to bind, which resolves appbar_sr, frmContainer and toolbar_sr in that order; the first
 * null result aborts with a NullPointerException naming that id, so a returned binding never has a
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import net.qualaria.fastmovies.R;

public final class SearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final Toolbar toolbar;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout frmContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frmContainer = frmContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; a true attachToParent
    // adds it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.appbar_sr;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.frmContainer;
      FrameLayout frmContainer = rootView.findViewById(id);
      if (frmContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_sr;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new SearchBinding((LinearLayout) rootView, appbar, frmContainer, toolbar);
    }
    // getResourceName reports the id that failed, so a missing toolbar_sr yields a name ending in
    // id/toolbar_sr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
