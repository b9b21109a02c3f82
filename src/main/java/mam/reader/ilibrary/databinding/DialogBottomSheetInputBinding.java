/*
 * Binds dialog_bottom_sheet_input, exposing its text field and send button. inflate creates the
 * views and bind requires both ids under the root. bind returns the binding when both are found
 * and throws with the missing id's resource name when one is absent.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for dialog_bottom_sheet_input.
 */
public final class DialogBottomSheetInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final Button btnSend;

  private DialogBottomSheetInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull Button btnSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below; passing a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetInputBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if et_input resolves but btn_send does not, id ends as
    // R.id.btn_send.
    missingId: {
      id = R.id.et_input;
      // findChildViewById is generic, so the target type comes from this variable; a view with
      // this id of another class would fail the implicit cast.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogBottomSheetInputBinding((LinearLayout) rootView, etInput, btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
