/*
 * Wraps the item_related_audio layout. It holds a cover image, a nested progress binding, a title
 * and a time text view. Both inflate methods end in bind. bind searches below the root for four
 * IDs in a fixed order, and turns the progress view into its own binding as soon as it is found.
 * The first absent ID aborts binding with a NullPointerException naming it.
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
 * Binding for item_related_audio.
 */
public final class ItemRelatedAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * A nested binding rather than a view, built from the progress_related_audio view by
   * LayoutProgressSmallBinding.bind.
   */
  @NonNull
  public final LayoutProgressSmallBinding progressRelatedAudio;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  private ItemRelatedAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull LayoutProgressSmallBinding progressRelatedAudio, @NonNull TextView tvTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.progressRelatedAudio = progressRelatedAudio;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the item root is returned. parent, when non-null, gives it
    // layout parameters.
    View root = inflater.inflate(R.layout.item_related_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress_related_audio;
      // Kept as a plain View because only the nested binding built next is stored.
      View progressRelatedAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressRelatedAudio == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never gets null. The title and
      // time lookups come after it.
      LayoutProgressSmallBinding binding_progressRelatedAudio = LayoutProgressSmallBinding.bind(progressRelatedAudio);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout.
      return new ItemRelatedAudioBinding((LinearLayout) rootView, ivCover, binding_progressRelatedAudio, tvTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
