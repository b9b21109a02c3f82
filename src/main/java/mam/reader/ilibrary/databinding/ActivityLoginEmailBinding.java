/*
 * Holds typed references to the views of the activity_login_email layout, so callers need not look
 * each one up by id. Both inflate overloads build the view tree and hand it to bind. bind finds
 * eight child views in a fixed order and passes them, with the root, to the private constructor.
 * If any lookup returns null, bind stops at that view and throws with its resource name, so a
 * returned binding never holds a missing view. The root must be a LinearLayout, or the cast in
 * bind fails.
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
 * Binding for activity_login_email.
 */
public final class ActivityLoginEmailBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout Content;

  @NonNull
  public final TextInputLayout tilEmailLogin;

  /**
   * Looked up by its own id, separately from tilEmailLogin, so the layout must contain both ids.
   */
  @NonNull
  public final TextInputEditText etEmailLogin;

  @NonNull
  public final TextInputLayout tilPasswordLogin;

  @NonNull
  public final TextInputEditText etPasswordLogin;

  @NonNull
  public final Button btnLoginEmail;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private, so bind is the only way to create an instance; each argument is stored as it is in a
   * final field.
   */
  private ActivityLoginEmailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout Content, @NonNull TextInputLayout tilEmailLogin, @NonNull TextInputEditText etEmailLogin, @NonNull TextInputLayout tilPasswordLogin, @NonNull TextInputEditText etPasswordLogin, @NonNull Button btnLoginEmail, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.Content = Content;
    this.tilEmailLogin = tilEmailLogin;
    this.etEmailLogin = etEmailLogin;
    this.tilPasswordLogin = tilPasswordLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.btnLoginEmail = btnLoginEmail;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested. The parent, if given, still supplies
    // layout parameters, and addView below does the attaching, so bind always receives this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that was not found,
    // and the code after the block can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if the toolbar
      // exists but _content does not, bind throws naming _content and never searches for the email
      // fields.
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

      id = R.id.til_email_login;
      TextInputLayout tilEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailLogin == null) {
        break missingId;
      }

      id = R.id.et_email_login;
      TextInputEditText etEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.til_password_login;
      TextInputLayout tilPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordLogin == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      TextInputEditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_email;
      Button btnLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginEmail == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityLoginEmailBinding((LinearLayout) rootView, toolbar, Content, tilEmailLogin, etEmailLogin, tilPasswordLogin, etPasswordLogin, btnLoginEmail, tvForgotPassword);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
