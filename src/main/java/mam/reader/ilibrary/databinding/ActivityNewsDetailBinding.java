/*
 * Binds activity_news_detail, whose ConstraintLayout root holds a toolbar, a FrameLayout, a
 * LinearLayout content group, three text views, an image and a WebView. bind fetches the eight
 * views in a fixed order, and only a complete set reaches the private constructor. The first
 * missing id is reported by name. Unlike the LinearLayout-rooted bindings, the root cast here is
 * to ConstraintLayout.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_news_detail.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the layout's top
   * view to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by shimmer_news_layout and held as a plain FrameLayout.
   */
  @NonNull
  public final FrameLayout shimmerNewsLayout;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final ImageView ivNewsThumbnail;

  @NonNull
  public final TextView tvNewsCreator;

  /**
   * The WebView found by wv_news_content; bind stores it like the other views and does no setup on
   * it.
   */
  @NonNull
  public final WebView wvNewsContent;

  /**
   * Private; reached only from bind, after all eight lookups pass.
   */
  private ActivityNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout shimmerNewsLayout, @NonNull LinearLayout groupContent, @NonNull TextView tvNewsTitle, @NonNull TextView tvNewsDate, @NonNull ImageView ivNewsThumbnail, @NonNull TextView tvNewsCreator, @NonNull WebView wvNewsContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shimmerNewsLayout = shimmerNewsLayout;
    this.groupContent = groupContent;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsDate = tvNewsDate;
    this.ivNewsThumbnail = ivNewsThumbnail;
    this.tvNewsCreator = tvNewsCreator;
    this.wvNewsContent = wvNewsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case so it returns this layout's root; when attaching
    // is requested, addView does it.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // The id of the current lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.shimmer_news_layout;
      FrameLayout shimmerNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsLayout == null) {
        break missingId;
      }

      id = R.id.group_content;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Example: if tv_news_title is found but tv_news_date is absent, bind breaks here, and the
      // thumbnail, creator and WebView lookups never run.
      id = R.id.tv_news_date;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.iv_news_thumbnail;
      ImageView ivNewsThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_news_creator;
      TextView tvNewsCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCreator == null) {
        break missingId;
      }

      id = R.id.wv_news_content;
      WebView wvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (wvNewsContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityNewsDetailBinding((ConstraintLayout) rootView, toolbar, shimmerNewsLayout, groupContent, tvNewsTitle, tvNewsDate, ivNewsThumbnail, tvNewsCreator, wvNewsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by an exception carrying the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
