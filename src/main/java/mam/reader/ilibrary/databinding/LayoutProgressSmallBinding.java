/*
 * Gives typed access to the views of the layout_progress_small layout, whose root is a FrameLayout
 * holding one progress bar. Callers either inflate a fresh copy of the layout or bind a view that
 * is already inflated. Both inflate routes end in bind, which looks the child up by id and builds
 * the holder only when it is found.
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
 * Binding for layout_progress_small.
 */
public final class LayoutProgressSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressCoverSmall;

  private LayoutProgressSmallBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressCoverSmall) {
    this.rootView = rootView;
    this.progressCoverSmall = progressCoverSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to compute layout params. Attaching is
    // done separately by addView when attachToParent is true, so the root is added to the parent
    // at most once.
    View root = inflater.inflate(R.layout.layout_progress_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path. At that point id
    // still holds the id that was not found.
    missingId: {
      id = R.id.progress_cover_small;
      ProgressBar progressCoverSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressCoverSmall == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutProgressSmallBinding((FrameLayout) rootView, progressCoverSmall);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
