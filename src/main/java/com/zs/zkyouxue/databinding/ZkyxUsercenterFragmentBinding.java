/*
 * Wraps one inflated user-center tree: a LinearLayout root with nine child views, two ImageViews
 * and seven TextViews, held in final fields. The inflate overloads create the tree and pass it to
 * bind. bind resolves the ids in alphabetical order and builds the binding only when all nine are
 * found, otherwise it throws naming the first absent id.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

/**
 * Binds the views of the zkyx_usercenter_fragment layout for direct field access.
 */
public final class ZkyxUsercenterFragmentBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView copyEmailButton;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView logoutButton;

  /**
   * logoutIcon is typed as a TextView, not an ImageView, so the layout must declare logout_icon as
   * a TextView.
   */
  @NonNull
  public final TextView logoutIcon;

  @NonNull
  public final TextView secretsButton;

  @NonNull
  public final TextView secretsLinkView;

  /**
   * Private; only bind reaches it, after each of the nine lookups has returned a non-null view.
   */
  private ZkyxUsercenterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutButton, @NonNull ImageView avatarImage, @NonNull ImageView backButton,
      @NonNull TextView copyEmailButton, @NonNull TextView loginText,
      @NonNull TextView logoutButton, @NonNull TextView logoutIcon, @NonNull TextView secretsButton,
      @NonNull TextView secretsLinkView) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.copyEmailButton = copyEmailButton;
    this.loginText = loginText;
    this.logoutButton = logoutButton;
    this.logoutIcon = logoutIcon;
    this.secretsButton = secretsButton;
    this.secretsLinkView = secretsLinkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxUsercenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxUsercenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; a parent, when given, supplies layout
    // params only.
    View root = inflater.inflate(R.layout.zkyx_usercenter_fragment, parent, false);
    // parent must be non-null on this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxUsercenterFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // Each id is stored before its lookup, so a break leaves exactly the absent view's id for the
    // message.
    missingId: {
      id = R.id.about_button;
      TextView aboutButton = rootView.findViewById(id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // back_button is also looked up in other layouts under the same id; the search covers only
      // the subtree of rootView, so each binding gets its own view.
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.copy_email_button;
      TextView copyEmailButton = rootView.findViewById(id);
      if (copyEmailButton == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logout_icon;
      TextView logoutIcon = rootView.findViewById(id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.secrets_button;
      TextView secretsButton = rootView.findViewById(id);
      if (secretsButton == null) {
        break missingId;
      }

      id = R.id.secrets_link_view;
      TextView secretsLinkView = rootView.findViewById(id);
      if (secretsLinkView == null) {
        break missingId;
      }

      // Reached only with all nine views found; a non-LinearLayout root makes the cast throw
      // ClassCastException.
      return new ZkyxUsercenterFragmentBinding((LinearLayout) rootView, aboutButton, avatarImage,
          backButton, copyEmailButton, loginText, logoutButton, logoutIcon, secretsButton,
          secretsLinkView);
    }
    // getResourceName renders the id as package:type/entry, so the message names the view by its
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
