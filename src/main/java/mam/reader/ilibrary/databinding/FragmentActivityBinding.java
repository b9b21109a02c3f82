/*
 * Binds fragment_activity, whose FrameLayout root contains an included layout with the id
 * v_swipe_recyclerview. bind finds that included view and passes it to
 * LayoutSwipeRecyclerviewBinding.bind. As a result, the field holds a nested binding and not a
 * plain view.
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
 * Binding for fragment_activity.
 */
public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view. Views inside the included layout are reached through it.
   */
  @NonNull
  public final LayoutSwipeRecyclerviewBinding vSwipeRecyclerview;

  private FragmentActivityBinding(@NonNull FrameLayout rootView, @NonNull LayoutSwipeRecyclerviewBinding vSwipeRecyclerview) {
    this.rootView = rootView;
    this.vSwipeRecyclerview = vSwipeRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_swipe_recyclerview;
      // Found as a plain View. Here only its presence is checked, and its inner contents are left
      // to the nested bind call.
      View vSwipeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vSwipeRecyclerview == null) {
        break missingId;
      }
      // If the nested bind throws for views it needs, the exception propagates out of this method
      // uncaught, before this binding is built.
      LayoutSwipeRecyclerviewBinding binding_vSwipeRecyclerview = LayoutSwipeRecyclerviewBinding.bind(vSwipeRecyclerview);

      return new FragmentActivityBinding((FrameLayout) rootView, binding_vSwipeRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
