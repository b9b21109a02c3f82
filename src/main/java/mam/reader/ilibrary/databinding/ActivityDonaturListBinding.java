/*
 * Wraps the activity_donatur_list layout. inflate builds the view tree from that resource, and
 * bind pulls the required views out of it and hands them to a private constructor. The result
 * exposes the root LinearLayout, the button and a nested binding for the included
 * swipe-recyclerview layout. If a required view is absent, bind throws a NullPointerException
 * instead of returning a partly filled binding.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_donatur_list.
 */
public final class ActivityDonaturListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout rather than a raw View, so views inside the include
   * are reached through this field's own members.
   */
  @NonNull
  public final LayoutSwipeRecyclerviewBinding incRvContent;

  @NonNull
  public final Button btnRead;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDonaturListBinding(@NonNull LinearLayout rootView, @NonNull LayoutSwipeRecyclerviewBinding incRvContent, @NonNull Button btnRead) {
    this.rootView = rootView;
    this.incRvContent = incRvContent;
    this.btnRead = btnRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonaturListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes have no parent to resolve against,
    // so LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonaturListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; attachment happens by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_donatur_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonaturListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still readable after a
    // break.
    int id;
    // Lookups run in order and id keeps the last one tried, so a break reports the first missing
    // view. If inc_rv_content is found but btn_read is not, the message names btn_read.
    missingId: {
      id = R.id.inc_rv_content;
      View incRvContent = ViewBindings.findChildViewById(rootView, id);
      if (incRvContent == null) {
        break missingId;
      }
      // The include's root is bound on its own, and LayoutSwipeRecyclerviewBinding.bind applies
      // its own checks to the views inside it.
      LayoutSwipeRecyclerviewBinding binding_incRvContent = LayoutSwipeRecyclerviewBinding.bind(incRvContent);

      id = R.id.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityDonaturListBinding((LinearLayout) rootView, binding_incRvContent, btnRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
