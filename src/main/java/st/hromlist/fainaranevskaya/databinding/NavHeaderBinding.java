/*
 * Binds the navigation header layout. bind looks up the font text view by id and takes the root
 * LinearLayout itself as navHeaderContent, and the inflate overloads inflate the layout and then
 * delegate to bind.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import st.hromlist.fainaranevskaya.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView font;

  @NonNull
  public final LinearLayout navHeaderContent;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView font,
      @NonNull LinearLayout navHeaderContent) {
    this.rootView = rootView;
    this.font = font;
    this.navHeaderContent = navHeaderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the lookup, so a failed search reports the font resource name in the
      // exception below.
      id = R.id.font;
      TextView font = rootView.findViewById(id);
      if (font == null) {
        break missingId;
      }

      // The content container is the root view itself, so it needs no lookup and cannot be
      // missing.
      LinearLayout navHeaderContent = (LinearLayout) rootView;

      return new NavHeaderBinding((LinearLayout) rootView, font, navHeaderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
