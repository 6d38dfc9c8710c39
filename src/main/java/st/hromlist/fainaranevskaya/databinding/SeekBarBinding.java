/*
 * Wraps a layout whose root is itself the seek bar. bind casts the root to AppCompatSeekBar and
 * exposes it both through getRoot and as wisdomProgress, with no child lookups.
 */
package st.hromlist.fainaranevskaya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import st.hromlist.fainaranevskaya.R;

public final class SeekBarBinding implements ViewBinding {
  @NonNull
  private final AppCompatSeekBar rootView;

  @NonNull
  public final AppCompatSeekBar wisdomProgress;

  private SeekBarBinding(@NonNull AppCompatSeekBar rootView,
      @NonNull AppCompatSeekBar wisdomProgress) {
    this.rootView = rootView;
    this.wisdomProgress = wisdomProgress;
  }

  @Override
  @NonNull
  public AppCompatSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached next when requested, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    // With no child ids to search, the only failure checks are this null test and the cast below,
    // which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatSeekBar wisdomProgress = (AppCompatSeekBar) rootView;

    return new SeekBarBinding((AppCompatSeekBar) rootView, wisdomProgress);
  }
}
