/*
 * Holds typed references to the views of layout_swipe_recyclerview: a FrameLayout root, a
 * swipe-to-refresh container and a RecyclerView list. Both inflate overloads end in bind. bind
 * checks the two children in a fixed order and throws on the first one missing, so a returned
 * binding never carries a null view.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for layout_swipe_recyclerview.
 */
public final class LayoutSwipeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRv;

  @NonNull
  public final RecyclerView rvContent;

  private LayoutSwipeRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRv, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.swipeRv = swipeRv;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. The attach happens next through addView
    // only when requested, which avoids adding the same root twice.
    View root = inflater.inflate(R.layout.layout_swipe_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, the error names exactly the view that
    // was absent. For example, if swipe_rv is found but rv_content is not, id holds rv_content and
    // the message reports that name.
    missingId: {
      id = R.id.swipe_rv;
      SwipeRefreshLayout swipeRv = ViewBindings.findChildViewById(rootView, id);
      if (swipeRv == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root has another type fails with
      // ClassCastException.
      return new LayoutSwipeRecyclerviewBinding((FrameLayout) rootView, swipeRv, rvContent);
    }
    // Reached only by a break, never by falling through, because the block above ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
