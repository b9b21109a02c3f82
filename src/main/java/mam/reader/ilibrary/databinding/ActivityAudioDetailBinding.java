/*
 * Gives a screen typed, non-null access to the views of the activity_audio_detail layout. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id, in field order, and stops at the first one it cannot find, throwing an exception
 * that names that id. Only when every view is found does it create the binding through the private
 * constructor.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_audio_detail.
 */
public final class ActivityAudioDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind receives, cast to LinearLayout, so the layout's root element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * An ExoPlayer PlayerView; the layout must contain this exact widget type under pv_audio, or the
   * typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final PlayerView pvAudio;

  @NonNull
  public final Button btnShowDescription;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final LinearLayout llClickComment;

  @NonNull
  public final EditText etCommentToShow;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final LinearLayout llRelatedAudio;

  @NonNull
  public final RecyclerView rvRelatedAudio;

  /**
   * Private, so a binding only comes from bind, after every view has been checked as present.
   */
  private ActivityAudioDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView ivCover, @NonNull TextView tvAudioTitle, @NonNull PlayerView pvAudio, @NonNull Button btnShowDescription, @NonNull TextView tvComment, @NonNull LinearLayout llClickComment, @NonNull EditText etCommentToShow, @NonNull RecyclerView rvComment, @NonNull LinearLayout llRelatedAudio, @NonNull RecyclerView rvRelatedAudio) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivCover = ivCover;
    this.tvAudioTitle = tvAudioTitle;
    this.pvAudio = pvAudio;
    this.btnShowDescription = btnShowDescription;
    this.tvComment = tvComment;
    this.llClickComment = llClickComment;
    this.etCommentToShow = etCommentToShow;
    this.rvComment = rvComment;
    this.llRelatedAudio = llRelatedAudio;
    this.rvRelatedAudio = rvRelatedAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params cannot be resolved against one, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself; with
    // attaching, LayoutInflater would return the parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw below,
    // without a separate error path for each view.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the whole tree under rootView, so the view may be nested at any
      // depth.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.pv_audio;
      PlayerView pvAudio = ViewBindings.findChildViewById(rootView, id);
      if (pvAudio == null) {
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

      id = R.id.et_comment_to_show;
      EditText etCommentToShow = ViewBindings.findChildViewById(rootView, id);
      if (etCommentToShow == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.ll_related_audio;
      LinearLayout llRelatedAudio = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedAudio == null) {
        break missingId;
      }

      id = R.id.rv_related_audio;
      RecyclerView rvRelatedAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedAudio == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityAudioDetailBinding((LinearLayout) rootView, toolbar, ivCover, tvAudioTitle, pvAudio, btnShowDescription, tvComment, llClickComment, etCommentToShow, rvComment, llRelatedAudio, rvRelatedAudio);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
