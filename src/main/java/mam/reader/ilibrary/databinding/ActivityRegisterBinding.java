/*
 * Collects the twenty views of the activity_register layout into final, non-null public fields:
 * text inputs with their TextInputLayout wrappers, a district AutoCompleteTextView, a password
 * strength bar and label, two text links and two buttons. The inflate overloads inflate the layout
 * and hand its root to bind, and bind can also take a root inflated elsewhere. bind searches the
 * ids one at a time in field order and calls the private constructor only when none came back
 * null. Otherwise it throws naming the first missing id, so a caller never holds a partly filled
 * binding.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_register.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns. It is the same object given to bind, after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilEmailRegister;

  @NonNull
  public final TextInputEditText etEmailRegister;

  @NonNull
  public final TextInputLayout tilFullNameRegister;

  @NonNull
  public final TextInputEditText etFullNameRegister;

  @NonNull
  public final TextInputLayout tilPhoneRegister;

  @NonNull
  public final TextInputEditText etPhoneRegister;

  @NonNull
  public final TextInputLayout tilAddressRegister;

  @NonNull
  public final TextInputEditText etAddressRegister;

  /**
   * Each TextInputLayout field sits next to an input field, but bind finds both by id from the
   * root and does not read one from the other.
   */
  @NonNull
  public final TextInputLayout tilDistrictList;

  /**
   * Typed as AutoCompleteTextView, unlike the other input fields. A view with this id of another
   * class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView actDistrictList;

  @NonNull
  public final TextInputLayout tilPasswordRegister;

  @NonNull
  public final TextInputEditText etPasswordRegister;

  /**
   * Together with the TextView below, this is a separate view found by its own id. Neither is
   * looked up through the password field.
   */
  @NonNull
  public final ProgressBar pbPasswordStrengthRegister;

  @NonNull
  public final TextView tvPasswordStrengthRegister;

  @NonNull
  public final TextInputLayout tilConfirmPasswordRegister;

  @NonNull
  public final TextInputEditText etConfirmPasswordRegister;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final Button btnPreviousRegister;

  @NonNull
  public final Button btnNextRegister;

  /**
   * Reached only from bind with twenty views already checked for null, plus the cast root. The
   * argument order must match the parameter order, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout tilEmailRegister, @NonNull TextInputEditText etEmailRegister, @NonNull TextInputLayout tilFullNameRegister, @NonNull TextInputEditText etFullNameRegister, @NonNull TextInputLayout tilPhoneRegister, @NonNull TextInputEditText etPhoneRegister, @NonNull TextInputLayout tilAddressRegister, @NonNull TextInputEditText etAddressRegister, @NonNull TextInputLayout tilDistrictList, @NonNull AutoCompleteTextView actDistrictList, @NonNull TextInputLayout tilPasswordRegister, @NonNull TextInputEditText etPasswordRegister, @NonNull ProgressBar pbPasswordStrengthRegister, @NonNull TextView tvPasswordStrengthRegister, @NonNull TextInputLayout tilConfirmPasswordRegister, @NonNull TextInputEditText etConfirmPasswordRegister, @NonNull TextView tvToc, @NonNull TextView tvPrivacy, @NonNull Button btnPreviousRegister, @NonNull Button btnNextRegister) {
    this.rootView = rootView;
    this.tilEmailRegister = tilEmailRegister;
    this.etEmailRegister = etEmailRegister;
    this.tilFullNameRegister = tilFullNameRegister;
    this.etFullNameRegister = etFullNameRegister;
    this.tilPhoneRegister = tilPhoneRegister;
    this.etPhoneRegister = etPhoneRegister;
    this.tilAddressRegister = tilAddressRegister;
    this.etAddressRegister = etAddressRegister;
    this.tilDistrictList = tilDistrictList;
    this.actDistrictList = actDistrictList;
    this.tilPasswordRegister = tilPasswordRegister;
    this.etPasswordRegister = etPasswordRegister;
    this.pbPasswordStrengthRegister = pbPasswordStrengthRegister;
    this.tvPasswordStrengthRegister = tvPasswordStrengthRegister;
    this.tilConfirmPasswordRegister = tilConfirmPasswordRegister;
    this.etConfirmPasswordRegister = etConfirmPasswordRegister;
    this.tvToc = tvToc;
    this.tvPrivacy = tvPrivacy;
    this.btnPreviousRegister = btnPreviousRegister;
    this.btnNextRegister = btnNextRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root. The parent is
    // passed only so layout params can be built for it, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. It is declared outside the labeled block so the throw
    // after the block can still read it.
    int id;
    // Each break leaves this block early, and control falls to the throw. Only the return inside
    // the block produces a binding.
    missingId: {
      // The lookups run in field order, so the exception always names the first absent id in that
      // order. Later views are not checked once one is missing.
      id = R.id.til_email_register;
      TextInputLayout tilEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailRegister == null) {
        break missingId;
      }

      id = R.id.et_email_register;
      TextInputEditText etEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (etEmailRegister == null) {
        break missingId;
      }

      id = R.id.til_full_name_register;
      TextInputLayout tilFullNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilFullNameRegister == null) {
        break missingId;
      }

      id = R.id.et_full_name_register;
      TextInputEditText etFullNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (etFullNameRegister == null) {
        break missingId;
      }

      id = R.id.til_phone_register;
      TextInputLayout tilPhoneRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneRegister == null) {
        break missingId;
      }

      id = R.id.et_phone_register;
      TextInputEditText etPhoneRegister = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneRegister == null) {
        break missingId;
      }

      id = R.id.til_address_register;
      TextInputLayout tilAddressRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressRegister == null) {
        break missingId;
      }

      id = R.id.et_address_register;
      TextInputEditText etAddressRegister = ViewBindings.findChildViewById(rootView, id);
      if (etAddressRegister == null) {
        break missingId;
      }

      id = R.id.til_district_list;
      TextInputLayout tilDistrictList = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrictList == null) {
        break missingId;
      }

      // Worked case: nine lookups succeed, then act_district_list is not found. id still holds
      // act_district_list, the break skips the remaining ten lookups, and the message names
      // act_district_list.
      id = R.id.act_district_list;
      AutoCompleteTextView actDistrictList = ViewBindings.findChildViewById(rootView, id);
      if (actDistrictList == null) {
        break missingId;
      }

      id = R.id.til_password_register;
      TextInputLayout tilPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordRegister == null) {
        break missingId;
      }

      id = R.id.et_password_register;
      TextInputEditText etPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRegister == null) {
        break missingId;
      }

      id = R.id.pb_password_strength_register;
      ProgressBar pbPasswordStrengthRegister = ViewBindings.findChildViewById(rootView, id);
      if (pbPasswordStrengthRegister == null) {
        break missingId;
      }

      id = R.id.tv_password_strength_register;
      TextView tvPasswordStrengthRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStrengthRegister == null) {
        break missingId;
      }

      id = R.id.til_confirm_password_register;
      TextInputLayout tilConfirmPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPasswordRegister == null) {
        break missingId;
      }

      id = R.id.et_confirm_password_register;
      TextInputEditText etConfirmPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswordRegister == null) {
        break missingId;
      }

      // tv_toc and tv_privacy are found like every other view, so both must exist in the layout
      // even if a screen never touches them.
      id = R.id.tv_toc;
      TextView tvToc = ViewBindings.findChildViewById(rootView, id);
      if (tvToc == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_previous_register;
      Button btnPreviousRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousRegister == null) {
        break missingId;
      }

      id = R.id.btn_next_register;
      Button btnNextRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRegister == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement. Any other root class throws
      // ClassCastException here, even though every child was found.
      return new ActivityRegisterBinding((LinearLayout) rootView, tilEmailRegister, etEmailRegister, tilFullNameRegister, etFullNameRegister, tilPhoneRegister, etPhoneRegister, tilAddressRegister, etAddressRegister, tilDistrictList, actDistrictList, tilPasswordRegister, etPasswordRegister, pbPasswordStrengthRegister, tvPasswordStrengthRegister, tilConfirmPasswordRegister, etConfirmPasswordRegister, tvToc, tvPrivacy, btnPreviousRegister, btnNextRegister);
    }
    // Builds the message from the resource name of the id that failed. This line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
