/*
 * Wraps the item_feeds_comment layout: a LinearLayout root with an avatar ImageView, name, time
 * and comment TextViews, edit and delete TextViews, and a report ImageView. inflate builds the
 * tree and calls bind, which looks up the seven children in that order. The holder is built only
 * when all seven exist; otherwise the first missing id is reported in a NullPointerException.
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
 * Binding for item_feeds_comment.
 */
public final class ItemFeedsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReplyAvatar;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvReplyEdit;

  @NonNull
  public final TextView tvReplyDelete;

  @NonNull
  public final ImageView ivReportReply;

  private ItemFeedsCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReplyAvatar, @NonNull TextView tvReplyName, @NonNull TextView tvReplyTime, @NonNull TextView tvReplyComment, @NonNull TextView tvReplyEdit, @NonNull TextView tvReplyDelete, @NonNull ImageView ivReportReply) {
    this.rootView = rootView;
    this.ivReplyAvatar = ivReplyAvatar;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyComment = tvReplyComment;
    this.tvReplyEdit = tvReplyEdit;
    this.tvReplyDelete = tvReplyDelete;
    this.ivReportReply = ivReportReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feeds_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedsCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it lives outside the labeled block, its last
    // value tells the throwing code which view was missing. For example, a layout lacking both
    // tv_reply_edit and iv_report_reply is reported as tv_reply_edit, since that one is found
    // missing first.
    int id;
    missingId: {
      id = R.id.iv_reply_avatar;
      ImageView ivReplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_comment;
      TextView tvReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyComment == null) {
        break missingId;
      }

      // The edit and delete views are required like every other child; this bind has no optional
      // lookups, so leaving either out of the layout makes binding fail.
      id = R.id.tv_reply_edit;
      TextView tvReplyEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyEdit == null) {
        break missingId;
      }

      id = R.id.tv_reply_delete;
      TextView tvReplyDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDelete == null) {
        break missingId;
      }

      id = R.id.iv_report_reply;
      ImageView ivReportReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReportReply == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast requires a LinearLayout, and the arguments
      // follow the constructor's field order.
      return new ItemFeedsCommentBinding((LinearLayout) rootView, ivReplyAvatar, tvReplyName, tvReplyTime, tvReplyComment, tvReplyEdit, tvReplyDelete, ivReportReply);
    }
    // Converts the int id into its resource name, so the message identifies the layout id instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
