/*
 * Holds typed references to the views of the activity_search layout, rooted at a LinearLayout. It
 * gives access to the pager and its container, a layout shown when the list is empty, a
 * progress-bar view, the toolbar and two included bindings. inflate builds the tree and calls
 * bind, which resolves seven children in a fixed order. bind throws a NullPointerException naming
 * the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import st.hromlist.fainaranevskaya.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdContainerViewBinding includeAdContainerVew;

  @NonNull
  public final SeekBarBinding includeSeekBar;

  @NonNull
  public final LinearLayout listIsEmpty;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AdContainerViewBinding includeAdContainerVew,
      @NonNull SeekBarBinding includeSeekBar, @NonNull LinearLayout listIsEmpty,
      @NonNull ViewPager2 pager, @NonNull FrameLayout pagerContainer,
      @NonNull FrameLayout progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.includeAdContainerVew = includeAdContainerVew;
    this.includeSeekBar = includeSeekBar;
    this.listIsEmpty = listIsEmpty;
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a true attachToParent needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order of the fields. The first null result breaks out with id
    // still set, so only one missing view is ever reported.
    missingId: {
      id = R.id.include_ad_container_vew;
      View includeAdContainerVew = rootView.findViewById(id);
      if (includeAdContainerVew == null) {
        break missingId;
      }
      AdContainerViewBinding binding_includeAdContainerVew = AdContainerViewBinding.bind(includeAdContainerVew);

      id = R.id.include_seek_bar;
      View includeSeekBar = rootView.findViewById(id);
      if (includeSeekBar == null) {
        break missingId;
      }
      SeekBarBinding binding_includeSeekBar = SeekBarBinding.bind(includeSeekBar);

      id = R.id.list_is_empty;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // of another class therefore throws ClassCastException rather than the missing-id error.
      LinearLayout listIsEmpty = rootView.findViewById(id);
      if (listIsEmpty == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_container;
      FrameLayout pagerContainer = rootView.findViewById(id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progress_bar is looked up as a FrameLayout, so whatever view carries that id must be a
      // FrameLayout or one of its subclasses.
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, binding_includeAdContainerVew,
          binding_includeSeekBar, listIsEmpty, pager, pagerContainer, progressBar, toolbar);
    }
    // This line is reached only by a break, so id is the id whose lookup returned null, and
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
