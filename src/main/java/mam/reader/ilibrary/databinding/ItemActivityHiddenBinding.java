/*
 * Wraps the item_activity_hidden layout, whose FrameLayout root is the only view exposed; no child
 * is looked up, so bind only checks and casts the root.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for item_activity_hidden.
 */
public final class ItemActivityHiddenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemActivityHiddenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHiddenBinding bind(@NonNull View rootView) {
    // There are no ids to find here, so the only failure this method reports is a null root, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new ItemActivityHiddenBinding((FrameLayout) rootView);
  }
}
