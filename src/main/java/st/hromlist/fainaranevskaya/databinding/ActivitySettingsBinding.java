/*
 * Holds typed references to the views of the activity_settings layout, rooted at a LinearLayout.
 * It wraps the included ad container and toolbar in their own bindings and keeps a FrameLayout
 * named settingFragmentContainer. inflate builds the tree and calls bind. bind checks three ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import st.hromlist.fainaranevskaya.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdContainerViewBinding includeAdContainerVew;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout settingFragmentContainer;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AdContainerViewBinding includeAdContainerVew,
      @NonNull ToolbarBinding includeToolbar,
      @NonNull FrameLayout settingFragmentContainer) {
    this.rootView = rootView;
    this.includeAdContainerVew = includeAdContainerVew;
    this.includeToolbar = includeToolbar;
    this.settingFragmentContainer = settingFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a true attachToParent needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break out of this block therefore leaves it holding the id
    // that was not found, which the message after the block reports.
    missingId: {
      id = R.id.include_ad_container_vew;
      View includeAdContainerVew = rootView.findViewById(id);
      if (includeAdContainerVew == null) {
        break missingId;
      }
      AdContainerViewBinding binding_includeAdContainerVew = AdContainerViewBinding.bind(includeAdContainerVew);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before setting_fragment_container is checked, so any exception it
      // throws surfaces first.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.setting_fragment_container;
      FrameLayout settingFragmentContainer = rootView.findViewById(id);
      if (settingFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; another root type
      // throws ClassCastException here.
      return new ActivitySettingsBinding((LinearLayout) rootView, binding_includeAdContainerVew,
          binding_includeToolbar, settingFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
