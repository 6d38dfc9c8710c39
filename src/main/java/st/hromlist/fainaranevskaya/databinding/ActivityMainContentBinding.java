/*
 * Holds typed references to the views of the activity_main_content layout, rooted at a
 * CoordinatorLayout that also serves as the coordinator field. inflate builds the view tree and
 * hands its root to bind. bind resolves five children in a fixed order and wraps the three
 * included layouts in their own bindings. It throws a NullPointerException naming the first id it
 * cannot find, so later ids are never checked once one fails.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import st.hromlist.fainaranevskaya.R;

public final class ActivityMainContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AdContainerViewBinding includeAdContainerVew;

  @NonNull
  public final FastSettingsBinding includeFastSettings;

  @NonNull
  public final SeekBarBinding includeSeekBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator,
      @NonNull AdContainerViewBinding includeAdContainerVew,
      @NonNull FastSettingsBinding includeFastSettings, @NonNull SeekBarBinding includeSeekBar,
      @NonNull ViewPager2 pager, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.includeAdContainerVew = includeAdContainerVew;
    this.includeFastSettings = includeFastSettings;
    this.includeSeekBar = includeSeekBar;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a true attachToParent needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout or this cast throws ClassCastException; coordinator and
    // rootView are the same object.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

    int id;
    // id is reassigned before each lookup, so when a lookup finds nothing and breaks out of this
    // labeled block, id still holds the failing id and the error below names exactly that view.
    missingId: {
      id = R.id.include_ad_container_vew;
      View includeAdContainerVew = rootView.findViewById(id);
      if (includeAdContainerVew == null) {
        break missingId;
      }
      // AdContainerViewBinding.bind only casts the view it is given, so the view found under
      // include_ad_container_vew must itself be a FrameLayout.
      AdContainerViewBinding binding_includeAdContainerVew = AdContainerViewBinding.bind(includeAdContainerVew);

      id = R.id.include_fast_settings;
      View includeFastSettings = rootView.findViewById(id);
      if (includeFastSettings == null) {
        break missingId;
      }
      FastSettingsBinding binding_includeFastSettings = FastSettingsBinding.bind(includeFastSettings);

      id = R.id.include_seek_bar;
      View includeSeekBar = rootView.findViewById(id);
      if (includeSeekBar == null) {
        break missingId;
      }
      SeekBarBinding binding_includeSeekBar = SeekBarBinding.bind(includeSeekBar);

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainContentBinding((CoordinatorLayout) rootView, coordinator,
          binding_includeAdContainerVew, binding_includeFastSettings, binding_includeSeekBar, pager,
          toolbar);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null,
    // and getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
