/*
 * Wraps the layout_mdls layout, which exposes only its LinearLayout root and no child views. Both
 * inflate methods end in bind, which checks the view and wraps it.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mam.reader.ebookmataram.R;

/**
 * Binding for layout_mdls.
 */
public final class LayoutMdlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMdlsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMdlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMdlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mdls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMdlsBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this null check is the only guard. It throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A ClassCastException follows if the layout root is not a LinearLayout.
    return new LayoutMdlsBinding((LinearLayout) rootView);
  }
}
