/*
 * Wraps the schedule_bottom_dialog layout, a ConstraintLayout root with two NumberPickers, a
 * Button, a RecyclerView, a heading text and two divider Views, in a binding object. inflate
 * builds the layout and passes its root to bind, which resolves seven children in declaration
 * order and stops at the first missing one with a NullPointerException naming it. All fields are
 * final, so the binding always points at the views of the one inflated tree it was built from.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ScheduleBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider6;

  /**
   * This NumberPicker is the com.shawnlin.numberpicker widget, not android.widget.NumberPicker, so
   * a layout using the platform picker under this id would fail the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final NumberPicker npTime;

  @NonNull
  public final Button scheduleBtn;

  @NonNull
  public final RecyclerView scheduleRv;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final View viewDivider;

  private ScheduleBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider6, @NonNull NumberPicker npDate, @NonNull NumberPicker npTime,
      @NonNull Button scheduleBtn, @NonNull RecyclerView scheduleRv,
      @NonNull AppCompatTextView tvHeading, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.npDate = npDate;
    this.npTime = npTime;
    this.scheduleBtn = scheduleBtn;
    this.scheduleRv = scheduleRv;
    this.tvHeading = tvHeading;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.npDate;
      NumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.npTime;
      NumberPicker npTime = ViewBindings.findChildViewById(rootView, id);
      if (npTime == null) {
        break missingId;
      }

      id = R.id.scheduleBtn;
      Button scheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBtn == null) {
        break missingId;
      }

      // The layout id is schedule_rv while the field is scheduleRv; renaming one means changing
      // the layout id and this lookup together.
      id = R.id.schedule_rv;
      RecyclerView scheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRv == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ScheduleBottomDialogBinding((ConstraintLayout) rootView, divider6, npDate,
          npTime, scheduleBtn, scheduleRv, tvHeading, viewDivider);
    }
    // getResourceName turns the failing integer id into its full resource name for the exception
    // message, for example the name of R.id.scheduleBtn when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
