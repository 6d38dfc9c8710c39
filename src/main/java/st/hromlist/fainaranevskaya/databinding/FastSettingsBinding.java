/*
 * Holds typed references to the views of the fast settings layout, so callers reach its container,
 * the close and reset icons and the gravity, padding and text size sliders without their own
 * lookups. Both inflate overloads inflate the layout and hand its root to bind. bind finds each
 * child by id in a fixed order and builds the immutable instance. The root itself is a
 * MotionLayout and is exposed both through getRoot and as the fastSettings field.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

import st.hromlist.fainaranevskaya.R;

public final class FastSettingsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout fastSettings;

  @NonNull
  public final ConstraintLayout fastSettingsContainer;

  @NonNull
  public final ImageView fastSettingsContainerClose;

  @NonNull
  public final ImageView fastSettingsReset;

  @NonNull
  public final Slider sliderTextGravity;

  @NonNull
  public final Slider sliderTextPadding;

  @NonNull
  public final Slider sliderTextSize;

  private FastSettingsBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout fastSettings,
      @NonNull ConstraintLayout fastSettingsContainer,
      @NonNull ImageView fastSettingsContainerClose, @NonNull ImageView fastSettingsReset,
      @NonNull Slider sliderTextGravity, @NonNull Slider sliderTextPadding,
      @NonNull Slider sliderTextSize) {
    this.rootView = rootView;
    this.fastSettings = fastSettings;
    this.fastSettingsContainer = fastSettingsContainer;
    this.fastSettingsContainerClose = fastSettingsContainerClose;
    this.fastSettingsReset = fastSettingsReset;
    this.sliderTextGravity = sliderTextGravity;
    this.sliderTextPadding = sliderTextPadding;
    this.sliderTextSize = sliderTextSize;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so the returned root is always the inflated layout
    // itself.
    View root = inflater.inflate(R.layout.fast_settings, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastSettingsBinding bind(@NonNull View rootView) {
    // The root is cast without a check, so a root of another type fails here with
    // ClassCastException rather than through the missing-id path.
    MotionLayout fastSettings = (MotionLayout) rootView;

    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    // For example, with no fast_settings_reset child the exception names that resource, and the
    // later sliders are never searched.
    missingId: {
      id = R.id.fast_settings_container;
      ConstraintLayout fastSettingsContainer = rootView.findViewById(id);
      if (fastSettingsContainer == null) {
        break missingId;
      }

      id = R.id.fast_settings_container_close;
      ImageView fastSettingsContainerClose = rootView.findViewById(id);
      if (fastSettingsContainerClose == null) {
        break missingId;
      }

      id = R.id.fast_settings_reset;
      ImageView fastSettingsReset = rootView.findViewById(id);
      if (fastSettingsReset == null) {
        break missingId;
      }

      id = R.id.slider_text_gravity;
      Slider sliderTextGravity = rootView.findViewById(id);
      if (sliderTextGravity == null) {
        break missingId;
      }

      id = R.id.slider_text_padding;
      Slider sliderTextPadding = rootView.findViewById(id);
      if (sliderTextPadding == null) {
        break missingId;
      }

      id = R.id.slider_text_size;
      Slider sliderTextSize = rootView.findViewById(id);
      if (sliderTextSize == null) {
        break missingId;
      }

      return new FastSettingsBinding((MotionLayout) rootView, fastSettings, fastSettingsContainer,
          fastSettingsContainerClose, fastSettingsReset, sliderTextGravity, sliderTextPadding,
          sliderTextSize);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
