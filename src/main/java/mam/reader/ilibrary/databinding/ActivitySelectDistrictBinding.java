/*
 * Binds the activity_select_district layout's Toolbar, TextInputLayout, TextInputEditText and
 * RecyclerView into final public fields. The inflate overloads inflate the layout and pass the
 * root on to bind. bind finds the four views by id in order and creates the binding only if none
 * is missing. Otherwise it throws with the missing id's resource name.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_select_district.
 */
public final class ActivitySelectDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field name SearchBox differs from the id it is found by, _search_box. Renaming either side
   * means checking this field and the lookup in bind.
   */
  @NonNull
  public final TextInputLayout SearchBox;

  @NonNull
  public final TextInputEditText etSearchDistrict;

  @NonNull
  public final RecyclerView rvDistrict;

  /**
   * Reached only through bind once all four lookups succeeded, so no field is null.
   */
  private ActivitySelectDistrictBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextInputLayout SearchBox, @NonNull TextInputEditText etSearchDistrict, @NonNull RecyclerView rvDistrict) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.SearchBox = SearchBox;
    this.etSearchDistrict = etSearchDistrict;
    this.rvDistrict = rvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself. The parent only supplies layout params,
    // and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDistrictBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the id that just failed, and control goes to the
    // throw.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Worked case: toolbar is found, but no view has _search_box. The break skips
      // et_search_district and rv_district, and the message names _search_box.
      id = R.id._search_box;
      TextInputLayout SearchBox = ViewBindings.findChildViewById(rootView, id);
      if (SearchBox == null) {
        break missingId;
      }

      id = R.id.et_search_district;
      TextInputEditText etSearchDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDistrict == null) {
        break missingId;
      }

      id = R.id.rv_district;
      RecyclerView rvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rvDistrict == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException at this cast.
      return new ActivitySelectDistrictBinding((LinearLayout) rootView, toolbar, SearchBox, etSearchDistrict, rvDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
