/*
 * Holds typed references to the views of one inflated zkyx_class_collected_fragment layout.
 * inflate creates the view tree and hands it to bind. bind looks up each required id in turn and
 * builds the binding through the private constructor only after all of them are found, so every
 * public field is non-null. getRoot returns the view that was passed to bind, so the layout's root
 * must be a FrameLayout.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

/**
 * Binds the views of the zkyx_class_collected_fragment layout; content_view holds the list and
 * empty_view stands in for it when nothing is collected, each with its own avatar, nickname and
 * back view.
 */
public final class ZkyxClassCollectedFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarAlt;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameAlt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reloadView;

  @NonNull
  public final ImageView retryView;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ZkyxClassCollectedFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatarAlt, @NonNull LinearLayout contentView,
      @NonNull LinearLayout emptyView, @NonNull TextView nickName, @NonNull TextView nickNameAlt,
      @NonNull RecyclerView recyclerView, @NonNull ImageView reloadView,
      @NonNull ImageView retryView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAlt = avatarAlt;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.nickName = nickName;
    this.nickNameAlt = nickNameAlt;
    this.recyclerView = recyclerView;
    this.reloadView = reloadView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxClassCollectedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxClassCollectedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand. This way inflate returns the
    // layout's own root, which bind can cast. Attaching during inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.zkyx_class_collected_fragment, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxClassCollectedFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Views are checked in this order, so only the first missing id is reported. For example, if
      // avatar is present and avatar_alt is absent, id holds R.id.avatar_alt when the block is
      // left.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_alt;
      ImageView avatarAlt = rootView.findViewById(id);
      if (avatarAlt == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_alt;
      TextView nickNameAlt = rootView.findViewById(id);
      if (nickNameAlt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reload_view;
      ImageView reloadView = rootView.findViewById(id);
      if (reloadView == null) {
        break missingId;
      }

      id = R.id.retry_view;
      ImageView retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ZkyxClassCollectedFragmentBinding((FrameLayout) rootView, avatar, avatarAlt,
          contentView, emptyView, nickName, nickNameAlt, recyclerView, reloadView, retryView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
