/*
 * Binds the activity_intro layout to four public fields: a title and a description text view plus
 * login and register buttons, under a LinearLayout root. inflate builds the tree from the resource
 * and then calls bind. bind looks up the views in order and either returns a complete binding or
 * throws a NullPointerException naming the first absent ID.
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
 * Binding for activity_intro.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvIntroDesc;

  @NonNull
  public final Button btnLoginIntro;

  @NonNull
  public final Button btnRegisterIntro;

  /**
   * Private, so instances exist only through bind with all four views non-null.
   */
  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntroTitle, @NonNull TextView tvIntroDesc, @NonNull Button btnLoginIntro, @NonNull Button btnRegisterIntro) {
    this.rootView = rootView;
    this.tvIntroTitle = tvIntroTitle;
    this.tvIntroDesc = tvIntroDesc;
    this.btnLoginIntro = btnLoginIntro;
    this.btnRegisterIntro = btnRegisterIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached for the caller to place, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only lends layout params; the addView below attaches it when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Declared outside the block so its value, the ID being looked up, is still available after a
    // break.
    int id;
    // The first missing view ends the lookups. If tv_intro_title is present but tv_intro_desc is
    // not, the message names tv_intro_desc and neither button is looked up.
    missingId: {
      id = R.id.tv_intro_title;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_intro_desc;
      TextView tvIntroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDesc == null) {
        break missingId;
      }

      id = R.id.btn_login_intro;
      // Cast to Button on assignment; a view with this ID of another class throws a
      // ClassCastException.
      Button btnLoginIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginIntro == null) {
        break missingId;
      }

      id = R.id.btn_register_intro;
      Button btnRegisterIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterIntro == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityIntroBinding((LinearLayout) rootView, tvIntroTitle, tvIntroDesc, btnLoginIntro, btnRegisterIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
