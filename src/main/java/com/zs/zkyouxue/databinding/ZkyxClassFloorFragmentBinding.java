/*
 * Wraps one inflated floor-list tree in an object that holds its root LinearLayout and seven child
 * views as fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each child by id once, in a fixed order, and either builds the binding or
 * throws, naming the first id it could not find. Every field is final and set only in the private
 * constructor, so a binding keeps the views of the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

/**
 * Binds the views of the zkyx_class_floor_fragment layout: the level name, the floor arrows and
 * the classroom list.
 */
public final class ZkyxClassFloorFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the incoming view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final TextView btnFloorSelection;

  @NonNull
  public final TextView btnRandomClass;

  @NonNull
  public final ImageView ivNextFloor;

  @NonNull
  public final ImageView ivPreviousFloor;

  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final TextView tvLevelName;

  /**
   * Private, so every instance comes through bind, which passes only views it has checked for
   * null.
   */
  private ZkyxClassFloorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackHome, @NonNull TextView btnFloorSelection,
      @NonNull TextView btnRandomClass, @NonNull ImageView ivNextFloor,
      @NonNull ImageView ivPreviousFloor, @NonNull RecyclerView rvClassList,
      @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnFloorSelection = btnFloorSelection;
    this.btnRandomClass = btnRandomClass;
    this.ivNextFloor = ivNextFloor;
    this.ivPreviousFloor = ivPreviousFloor;
    this.rvClassList = rvClassList;
    this.tvLevelName = tvLevelName;
  }

  /**
   * Hands back the root that bind received, typed as LinearLayout rather than the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, so callers
   * adding the view later must supply layout params themselves.
   */
  @NonNull
  public static ZkyxClassFloorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxClassFloorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root, not the parent, while a
    // given parent still supplies layout params; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.zkyx_class_floor_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxClassFloorFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // findViewById searches the whole subtree under rootView. Checks run in declaration order, so
    // when two views are absent only the earlier one, such as btn_back_home before tv_level_name,
    // is reported.
    missingId: {
      id = R.id.btn_back_home;
      TextView btnBackHome = rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_floor_selection;
      TextView btnFloorSelection = rootView.findViewById(id);
      if (btnFloorSelection == null) {
        break missingId;
      }

      id = R.id.btn_random_class;
      TextView btnRandomClass = rootView.findViewById(id);
      if (btnRandomClass == null) {
        break missingId;
      }

      id = R.id.iv_next_floor;
      ImageView ivNextFloor = rootView.findViewById(id);
      if (ivNextFloor == null) {
        break missingId;
      }

      id = R.id.iv_previous_floor;
      ImageView ivPreviousFloor = rootView.findViewById(id);
      if (ivPreviousFloor == null) {
        break missingId;
      }

      id = R.id.rv_class_list;
      RecyclerView rvClassList = rootView.findViewById(id);
      if (rvClassList == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ZkyxClassFloorFragmentBinding((LinearLayout) rootView, btnBackHome,
          btnFloorSelection, btnRandomClass, ivNextFloor, ivPreviousFloor, rvClassList,
          tvLevelName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
