/*
 * Binds fragment_profile, a layout under a NestedScrollView root with a header block, an avatar
 * image, name, status, space and school texts, tint and setting images, a show-profile button, a
 * menu grid, and two buttons at the end. inflate creates the tree and calls bind. bind looks up
 * all twelve views in a fixed order and builds the instance only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for fragment_profile.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The scroll container is the root itself, so getRoot returns it and bind casts the passed view
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The header is bound as its own LinearLayout, and its child views are also looked up separately
   * from the root.
   */
  @NonNull
  public final LinearLayout llHeader;

  /**
   * Declared as ImageView, so any ImageView subclass used in the layout passes the cast in bind.
   */
  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final ImageView ivTint;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final Button btnShowProfile;

  /**
   * Only the grid itself is bound. Its item views are not part of this binding and have no fields
   * here.
   */
  @NonNull
  public final GridView gvMenu;

  @NonNull
  public final Button btnToc;

  @NonNull
  public final Button btnPrivacyPolicy;

  /**
   * Receives twelve child views plus the root by position. Several share a type, for example four
   * TextViews and three Buttons, so swapping two such arguments would still compile but wire the
   * wrong fields.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llHeader, @NonNull ImageView civAvatar, @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvSpace, @NonNull TextView tvSchool, @NonNull ImageView ivTint, @NonNull ImageView ivSetting, @NonNull Button btnShowProfile, @NonNull GridView gvMenu, @NonNull Button btnToc, @NonNull Button btnPrivacyPolicy) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.civAvatar = civAvatar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSpace = tvSpace;
    this.tvSchool = tvSchool;
    this.ivTint = ivTint;
    this.ivSetting = ivSetting;
    this.btnShowProfile = btnShowProfile;
    this.gvMenu = gvMenu;
    this.btnToc = btnToc;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ll_header down to btn_privacy_policy. If only gv_menu is missing, the first
    // nine lookups succeed and the tenth breaks out with id equal to R.id.gv_menu.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.iv_tint;
      ImageView ivTint = ViewBindings.findChildViewById(rootView, id);
      if (ivTint == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.btn_show_profile;
      Button btnShowProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProfile == null) {
        break missingId;
      }

      id = R.id.gv_menu;
      GridView gvMenu = ViewBindings.findChildViewById(rootView, id);
      if (gvMenu == null) {
        break missingId;
      }

      id = R.id.btn_toc;
      Button btnToc = ViewBindings.findChildViewById(rootView, id);
      if (btnToc == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView. Any other type throws
      // ClassCastException here.
      return new FragmentProfileBinding((NestedScrollView) rootView, llHeader, civAvatar, tvName, tvStatus, tvSpace, tvSchool, ivTint, ivSetting, btnShowProfile, gvMenu, btnToc, btnPrivacyPolicy);
    }
    // Reached only by a break. The message carries the resource name of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
