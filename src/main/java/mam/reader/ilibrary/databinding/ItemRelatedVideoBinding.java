/*
 * Wraps the item_related_video layout, a LinearLayout root with a cover image and a title. Both
 * inflate methods end in bind. bind looks the two children up below the root in a fixed order. If
 * one is missing, it throws a NullPointerException carrying that child's resource name.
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
 * Binding for item_related_video.
 */
public final class ItemRelatedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRelatedVideoCover;

  @NonNull
  public final TextView tvRelatedVideoTitle;

  private ItemRelatedVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRelatedVideoCover, @NonNull TextView tvRelatedVideoTitle) {
    this.rootView = rootView;
    this.ivRelatedVideoCover = ivRelatedVideoCover;
    this.tvRelatedVideoTitle = tvRelatedVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_related_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cover is checked first. If both views are absent, only iv_related_video_cover is
      // reported.
      id = R.id.iv_related_video_cover;
      ImageView ivRelatedVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRelatedVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_related_video_title;
      TextView tvRelatedVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedVideoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemRelatedVideoBinding((LinearLayout) rootView, ivRelatedVideoCover, tvRelatedVideoTitle);
    }
    // id holds the ID of the lookup that failed, because each step assigned it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
