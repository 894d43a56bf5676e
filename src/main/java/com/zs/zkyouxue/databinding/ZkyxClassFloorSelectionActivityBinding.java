/*
 * Wraps one inflated floor-selection tree: a LinearLayout root plus six children, five TextViews
 * and one RecyclerView, stored in final fields. Callers either inflate a fresh tree or hand an
 * existing one to bind. Both routes run the same ordered id lookups, which build the binding or
 * throw on the first absent id.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

/**
 * Binds the views of the zkyx_class_floor_selection_activity layout for direct field access.
 */
public final class ZkyxClassFloorSelectionActivityBinding implements ViewBinding {
  /**
   * Top of the tree that bind was given; the cast in bind fixes its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvFloors;

  @NonNull
  public final TextView tvFloorCount;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvFloorNumber;

  /**
   * Only bind calls this, after each of the six lookups has returned a non-null view.
   */
  private ZkyxClassFloorSelectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnConfirm, @NonNull RecyclerView rvFloors,
      @NonNull TextView tvFloorCount, @NonNull TextView tvFloorName,
      @NonNull TextView tvFloorNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rvFloors = rvFloors;
    this.tvFloorCount = tvFloorCount;
    this.tvFloorName = tvFloorName;
    this.tvFloorNumber = tvFloorNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxClassFloorSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxClassFloorSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout_ attributes resolve
    // against that parent without adding it yet.
    View root = inflater.inflate(R.layout.zkyx_class_floor_selection_activity, parent, false);
    // parent cannot be null on this branch, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxClassFloorSelectionActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // The ids are checked in the same order as the fields; the first null lookup ends the block
    // with that id still held.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_floors;
      RecyclerView rvFloors = rootView.findViewById(id);
      if (rvFloors == null) {
        break missingId;
      }

      id = R.id.tv_floor_count;
      TextView tvFloorCount = rootView.findViewById(id);
      if (tvFloorCount == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      TextView tvFloorName = rootView.findViewById(id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_floor_number;
      TextView tvFloorNumber = rootView.findViewById(id);
      if (tvFloorNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another kind of ViewGroup.
      return new ZkyxClassFloorSelectionActivityBinding((LinearLayout) rootView, btnClose,
          btnConfirm, rvFloors, tvFloorCount, tvFloorName, tvFloorNumber);
    }
    // The message carries the full resource name, so a missing rv_floors is named by its entry,
    // not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
