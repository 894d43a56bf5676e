/*
 * Wraps one inflated classroom tree: a LinearLayout root and thirteen child views in final fields,
 * including a seat RecyclerView nested in a vertical and a horizontal scroll container. Inflating
 * or binding an existing tree both go through bind. bind resolves each id once, in a fixed order,
 * and either builds the binding or throws for the first absent one.
 */
package com.zs.zkyouxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.zkyouxue.R;

/**
 * Binds the views of the zkyx_classroom_fragment layout; the seat grid scrolls inside
 * vertical_scroll and horizontal_scroll.
 */
public final class ZkyxClassroomFragmentBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts the incoming view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView classNameText;

  /**
   * collect_button is held as a LinearLayout, so it must be declared as one, not as a TextView.
   */
  @NonNull
  public final LinearLayout collectButton;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView exitButton;

  /**
   * HorizontalScrollView is the platform widget, while verticalScroll is the androidx
   * NestedScrollView; the layout must use those two exact classes or subclasses.
   */
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RecyclerView recyclerSeats;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final NestedScrollView verticalScroll;

  /**
   * Only bind reaches this constructor, with views it has already checked for null.
   */
  private ZkyxClassroomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView classNameText,
      @NonNull LinearLayout collectButton, @NonNull ImageView collectIcon,
      @NonNull TextView collectText, @NonNull TextView continueButton,
      @NonNull TextView countdownText, @NonNull TextView exitButton,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull RecyclerView recyclerSeats,
      @NonNull TextView statusText, @NonNull TextView summaryText,
      @NonNull NestedScrollView verticalScroll) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.classNameText = classNameText;
    this.collectButton = collectButton;
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.continueButton = continueButton;
    this.countdownText = countdownText;
    this.exitButton = exitButton;
    this.horizontalScroll = horizontalScroll;
    this.recyclerSeats = recyclerSeats;
    this.statusText = statusText;
    this.summaryText = summaryText;
    this.verticalScroll = verticalScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkyxClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkyxClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root; a non-null parent still lends
    // its layout params.
    View root = inflater.inflate(R.layout.zkyx_classroom_fragment, parent, false);
    // On this branch parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkyxClassroomFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // The lookups search every descendant of rootView, so the seat list is found even though it
    // sits inside both scroll containers.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.class_name_text;
      TextView classNameText = rootView.findViewById(id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.collect_button;
      LinearLayout collectButton = rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_text;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.exit_button;
      TextView exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      // A view under this id that is not a HorizontalScrollView makes the typed assignment throw
      // ClassCastException rather than break.
      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.recycler_seats;
      RecyclerView recyclerSeats = rootView.findViewById(id);
      if (recyclerSeats == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.vertical_scroll;
      NestedScrollView verticalScroll = rootView.findViewById(id);
      if (verticalScroll == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; a non-LinearLayout root makes the cast throw
      // ClassCastException.
      return new ZkyxClassroomFragmentBinding((LinearLayout) rootView, backButton, classNameText,
          collectButton, collectIcon, collectText, continueButton, countdownText, exitButton,
          horizontalScroll, recyclerSeats, statusText, summaryText, verticalScroll);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
