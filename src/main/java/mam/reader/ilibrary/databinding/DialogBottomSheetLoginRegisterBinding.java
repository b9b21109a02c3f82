/*
 * Connects dialog_bottom_sheet_login_register to fields for a title, three buttons (google,
 * facebook, other), a LinearLayout with a check box, two text views and a cancel button. Inflating
 * routes the new root into bind, which resolves all nine children one after another. bind builds
 * the binding only if every one exists. The first id that fails is the one reported, and views
 * after it are not looked up.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for dialog_bottom_sheet_login_register.
 */
public final class DialogBottomSheetLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnOther;

  /**
   * Found by id inside the root, this is a different LinearLayout from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llAcceptTerms;

  @NonNull
  public final CheckBox chkAcceptTerms;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final Button btnCancel;

  private DialogBottomSheetLoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull Button btnGoogle, @NonNull Button btnFacebook, @NonNull Button btnOther, @NonNull LinearLayout llAcceptTerms, @NonNull CheckBox chkAcceptTerms, @NonNull TextView tvToc, @NonNull TextView tvPrivacyPolicy, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnGoogle = btnGoogle;
    this.btnFacebook = btnFacebook;
    this.btnOther = btnOther;
    this.llAcceptTerms = llAcceptTerms;
    this.chkAcceptTerms = chkAcceptTerms;
    this.tvToc = tvToc;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters, and addView
    // below needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. For example, with tv_title and the three buttons
    // found but ll_accept_terms absent, id is R.id.ll_accept_terms. In that case chk_accept_terms,
    // tv_toc, tv_privacy_policy and btn_cancel are never searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_google;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.ll_accept_terms;
      LinearLayout llAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptTerms == null) {
        break missingId;
      }

      id = R.id.chk_accept_terms;
      CheckBox chkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.tv_toc;
      TextView tvToc = ViewBindings.findChildViewById(rootView, id);
      if (tvToc == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // four Buttons, so swapping two would still compile but bind the wrong views. The cast also
      // needs a LinearLayout root.
      return new DialogBottomSheetLoginRegisterBinding((LinearLayout) rootView, tvTitle, btnGoogle, btnFacebook, btnOther, llAcceptTerms, chkAcceptTerms, tvToc, tvPrivacyPolicy, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the id left by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
