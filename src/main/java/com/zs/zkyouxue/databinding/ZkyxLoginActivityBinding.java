/*
 * Wraps one inflated login tree: a LinearLayout root with an ImageView, two TextViews and a
 * CheckBox held in final fields. Both inflate overloads hand the new tree to bind. bind looks up
 * the four ids in a fixed order and either builds the binding or throws naming the first one
 * absent.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

/**
 * Binds the views of the zkyx_login_activity layout: the login button and the agreement box with
 * its text.
 */
public final class ZkyxLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView zkyxAgreementText;

  /**
   * Held as a CheckBox, so zkyx_checkbox_agree must be declared as a CheckBox or a subclass;
   * another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox zkyxCheckboxAgree;

  @NonNull
  public final TextView zkyxLoginButton;

  /**
   * Private; bind is the only caller, with all four views checked for null.
   */
  private ZkyxLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView zkyxAgreementText, @NonNull CheckBox zkyxCheckboxAgree,
      @NonNull TextView zkyxLoginButton) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.zkyxAgreementText = zkyxAgreementText;
    this.zkyxCheckboxAgree = zkyxCheckboxAgree;
    this.zkyxLoginButton = zkyxLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root, while a non-null parent supplies its layout params.
    View root = inflater.inflate(R.layout.zkyx_login_activity, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxLoginActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // iv_close is checked first and zkyx_login_button last, so the first absent id in that order
    // is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.zkyx_agreement_text;
      TextView zkyxAgreementText = rootView.findViewById(id);
      if (zkyxAgreementText == null) {
        break missingId;
      }

      id = R.id.zkyx_checkbox_agree;
      CheckBox zkyxCheckboxAgree = rootView.findViewById(id);
      if (zkyxCheckboxAgree == null) {
        break missingId;
      }

      id = R.id.zkyx_login_button;
      TextView zkyxLoginButton = rootView.findViewById(id);
      if (zkyxLoginButton == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires a LinearLayout root.
      return new ZkyxLoginActivityBinding((LinearLayout) rootView, ivClose, zkyxAgreementText,
          zkyxCheckboxAgree, zkyxLoginButton);
    }
    // The message shows the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
