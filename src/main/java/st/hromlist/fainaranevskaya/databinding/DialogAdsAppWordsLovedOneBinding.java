/*
 * Holds typed references to the views of the dialog_ads_app_words_loved_one layout, rooted at a
 * NestedScrollView, with a text view and a FrameLayout container. inflate builds the tree and
 * calls bind. bind finds both children by id in turn and throws a NullPointerException carrying
 * the resource name of the first one missing.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import st.hromlist.fainaranevskaya.R;

public final class DialogAdsAppWordsLovedOneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appAdsReference;

  @NonNull
  public final FrameLayout authorImageContainer;

  private DialogAdsAppWordsLovedOneBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appAdsReference, @NonNull FrameLayout authorImageContainer) {
    this.rootView = rootView;
    this.appAdsReference = appAdsReference;
    this.authorImageContainer = authorImageContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsAppWordsLovedOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsAppWordsLovedOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the root is added to parent by hand afterwards. A true
    // attachToParent with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ads_app_words_loved_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsAppWordsLovedOneBinding bind(@NonNull View rootView) {
    int id;
    // Both ids are checked in turn. id is set before each lookup, so a break out of this block
    // keeps the one that failed.
    missingId: {
      id = R.id.app_ads_reference;
      TextView appAdsReference = rootView.findViewById(id);
      if (appAdsReference == null) {
        break missingId;
      }

      id = R.id.author_image_container;
      FrameLayout authorImageContainer = rootView.findViewById(id);
      if (authorImageContainer == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new DialogAdsAppWordsLovedOneBinding((NestedScrollView) rootView, appAdsReference,
          authorImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
