/*
 * Binds a LinearLayout-rooted layout with a toolbar, a tab strip and an included layout wrapped in
 * LayoutSwipeRecyclerviewBinding. Either inflate method builds the view tree and passes it to
 * bind. bind checks the children in the order toolbar, tab layout, include, and builds the
 * instance only when all three are found.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_content_list.
 */
public final class ActivityContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutSwipeRecyclerviewBinding incRvContent;

  private ActivityContentListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout, @NonNull LayoutSwipeRecyclerviewBinding incRvContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.incRvContent = incRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root take layout params from the
    // parent yet keeps it detached, so attaching is a separate step that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // the first match; a view of another type carrying this id fails the cast here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.inc_rv_content;
      View incRvContent = ViewBindings.findChildViewById(rootView, id);
      if (incRvContent == null) {
        break missingId;
      }
      LayoutSwipeRecyclerviewBinding binding_incRvContent = LayoutSwipeRecyclerviewBinding.bind(incRvContent);

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityContentListBinding((LinearLayout) rootView, toolbar, tabLayout, binding_incRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
