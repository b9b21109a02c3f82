/*
 * Wraps the item_notification layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Both inflate methods end in bind, and bind can also be given
 * a view that is already inflated. bind looks the children up in a fixed order and stops at the
 * first one absent, so an instance exists only when every field is filled.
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
 * Binding for item_notification.
 */
public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to LinearLayout, so a root of any other
   * class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vPositionZero;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageView civUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull View vPositionZero, @NonNull LinearLayout llView, @NonNull ImageView civUser, @NonNull TextView tvName, @NonNull TextView tvDescription, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.vPositionZero = vPositionZero;
    this.llView = llView;
    this.civUser = civUser;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root itself and not the
    // parent. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching below rootView. Breaking out of this labeled
    // block therefore leaves id naming the first view that was not found.
    missingId: {
      id = R.id.v_position_zero;
      View vPositionZero = ViewBindings.findChildViewById(rootView, id);
      if (vPositionZero == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.civ_user;
      ImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNotificationBinding((LinearLayout) rootView, vPositionZero, llView, civUser, tvName, tvDescription, tvTime);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable
    // package:id/entry name, such as the one for v_position_zero when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
