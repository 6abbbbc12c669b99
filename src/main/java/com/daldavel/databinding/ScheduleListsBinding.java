/*
 * Binds the schedule_lists layout: a ConstraintLayout root exposed both as getRoot and as
 * scheduleLayout, plus three TextViews. inflate produces the view, and bind resolves pm,
 * sun_mar_27 and today in that order, throwing on the first one missing, so every field of a
 * returned binding is non-null.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ScheduleListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pm;

  @NonNull
  public final ConstraintLayout scheduleLayout;

  @NonNull
  public final TextView sunMar27;

  @NonNull
  public final TextView today;

  private ScheduleListsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pm,
      @NonNull ConstraintLayout scheduleLayout, @NonNull TextView sunMar27,
      @NonNull TextView today) {
    this.rootView = rootView;
    this.pm = pm;
    this.scheduleLayout = scheduleLayout;
    this.sunMar27 = sunMar27;
    this.today = today;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned binding rooted at the
    // inflated layout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pm;
      TextView pm = ViewBindings.findChildViewById(rootView, id);
      if (pm == null) {
        break missingId;
      }

      // scheduleLayout is the root cast to ConstraintLayout rather than a searched child, since
      // the child search does not reach the root's own id; it is the same object as rootView.
      ConstraintLayout scheduleLayout = (ConstraintLayout) rootView;

      // The resource id is sun_mar_27 and the field is sunMar27; both must change together if the
      // id is renamed.
      id = R.id.sun_mar_27;
      TextView sunMar27 = ViewBindings.findChildViewById(rootView, id);
      if (sunMar27 == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      return new ScheduleListsBinding((ConstraintLayout) rootView, pm, scheduleLayout, sunMar27,
          today);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
