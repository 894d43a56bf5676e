/*
 * Implements ViewBinding for a ConstraintLayout root; getRoot hands back the rootView field just
 * as it is held.
 */
package com.zs.zkyouxue.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ZkyxStatisticsItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
