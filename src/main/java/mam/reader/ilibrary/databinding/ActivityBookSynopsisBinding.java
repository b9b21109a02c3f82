/*
 * Gives typed access to the title and synopsis text views of the book synopsis layout, under a
 * LinearLayout root. Both inflate methods end in bind, which looks up each child by id and throws
 * if one is absent, so a returned instance always has every field set.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_book_synopsis.
 */
public final class ActivityBookSynopsisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSynopsis;

  private ActivityBookSynopsisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent; attaching
    // is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSynopsisBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found, e.g.
    // tv_synopsis when only it is absent.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      return new ActivityBookSynopsisBinding((LinearLayout) rootView, tvTitle, tvSynopsis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
