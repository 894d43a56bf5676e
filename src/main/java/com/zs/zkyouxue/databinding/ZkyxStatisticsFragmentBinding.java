/*
 * Collects the views of the zkyx_statistics_fragment layout into typed fields. Its only inflate
 * method takes a parent and an attach flag, inflates the layout and delegates to bind. bind finds
 * each required view under the root in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The fields include two ConstraintLayout groups, vData and vEmpty, and a
 * RecyclerView. Head, back and nickname views appear in pairs, with and without the Empty prefix.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

public final class ZkyxStatisticsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyBack;

  @NonNull
  public final ImageView ivEmptyHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TextView tvEmptyNickname;

  @NonNull
  public final TextView tvFocusedDay;

  @NonNull
  public final TextView tvFocusedTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStudyDay;

  @NonNull
  public final ConstraintLayout vData;

  @NonNull
  public final ConstraintLayout vEmpty;

  /**
   * Every argument comes from bind, which has already checked each one for null.
   */
  private ZkyxStatisticsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmptyBack, @NonNull ImageView ivEmptyHead,
      @NonNull ImageView ivHead, @NonNull RecyclerView rvStatistics,
      @NonNull TextView tvEmptyNickname, @NonNull TextView tvFocusedDay,
      @NonNull TextView tvFocusedTime, @NonNull TextView tvNickname, @NonNull TextView tvStudyDay,
      @NonNull ConstraintLayout vData, @NonNull ConstraintLayout vEmpty,
      @NonNull LinearLayout vTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmptyBack = ivEmptyBack;
    this.ivEmptyHead = ivEmptyHead;
    this.ivHead = ivHead;
    this.rvStatistics = rvStatistics;
    this.tvEmptyNickname = tvEmptyNickname;
    this.tvFocusedDay = tvFocusedDay;
    this.tvFocusedTime = tvFocusedTime;
    this.tvNickname = tvNickname;
    this.tvStudyDay = tvStudyDay;
    this.vData = vData;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout parameters for the root, while
    // attaching waits for the check below, so the root and not the parent reaches bind.
    View root = inflater.inflate(R.layout.zkyx_statistics_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxStatisticsFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // Lookups run in the order written. If tv_nickname and v_empty were both absent, the block
    // would break at tv_nickname, so only that name would appear in the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty_back;
      ImageView ivEmptyBack = rootView.findViewById(id);
      if (ivEmptyBack == null) {
        break missingId;
      }

      id = R.id.iv_empty_head;
      ImageView ivEmptyHead = rootView.findViewById(id);
      if (ivEmptyHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // rv_statistics must be a RecyclerView; nothing here sets its adapter or layout manager, so
      // that is left to the caller.
      id = R.id.rv_statistics;
      RecyclerView rvStatistics = rootView.findViewById(id);
      if (rvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_empty_nickname;
      TextView tvEmptyNickname = rootView.findViewById(id);
      if (tvEmptyNickname == null) {
        break missingId;
      }

      id = R.id.tv_focused_day;
      TextView tvFocusedDay = rootView.findViewById(id);
      if (tvFocusedDay == null) {
        break missingId;
      }

      id = R.id.tv_focused_time;
      TextView tvFocusedTime = rootView.findViewById(id);
      if (tvFocusedTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_study_day;
      TextView tvStudyDay = rootView.findViewById(id);
      if (tvStudyDay == null) {
        break missingId;
      }

      // v_data and v_empty are read as ConstraintLayout, so another container type at either id
      // makes the assignment throw ClassCastException.
      id = R.id.v_data;
      ConstraintLayout vData = rootView.findViewById(id);
      if (vData == null) {
        break missingId;
      }

      id = R.id.v_empty;
      ConstraintLayout vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // v_title must be present as a LinearLayout, or binding stops here with its name in the
      // exception.
      id = R.id.v_title;
      LinearLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout or this cast throws ClassCastException.
      return new ZkyxStatisticsFragmentBinding((ConstraintLayout) rootView, ivBack, ivEmptyBack,
          ivEmptyHead, ivHead, rvStatistics, tvEmptyNickname, tvFocusedDay, tvFocusedTime,
          tvNickname, tvStudyDay, vData, vEmpty, vTitle);
    }
    // getResourceName yields the package-qualified name of the id, which makes the message point
    // at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
