/*
 * Wraps the item_podcast_more_audio layout. It holds a cover image, two text views and a nested
 * progress binding. Both inflate methods end in bind. bind finds each child below the root in a
 * fixed order, and builds the nested binding from its include view before continuing. The first
 * missing view aborts binding with an exception naming that view's ID.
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
 * Binding for item_podcast_more_audio.
 */
public final class ItemPodcastMoreAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioCover;

  /**
   * A binding for a nested layout rather than a plain view. bind builds it by passing the
   * pb_loading view to LayoutProgressSmallBinding.bind.
   */
  @NonNull
  public final LayoutProgressSmallBinding pbLoading;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvAudioPublisher;

  private ItemPodcastMoreAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioCover, @NonNull LayoutProgressSmallBinding pbLoading, @NonNull TextView tvAudioTitle, @NonNull TextView tvAudioPublisher) {
    this.rootView = rootView;
    this.ivAudioCover = ivAudioCover;
    this.pbLoading = pbLoading;
    this.tvAudioTitle = tvAudioTitle;
    this.tvAudioPublisher = tvAudioPublisher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastMoreAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastMoreAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is always the item root. A non-null
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_podcast_more_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastMoreAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_audio_cover;
      ImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // Typed as a plain View because it is only handed on to the nested binding and is never
      // stored itself.
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. The lookups
      // below still run after it.
      LayoutProgressSmallBinding binding_pbLoading = LayoutProgressSmallBinding.bind(pbLoading);

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_publisher;
      TextView tvAudioPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPublisher == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException follows.
      return new ItemPodcastMoreAudioBinding((LinearLayout) rootView, ivAudioCover, binding_pbLoading, tvAudioTitle, tvAudioPublisher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
