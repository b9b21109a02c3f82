/*
 * Looks up the eleven views of the activity_profile_edit_password layout by id and keeps them in
 * final, non-null public fields, so a screen can reach the password inputs, strength indicator and
 * buttons without its own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind. bind checks
 * the views in field order and builds the object only once all are found. The first absent id ends
 * the search with a NullPointerException naming that id.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_profile_edit_password.
 */
public final class ActivityProfileEditPasswordBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable only through getRoot; bind casts the view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final TextInputLayout tilOldPasswordChangePassword;

  @NonNull
  public final TextInputEditText etOldPasswordChangePassword;

  @NonNull
  public final TextInputLayout tilNewPasswordChangePassword;

  @NonNull
  public final TextInputEditText etNewPasswordChangePassword;

  @NonNull
  public final ProgressBar pbPasswordStrengthChangePassword;

  @NonNull
  public final TextView tvPasswordStrengthChangePassword;

  @NonNull
  public final TextInputLayout tilNewPasswordConfirmedChangePassword;

  @NonNull
  public final TextInputEditText etNewPasswordConfirmedChangePassword;

  @NonNull
  public final Button btnUpdateChangePassword;

  @NonNull
  public final Button btnCancelChangePassword;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view; that is what keeps each field non-null.
   */
  private ActivityProfileEditPasswordBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clChangePassword, @NonNull TextInputLayout tilOldPasswordChangePassword, @NonNull TextInputEditText etOldPasswordChangePassword, @NonNull TextInputLayout tilNewPasswordChangePassword, @NonNull TextInputEditText etNewPasswordChangePassword, @NonNull ProgressBar pbPasswordStrengthChangePassword, @NonNull TextView tvPasswordStrengthChangePassword, @NonNull TextInputLayout tilNewPasswordConfirmedChangePassword, @NonNull TextInputEditText etNewPasswordConfirmedChangePassword, @NonNull Button btnUpdateChangePassword, @NonNull Button btnCancelChangePassword) {
    this.rootView = rootView;
    this.clChangePassword = clChangePassword;
    this.tilOldPasswordChangePassword = tilOldPasswordChangePassword;
    this.etOldPasswordChangePassword = etOldPasswordChangePassword;
    this.tilNewPasswordChangePassword = tilNewPasswordChangePassword;
    this.etNewPasswordChangePassword = etNewPasswordChangePassword;
    this.pbPasswordStrengthChangePassword = pbPasswordStrengthChangePassword;
    this.tvPasswordStrengthChangePassword = tvPasswordStrengthChangePassword;
    this.tilNewPasswordConfirmedChangePassword = tilNewPasswordConfirmedChangePassword;
    this.etNewPasswordConfirmedChangePassword = etNewPasswordConfirmedChangePassword;
    this.btnUpdateChangePassword = btnUpdateChangePassword;
    this.btnCancelChangePassword = btnCancelChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root instead of the parent. The addView below then does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_profile_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below. At that point id holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.cl_change_password;
      // If a view with this id exists but has another class, the typed assignment throws
      // ClassCastException instead of taking the missing-id path.
      ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangePassword == null) {
        break missingId;
      }

      id = R.id.til_old_password_change_password;
      TextInputLayout tilOldPasswordChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPasswordChangePassword == null) {
        break missingId;
      }

      id = R.id.et_old_password_change_password;
      TextInputEditText etOldPasswordChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPasswordChangePassword == null) {
        break missingId;
      }

      id = R.id.til_new_password_change_password;
      TextInputLayout tilNewPasswordChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPasswordChangePassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_change_password;
      TextInputEditText etNewPasswordChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordChangePassword == null) {
        break missingId;
      }

      id = R.id.pb_password_strength_change_password;
      ProgressBar pbPasswordStrengthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (pbPasswordStrengthChangePassword == null) {
        break missingId;
      }

      // Worked case: the first six lookups succeed and tv_password_strength_change_password is
      // absent. id keeps that value, the block is left, and the message ends with that id's
      // resource name. The four views after it are never searched.
      id = R.id.tv_password_strength_change_password;
      TextView tvPasswordStrengthChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStrengthChangePassword == null) {
        break missingId;
      }

      id = R.id.til_new_password_confirmed_change_password;
      TextInputLayout tilNewPasswordConfirmedChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPasswordConfirmedChangePassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_confirmed_change_password;
      TextInputEditText etNewPasswordConfirmedChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordConfirmedChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_update_change_password;
      Button btnUpdateChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_cancel_change_password;
      Button btnCancelChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelChangePassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here,
      // after all eleven lookups have passed.
      return new ActivityProfileEditPasswordBinding((LinearLayout) rootView, clChangePassword, tilOldPasswordChangePassword, etOldPasswordChangePassword, tilNewPasswordChangePassword, etNewPasswordChangePassword, pbPasswordStrengthChangePassword, tvPasswordStrengthChangePassword, tilNewPasswordConfirmedChangePassword, etNewPasswordConfirmedChangePassword, btnUpdateChangePassword, btnCancelChangePassword);
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
