/*
 * Binds fragment_profile_info, a LinearLayout-rooted screen. It has a frame container, two
 * progress bars, an app bar, avatar image and change button, username, status and about texts,
 * follower and following counts with companion views, five action buttons, and a tab strip with a
 * pager. inflate builds the tree and calls bind. bind looks up all twenty views in a fixed order
 * before the constructor runs, so an instance either has every field set or is never created.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import mam.reader.ebookmataram.R;

/**
 * Binding for fragment_profile_info.
 */
public final class FragmentProfileInfoBinding implements ViewBinding {
  /**
   * The root, cast from the bound view in bind. The layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a FrameLayout, so the view with this id must be a FrameLayout or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final FrameLayout sfProfileDetail;

  /**
   * One of two ProgressBar fields. Each has its own id, so the binding does not tie them together.
   */
  @NonNull
  public final ProgressBar spinKitLoading;

  @NonNull
  public final AppBarLayout ablDetailProfile;

  @NonNull
  public final ImageView ivAvatarProfileInfo;

  @NonNull
  public final ImageButton ibChangeAvatar;

  /**
   * The second ProgressBar, found by R.id.progress.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvUsernameProfileInfo;

  @NonNull
  public final TextView tvStatusProfileInfo;

  @NonNull
  public final TextView tvAboutProfileInfo;

  @NonNull
  public final TextView tvFollowerProfileInfo;

  /**
   * Typed only as View, so any widget with this id satisfies bind. Only presence is checked.
   */
  @NonNull
  public final View vFollowerProfileInfo;

  @NonNull
  public final TextView tvFollowingProfileInfo;

  @NonNull
  public final View vFollowingProfileInfo;

  /**
   * The follow, cancel-follow and unblock buttons are all bound together. The binding does not
   * decide which ones are shown.
   */
  @NonNull
  public final Button btnFollowProfileInfo;

  @NonNull
  public final Button btnCancelFollowProfileInfo;

  @NonNull
  public final Button btnUnblockProfileInfo;

  @NonNull
  public final Button btnShowProfileInfo;

  @NonNull
  public final Button btnMoreProfileInfo;

  /**
   * The tab strip and the pager are bound as separate views. Any linking of tabs to pages happens
   * outside this class.
   */
  @NonNull
  public final TabLayout tabLayoutProfileInfo;

  @NonNull
  public final ViewPager2 viewPagerProfileInfo;

  /**
   * Takes twenty child views plus the root by position. Same-typed pairs such as
   * tvFollowerProfileInfo and tvFollowingProfileInfo would compile if swapped but would wire the
   * wrong views.
   */
  private FragmentProfileInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout sfProfileDetail, @NonNull ProgressBar spinKitLoading, @NonNull AppBarLayout ablDetailProfile, @NonNull ImageView ivAvatarProfileInfo, @NonNull ImageButton ibChangeAvatar, @NonNull ProgressBar progress, @NonNull TextView tvUsernameProfileInfo, @NonNull TextView tvStatusProfileInfo, @NonNull TextView tvAboutProfileInfo, @NonNull TextView tvFollowerProfileInfo, @NonNull View vFollowerProfileInfo, @NonNull TextView tvFollowingProfileInfo, @NonNull View vFollowingProfileInfo, @NonNull Button btnFollowProfileInfo, @NonNull Button btnCancelFollowProfileInfo, @NonNull Button btnUnblockProfileInfo, @NonNull Button btnShowProfileInfo, @NonNull Button btnMoreProfileInfo, @NonNull TabLayout tabLayoutProfileInfo, @NonNull ViewPager2 viewPagerProfileInfo) {
    this.rootView = rootView;
    this.sfProfileDetail = sfProfileDetail;
    this.spinKitLoading = spinKitLoading;
    this.ablDetailProfile = ablDetailProfile;
    this.ivAvatarProfileInfo = ivAvatarProfileInfo;
    this.ibChangeAvatar = ibChangeAvatar;
    this.progress = progress;
    this.tvUsernameProfileInfo = tvUsernameProfileInfo;
    this.tvStatusProfileInfo = tvStatusProfileInfo;
    this.tvAboutProfileInfo = tvAboutProfileInfo;
    this.tvFollowerProfileInfo = tvFollowerProfileInfo;
    this.vFollowerProfileInfo = vFollowerProfileInfo;
    this.tvFollowingProfileInfo = tvFollowingProfileInfo;
    this.vFollowingProfileInfo = vFollowingProfileInfo;
    this.btnFollowProfileInfo = btnFollowProfileInfo;
    this.btnCancelFollowProfileInfo = btnCancelFollowProfileInfo;
    this.btnUnblockProfileInfo = btnUnblockProfileInfo;
    this.btnShowProfileInfo = btnShowProfileInfo;
    this.btnMoreProfileInfo = btnMoreProfileInfo;
    this.tabLayoutProfileInfo = tabLayoutProfileInfo;
    this.viewPagerProfileInfo = viewPagerProfileInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attach, and no parent layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. addView below needs a non-null parent when attachToParent
    // is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in declaration order, each storing its id first. If only
    // view_pager_profile_info is missing, all nineteen earlier lookups succeed and the break
    // leaves id equal to R.id.view_pager_profile_info.
    missingId: {
      id = R.id.sf_profile_detail;
      FrameLayout sfProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (sfProfileDetail == null) {
        break missingId;
      }

      id = R.id.spin_kit_loading;
      ProgressBar spinKitLoading = ViewBindings.findChildViewById(rootView, id);
      if (spinKitLoading == null) {
        break missingId;
      }

      id = R.id.abl_detail_profile;
      // The generic result is cast to the Material AppBarLayout at assignment. A different view
      // class under this id throws ClassCastException instead of breaking out.
      AppBarLayout ablDetailProfile = ViewBindings.findChildViewById(rootView, id);
      if (ablDetailProfile == null) {
        break missingId;
      }

      id = R.id.iv_avatar_profile_info;
      ImageView ivAvatarProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarProfileInfo == null) {
        break missingId;
      }

      id = R.id.ib_change_avatar;
      ImageButton ibChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ibChangeAvatar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_username_profile_info;
      TextView tvUsernameProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_status_profile_info;
      TextView tvStatusProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_about_profile_info;
      TextView tvAboutProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_follower_profile_info;
      TextView tvFollowerProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerProfileInfo == null) {
        break missingId;
      }

      id = R.id.v_follower_profile_info;
      // Typed View, so this step can fail only by absence, never by a type mismatch.
      View vFollowerProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (vFollowerProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_following_profile_info;
      TextView tvFollowingProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingProfileInfo == null) {
        break missingId;
      }

      id = R.id.v_following_profile_info;
      View vFollowingProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (vFollowingProfileInfo == null) {
        break missingId;
      }

      id = R.id.btn_follow_profile_info;
      Button btnFollowProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowProfileInfo == null) {
        break missingId;
      }

      id = R.id.btn_cancel_follow_profile_info;
      Button btnCancelFollowProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFollowProfileInfo == null) {
        break missingId;
      }

      id = R.id.btn_unblock_profile_info;
      Button btnUnblockProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblockProfileInfo == null) {
        break missingId;
      }

      id = R.id.btn_show_profile_info;
      Button btnShowProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProfileInfo == null) {
        break missingId;
      }

      id = R.id.btn_more_profile_info;
      Button btnMoreProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreProfileInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout_profile_info;
      // The Material TabLayout is checked by type at assignment, like the other typed lookups.
      TabLayout tabLayoutProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutProfileInfo == null) {
        break missingId;
      }

      id = R.id.view_pager_profile_info;
      ViewPager2 viewPagerProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProfileInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The root cast is the last
      // check before construction.
      return new FragmentProfileInfoBinding((LinearLayout) rootView, sfProfileDetail, spinKitLoading, ablDetailProfile, ivAvatarProfileInfo, ibChangeAvatar, progress, tvUsernameProfileInfo, tvStatusProfileInfo, tvAboutProfileInfo, tvFollowerProfileInfo, vFollowerProfileInfo, tvFollowingProfileInfo, vFollowingProfileInfo, btnFollowProfileInfo, btnCancelFollowProfileInfo, btnUnblockProfileInfo, btnShowProfileInfo, btnMoreProfileInfo, tabLayoutProfileInfo, viewPagerProfileInfo);
    }
    // Converts the failing id to its resource name. getResourceName itself throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
