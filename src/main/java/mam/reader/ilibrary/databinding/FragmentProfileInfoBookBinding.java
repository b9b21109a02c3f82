/*
 * Inflates or wraps the fragment_profile_info_book layout and exposes its FrameLayout root plus
 * one nested binding for a child view. Both inflate overloads end in bind, which can also be
 * called on an existing view; bind finds the child by id and throws an exception naming that id
 * when the child is absent.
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
 * Binding for fragment_profile_info_book.
 */
public final class FragmentProfileInfoBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutSwipeRecyclerviewBinding lSwipeRecyclerView;

  private FragmentProfileInfoBookBinding(@NonNull FrameLayout rootView, @NonNull LayoutSwipeRecyclerviewBinding lSwipeRecyclerView) {
    this.rootView = rootView;
    this.lSwipeRecyclerView = lSwipeRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInfoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so parent only supplies layout params; addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_info_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInfoBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.l_swipe_recycler_view;
      View lSwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lSwipeRecyclerView == null) {
        break missingId;
      }
      // The found child is handed to LayoutSwipeRecyclerviewBinding.bind, and the result is stored
      // as lSwipeRecyclerView.
      LayoutSwipeRecyclerviewBinding binding_lSwipeRecyclerView = LayoutSwipeRecyclerviewBinding.bind(lSwipeRecyclerView);

      return new FragmentProfileInfoBookBinding((FrameLayout) rootView, binding_lSwipeRecyclerView);
    }
    // Reached only by break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
