/*
 * Wraps the dialog_bottom_sheet_with_choice_custom layout in one object that holds typed
 * references to a title, two description texts, a radio group, four radio buttons, and confirm and
 * cancel buttons. Callers either use inflate, which builds the view tree and passes it to bind, or
 * call bind on a view they already inflated. bind resolves every view once, up front, so later
 * code reads the public fields instead of searching the hierarchy again. If any required view is
 * absent, bind throws before an instance exists.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for dialog_bottom_sheet_with_choice_custom.
 */
public final class DialogBottomSheetWithChoiceCustomBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to LinearLayout, so a layout whose
   * top view has another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  /**
   * The group and the four radio buttons are each looked up by id under the root. The binding
   * checks only that each id exists, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgChoice;

  @NonNull
  public final RadioButton rbChoice1;

  @NonNull
  public final RadioButton rbChoice2;

  @NonNull
  public final RadioButton rbChoice3;

  @NonNull
  public final RadioButton rbChoice4;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Button btnCancel;

  /**
   * Private, so an instance can only come from bind, which has already confirmed that every
   * argument is non-null.
   */
  private DialogBottomSheetWithChoiceCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvDescription2, @NonNull RadioGroup rgChoice, @NonNull RadioButton rbChoice1, @NonNull RadioButton rbChoice2, @NonNull RadioButton rbChoice3, @NonNull RadioButton rbChoice4, @NonNull Button btnYes, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.rgChoice = rgChoice;
    this.rbChoice1 = rbChoice1;
    this.rbChoice2 = rbChoice2;
    this.rbChoice3 = rbChoice3;
    this.rbChoice4 = rbChoice4;
    this.btnYes = btnYes;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetWithChoiceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetWithChoiceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the view is
    // added by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_with_choice_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetWithChoiceCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and control breaks out
    // of the labeled block, id still names the missing view. Lookups run in declaration order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.tv_title;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type at assignment, so a view of the wrong class throws ClassCastException here
      // instead of yielding null.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.rg_choice;
      RadioGroup rgChoice = ViewBindings.findChildViewById(rootView, id);
      if (rgChoice == null) {
        break missingId;
      }

      id = R.id.rb_choice_1;
      RadioButton rbChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice1 == null) {
        break missingId;
      }

      id = R.id.rb_choice_2;
      RadioButton rbChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice2 == null) {
        break missingId;
      }

      id = R.id.rb_choice_3;
      RadioButton rbChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice3 == null) {
        break missingId;
      }

      id = R.id.rb_choice_4;
      RadioButton rbChoice4 = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice4 == null) {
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

      return new DialogBottomSheetWithChoiceCustomBinding((LinearLayout) rootView, tvTitle, tvDescription, tvDescription2, rgChoice, rbChoice1, rbChoice2, rbChoice3, rbChoice4, btnYes, btnCancel);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so a missing rb_choice_3 gives a message ending in id/rb_choice_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
