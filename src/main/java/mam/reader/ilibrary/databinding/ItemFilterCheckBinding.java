/*
 * Wraps the item_filter_check layout: a LinearLayout root with a filter name TextView and a
 * CheckBox. inflate creates the tree and hands it to bind, which finds the TextView and then the
 * CheckBox by id and throws, naming the first absent one.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for item_filter_check.
 */
public final class ItemFilterCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final CheckBox cbFilter;

  private ItemFilterCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFilterName, @NonNull CheckBox cbFilter) {
    this.rootView = rootView;
    this.tvFilterName = tvFilterName;
    this.cbFilter = cbFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.cb_filter;
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast.
      return new ItemFilterCheckBinding((LinearLayout) rootView, tvFilterName, cbFilter);
    }
    // If both views are absent, the message names tv_filter_name, since the TextView is looked up
    // before the CheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
