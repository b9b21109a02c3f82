/*
 * Binds the activity_epustaka_detail layout. It ties a toolbar, a logo image, two text views and
 * two buttons to public fields, along with a nested binding for an included swipe-recyclerview
 * layout. inflate creates the view tree and passes it to bind. bind resolves each view in a fixed
 * order, builds the inner binding for the include, and either returns a complete binding or throws
 * a NullPointerException naming the first absent ID.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_epustaka_detail.
 */
public final class ActivityEpustakaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivEpustakaLogo;

  @NonNull
  public final TextView tvEpustakaName;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final Button btnJoinEpustaka;

  @NonNull
  public final Button btnEpustakaVideos;

  /**
   * Holds the binding of the included layout, so its inner views are reached through this object
   * rather than found again.
   */
  @NonNull
  public final LayoutSwipeRecyclerviewBinding incRvContent;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ActivityEpustakaDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView ivEpustakaLogo, @NonNull TextView tvEpustakaName, @NonNull TextView tvMemberStatus, @NonNull Button btnJoinEpustaka, @NonNull Button btnEpustakaVideos, @NonNull LayoutSwipeRecyclerviewBinding incRvContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivEpustakaLogo = ivEpustakaLogo;
    this.tvEpustakaName = tvEpustakaName;
    this.tvMemberStatus = tvMemberStatus;
    this.btnJoinEpustaka = btnJoinEpustaka;
    this.btnEpustakaVideos = btnEpustakaVideos;
    this.incRvContent = incRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpustakaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpustakaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added manually below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_epustaka_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpustakaDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding that lookup's ID. If the toolbar is
    // found but iv_epustaka_logo is not, the error names iv_epustaka_logo and no later lookups
    // run.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_epustaka_logo;
      ImageView ivEpustakaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEpustakaLogo == null) {
        break missingId;
      }

      id = R.id.tv_epustaka_name;
      TextView tvEpustakaName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpustakaName == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.btn_join_epustaka;
      Button btnJoinEpustaka = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinEpustaka == null) {
        break missingId;
      }

      id = R.id.btn_epustaka_videos;
      Button btnEpustakaVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnEpustakaVideos == null) {
        break missingId;
      }

      // Checked last, so a missing include is reported only when all six views before it were
      // found.
      id = R.id.inc_rv_content;
      View incRvContent = ViewBindings.findChildViewById(rootView, id);
      if (incRvContent == null) {
        break missingId;
      }
      // Runs only once the include's root exists; the nested bind does its own checks and may
      // throw for views inside the include.
      LayoutSwipeRecyclerviewBinding binding_incRvContent = LayoutSwipeRecyclerviewBinding.bind(incRvContent);

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityEpustakaDetailBinding((LinearLayout) rootView, toolbar, ivEpustakaLogo, tvEpustakaName, tvMemberStatus, btnJoinEpustaka, btnEpustakaVideos, binding_incRvContent);
    }
    // Runs only after a break; it turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
