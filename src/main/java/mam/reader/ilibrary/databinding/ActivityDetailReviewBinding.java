/*
 * Binds the review layout under a LinearLayout root: a cover image, title and author text, a
 * rating bar with its description text, a review input field and two buttons. Each inflate method
 * funnels into bind, which resolves the eight children in that order. bind returns an instance
 * only when all eight are present and of the declared types, and a failed lookup throws with the
 * name of the first missing id.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_detail_review.
 */
public final class ActivityDetailReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final and are set once by the private constructor, so callers read views
   * directly but can only get an instance from bind or inflate.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AppCompatRatingBar acrbRate;

  @NonNull
  public final TextView tvRateDescription;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  private ActivityDetailReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvAuthor, @NonNull AppCompatRatingBar acrbRate, @NonNull TextView tvRateDescription, @NonNull EditText etReview, @NonNull Button btnCancel, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.acrbRate = acrbRate;
    this.tvRateDescription = tvRateDescription;
    this.etReview = etReview;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes are not turned into layout params, since
    // there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to LinearLayout; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first gap, so with both iv_cover and
      // et_review absent only iv_cover is reported.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.acrb_rate;
      // The view is read as an AppCompatRatingBar; a plain RatingBar carrying acrb_rate would
      // throw ClassCastException instead of reaching the missing-id path.
      AppCompatRatingBar acrbRate = ViewBindings.findChildViewById(rootView, id);
      if (acrbRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_description;
      TextView tvRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDescription == null) {
        break missingId;
      }

      id = R.id.et_review;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new ActivityDetailReviewBinding((LinearLayout) rootView, ivCover, tvTitle, tvAuthor, acrbRate, tvRateDescription, etReview, btnCancel, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
