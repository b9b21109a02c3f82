/*
 * Binds the activity_report_content layout: a TextView, a RecyclerView and an included block
 * wrapped in its own LayoutProgressLoadingBinding. The inflate overloads feed the inflated root to
 * bind. bind returns an instance only when all three ids are found, and throws naming the first
 * missing one otherwise.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_report_content.
 */
public final class ActivityReportContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTellUsWhyMessage;

  @NonNull
  public final RecyclerView rvFlags;

  /**
   * A nested binding rather than a raw view. Its own views are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutProgressLoadingBinding pbReporting;

  private ActivityReportContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTellUsWhyMessage, @NonNull RecyclerView rvFlags, @NonNull LayoutProgressLoadingBinding pbReporting) {
    this.rootView = rootView;
    this.tvTellUsWhyMessage = tvTellUsWhyMessage;
    this.rvFlags = rvFlags;
    this.pbReporting = pbReporting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it unchecked.
   */
  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tell_us_why_message;
      TextView tvTellUsWhyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUsWhyMessage == null) {
        break missingId;
      }

      id = R.id.rv_flags;
      RecyclerView rvFlags = ViewBindings.findChildViewById(rootView, id);
      if (rvFlags == null) {
        break missingId;
      }

      id = R.id.pb_reporting;
      // Typed as plain View, so any view class carrying this id passes. The nested bind call below
      // then interprets it.
      View pbReporting = ViewBindings.findChildViewById(rootView, id);
      if (pbReporting == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. Any
      // further checks inside it belong to that class.
      LayoutProgressLoadingBinding binding_pbReporting = LayoutProgressLoadingBinding.bind(pbReporting);

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityReportContentBinding((LinearLayout) rootView, tvTellUsWhyMessage, rvFlags, binding_pbReporting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
