/*
 * Wraps the item_video_audio_comment layout. It holds an avatar, a name, a time, the comment text,
 * reply, edit and delete text views, and a flag image, all under a LinearLayout root. Both inflate
 * methods end in bind. bind searches below the root for these eight IDs in a fixed order. It
 * builds the binding only when every one is present, and otherwise throws a NullPointerException
 * naming the first ID that is absent.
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
 * Binding for item_video_audio_comment.
 */
public final class ItemVideoAudioCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civCommentAvatar;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentEdit;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final ImageView ivFlag;

  /**
   * The parameter order matches the lookup order in bind. Two ImageView and six TextView arguments
   * follow the root, so swapping two TextView arguments would still compile but would bind the
   * wrong views.
   */
  private ItemVideoAudioCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView civCommentAvatar, @NonNull TextView tvCommentName, @NonNull TextView tvCommentTime, @NonNull TextView tvCommentText, @NonNull TextView tvCommentReply, @NonNull TextView tvCommentEdit, @NonNull TextView tvCommentDelete, @NonNull ImageView ivFlag) {
    this.rootView = rootView;
    this.civCommentAvatar = civCommentAvatar;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentText = tvCommentText;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentEdit = tvCommentEdit;
    this.tvCommentDelete = tvCommentDelete;
    this.ivFlag = ivFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAudioCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAudioCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is always the comment item root. A non-null parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_video_audio_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAudioCommentBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order, each storing its ID in id first. If, for example,
    // tv_comment_edit and iv_flag are both missing, the break at the edit step reports only
    // tv_comment_edit.
    missingId: {
      id = R.id.civ_comment_avatar;
      ImageView civCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCommentAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_edit;
      TextView tvCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEdit == null) {
        break missingId;
      }

      id = R.id.tv_comment_delete;
      TextView tvCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      // The last lookup. Reaching it means the seven earlier views were all found.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemVideoAudioCommentBinding((LinearLayout) rootView, civCommentAvatar, tvCommentName, tvCommentTime, tvCommentText, tvCommentReply, tvCommentEdit, tvCommentDelete, ivFlag);
    }
    // The ID of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
