/*
 * Wraps one inflated classroom-detail tree: a FrameLayout root and sixteen child views held in
 * final fields. The inflate overloads create the tree and pass it to bind. bind looks up each
 * child by id, in alphabetical order of the ids, and either builds the binding or throws for the
 * first id it cannot find. Both the studying and resting LinearLayouts and the TextViews inside
 * them are found from the same root, because findViewById searches all descendants.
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
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

/**
 * Binds the views of the zkyx_classroom_detail_fragment layout; studying_layout and resting_layout
 * share one place and one of them shows.
 */
public final class ZkyxClassroomDetailFragmentBinding implements ViewBinding {
  /**
   * The top element of the layout must be a FrameLayout, because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed only as View, so bind accepts any widget class under background_view.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView focusDurationText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView planButton;

  @NonNull
  public final TextView restCountdownText;

  @NonNull
  public final TextView restDurationText;

  @NonNull
  public final TextView restEndText;

  @NonNull
  public final TextView restRoomText;

  /**
   * Held as a LinearLayout, so the layout must declare resting_layout as a LinearLayout or a
   * subclass of it; the same holds for studyingLayout.
   */
  @NonNull
  public final LinearLayout restingLayout;

  @NonNull
  public final TextView studyCountdownText;

  @NonNull
  public final TextView studyRestText;

  @NonNull
  public final LinearLayout studyingLayout;

  @NonNull
  public final TextView studyingText;

  /**
   * Private; bind is the only caller, and only after all sixteen lookups return non-null views.
   */
  private ZkyxClassroomDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView backgroundImage,
      @NonNull View backgroundView, @NonNull TextView exitButton,
      @NonNull TextView focusDurationText, @NonNull TextView goalText, @NonNull TextView planButton,
      @NonNull TextView restCountdownText, @NonNull TextView restDurationText,
      @NonNull TextView restEndText, @NonNull TextView restRoomText,
      @NonNull LinearLayout restingLayout, @NonNull TextView studyCountdownText,
      @NonNull TextView studyRestText, @NonNull LinearLayout studyingLayout,
      @NonNull TextView studyingText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.backgroundView = backgroundView;
    this.exitButton = exitButton;
    this.focusDurationText = focusDurationText;
    this.goalText = goalText;
    this.planButton = planButton;
    this.restCountdownText = restCountdownText;
    this.restDurationText = restDurationText;
    this.restEndText = restEndText;
    this.restRoomText = restRoomText;
    this.restingLayout = restingLayout;
    this.studyCountdownText = studyCountdownText;
    this.studyRestText = studyRestText;
    this.studyingLayout = studyingLayout;
    this.studyingText = studyingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxClassroomDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxClassroomDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root, not the parent; the parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.zkyx_classroom_detail_fragment, parent, false);
    // Attaching requires a non-null parent; with parent null and attachToParent true, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxClassroomDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // Each step stores its id before the lookup, so after a break the id names exactly the view
    // that was absent.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.exit_button;
      TextView exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.focus_duration_text;
      TextView focusDurationText = rootView.findViewById(id);
      if (focusDurationText == null) {
        break missingId;
      }

      id = R.id.goal_text;
      TextView goalText = rootView.findViewById(id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.plan_button;
      TextView planButton = rootView.findViewById(id);
      if (planButton == null) {
        break missingId;
      }

      id = R.id.rest_countdown_text;
      TextView restCountdownText = rootView.findViewById(id);
      if (restCountdownText == null) {
        break missingId;
      }

      id = R.id.rest_duration_text;
      TextView restDurationText = rootView.findViewById(id);
      if (restDurationText == null) {
        break missingId;
      }

      id = R.id.rest_end_text;
      TextView restEndText = rootView.findViewById(id);
      if (restEndText == null) {
        break missingId;
      }

      id = R.id.rest_room_text;
      TextView restRoomText = rootView.findViewById(id);
      if (restRoomText == null) {
        break missingId;
      }

      // A view found under the same id but of another class makes this typed assignment throw
      // ClassCastException, not a null break.
      id = R.id.resting_layout;
      LinearLayout restingLayout = rootView.findViewById(id);
      if (restingLayout == null) {
        break missingId;
      }

      id = R.id.study_countdown_text;
      TextView studyCountdownText = rootView.findViewById(id);
      if (studyCountdownText == null) {
        break missingId;
      }

      id = R.id.study_rest_text;
      TextView studyRestText = rootView.findViewById(id);
      if (studyRestText == null) {
        break missingId;
      }

      id = R.id.studying_layout;
      LinearLayout studyingLayout = rootView.findViewById(id);
      if (studyingLayout == null) {
        break missingId;
      }

      id = R.id.studying_text;
      TextView studyingText = rootView.findViewById(id);
      if (studyingText == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups returned null; rootView must be a
      // FrameLayout for the cast.
      return new ZkyxClassroomDetailFragmentBinding((FrameLayout) rootView, backButton,
          backgroundImage, backgroundView, exitButton, focusDurationText, goalText, planButton,
          restCountdownText, restDurationText, restEndText, restRoomText, restingLayout,
          studyCountdownText, studyRestText, studyingLayout, studyingText);
    }
    // getResourceName yields the full package:type/entry name; an id unknown to the resources
    // makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
