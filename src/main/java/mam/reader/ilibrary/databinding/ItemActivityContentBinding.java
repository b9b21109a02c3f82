/*
 * Binds the item_activity_content layout: a LinearLayout root with a cover ImageView and title and
 * subtitle TextViews. inflate creates the view tree and hands it to bind. bind fetches the three
 * children by id and builds the holder only when all are present; otherwise it throws, naming the
 * first absent id.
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
 * Binding for item_activity_content.
 */
public final class ItemActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentCover;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentSubtitle;

  private ItemActivityContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContentCover, @NonNull TextView tvContentTitle, @NonNull TextView tvContentSubtitle) {
    this.rootView = rootView;
    this.ivContentCover = ivContentCover;
    this.tvContentTitle = tvContentTitle;
    this.tvContentSubtitle = tvContentSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards means the returned root is the layout
    // itself, not the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id set to exactly the view that
      // came back null.
      id = R.id.iv_content_cover;
      ImageView ivContentCover = ViewBindings.findChildViewById(rootView, id);
      if (ivContentCover == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_subtitle;
      TextView tvContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSubtitle == null) {
        break missingId;
      }

      // All three children were found by this point; the root is cast to LinearLayout, the type
      // that getRoot exposes.
      return new ItemActivityContentBinding((LinearLayout) rootView, ivContentCover, tvContentTitle, tvContentSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
