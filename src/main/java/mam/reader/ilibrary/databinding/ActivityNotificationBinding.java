/*
 * Binds activity_notification: an included swipe-recycler layout and a LinearLayout found by
 * ll_empty. bind finds and wraps the include first, then looks up ll_empty, and throws naming
 * whichever id is absent first.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_notification.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSwipeRecyclerviewBinding incLSwipeRecyclerView;

  /**
   * Found by ll_empty; a plain LinearLayout reference, and this class sets nothing on it.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Private, so instances come only from bind, with both children present.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull LayoutSwipeRecyclerviewBinding incLSwipeRecyclerView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.incLSwipeRecyclerView = incLSwipeRecyclerView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_l_swipe_recycler_view;
      View incLSwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incLSwipeRecyclerView == null) {
        break missingId;
      }
      // Wrapping happens before ll_empty is searched, so a failure in the nested bind leaves
      // ll_empty unchecked.
      LayoutSwipeRecyclerviewBinding binding_incLSwipeRecyclerView = LayoutSwipeRecyclerviewBinding.bind(incLSwipeRecyclerView);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityNotificationBinding((LinearLayout) rootView, binding_incLSwipeRecyclerView, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
