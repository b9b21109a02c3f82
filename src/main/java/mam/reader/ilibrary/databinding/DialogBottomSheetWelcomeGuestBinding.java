/*
 * Gives typed access to dialog_bottom_sheet_welcome_guest: a title, a message text and a close
 * button. Both inflate overloads build the view tree and call bind with its root. bind requires
 * all three ids beneath the root and returns a binding holding them. If any is missing, bind
 * throws naming the first absent id.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for dialog_bottom_sheet_welcome_guest.
 */
public final class DialogBottomSheetWelcomeGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnClose;

  private DialogBottomSheetWelcomeGuestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull Button btnClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetWelcomeGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetWelcomeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_welcome_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetWelcomeGuestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order and set id first; with only tv_message missing, id ends as
    // R.id.tv_message and btn_close is never searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another type.
      return new DialogBottomSheetWelcomeGuestBinding((LinearLayout) rootView, tvTitle, tvMessage, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id left by the break into a readable resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
