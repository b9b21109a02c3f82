/*
 * Wraps the item_activity_loading layout: a FrameLayout root and one ProgressBar. Both inflate
 * overloads end in bind, which fetches the ProgressBar by id and throws when it is absent, so a
 * returned instance always has both fields set.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for item_activity_loading.
 */
public final class ItemActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbActivityLoading;

  private ItemActivityLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbActivityLoading) {
    this.rootView = rootView;
    this.pbActivityLoading = pbActivityLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a returned binding always holds a non-null ProgressBar.
      id = R.id.pb_activity_loading;
      ProgressBar pbActivityLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbActivityLoading == null) {
        break missingId;
      }

      return new ItemActivityLoadingBinding((FrameLayout) rootView, pbActivityLoading);
    }
    // Only the ProgressBar lookup can break out, so the message always names the
    // pb_activity_loading resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
