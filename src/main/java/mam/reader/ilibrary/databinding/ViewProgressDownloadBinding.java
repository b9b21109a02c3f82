/*
 * Wraps view_progress_download, a FrameLayout root holding an inner content frame and a text view
 * for download progress. Views come either from inflate, which creates the layout and may attach
 * it to a parent, or from bind on an existing view. bind resolves both children by id and either
 * returns a holder with all fields set or throws naming the first missing view.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for view_progress_download.
 */
public final class ViewProgressDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDownloadProgressContent;

  @NonNull
  public final TextView tvDownloadProgress;

  private ViewProgressDownloadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDownloadProgressContent, @NonNull TextView tvDownloadProgress) {
    this.rootView = rootView;
    this.flDownloadProgressContent = flDownloadProgressContent;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater from adding the view. The explicit addView
    // below is then the only place the root joins the parent.
    View root = inflater.inflate(R.layout.view_progress_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The content frame is searched for first, so if it is missing the text view is never looked
    // up.
    missingId: {
      id = R.id.fl_download_progress_content;
      FrameLayout flDownloadProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadProgressContent == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      // Both the root and flDownloadProgressContent are FrameLayouts. The root comes from a cast
      // of the passed view, while the inner frame comes from the typed id lookup.
      return new ViewProgressDownloadBinding((FrameLayout) rootView, flDownloadProgressContent, tvDownloadProgress);
    }
    // Converts the failing id into its resource name for the message. For example, a missing
    // tv_download_progress yields that entry's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
