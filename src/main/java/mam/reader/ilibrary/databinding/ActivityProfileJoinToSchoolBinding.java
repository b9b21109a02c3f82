/*
 * Holds typed references to the views of one inflated layout, so callers read fields instead of
 * calling findViewById. Callers can let one of the inflate overloads create the view tree, or hand
 * a tree that is already inflated to bind. Both paths end in bind, which looks up every required
 * view and passes them all to the private constructor. A binding exists only once every lookup has
 * succeeded, so each public field is non-null when the binding is returned, and the root is
 * reached through getRoot.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
 * Implements ViewBinding so that generic code can accept any binding and reach its root through
 * getRoot. Instances never change after construction, because every field is final and is assigned
 * exactly once in the constructor.
 */
public final class ActivityProfileJoinToSchoolBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind fills it by casting the view it received to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven auto-complete text fields (act prefix) follow, filled in bind from the ids
   * act_class_level through act_user_status.
   */
  @NonNull
  public final AutoCompleteTextView actClassLevel;

  @NonNull
  public final AutoCompleteTextView actGradeOfStudy;

  @NonNull
  public final AutoCompleteTextView actListOfSchool;

  @NonNull
  public final AutoCompleteTextView actProvince;

  @NonNull
  public final AutoCompleteTextView actRegency;

  @NonNull
  public final AutoCompleteTextView actUserGender;

  @NonNull
  public final AutoCompleteTextView actUserStatus;

  /**
   * The binding only exposes the two buttons; it sets no listeners, so click handling must be
   * attached by whoever holds the binding.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clBottomOfButton;

  @NonNull
  public final ConstraintLayout clRegister;

  /**
   * Three editable text fields follow, each filled from the et_ id with the matching name.
   */
  @NonNull
  public final TextInputEditText etFullNameOfUser;

  @NonNull
  public final TextInputEditText etNationalStudentParentNumber;

  @NonNull
  public final TextInputEditText etStudentParentNumber;

  /**
   * Ten TextInputLayout fields follow (til prefix), each looked up by its own til_ id, separately
   * from the text fields above.
   */
  @NonNull
  public final TextInputLayout tilClassLevel;

  @NonNull
  public final TextInputLayout tilFullNameOfUser;

  @NonNull
  public final TextInputLayout tilGradeOfStudy;

  @NonNull
  public final TextInputLayout tilListOfSchool;

  @NonNull
  public final TextInputLayout tilNationalStudentParentNumber;

  @NonNull
  public final TextInputLayout tilProvince;

  @NonNull
  public final TextInputLayout tilRegency;

  @NonNull
  public final TextInputLayout tilStudentParentNumber;

  @NonNull
  public final TextInputLayout tilUserGender;

  @NonNull
  public final TextInputLayout tilUserStatus;

  @NonNull
  public final TextView tvDescAct;

  @NonNull
  public final TextView tvTitleAct;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so a swapped pair would still compile but would wire the wrong view to a field.
   */
  private ActivityProfileJoinToSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actClassLevel, @NonNull AutoCompleteTextView actGradeOfStudy,
      @NonNull AutoCompleteTextView actListOfSchool, @NonNull AutoCompleteTextView actProvince,
      @NonNull AutoCompleteTextView actRegency, @NonNull AutoCompleteTextView actUserGender,
      @NonNull AutoCompleteTextView actUserStatus, @NonNull Button btnCancel,
      @NonNull Button btnRequest, @NonNull ConstraintLayout clArea,
      @NonNull ConstraintLayout clBottomOfButton, @NonNull ConstraintLayout clRegister,
      @NonNull TextInputEditText etFullNameOfUser,
      @NonNull TextInputEditText etNationalStudentParentNumber,
      @NonNull TextInputEditText etStudentParentNumber, @NonNull TextInputLayout tilClassLevel,
      @NonNull TextInputLayout tilFullNameOfUser, @NonNull TextInputLayout tilGradeOfStudy,
      @NonNull TextInputLayout tilListOfSchool,
      @NonNull TextInputLayout tilNationalStudentParentNumber, @NonNull TextInputLayout tilProvince,
      @NonNull TextInputLayout tilRegency, @NonNull TextInputLayout tilStudentParentNumber,
      @NonNull TextInputLayout tilUserGender, @NonNull TextInputLayout tilUserStatus,
      @NonNull TextView tvDescAct, @NonNull TextView tvTitleAct) {
    this.rootView = rootView;
    this.actClassLevel = actClassLevel;
    this.actGradeOfStudy = actGradeOfStudy;
    this.actListOfSchool = actListOfSchool;
    this.actProvince = actProvince;
    this.actRegency = actRegency;
    this.actUserGender = actUserGender;
    this.actUserStatus = actUserStatus;
    this.btnCancel = btnCancel;
    this.btnRequest = btnRequest;
    this.clArea = clArea;
    this.clBottomOfButton = clBottomOfButton;
    this.clRegister = clRegister;
    this.etFullNameOfUser = etFullNameOfUser;
    this.etNationalStudentParentNumber = etNationalStudentParentNumber;
    this.etStudentParentNumber = etStudentParentNumber;
    this.tilClassLevel = tilClassLevel;
    this.tilFullNameOfUser = tilFullNameOfUser;
    this.tilGradeOfStudy = tilGradeOfStudy;
    this.tilListOfSchool = tilListOfSchool;
    this.tilNationalStudentParentNumber = tilNationalStudentParentNumber;
    this.tilProvince = tilProvince;
    this.tilRegency = tilRegency;
    this.tilStudentParentNumber = tilStudentParentNumber;
    this.tilUserGender = tilUserGender;
    this.tilUserStatus = tilUserStatus;
    this.tvDescAct = tvDescAct;
    this.tvTitleAct = tvTitleAct;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityProfileJoinToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileJoinToSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; the parent is given only so the inflater can
    // build layout parameters that suit its type. Attaching is done by hand below because the
    // inflater, when it attaches, returns the parent instead of the new root, and bind needs the
    // new root.
    View root = inflater.inflate(R.layout.activity_profile_join_to_school, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated. Views are looked up in field order, and
   * the first one not found stops the search. rootView must be a ConstraintLayout, otherwise the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityProfileJoinToSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup uses break to leave this labeled block early, which skips the constructor
    // call and lands on the error code after the block; only a full pass through every lookup
    // reaches the return.
    missingId: {
      // Worked case: if act_class_level is found but act_grade_of_study is not, id still holds
      // R.id.act_grade_of_study at the break. That id is the one reported, even if views looked up
      // later are missing too.
      id = R.id.act_class_level;
      AutoCompleteTextView actClassLevel = ViewBindings.findChildViewById(rootView, id);
      if (actClassLevel == null) {
        break missingId;
      }

      id = R.id.act_grade_of_study;
      AutoCompleteTextView actGradeOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (actGradeOfStudy == null) {
        break missingId;
      }

      id = R.id.act_list_of_school;
      AutoCompleteTextView actListOfSchool = ViewBindings.findChildViewById(rootView, id);
      if (actListOfSchool == null) {
        break missingId;
      }

      id = R.id.act_province;
      AutoCompleteTextView actProvince = ViewBindings.findChildViewById(rootView, id);
      if (actProvince == null) {
        break missingId;
      }

      id = R.id.act_regency;
      AutoCompleteTextView actRegency = ViewBindings.findChildViewById(rootView, id);
      if (actRegency == null) {
        break missingId;
      }

      id = R.id.act_user_gender;
      AutoCompleteTextView actUserGender = ViewBindings.findChildViewById(rootView, id);
      if (actUserGender == null) {
        break missingId;
      }

      id = R.id.act_user_status;
      AutoCompleteTextView actUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (actUserStatus == null) {
        break missingId;
      }

      // Buttons are found the same way; findChildViewById's generic return is inferred from the
      // declared local type, so a view of a different class under this id would fail at the
      // assignment rather than at the null check.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      // The ConstraintLayout children are looked up like any other view and are distinct fields
      // from the private root.
      id = R.id.cl_area;
      ConstraintLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.cl_bottom_of_button;
      ConstraintLayout clBottomOfButton = ViewBindings.findChildViewById(rootView, id);
      if (clBottomOfButton == null) {
        break missingId;
      }

      id = R.id.cl_register;
      ConstraintLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.et_full_name_of_user;
      TextInputEditText etFullNameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (etFullNameOfUser == null) {
        break missingId;
      }

      id = R.id.et_national_student_parent_number;
      TextInputEditText etNationalStudentParentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNationalStudentParentNumber == null) {
        break missingId;
      }

      id = R.id.et_student_parent_number;
      TextInputEditText etStudentParentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStudentParentNumber == null) {
        break missingId;
      }

      id = R.id.til_class_level;
      TextInputLayout tilClassLevel = ViewBindings.findChildViewById(rootView, id);
      if (tilClassLevel == null) {
        break missingId;
      }

      id = R.id.til_full_name_of_user;
      TextInputLayout tilFullNameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (tilFullNameOfUser == null) {
        break missingId;
      }

      id = R.id.til_grade_of_study;
      TextInputLayout tilGradeOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (tilGradeOfStudy == null) {
        break missingId;
      }

      id = R.id.til_list_of_school;
      TextInputLayout tilListOfSchool = ViewBindings.findChildViewById(rootView, id);
      if (tilListOfSchool == null) {
        break missingId;
      }

      id = R.id.til_national_student_parent_number;
      TextInputLayout tilNationalStudentParentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNationalStudentParentNumber == null) {
        break missingId;
      }

      id = R.id.til_province;
      TextInputLayout tilProvince = ViewBindings.findChildViewById(rootView, id);
      if (tilProvince == null) {
        break missingId;
      }

      id = R.id.til_regency;
      TextInputLayout tilRegency = ViewBindings.findChildViewById(rootView, id);
      if (tilRegency == null) {
        break missingId;
      }

      id = R.id.til_student_parent_number;
      TextInputLayout tilStudentParentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilStudentParentNumber == null) {
        break missingId;
      }

      id = R.id.til_user_gender;
      TextInputLayout tilUserGender = ViewBindings.findChildViewById(rootView, id);
      if (tilUserGender == null) {
        break missingId;
      }

      id = R.id.til_user_status;
      TextInputLayout tilUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc_act;
      TextView tvDescAct = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAct == null) {
        break missingId;
      }

      id = R.id.tv_title_act;
      TextView tvTitleAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAct == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's parameter
      // list position by position.
      return new ActivityProfileJoinToSchoolBinding((ConstraintLayout) rootView, actClassLevel,
          actGradeOfStudy, actListOfSchool, actProvince, actRegency, actUserGender, actUserStatus,
          btnCancel, btnRequest, clArea, clBottomOfButton, clRegister, etFullNameOfUser,
          etNationalStudentParentNumber, etStudentParentNumber, tilClassLevel, tilFullNameOfUser,
          tilGradeOfStudy, tilListOfSchool, tilNationalStudentParentNumber, tilProvince, tilRegency,
          tilStudentParentNumber, tilUserGender, tilUserStatus, tvDescAct, tvTitleAct);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the layout id that is absent instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports that a required view was not found; concat appends the
    // resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
