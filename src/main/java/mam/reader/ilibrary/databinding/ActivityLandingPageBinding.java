/*
 * Binds the activity_landing_page layout to three public fields: a toolbar, a FrameLayout
 * container and a BottomNavigationView, under a LinearLayout root. inflate creates the tree from
 * the resource and passes it to bind. bind resolves the three views in order and either returns
 * the binding or throws a NullPointerException that names the first ID it could not find.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_landing_page.
 */
public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only located here; nothing in this class places content into the container.
   */
  @NonNull
  public final FrameLayout flLandingContainer;

  @NonNull
  public final BottomNavigationView bnvLanding;

  /**
   * Private, so every binding passes bind's null checks first.
   */
  private ActivityLandingPageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout flLandingContainer, @NonNull BottomNavigationView bnvLanding) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.flLandingContainer = flLandingContainer;
    this.bnvLanding = bnvLanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and its root element's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; attachment happens by the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set. If toolbar and fl_landing_container are found
    // but bnv_landing is not, the message names bnv_landing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fl_landing_container;
      FrameLayout flLandingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLandingContainer == null) {
        break missingId;
      }

      id = R.id.bnv_landing;
      BottomNavigationView bnvLanding = ViewBindings.findChildViewById(rootView, id);
      if (bnvLanding == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityLandingPageBinding((LinearLayout) rootView, toolbar, flLandingContainer, bnvLanding);
    }
    // Only reached after a break; the int ID is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
