/*
 * Wraps the item_suggest_friend layout, a LinearLayout root with an avatar image, a name and a
 * follow button. Both inflate methods end in bind. bind finds the three children below the root in
 * a fixed order, and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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
 * Binding for item_suggest_friend.
 */
public final class ItemSuggestFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuggestAvatar;

  @NonNull
  public final TextView tvSuggestName;

  @NonNull
  public final Button btnSuggestFollow;

  private ItemSuggestFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuggestAvatar, @NonNull TextView tvSuggestName, @NonNull Button btnSuggestFollow) {
    this.rootView = rootView;
    this.ivSuggestAvatar = ivSuggestAvatar;
    this.tvSuggestName = tvSuggestName;
    this.btnSuggestFollow = btnSuggestFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root comes back. Attaching happens below only on
    // request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search. A break therefore leaves id naming the first missing
    // view: if the avatar is found but the name is not, the error names tv_suggest_name.
    missingId: {
      id = R.id.iv_suggest_avatar;
      ImageView ivSuggestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestAvatar == null) {
        break missingId;
      }

      id = R.id.tv_suggest_name;
      TextView tvSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestName == null) {
        break missingId;
      }

      id = R.id.btn_suggest_follow;
      Button btnSuggestFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestFollow == null) {
        break missingId;
      }

      // A ClassCastException follows if the layout root is not a LinearLayout.
      return new ItemSuggestFriendBinding((LinearLayout) rootView, ivSuggestAvatar, tvSuggestName, btnSuggestFollow);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
