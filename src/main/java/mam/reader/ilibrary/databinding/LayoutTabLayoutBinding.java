/*
 * Typed access to layout_tab_layout: a LinearLayout root containing a toolbar and a tab strip. A
 * caller inflates it (optionally attaching it to a parent) or binds an existing view. Either way
 * bind finds the toolbar first, then the tab layout, and only then constructs the holder. The
 * exception thrown for a missing child is a NullPointerException carrying the resource name of
 * that child.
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
 * Binding for layout_tab_layout.
 */
public final class LayoutTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarCustom;

  @NonNull
  public final TabLayout tabLayoutCustom;

  private LayoutTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbarCustom, @NonNull TabLayout tabLayoutCustom) {
    this.rootView = rootView;
    this.toolbarCustom = toolbarCustom;
    this.tabLayoutCustom = tabLayoutCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the attach decision stays with the flag below. With
    // attachToParent true the view is added through addView, once.
    View root = inflater.inflate(R.layout.layout_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error: if both views were absent, the message would name
    // toolbar_custom because it is checked first.
    missingId: {
      id = R.id.toolbar_custom;
      Toolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      // Reusing the same id variable lets the single error path report whichever lookup failed
      // last.
      id = R.id.tab_layout_custom;
      TabLayout tabLayoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCustom == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the layout's root type; a view of another type passed to
      // bind throws ClassCastException.
      return new LayoutTabLayoutBinding((LinearLayout) rootView, toolbarCustom, tabLayoutCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
