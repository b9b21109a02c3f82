/*
 * Binds activity_news_category_filter: two text views, an included swipe-recycler layout and two
 * buttons. bind searches for them in that order, wraps the include in its own binding as soon as
 * it is found, and hands all five to the private constructor with the LinearLayout root. The first
 * id that cannot be found ends the search and is reported by name in a NullPointerException.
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
 * Binding for activity_news_category_filter.
 */
public final class ActivityNewsCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTvTitleFilter;

  @NonNull
  public final TextView searchTvKetTitleFilter;

  /**
   * Nested binding built from the include view, not the raw view itself.
   */
  @NonNull
  public final LayoutSwipeRecyclerviewBinding incLSwipeRecyclerView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYes;

  /**
   * Stores the arguments as they are; every field is final and set only here.
   */
  private ActivityNewsCategoryFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView searchTvTitleFilter, @NonNull TextView searchTvKetTitleFilter, @NonNull LayoutSwipeRecyclerviewBinding incLSwipeRecyclerView, @NonNull Button btnCancel, @NonNull Button btnYes) {
    this.rootView = rootView;
    this.searchTvTitleFilter = searchTvTitleFilter;
    this.searchTvKetTitleFilter = searchTvKetTitleFilter;
    this.incLSwipeRecyclerView = incLSwipeRecyclerView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_category_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCategoryFilterBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; the code after the labeled block reads it to name the failure.
    int id;
    missingId: {
      id = R.id.search_tv_title_filter;
      TextView searchTvTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchTvTitleFilter == null) {
        break missingId;
      }

      id = R.id.search_tv_ket_title_filter;
      TextView searchTvKetTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchTvKetTitleFilter == null) {
        break missingId;
      }

      id = R.id.inc_l_swipe_recycler_view;
      View incLSwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incLSwipeRecyclerView == null) {
        break missingId;
      }
      // The include is wrapped right away, before the buttons are searched; if that nested bind
      // fails, btn_cancel and btn_yes are never looked up.
      LayoutSwipeRecyclerviewBinding binding_incLSwipeRecyclerView = LayoutSwipeRecyclerviewBinding.bind(incLSwipeRecyclerView);

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: with every view present except btn_yes, the search passes four lookups and the
      // wrap, then breaks here, and the message names btn_yes.
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      return new ActivityNewsCategoryFilterBinding((LinearLayout) rootView, searchTvTitleFilter, searchTvKetTitleFilter, binding_incLSwipeRecyclerView, btnCancel, btnYes);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
