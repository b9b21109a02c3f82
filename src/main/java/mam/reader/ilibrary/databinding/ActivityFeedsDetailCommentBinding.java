/*
 * Binds the activity_feeds_detail_comment layout to public fields. The fields cover an avatar,
 * username, time and comment text for one entry, a RecyclerView, and a second avatar and comment
 * text named for replies. inflate builds the tree from the resource and then calls bind. bind
 * resolves all seven views in a fixed order and either returns a binding holding each of them or
 * throws a NullPointerException for the first ID it cannot find. Nothing here fills the views or
 * configures the RecyclerView; that is left to whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_feeds_detail_comment.
 */
public final class ActivityFeedsDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatarDetailFeedComment;

  @NonNull
  public final TextView tvUsernameDetailFeedComment;

  @NonNull
  public final TextView tvTimeDetailFeedComment;

  @NonNull
  public final TextView tvCommentDetailFeedComment;

  /**
   * Only located by bind; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvReplyDetailFeedComment;

  @NonNull
  public final ImageView ivAvatarReplyDetailFeedComment;

  @NonNull
  public final TextView tvCommentReplyDetailFeedComment;

  /**
   * Private, so every instance passes through bind's null checks first; arguments follow the
   * lookup order.
   */
  private ActivityFeedsDetailCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatarDetailFeedComment, @NonNull TextView tvUsernameDetailFeedComment, @NonNull TextView tvTimeDetailFeedComment, @NonNull TextView tvCommentDetailFeedComment, @NonNull RecyclerView rvReplyDetailFeedComment, @NonNull ImageView ivAvatarReplyDetailFeedComment, @NonNull TextView tvCommentReplyDetailFeedComment) {
    this.rootView = rootView;
    this.ivAvatarDetailFeedComment = ivAvatarDetailFeedComment;
    this.tvUsernameDetailFeedComment = tvUsernameDetailFeedComment;
    this.tvTimeDetailFeedComment = tvTimeDetailFeedComment;
    this.tvCommentDetailFeedComment = tvCommentDetailFeedComment;
    this.rvReplyDetailFeedComment = rvReplyDetailFeedComment;
    this.ivAvatarReplyDetailFeedComment = ivAvatarReplyDetailFeedComment;
    this.tvCommentReplyDetailFeedComment = tvCommentReplyDetailFeedComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and its root element's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added to it below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_feeds_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedsDetailCommentBinding bind(@NonNull View rootView) {
    // Declared before the block so the failing ID survives the break and can be named in the
    // error.
    int id;
    // Any null lookup leaves this block early. For example, if the first four views are found but
    // rv_reply_detail_feed_comment is not, id holds that ID, and the two reply lookups after it
    // never run.
    missingId: {
      id = R.id.iv_avatar_detail_feed_comment;
      // The result is cast to the declared type, so a view with this ID but another class throws a
      // ClassCastException instead of breaking out.
      ImageView ivAvatarDetailFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDetailFeedComment == null) {
        break missingId;
      }

      id = R.id.tv_username_detail_feed_comment;
      TextView tvUsernameDetailFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameDetailFeedComment == null) {
        break missingId;
      }

      id = R.id.tv_time_detail_feed_comment;
      TextView tvTimeDetailFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDetailFeedComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_detail_feed_comment;
      TextView tvCommentDetailFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDetailFeedComment == null) {
        break missingId;
      }

      id = R.id.rv_reply_detail_feed_comment;
      RecyclerView rvReplyDetailFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyDetailFeedComment == null) {
        break missingId;
      }

      // The reply avatar and reply comment text are the last two lookups, so they are reported
      // missing only when everything before them exists.
      id = R.id.iv_avatar_reply_detail_feed_comment;
      ImageView ivAvatarReplyDetailFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarReplyDetailFeedComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_detail_feed_comment;
      TextView tvCommentReplyDetailFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyDetailFeedComment == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityFeedsDetailCommentBinding((LinearLayout) rootView, ivAvatarDetailFeedComment, tvUsernameDetailFeedComment, tvTimeDetailFeedComment, tvCommentDetailFeedComment, rvReplyDetailFeedComment, ivAvatarReplyDetailFeedComment, tvCommentReplyDetailFeedComment);
    }
    // Reached only through a break; getResourceName gives the readable name of the stored int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
