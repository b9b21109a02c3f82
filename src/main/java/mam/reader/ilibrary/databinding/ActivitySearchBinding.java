/*
 * Holds the seven views of the activity_search layout: a text field, a search button, a
 * RadioGroup, three filter buttons and an included block bound through
 * LayoutSwipeRecyclerviewBinding. Either inflate overload inflates the layout and passes its root
 * to bind, or a caller passes a ready root to bind. bind tries each id in field order and builds
 * the object only when every lookup found a view. The first missing id becomes a
 * NullPointerException that names it.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RadioGroup rgSearchType;

  @NonNull
  public final Button btnFilterCategory;

  @NonNull
  public final Button btnFilterAuthor;

  @NonNull
  public final Button btnFilterYear;

  /**
   * An included layout held as its own binding object, so its inner views are reached through that
   * object's fields.
   */
  @NonNull
  public final LayoutSwipeRecyclerviewBinding incRvContent;

  /**
   * Private and called only from bind, after all seven views are known to be non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull Button btnSearch, @NonNull RadioGroup rgSearchType, @NonNull Button btnFilterCategory, @NonNull Button btnFilterAuthor, @NonNull Button btnFilterYear, @NonNull LayoutSwipeRecyclerviewBinding incRvContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.btnSearch = btnSearch;
    this.rgSearchType = rgSearchType;
    this.btnFilterCategory = btnFilterCategory;
    this.btnFilterAuthor = btnFilterAuthor;
    this.btnFilterYear = btnFilterYear;
    this.incRvContent = incRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. attachToRoot false keeps the return value as the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Worked case: et_search and btn_search are found, but rg_search_type is not. id stays
      // rg_search_type, the last five lookups are skipped, and the message names rg_search_type.
      id = R.id.rg_search_type;
      RadioGroup rgSearchType = ViewBindings.findChildViewById(rootView, id);
      if (rgSearchType == null) {
        break missingId;
      }

      id = R.id.btn_filter_category;
      Button btnFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCategory == null) {
        break missingId;
      }

      id = R.id.btn_filter_author;
      Button btnFilterAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAuthor == null) {
        break missingId;
      }

      id = R.id.btn_filter_year;
      Button btnFilterYear = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterYear == null) {
        break missingId;
      }

      id = R.id.inc_rv_content;
      // Fetched as plain View, so the view's class is not checked here.
      // LayoutSwipeRecyclerviewBinding.bind receives it only after the null check.
      View incRvContent = ViewBindings.findChildViewById(rootView, id);
      if (incRvContent == null) {
        break missingId;
      }
      LayoutSwipeRecyclerviewBinding binding_incRvContent = LayoutSwipeRecyclerviewBinding.bind(incRvContent);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, btnSearch, rgSearchType, btnFilterCategory, btnFilterAuthor, btnFilterYear, binding_incRvContent);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
