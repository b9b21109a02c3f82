/*
 * Binds the activity_edit_profile layout into one object with a public final field per view. The
 * views are an avatar image with its change button, a progress bar, eight text inputs with their
 * image buttons, a privacy-policy text and button, and a logout button. inflate creates the tree
 * from the resource and always finishes in bind. bind resolves the views one by one in a fixed
 * order and either builds the binding with all 21 of them or throws on the first one it cannot
 * find. Callers get the LinearLayout root through getRoot.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_edit_profile.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set only by the constructor, so it stays the view that bind
   * found for the whole life of the binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageButton ibChangeAvatar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final ImageButton ibFullName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ImageButton ibPhoneNumber;

  @NonNull
  public final TextInputEditText etBio;

  @NonNull
  public final ImageButton ibBio;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final ImageButton ibAddress;

  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final ImageButton ibDistrict;

  @NonNull
  public final TextInputEditText etGenderUser;

  @NonNull
  public final ImageButton ibGenderUser;

  /**
   * Unlike the other text inputs, etEmail has no ImageButton field after it; the next field is
   * etPassword.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageButton ibPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final ImageButton ibPrivacyPolicy;

  @NonNull
  public final Button btnLogout;

  /**
   * Private, so a binding exists only after bind has resolved all 21 views plus the root; the
   * argument order matches the lookup order in bind.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageButton ibChangeAvatar, @NonNull ProgressBar progress, @NonNull TextInputEditText etFullName, @NonNull ImageButton ibFullName, @NonNull TextInputEditText etPhoneNumber, @NonNull ImageButton ibPhoneNumber, @NonNull TextInputEditText etBio, @NonNull ImageButton ibBio, @NonNull TextInputEditText etAddress, @NonNull ImageButton ibAddress, @NonNull TextInputEditText etDistrict, @NonNull ImageButton ibDistrict, @NonNull TextInputEditText etGenderUser, @NonNull ImageButton ibGenderUser, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword, @NonNull ImageButton ibPassword, @NonNull TextView tvPrivacyPolicy, @NonNull ImageButton ibPrivacyPolicy, @NonNull Button btnLogout) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ibChangeAvatar = ibChangeAvatar;
    this.progress = progress;
    this.etFullName = etFullName;
    this.ibFullName = ibFullName;
    this.etPhoneNumber = etPhoneNumber;
    this.ibPhoneNumber = ibPhoneNumber;
    this.etBio = etBio;
    this.ibBio = ibBio;
    this.etAddress = etAddress;
    this.ibAddress = ibAddress;
    this.etDistrict = etDistrict;
    this.ibDistrict = ibDistrict;
    this.etGenderUser = etGenderUser;
    this.ibGenderUser = ibGenderUser;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ibPassword = ibPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.ibPrivacyPolicy = ibPrivacyPolicy;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and the layout_ attributes on its root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // adding is done below only when asked.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after any break it still names the lookup that failed.
    int id;
    // Each lookup that returns null breaks out of this block and skips the return. Control then
    // falls through to the exception, so bind never returns a binding with a null field.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns whatever type the assignment asks for, so a view with this ID
      // but another class fails with a ClassCastException, not with the missing-view error.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ib_change_avatar;
      ImageButton ibChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ibChangeAvatar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Each text input is looked up before its image button, so when both et_full_name and
      // ib_full_name are missing, the message names et_full_name. The same holds for every pair
      // below.
      id = R.id.et_full_name;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.ib_full_name;
      ImageButton ibFullName = ViewBindings.findChildViewById(rootView, id);
      if (ibFullName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ib_phone_number;
      ImageButton ibPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_bio;
      TextInputEditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.ib_bio;
      ImageButton ibBio = ViewBindings.findChildViewById(rootView, id);
      if (ibBio == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ib_address;
      ImageButton ibAddress = ViewBindings.findChildViewById(rootView, id);
      if (ibAddress == null) {
        break missingId;
      }

      id = R.id.et_district;
      TextInputEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.ib_district;
      ImageButton ibDistrict = ViewBindings.findChildViewById(rootView, id);
      if (ibDistrict == null) {
        break missingId;
      }

      id = R.id.et_gender_user;
      TextInputEditText etGenderUser = ViewBindings.findChildViewById(rootView, id);
      if (etGenderUser == null) {
        break missingId;
      }

      id = R.id.ib_gender_user;
      ImageButton ibGenderUser = ViewBindings.findChildViewById(rootView, id);
      if (ibGenderUser == null) {
        break missingId;
      }

      // et_email is the one text input with no ImageButton lookup after it; the sequence goes
      // straight on to et_password.
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ib_password;
      ImageButton ibPassword = ViewBindings.findChildViewById(rootView, id);
      if (ibPassword == null) {
        break missingId;
      }

      // Looked up as a TextView, not as a TextInputEditText like the inputs above it.
      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ib_privacy_policy;
      ImageButton ibPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ibPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast requires the root element of the
      // layout to be a LinearLayout.
      return new ActivityEditProfileBinding((LinearLayout) rootView, ivAvatar, ibChangeAvatar, progress, etFullName, ibFullName, etPhoneNumber, ibPhoneNumber, etBio, ibBio, etAddress, ibAddress, etDistrict, ibDistrict, etGenderUser, ibGenderUser, etEmail, etPassword, ibPassword, tvPrivacyPolicy, ibPrivacyPolicy, btnLogout);
    }
    // Runs only after a break. getResourceName turns the stored int ID into its full resource
    // name, so the message reads as the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
