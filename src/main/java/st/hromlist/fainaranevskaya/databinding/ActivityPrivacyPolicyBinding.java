/*
 * Holds typed references to the views of the activity_privacy_policy layout, rooted at a
 * LinearLayout. inflate builds the view tree and passes the root to bind. bind wraps the included
 * ad container and toolbar in their own bindings and looks up the policy text view. A missing id
 * ends the lookups and raises a NullPointerException that names it.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdContainerViewBinding includeAdContainerVew;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final TextView textPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull AdContainerViewBinding includeAdContainerVew,
      @NonNull ToolbarBinding includeToolbar, @NonNull TextView textPrivacyPolicy) {
    this.rootView = rootView;
    this.includeAdContainerVew = includeAdContainerVew;
    this.includeToolbar = includeToolbar;
    this.textPrivacyPolicy = textPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a true attachToParent needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Three ids are checked in order. id is set before each lookup, so a break out of this block
    // leaves it holding the one that failed.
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
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.text_privacy_policy;
      TextView textPrivacyPolicy = rootView.findViewById(id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-id message.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView,
          binding_includeAdContainerVew, binding_includeToolbar, textPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
