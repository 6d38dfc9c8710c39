/*
 * Binds one pager item's layout: a NestedScrollView root holding the wisdom container and two text
 * views, one for the content and one for its counter. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the three children in order and fails on the first one that
 * is absent.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import st.hromlist.fainaranevskaya.R;

public final class PagerItemContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerWisdom;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentCounter;

  private PagerItemContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerWisdom, @NonNull TextView content,
      @NonNull TextView contentCounter) {
    this.rootView = rootView;
    this.containerWisdom = containerWisdom;
    this.content = content;
    this.contentCounter = contentCounter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params. The
    // optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup. If container_wisdom exists but content does
    // not, the message names content and content_counter is never searched.
    missingId: {
      id = R.id.container_wisdom;
      LinearLayout containerWisdom = rootView.findViewById(id);
      if (containerWisdom == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_counter;
      TextView contentCounter = rootView.findViewById(id);
      if (contentCounter == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type is reported only
      // when all ids are present.
      return new PagerItemContentBinding((NestedScrollView) rootView, containerWisdom, content,
          contentCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
