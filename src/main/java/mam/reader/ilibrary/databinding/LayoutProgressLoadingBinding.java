/*
 * Wraps the layout_progress_loading layout, a FrameLayout root holding one ProgressBar. Both
 * inflate methods end in bind. bind finds the bar below the root and throws a NullPointerException
 * naming the ID if it is absent.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for layout_progress_loading.
 */
public final class LayoutProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under pb_loading. In ItemPodcastMoreAudioBinding the same ID marks a view handed to
   * LayoutProgressSmallBinding instead, which is a separate layout.
   */
  @NonNull
  public final ProgressBar pbLoading;

  private LayoutProgressLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root is returned. A non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. id is set first so the error after the block can name it.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Unlike the item bindings, the root is cast to FrameLayout. Any other root class fails with
      // a ClassCastException.
      return new LayoutProgressLoadingBinding((FrameLayout) rootView, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
