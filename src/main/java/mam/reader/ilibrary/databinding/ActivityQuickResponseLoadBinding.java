/*
 * Binds a layout whose single required child is a loading indicator defined as an included layout.
 * The inflate overloads create the tree and pass it to bind. bind finds the included root by id
 * and wraps it in a LayoutProgressSmallBinding, so callers reach the indicator's views through
 * pbLoading.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

public final class ActivityQuickResponseLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a plain view; the views inside the included layout are reached through
   * its fields.
   */
  @NonNull
  public final LayoutProgressSmallBinding pbLoading;

  private ActivityQuickResponseLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressSmallBinding pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickResponseLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickResponseLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_response_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickResponseLoadBinding bind(@NonNull View rootView) {
    int id;
    // A missing pb_loading breaks out of this block to the error path below, the same way as in
    // the other bindings.
    missingId: {
      id = R.id.pb_loading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      // The found view is the root of the included layout; LayoutProgressSmallBinding.bind
      // resolves the views inside it, not this method.
      LayoutProgressSmallBinding binding_pbLoading = LayoutProgressSmallBinding.bind(pbLoading);

      return new ActivityQuickResponseLoadBinding((ConstraintLayout) rootView, binding_pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
