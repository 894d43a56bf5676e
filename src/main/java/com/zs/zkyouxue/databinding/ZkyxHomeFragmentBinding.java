/*
 * Wraps one inflated home tree: a LinearLayout root with ten TextView children held in final
 * fields. The inflate overloads create the tree and pass it to bind. bind looks up each child by
 * id in a fixed order, builds the binding when all ten are found, and otherwise throws naming the
 * first absent id. There is no shared state between bindings; each holds the views of the tree it
 * was bound from.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

/**
 * Binds the views of the zkyx_home_fragment layout: the online count and the buttons to the levels
 * and pages.
 */
public final class ZkyxHomeFragmentBinding implements ViewBinding {
  /**
   * The top element of the layout must be a LinearLayout, since bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCollected;

  /**
   * btnLevel1 to btnLevel5 are five separate fields, bound from btn_level_1 to btn_level_5; there
   * is no array, so code that handles them together must list each one.
   */
  @NonNull
  public final TextView btnLevel1;

  @NonNull
  public final TextView btnLevel2;

  @NonNull
  public final TextView btnLevel3;

  @NonNull
  public final TextView btnLevel4;

  @NonNull
  public final TextView btnLevel5;

  @NonNull
  public final TextView btnStatistics;

  @NonNull
  public final TextView btnStudyCompanion;

  @NonNull
  public final TextView btnUserCenter;

  @NonNull
  public final TextView tvOnlineNum;

  /**
   * Only bind calls this, passing the root and ten views that all passed the null check.
   */
  private ZkyxHomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCollected,
      @NonNull TextView btnLevel1, @NonNull TextView btnLevel2, @NonNull TextView btnLevel3,
      @NonNull TextView btnLevel4, @NonNull TextView btnLevel5, @NonNull TextView btnStatistics,
      @NonNull TextView btnStudyCompanion, @NonNull TextView btnUserCenter,
      @NonNull TextView tvOnlineNum) {
    this.rootView = rootView;
    this.btnCollected = btnCollected;
    this.btnLevel1 = btnLevel1;
    this.btnLevel2 = btnLevel2;
    this.btnLevel3 = btnLevel3;
    this.btnLevel4 = btnLevel4;
    this.btnLevel5 = btnLevel5;
    this.btnStatistics = btnStatistics;
    this.btnStudyCompanion = btnStudyCompanion;
    this.btnUserCenter = btnUserCenter;
    this.tvOnlineNum = tvOnlineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the new root, not the parent, is returned; a given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.zkyx_home_fragment, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxHomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // Every lookup searches the full subtree of rootView, and the first null result ends the block
    // with that id.
    missingId: {
      id = R.id.btn_collected;
      TextView btnCollected = rootView.findViewById(id);
      if (btnCollected == null) {
        break missingId;
      }

      // The five level ids are checked from 1 up to 5, so if btn_level_2 and btn_level_4 are both
      // absent, btn_level_2 is reported.
      id = R.id.btn_level_1;
      TextView btnLevel1 = rootView.findViewById(id);
      if (btnLevel1 == null) {
        break missingId;
      }

      id = R.id.btn_level_2;
      TextView btnLevel2 = rootView.findViewById(id);
      if (btnLevel2 == null) {
        break missingId;
      }

      id = R.id.btn_level_3;
      TextView btnLevel3 = rootView.findViewById(id);
      if (btnLevel3 == null) {
        break missingId;
      }

      id = R.id.btn_level_4;
      TextView btnLevel4 = rootView.findViewById(id);
      if (btnLevel4 == null) {
        break missingId;
      }

      id = R.id.btn_level_5;
      TextView btnLevel5 = rootView.findViewById(id);
      if (btnLevel5 == null) {
        break missingId;
      }

      id = R.id.btn_statistics;
      TextView btnStatistics = rootView.findViewById(id);
      if (btnStatistics == null) {
        break missingId;
      }

      id = R.id.btn_study_companion;
      TextView btnStudyCompanion = rootView.findViewById(id);
      if (btnStudyCompanion == null) {
        break missingId;
      }

      id = R.id.btn_user_center;
      TextView btnUserCenter = rootView.findViewById(id);
      if (btnUserCenter == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      // Reached only after all ten views resolve; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ZkyxHomeFragmentBinding((LinearLayout) rootView, btnCollected, btnLevel1,
          btnLevel2, btnLevel3, btnLevel4, btnLevel5, btnStatistics, btnStudyCompanion,
          btnUserCenter, tvOnlineNum);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
