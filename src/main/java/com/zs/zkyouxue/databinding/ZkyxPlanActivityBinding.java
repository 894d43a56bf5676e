/*
 * Wraps the views of the zkyx_plan_activity layout in one object, so callers reach them as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * required view by id under the given root. bind stops at the first missing view and throws a
 * NullPointerException that names it; otherwise it hands every view to the private constructor.
 * The fields are final and set once, so a binding always reflects the view tree it was built from.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

public final class ZkyxPlanActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGoal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView restProgressText;

  @NonNull
  public final SeekBar restSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvStartLearn;

  private ZkyxPlanActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etGoal,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull ImageView ivImage4, @NonNull TextView progressText,
      @NonNull TextView restProgressText, @NonNull SeekBar restSeekBar, @NonNull SeekBar seekBar,
      @NonNull TextView tvStartLearn) {
    this.rootView = rootView;
    this.etGoal = etGoal;
    this.ivClose = ivClose;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.progressText = progressText;
    this.restProgressText = restProgressText;
    this.restSeekBar = restSeekBar;
    this.seekBar = seekBar;
    this.tvStartLearn = tvStartLearn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so the root's
    // layout_ attributes in the XML have no effect until some parent supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that match it, while
    // attaching is left to the next lines. Inflating with attach set to true would return the
    // parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.zkyx_plan_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxPlanActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // Views are checked in the order below, so if both iv_close and seekBar are absent the
    // exception names iv_close, the earlier one.
    missingId: {
      id = R.id.et_goal;
      // A view found under this id but of another type fails the assignment with a
      // ClassCastException and never reaches the null check.
      EditText etGoal = rootView.findViewById(id);
      if (etGoal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      ImageView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image_4;
      ImageView ivImage4 = rootView.findViewById(id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rest_progressText;
      TextView restProgressText = rootView.findViewById(id);
      if (restProgressText == null) {
        break missingId;
      }

      id = R.id.rest_seekBar;
      SeekBar restSeekBar = rootView.findViewById(id);
      if (restSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_start_learn;
      TextView tvStartLearn = rootView.findViewById(id);
      if (tvStartLearn == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; rootView itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ZkyxPlanActivityBinding((ConstraintLayout) rootView, etGoal, ivClose, ivImage1,
          ivImage2, ivImage3, ivImage4, progressText, restProgressText, restSeekBar, seekBar,
          tvStartLearn);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
