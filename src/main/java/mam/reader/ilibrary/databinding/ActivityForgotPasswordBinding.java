/*
 * Binds the activity_forgot_password layout: a toolbar, an email input and two buttons held in
 * public final fields under a LinearLayout root. inflate creates the tree from the resource and
 * always finishes in bind. bind looks up the four views in order and either returns a binding with
 * all of them or throws a NullPointerException naming the first missing one.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_forgot_password.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnCancel;

  /**
   * Private, so a binding is only ever built from views that bind has already found non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextInputEditText etEmail, @NonNull Button btnReset, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etEmail = etEmail;
    this.btnReset = btnReset;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attach false; the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the addView below alone decides attachment; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups stop at the first null, so if btn_reset is missing, btn_cancel is never looked up
    // and the message names btn_reset.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The lookup's result is cast to TextInputEditText; a view with this ID of another class
      // fails with a ClassCastException.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, toolbar, etEmail, btnReset, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
