/*
 * Wraps the item_activity_category layout: a LinearLayout root with a header LinearLayout, two
 * TextViews and a RecyclerView. Either inflate overload ends in bind, which looks up the four
 * children in a fixed order and stops at the first one that is absent. A returned instance
 * therefore has every public field set, and callers reach the views without further lookups.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for item_activity_category.
 */
public final class ItemActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Header;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCategoryMore;

  @NonNull
  public final RecyclerView rvCategoryItems;

  private ItemActivityCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Header, @NonNull TextView tvCategoryTitle, @NonNull TextView tvCategoryMore, @NonNull RecyclerView rvCategoryItems) {
    this.rootView = rootView;
    this.Header = Header;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCategoryMore = tvCategoryMore;
    this.rvCategoryItems = rvCategoryItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCategoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the view that was
    // not found. Lookups run in the order Header, tvCategoryTitle, tvCategoryMore,
    // rvCategoryItems, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id._header;
      LinearLayout Header = ViewBindings.findChildViewById(rootView, id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_more;
      TextView tvCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMore == null) {
        break missingId;
      }

      id = R.id.rv_category_items;
      RecyclerView rvCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItems == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException even when all four children exist.
      return new ItemActivityCategoryBinding((LinearLayout) rootView, Header, tvCategoryTitle, tvCategoryMore, rvCategoryItems);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing title view is reported by its tv_category_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
