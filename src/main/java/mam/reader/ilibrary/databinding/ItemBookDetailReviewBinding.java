/*
 * Wraps the item_book_detail_review layout: a LinearLayout root with a name TextView, a RatingBar
 * and a comment TextView. inflate builds the tree and calls bind. bind looks up the three children
 * in that order and returns the holder when all exist; otherwise it throws an exception naming the
 * first missing id.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for item_book_detail_review.
 */
public final class ItemBookDetailReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvComment;

  private ItemBookDetailReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull RatingBar rbRating, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.rbRating = rbRating;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailReviewBinding bind(@NonNull View rootView) {
    // Labeled block: a failed lookup breaks to the code after the block with id still set. For
    // example, if tvName and rbRating are found but tvComment is not, id equals R.id.tv_comment
    // when the block exits.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root cast requires a LinearLayout.
      return new ItemBookDetailReviewBinding((LinearLayout) rootView, tvName, rbRating, tvComment);
    }
    // The int id is expanded to its resource name so the message shows a readable id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
