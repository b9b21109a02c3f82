/*
 * Binds the twenty-nine views of the activity_video_detail layout into final, non-null public
 * fields. Two included blocks become nested bindings, and the rest are typed views such as a
 * PlayerView, image and text views, comment controls and two RecyclerViews. Both inflate overloads
 * inflate the layout and call bind. bind checks each id in field order, wrapping the two included
 * roots as it goes. It returns a binding only when every lookup succeeded, and otherwise throws
 * naming the first missing id.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_video_detail.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Private LinearLayout root, given out by getRoot and set from the cast view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding for an included layout, built in bind from the view found under the mdls id.
   */
  @NonNull
  public final LayoutMdlsBinding mdls;

  /**
   * Second nested binding, built the same way from inc_pb_loading_video.
   */
  @NonNull
  public final LayoutProgressLoadingBinding incPbLoadingVideo;

  @NonNull
  public final RelativeLayout rlContentVideoDetail;

  /**
   * Typed as the player library's PlayerView, so the view under vv_video must be that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView vvVideo;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LinearLayout llVideoPlayYoutube;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvDatePublication;

  @NonNull
  public final TextView tvTotalLike;

  @NonNull
  public final TextView tvTotalUnlike;

  @NonNull
  public final TextView tvPlayBy;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btnShowDescription;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final LinearLayout llClickComment;

  @NonNull
  public final ImageView civUser;

  @NonNull
  public final EditText etCommentToShow;

  /**
   * Plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View vClickComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final Button btnAllComment;

  @NonNull
  public final LinearLayout llRelatedVideo;

  @NonNull
  public final RecyclerView rvRelatedVideo;

  /**
   * Thirty parameters, reached only from bind once every lookup is non-null. Many share TextView
   * or ImageView types, so the argument order in bind must track this parameter order exactly, or
   * fields get the wrong views without any compile error.
   */
  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull LayoutMdlsBinding mdls, @NonNull LayoutProgressLoadingBinding incPbLoadingVideo, @NonNull RelativeLayout rlContentVideoDetail, @NonNull PlayerView vvVideo, @NonNull ImageView ivVideoThumbnail, @NonNull FrameLayout flLoading, @NonNull LinearLayout llVideoPlayYoutube, @NonNull ImageView ivVideoPlay, @NonNull ImageView ivSource, @NonNull TextView tvSource, @NonNull TextView tvDatePublication, @NonNull TextView tvTotalLike, @NonNull TextView tvTotalUnlike, @NonNull TextView tvPlayBy, @NonNull TextView tvPublisher, @NonNull TextView tvYear, @NonNull TextView tvCategory, @NonNull TextView tvDescription, @NonNull Button btnShowDescription, @NonNull TextView tvComment, @NonNull LinearLayout llClickComment, @NonNull ImageView civUser, @NonNull EditText etCommentToShow, @NonNull View vClickComment, @NonNull RecyclerView rvComment, @NonNull Button btnAllComment, @NonNull LinearLayout llRelatedVideo, @NonNull RecyclerView rvRelatedVideo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mdls = mdls;
    this.incPbLoadingVideo = incPbLoadingVideo;
    this.rlContentVideoDetail = rlContentVideoDetail;
    this.vvVideo = vvVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.flLoading = flLoading;
    this.llVideoPlayYoutube = llVideoPlayYoutube;
    this.ivVideoPlay = ivVideoPlay;
    this.ivSource = ivSource;
    this.tvSource = tvSource;
    this.tvDatePublication = tvDatePublication;
    this.tvTotalLike = tvTotalLike;
    this.tvTotalUnlike = tvTotalUnlike;
    this.tvPlayBy = tvPlayBy;
    this.tvPublisher = tvPublisher;
    this.tvYear = tvYear;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.btnShowDescription = btnShowDescription;
    this.tvComment = tvComment;
    this.llClickComment = llClickComment;
    this.civUser = civUser;
    this.etCommentToShow = etCommentToShow;
    this.vClickComment = vClickComment;
    this.rvComment = rvComment;
    this.btnAllComment = btnAllComment;
    this.llRelatedVideo = llRelatedVideo;
    this.rvRelatedVideo = rvRelatedVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path after it can read the id that was last searched.
    int id;
    // Every break jumps here-to-end, skipping the return and landing on the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.mdls;
      // Fetched as plain View because it is wrapped next, so the view's class is not checked at
      // this step.
      View mdls = ViewBindings.findChildViewById(rootView, id);
      if (mdls == null) {
        break missingId;
      }
      // Built right after its null check, before the later lookups. If a later id is missing, this
      // nested binding is simply dropped when the exception is thrown.
      LayoutMdlsBinding binding_mdls = LayoutMdlsBinding.bind(mdls);

      id = R.id.inc_pb_loading_video;
      View incPbLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (incPbLoadingVideo == null) {
        break missingId;
      }
      // Same pattern as mdls: a found view is handed to the nested bind, and a missing one breaks
      // out with id on inc_pb_loading_video.
      LayoutProgressLoadingBinding binding_incPbLoadingVideo = LayoutProgressLoadingBinding.bind(incPbLoadingVideo);

      id = R.id.rl_content_video_detail;
      RelativeLayout rlContentVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlContentVideoDetail == null) {
        break missingId;
      }

      id = R.id.vv_video;
      PlayerView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      // Worked case: the first seven lookups pass, but ll_video_play_youtube is absent. id keeps
      // that value, the twenty-one remaining lookups are skipped, and the message names
      // ll_video_play_youtube.
      id = R.id.ll_video_play_youtube;
      LinearLayout llVideoPlayYoutube = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPlayYoutube == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_date_publication;
      TextView tvDatePublication = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePublication == null) {
        break missingId;
      }

      id = R.id.tv_total_like;
      TextView tvTotalLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLike == null) {
        break missingId;
      }

      id = R.id.tv_total_unlike;
      TextView tvTotalUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnlike == null) {
        break missingId;
      }

      id = R.id.tv_play_by;
      TextView tvPlayBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBy == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btn_show_description;
      Button btnShowDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDescription == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.ll_click_comment;
      LinearLayout llClickComment = ViewBindings.findChildViewById(rootView, id);
      if (llClickComment == null) {
        break missingId;
      }

      // Typed only as ImageView, so any ImageView subclass with this id satisfies the assignment.
      id = R.id.civ_user;
      ImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.et_comment_to_show;
      EditText etCommentToShow = ViewBindings.findChildViewById(rootView, id);
      if (etCommentToShow == null) {
        break missingId;
      }

      id = R.id.v_click_comment;
      // Being typed as View, this lookup can fail only by the id being absent, never by a class
      // mismatch.
      View vClickComment = ViewBindings.findChildViewById(rootView, id);
      if (vClickComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.btn_all_comment;
      Button btnAllComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAllComment == null) {
        break missingId;
      }

      id = R.id.ll_related_video;
      LinearLayout llRelatedVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedVideo == null) {
        break missingId;
      }

      id = R.id.rv_related_video;
      RecyclerView rvRelatedVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedVideo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root class throws ClassCastException here
      // even though all twenty-nine views were found.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, appbar, binding_mdls, binding_incPbLoadingVideo, rlContentVideoDetail, vvVideo, ivVideoThumbnail, flLoading, llVideoPlayYoutube, ivVideoPlay, ivSource, tvSource, tvDatePublication, tvTotalLike, tvTotalUnlike, tvPlayBy, tvPublisher, tvYear, tvCategory, tvDescription, btnShowDescription, tvComment, llClickComment, civUser, etCommentToShow, vClickComment, rvComment, btnAllComment, llRelatedVideo, rvRelatedVideo);
    }
    // Runs only after a break, turning the failing numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
