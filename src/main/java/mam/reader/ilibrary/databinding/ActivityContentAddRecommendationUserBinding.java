/*
 * Binds a LinearLayout-rooted layout that holds an included sub-layout, exposed as its own
 * LayoutSwipeRecyclerviewBinding, and a send button. Construction goes through bind, either
 * directly or via an inflate method, and bind resolves every child by id before it builds the
 * object.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_content_add_recommendation_user.
 */
public final class ActivityContentAddRecommendationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSwipeRecyclerviewBinding incRvContent;

  @NonNull
  public final Button btnSend;

  private ActivityContentAddRecommendationUserBinding(@NonNull LinearLayout rootView, @NonNull LayoutSwipeRecyclerviewBinding incRvContent, @NonNull Button btnSend) {
    this.rootView = rootView;
    this.incRvContent = incRvContent;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentAddRecommendationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentAddRecommendationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_content_add_recommendation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentAddRecommendationUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_rv_content;
      // The include is found as a plain View, and its own binding is built from it next; that
      // nested bind runs before btn_send is looked up.
      View incRvContent = ViewBindings.findChildViewById(rootView, id);
      if (incRvContent == null) {
        break missingId;
      }
      LayoutSwipeRecyclerviewBinding binding_incRvContent = LayoutSwipeRecyclerviewBinding.bind(incRvContent);

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      return new ActivityContentAddRecommendationUserBinding((LinearLayout) rootView, binding_incRvContent, btnSend);
    }
    // Reached only on a break; the id's resource name makes the NullPointerException message point
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
