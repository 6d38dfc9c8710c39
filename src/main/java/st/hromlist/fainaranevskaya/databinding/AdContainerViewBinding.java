/*
 * Wraps the ad_container_view layout, whose root FrameLayout is itself the ad container. bind does
 * no child lookup; it checks for null and casts, so rootView and adContainerView are the same
 * object.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import st.hromlist.fainaranevskaya.R;

public final class AdContainerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  private AdContainerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerView) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added by hand after an
    // unattached inflate.
    View root = inflater.inflate(R.layout.ad_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerViewBinding bind(@NonNull View rootView) {
    // No findViewById call here would dereference a null rootView. A cast of null succeeds in
    // Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout adContainerView = (FrameLayout) rootView;

    return new AdContainerViewBinding((FrameLayout) rootView, adContainerView);
  }
}
