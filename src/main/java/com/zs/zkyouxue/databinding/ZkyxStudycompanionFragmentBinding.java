/*
 * Binds the views of the zkyx_studycompanion_fragment layout, which include the ivLast, ivNext and
 * ivPlay images, a SeekBar, two time labels and a RecyclerView. inflate creates the view tree and
 * passes it to bind. bind requires all twelve ids it looks up and fails with a
 * NullPointerException naming the first missing one. Only after every lookup succeeds does it
 * build the binding through the private constructor, so a returned binding never holds a null
 * view.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

public final class ZkyxStudycompanionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar musicProgress;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvMusicEndTime;

  @NonNull
  public final TextView tvMusicStartTime;

  @NonNull
  public final LinearLayout vLastPage;

  /**
   * Stores the root and the nine views exposed as public fields; bind supplies every argument
   * after checking each one for null.
   */
  private ZkyxStudycompanionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenter, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull SeekBar musicProgress, @NonNull RecyclerView rvMusic,
      @NonNull TextView tvMusicEndTime, @NonNull TextView tvMusicStartTime,
      @NonNull TextView tvTitle, @NonNull FrameLayout vCenter, @NonNull LinearLayout vLastPage,
      @NonNull ConstraintLayout vMusic) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.musicProgress = musicProgress;
    this.rvMusic = rvMusic;
    this.tvMusicEndTime = tvMusicEndTime;
    this.tvMusicStartTime = tvMusicStartTime;
    this.vLastPage = vLastPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxStudycompanionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build matching layout parameters for the
    // root; attaching happens below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.zkyx_studycompanion_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxStudycompanionFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // Checks follow the order below, so if iv_play and rv_music are both missing the message names
    // iv_play, the one tested first.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The music_progress view must be a SeekBar in the layout, or this assignment throws
      // ClassCastException.
      id = R.id.music_progress;
      SeekBar musicProgress = rootView.findViewById(id);
      if (musicProgress == null) {
        break missingId;
      }

      id = R.id.rv_music;
      // rv_music must be a RecyclerView; no adapter or layout manager is attached here, so that
      // setup belongs to the caller.
      RecyclerView rvMusic = rootView.findViewById(id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_end_time;
      TextView tvMusicEndTime = rootView.findViewById(id);
      if (tvMusicEndTime == null) {
        break missingId;
      }

      // The start and end time labels are separate TextViews, each required by its own id.
      id = R.id.tv_music_start_time;
      TextView tvMusicStartTime = rootView.findViewById(id);
      if (tvMusicStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_center;
      FrameLayout vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_last_page;
      LinearLayout vLastPage = rootView.findViewById(id);
      if (vLastPage == null) {
        break missingId;
      }

      id = R.id.v_music;
      ConstraintLayout vMusic = rootView.findViewById(id);
      if (vMusic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ZkyxStudycompanionFragmentBinding((ConstraintLayout) rootView, ivCenter, ivLast,
          ivNext, ivPlay, musicProgress, rvMusic, tvMusicEndTime, tvMusicStartTime, tvTitle,
          vCenter, vLastPage, vMusic);
    }
    // Converts the failing id into its full resource name so the exception names the missing view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
