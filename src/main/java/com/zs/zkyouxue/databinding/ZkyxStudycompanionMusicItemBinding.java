/*
 * Implements ViewBinding for a layout rooted in a ConstraintLayout, with getRoot returning the
 * rootView field as it stands.
 */
package com.zs.zkyouxue.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ZkyxStudycompanionMusicItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
