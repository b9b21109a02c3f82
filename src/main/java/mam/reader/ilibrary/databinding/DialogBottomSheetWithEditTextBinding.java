/*
 * Binds the dialog_bottom_sheet_with_edit_text layout: a title, a subtitle, a text input, error
 * and notice labels, and confirm and cancel buttons, held as fields of one object. inflate creates
 * the view tree and hands it to bind. bind finds each required child by id and either returns a
 * fully populated instance or throws, so no field of a returned instance is null.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for dialog_bottom_sheet_with_edit_text.
 */
public final class DialogBottomSheetWithEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The binding keeps no copy of the entered text. Reading or changing it always goes through this
   * view.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Button btnCancel;

  private DialogBottomSheetWithEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull EditText etInput, @NonNull TextView tvError, @NonNull TextView tvNotice, @NonNull Button btnYes, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.etInput = etInput;
    this.tvError = tvError;
    this.tvNotice = tvNotice;
    this.btnYes = btnYes;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, whatever the flag says, and attaching is done with addView
    // below. This way the layout's own root is what reaches bind. A true attachToParent with a
    // null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetWithEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to that view's id, which skips the
    // constructor. If tv_title and tv_subtitle exist but et_input does not, the break at the third
    // step leaves id equal to R.id.et_input.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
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

      return new DialogBottomSheetWithEditTextBinding((LinearLayout) rootView, tvTitle, tvSubtitle, etInput, tvError, tvNotice, btnYes, btnCancel);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    // Otherwise the message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
