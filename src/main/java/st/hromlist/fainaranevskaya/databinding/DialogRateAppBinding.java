/*
 * Holds typed references to the views of the dialog_rate_app layout, rooted at a ScrollView: a
 * RatingBar and a TextInputLayout. inflate builds the tree and passes its root to bind. bind looks
 * up both children in order and throws a NullPointerException naming the first id it cannot find.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import st.hromlist.fainaranevskaya.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputLayout textField;

  private DialogRateAppBinding(@NonNull ScrollView rootView, @NonNull RatingBar ratingBar,
      @NonNull TextInputLayout textField) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.textField = textField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the missing
    // view's id.
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_field;
      // The result is cast to TextInputLayout on assignment, so a view of another class under
      // text_field throws ClassCastException.
      TextInputLayout textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      return new DialogRateAppBinding((ScrollView) rootView, ratingBar, textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
