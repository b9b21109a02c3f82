/*
 * Wraps the item_content_row layout: a LinearLayout root holding an image, title and subtitle
 * TextViews, and an action Button. inflate creates the tree and passes it to bind. bind checks the
 * four children by id in a fixed order and returns the holder only when all are present, so
 * callers can use every public field without null checks.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for item_content_row.
 */
public final class ItemContentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRowImage;

  @NonNull
  public final TextView tvRowTitle;

  @NonNull
  public final TextView tvRowSubtitle;

  @NonNull
  public final Button btnRowAction;

  private ItemContentRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRowImage, @NonNull TextView tvRowTitle, @NonNull TextView tvRowSubtitle, @NonNull Button btnRowAction) {
    this.rootView = rootView;
    this.ivRowImage = ivRowImage;
    this.tvRowTitle = tvRowTitle;
    this.tvRowSubtitle = tvRowSubtitle;
    this.btnRowAction = btnRowAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentRowBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it survives the break; the value left in it is
    // whichever of the four ids was looked up last.
    int id;
    missingId: {
      id = R.id.iv_row_image;
      ImageView ivRowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRowImage == null) {
        break missingId;
      }

      id = R.id.tv_row_title;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      id = R.id.tv_row_subtitle;
      TextView tvRowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowSubtitle == null) {
        break missingId;
      }

      // Checked last: if only the Button is absent, the three views already found are discarded
      // and the exception names btn_row_action.
      id = R.id.btn_row_action;
      Button btnRowAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRowAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so any other root type throws ClassCastException.
      return new ItemContentRowBinding((LinearLayout) rootView, ivRowImage, tvRowTitle, tvRowSubtitle, btnRowAction);
    }
    // Reached only through a break; the id becomes a full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
