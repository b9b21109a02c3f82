/*
 * Wraps the item_profile_info_category layout. It holds a title row, a category title, a more
 * button and a books text view. Both inflate methods end in bind. bind searches below the given
 * root for four IDs in a fixed order, and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for item_profile_info_category.
 */
public final class ItemProfileInfoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID _title_row. Its field name is kept as it stands.
   */
  @NonNull
  public final LinearLayout TitleRow;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final Button btnMoreCategory;

  @NonNull
  public final TextView tvCategoryBooks;

  private ItemProfileInfoCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout TitleRow, @NonNull TextView tvCategoryTitle, @NonNull Button btnMoreCategory, @NonNull TextView tvCategoryBooks) {
    this.rootView = rootView;
    this.TitleRow = TitleRow;
    this.tvCategoryTitle = tvCategoryTitle;
    this.btnMoreCategory = btnMoreCategory;
    this.tvCategoryBooks = tvCategoryBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInfoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the item root is returned. Attaching happens below, and only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_info_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInfoCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first of four lookups. If _title_row is missing, the exception names it even
      // when later views are also absent.
      id = R.id._title_row;
      LinearLayout TitleRow = ViewBindings.findChildViewById(rootView, id);
      if (TitleRow == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.btn_more_category;
      Button btnMoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_books;
      TextView tvCategoryBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryBooks == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout for the cast
      // to hold.
      return new ItemProfileInfoCategoryBinding((LinearLayout) rootView, TitleRow, tvCategoryTitle, btnMoreCategory, tvCategoryBooks);
    }
    // id still holds the ID of the failed lookup, because each step set it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
