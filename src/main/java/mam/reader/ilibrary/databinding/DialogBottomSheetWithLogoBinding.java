/*
 * Binds dialog_bottom_sheet_with_logo: a logo image, name, title and description texts, and
 * confirm and cancel buttons. An instance is made only by bind, either directly or through
 * inflate, and only after every one of the six views has been found under the root. A missing view
 * ends the call with a NullPointerException naming that view's resource.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for dialog_bottom_sheet_with_logo.
 */
public final class DialogBottomSheetWithLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.iv_logo. The lookup's result is cast to ImageView when assigned, so any
   * other view class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Button btnCancel;

  private DialogBottomSheetWithLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull Button btnYes, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnYes = btnYes;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater. Attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetWithLogoBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is written before each lookup, so a break from this labeled block carries
    // the id that failed. For example, a layout missing only tv_title breaks at the third step
    // with id equal to R.id.tv_title.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, which meets the constructor's
      // non-null contract.
      return new DialogBottomSheetWithLogoBinding((LinearLayout) rootView, ivLogo, tvName, tvTitle, tvDescription, btnYes, btnCancel);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
