/*
 * Gives typed access to the four required views of the zkyx_report_activity layout, built either
 * by inflating that layout or by binding a tree that is already inflated. bind looks up each view
 * by id beneath the root and calls the private constructor only when all four are found. The first
 * missing id aborts binding with a NullPointerException that names it.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

public final class ZkyxReportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView tvSubmit;

  private ZkyxReportActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReport,
      @NonNull ImageView ivClose, @NonNull TextView ivTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etReport = etReport;
    this.ivClose = ivClose;
    this.ivTime = ivTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters derived from a parent and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by hand below, so the value passed to bind is the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.zkyx_report_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxReportActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_report;
      EditText etReport = rootView.findViewById(id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The iv_time id is read as a TextView, so the view under it must be a TextView or one of
      // its subclasses.
      id = R.id.iv_time;
      TextView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ZkyxReportActivityBinding((ConstraintLayout) rootView, etReport, ivClose, ivTime,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
