/*
 * Binds the activity_input_password layout to public fields. These are a toolbar, an inner
 * LinearLayout, a text view named for the email, a TextInputLayout with its TextInputEditText, and
 * a login button. inflate builds the tree from the resource and hands it to bind. bind finds the
 * six views in order and either returns the binding or throws a NullPointerException that names
 * the first ID it could not find. The root itself is a LinearLayout reached through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_input_password.
 */
public final class ActivityInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A second LinearLayout inside the root, separate from rootView; its ID is _content and the
   * field name is used as it stands.
   */
  @NonNull
  public final LinearLayout Content;

  @NonNull
  public final TextView tvEmailInputPassword;

  @NonNull
  public final TextInputLayout tilPasswordInput;

  @NonNull
  public final TextInputEditText etPasswordInput;

  @NonNull
  public final Button btnLoginInputPassword;

  /**
   * Private; bind calls it only after all six lookups returned non-null views.
   */
  private ActivityInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout Content, @NonNull TextView tvEmailInputPassword, @NonNull TextInputLayout tilPasswordInput, @NonNull TextInputEditText etPasswordInput, @NonNull Button btnLoginInputPassword) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.Content = Content;
    this.tvEmailInputPassword = tvEmailInputPassword;
    this.tilPasswordInput = tilPasswordInput;
    this.etPasswordInput = etPasswordInput;
    this.btnLoginInputPassword = btnLoginInputPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its root element's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; the root is attached below, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPasswordBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the error can name the lookup that failed.
    int id;
    // A null result at any step breaks out of the block. For example, with the toolbar and
    // _content present but tv_email_input_password absent, the message names that ID and no later
    // lookups run.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id._content;
      LinearLayout Content = ViewBindings.findChildViewById(rootView, id);
      if (Content == null) {
        break missingId;
      }

      id = R.id.tv_email_input_password;
      TextView tvEmailInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInputPassword == null) {
        break missingId;
      }

      // The TextInputLayout and the TextInputEditText are each found by their own ID, so both IDs
      // must be present in the layout.
      id = R.id.til_password_input;
      TextInputLayout tilPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_password_input;
      TextInputEditText etPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordInput == null) {
        break missingId;
      }

      id = R.id.btn_login_input_password;
      Button btnLoginInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginInputPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityInputPasswordBinding((LinearLayout) rootView, toolbar, Content, tvEmailInputPassword, tilPasswordInput, etPasswordInput, btnLoginInputPassword);
    }
    // Reached only via a break; converts the stored int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
