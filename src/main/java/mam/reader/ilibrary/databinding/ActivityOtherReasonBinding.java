/*
 * Binds activity_other_reason: a toolbar, an EditText, a send button and an included progress
 * layout found by pb_other_reason. bind looks them up in that order, wraps the include with
 * LayoutProgressLoadingBinding.bind, and passes everything with the LinearLayout root to the
 * private constructor. An absent id ends the search and is named in the thrown exception.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_other_reason.
 */
public final class ActivityOtherReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final Button btnSendOtherReason;

  /**
   * A nested binding, not a view: the include found by pb_other_reason is wrapped, so its children
   * are reached through this field.
   */
  @NonNull
  public final LayoutProgressLoadingBinding pbOtherReason;

  /**
   * Stores the four results and the root; bind is its only caller.
   */
  private ActivityOtherReasonBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText etOtherReason, @NonNull Button btnSendOtherReason, @NonNull LayoutProgressLoadingBinding pbOtherReason) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etOtherReason = etOtherReason;
    this.btnSendOtherReason = btnSendOtherReason;
    this.pbOtherReason = pbOtherReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_reason, parent, false);
    if (attachToParent) {
      // Called on parent directly, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherReasonBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the handler can name it after a break.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_other_reason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      // Example: with toolbar and et_other_reason present but btn_send_other_reason absent, bind
      // breaks here, and the progress include is never searched.
      id = R.id.btn_send_other_reason;
      Button btnSendOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtherReason == null) {
        break missingId;
      }

      id = R.id.pb_other_reason;
      View pbOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (pbOtherReason == null) {
        break missingId;
      }
      // Wrapped last, so a failure inside the nested bind can only happen after all three plain
      // views were found, and it propagates unchanged.
      LayoutProgressLoadingBinding binding_pbOtherReason = LayoutProgressLoadingBinding.bind(pbOtherReason);

      return new ActivityOtherReasonBinding((LinearLayout) rootView, toolbar, etOtherReason, btnSendOtherReason, binding_pbOtherReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
