/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout
 * with a navigation view and an included main content layout. inflate builds the view tree and
 * passes its root to bind. bind checks the required children in order, wraps the included content
 * in an ActivityMainContentBinding, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import st.hromlist.fainaranevskaya.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ActivityMainContentBinding includeMainContent;

  @NonNull
  public final NavigationView nav;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull ActivityMainContentBinding includeMainContent, @NonNull NavigationView nav) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.includeMainContent = includeMainContent;
    this.nav = nav;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a true attachToParent needs a
    // non-null parent or addView throws a NullPointerException. The parent is still passed so the
    // root gets layout params built from it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root must itself be a DrawerLayout or this cast throws ClassCastException, so drawer and
    // rootView end up as the same object.
    DrawerLayout drawer = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.include_main_content;
      View includeMainContent = rootView.findViewById(id);
      if (includeMainContent == null) {
        break missingId;
      }
      ActivityMainContentBinding binding_includeMainContent = ActivityMainContentBinding.bind(includeMainContent);

      id = R.id.nav;
      NavigationView nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawer, binding_includeMainContent,
          nav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
