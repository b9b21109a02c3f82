/*
 * Binds activity_profile_edit_district: a toolbar, a search EditText, a TextView found by
 * tv_empty_district and a ListView, under a LinearLayout root. bind fetches the four in that order
 * and stops at the first absent one, throwing with its resource name. Otherwise it passes them to
 * the private constructor.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_profile_edit_district.
 */
public final class ActivityProfileEditDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etSearchDistrict;

  @NonNull
  public final TextView tvEmptyDistrict;

  /**
   * Plain ListView reference; this class sets no adapter on it.
   */
  @NonNull
  public final ListView lvDistrict;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ActivityProfileEditDistrictBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText etSearchDistrict, @NonNull TextView tvEmptyDistrict, @NonNull ListView lvDistrict) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etSearchDistrict = etSearchDistrict;
    this.tvEmptyDistrict = tvEmptyDistrict;
    this.lvDistrict = lvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_profile_edit_district, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditDistrictBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if only the toolbar exists, bind breaks here naming et_search_district, and the
      // two later views are not searched.
      id = R.id.et_search_district;
      EditText etSearchDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDistrict == null) {
        break missingId;
      }

      id = R.id.tv_empty_district;
      TextView tvEmptyDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDistrict == null) {
        break missingId;
      }

      id = R.id.lv_district;
      ListView lvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (lvDistrict == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout.
      return new ActivityProfileEditDistrictBinding((LinearLayout) rootView, toolbar, etSearchDistrict, tvEmptyDistrict, lvDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException with the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
