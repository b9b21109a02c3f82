/*
 * Wraps the item_vlog_more_video layout, a LinearLayout root holding a cover image, a title and a
 * tag text view. Both inflate methods end in bind. bind searches below the root for the three IDs
 * in order, and fails on the first one absent with a NullPointerException naming it.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for item_vlog_more_video.
 */
public final class ItemVlogMoreVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVLogVideoCover;

  @NonNull
  public final TextView tvVLogVideoTitle;

  @NonNull
  public final TextView tvVLogHasTag;

  private ItemVlogMoreVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVLogVideoCover, @NonNull TextView tvVLogVideoTitle, @NonNull TextView tvVLogHasTag) {
    this.rootView = rootView;
    this.ivVLogVideoCover = ivVLogVideoCover;
    this.tvVLogVideoTitle = tvVLogVideoTitle;
    this.tvVLogHasTag = tvVLogHasTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVlogMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVlogMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root itself is returned. Attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vlog_more_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVlogMoreVideoBinding bind(@NonNull View rootView) {
    int id;
    // The cover is looked up first, then the title, then the tag. If the cover and the tag are
    // both missing, the error names only iv_v_log_video_cover.
    missingId: {
      id = R.id.iv_v_log_video_cover;
      ImageView ivVLogVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVLogVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_v_log_video_title;
      TextView tvVLogVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVLogVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_v_log_has_tag;
      TextView tvVLogHasTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVLogHasTag == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout.
      return new ItemVlogMoreVideoBinding((LinearLayout) rootView, ivVLogVideoCover, tvVLogVideoTitle, tvVLogHasTag);
    }
    // id still holds the failed ID, because each step assigned it before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
