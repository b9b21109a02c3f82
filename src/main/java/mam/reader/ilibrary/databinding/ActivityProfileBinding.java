/*
 * Binds activity_profile: an included tab layout found by inc_tab_layout, a ProgressBar and a
 * ViewPager2. bind wraps the include with LayoutTabLayoutBinding.bind as soon as it is found, then
 * looks up the other two. It builds the binding only when all three are present, and the first
 * absent id is named in the thrown exception.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the tab include rather than the raw view.
   */
  @NonNull
  public final LayoutTabLayoutBinding incTabLayout;

  @NonNull
  public final ProgressBar toolbarProgressProfile;

  /**
   * Held as an androidx ViewPager2; this class sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPagerProfile;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull LayoutTabLayoutBinding incTabLayout, @NonNull ProgressBar toolbarProgressProfile, @NonNull ViewPager2 viewPagerProfile) {
    this.rootView = rootView;
    this.incTabLayout = incTabLayout;
    this.toolbarProgressProfile = toolbarProgressProfile;
    this.viewPagerProfile = viewPagerProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when this line runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_tab_layout;
      View incTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (incTabLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind escapes directly and stops the progress bar and pager
      // lookups.
      LayoutTabLayoutBinding binding_incTabLayout = LayoutTabLayoutBinding.bind(incTabLayout);

      id = R.id.toolbar_progress_profile;
      ProgressBar toolbarProgressProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressProfile == null) {
        break missingId;
      }

      // Example: if the tabs and progress bar are found but view_pager_profile is absent, bind
      // breaks here and reports that id.
      id = R.id.view_pager_profile;
      ViewPager2 viewPagerProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProfile == null) {
        break missingId;
      }

      return new ActivityProfileBinding((LinearLayout) rootView, binding_incTabLayout, toolbarProgressProfile, viewPagerProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
