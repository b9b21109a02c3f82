/*
 * Binds the timeline detail layout under a LinearLayout root: a toolbar, a comment text field and
 * the RecyclerView rv_comment. inflate builds the tree, and bind resolves the three children by id
 * and throws a NullPointerException that names the first one missing.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_detail_timeline.
 */
public final class ActivityDetailTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etCommentToShow;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ActivityDetailTimelineBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText etCommentToShow, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etCommentToShow = etCommentToShow;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; bind receives the layout root either way, and
    // attachToParent only decides whether the root is then added to parent.
    View root = inflater.inflate(R.layout.activity_detail_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView must be a ViewGroup for these lookups to find anything; a root that is not a
      // group makes the first lookup return null, and toolbar is reported as missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      return new ActivityDetailTimelineBinding((LinearLayout) rootView, toolbar, etCommentToShow, rvComment);
    }
    // Callers that want to handle an incomplete layout must catch NullPointerException, since that
    // is the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
