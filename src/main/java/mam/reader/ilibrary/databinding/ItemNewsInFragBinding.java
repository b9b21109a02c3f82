/*
 * Wraps the item_news_in_frag layout: a LinearLayout root with a news image and title and author
 * TextViews. Either inflate overload reaches bind. bind resolves the image, then the title, then
 * the author by id, and either returns a holder with all three fields set or throws, naming the
 * first id it could not find.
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
 * Binding for item_news_in_frag.
 */
public final class ItemNewsInFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsToday;

  @NonNull
  public final TextView tvTitleNewsToday;

  @NonNull
  public final TextView tvAuthorOfNewsToday;

  private ItemNewsInFragBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsToday, @NonNull TextView tvTitleNewsToday, @NonNull TextView tvAuthorOfNewsToday) {
    this.rootView = rootView;
    this.ivNewsToday = ivNewsToday;
    this.tvTitleNewsToday = tvTitleNewsToday;
    this.tvAuthorOfNewsToday = tvAuthorOfNewsToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsInFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsInFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_in_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsInFragBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below and skips the constructor, so no
    // partly filled holder is ever returned.
    missingId: {
      id = R.id.iv_news_today;
      ImageView ivNewsToday = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsToday == null) {
        break missingId;
      }

      id = R.id.tv_title_news_today;
      TextView tvTitleNewsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewsToday == null) {
        break missingId;
      }

      id = R.id.tv_author_of_news_today;
      TextView tvAuthorOfNewsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorOfNewsToday == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ItemNewsInFragBinding((LinearLayout) rootView, ivNewsToday, tvTitleNewsToday, tvAuthorOfNewsToday);
    }
    // id still holds the failing lookup; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
