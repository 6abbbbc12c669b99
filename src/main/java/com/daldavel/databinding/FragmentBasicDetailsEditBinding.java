/*
 * Binds the fragment_basic_details_edit layout to typed fields: a button, a ccp text view, four
 * edit texts, four image views, three RelativeLayout rows, five labels and four ConstraintLayout
 * groups. inflate builds the tree and passes it to bind, which can also take a tree the caller
 * already holds. bind resolves twenty-two children in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Every returned instance has all
 * twenty-three public fields set. coordinator is the root itself, so it and getRoot return the
 * same object.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentBasicDetailsEditBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btUpdate;

  /**
   * Bound as a plain TextView, so callers see only TextView methods. A view of an unrelated class
   * under this id fails with ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final TextView ccp;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final AppCompatEditText etDOB;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCrossDOB;

  @NonNull
  public final AppCompatImageView ivCrossEmail;

  @NonNull
  public final AppCompatImageView ivCrossFullName;

  @NonNull
  public final RelativeLayout rlDOB;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFullName;

  @NonNull
  public final AppCompatTextView tvDOBLabel;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvFullNameLabel;

  @NonNull
  public final AppCompatTextView tvPhoneDescription;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  /**
   * These four are searched for as children of the root, unlike coordinator, so each may be absent
   * and stop bind.
   */
  @NonNull
  public final ConstraintLayout viewDOB;

  @NonNull
  public final ConstraintLayout viewEmail;

  @NonNull
  public final ConstraintLayout viewFullName;

  @NonNull
  public final ConstraintLayout viewPhone;

  /**
   * Private, so only bind calls it, and only once every lookup has returned a view, which keeps
   * all arguments non-null.
   */
  private FragmentBasicDetailsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btUpdate, @NonNull TextView ccp, @NonNull ConstraintLayout coordinator,
      @NonNull AppCompatEditText etDOB, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etFullName, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCrossDOB,
      @NonNull AppCompatImageView ivCrossEmail, @NonNull AppCompatImageView ivCrossFullName,
      @NonNull RelativeLayout rlDOB, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlFullName, @NonNull AppCompatTextView tvDOBLabel,
      @NonNull AppCompatTextView tvEmailLabel, @NonNull AppCompatTextView tvFullNameLabel,
      @NonNull AppCompatTextView tvPhoneDescription, @NonNull AppCompatTextView tvPhoneLabel,
      @NonNull ConstraintLayout viewDOB, @NonNull ConstraintLayout viewEmail,
      @NonNull ConstraintLayout viewFullName, @NonNull ConstraintLayout viewPhone) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.ccp = ccp;
    this.coordinator = coordinator;
    this.etDOB = etDOB;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCrossDOB = ivCrossDOB;
    this.ivCrossEmail = ivCrossEmail;
    this.ivCrossFullName = ivCrossFullName;
    this.rlDOB = rlDOB;
    this.rlEmail = rlEmail;
    this.rlFullName = rlFullName;
    this.tvDOBLabel = tvDOBLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFullNameLabel = tvFullNameLabel;
    this.tvPhoneDescription = tvPhoneDescription;
    this.tvPhoneLabel = tvPhoneLabel;
    this.viewDOB = viewDOB;
    this.viewEmail = viewEmail;
    this.viewFullName = viewFullName;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout params without attaching. Attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_basic_details_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. With a null parent this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicDetailsEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order, and only the first failure is reported. For example, with
      // btUpdate and ccp present but etDOB and etEmail absent, the message names etDOB.
      id = R.id.btUpdate;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.ccp;
      TextView ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out. A root of another
      // type throws ClassCastException here.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.etDOB;
      AppCompatEditText etDOB = ViewBindings.findChildViewById(rootView, id);
      if (etDOB == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFullName;
      AppCompatEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCrossDOB;
      AppCompatImageView ivCrossDOB = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossDOB == null) {
        break missingId;
      }

      id = R.id.ivCrossEmail;
      AppCompatImageView ivCrossEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossEmail == null) {
        break missingId;
      }

      id = R.id.ivCrossFullName;
      AppCompatImageView ivCrossFullName = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossFullName == null) {
        break missingId;
      }

      id = R.id.rlDOB;
      RelativeLayout rlDOB = ViewBindings.findChildViewById(rootView, id);
      if (rlDOB == null) {
        break missingId;
      }

      id = R.id.rlEmail;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlFullName;
      RelativeLayout rlFullName = ViewBindings.findChildViewById(rootView, id);
      if (rlFullName == null) {
        break missingId;
      }

      id = R.id.tvDOBLabel;
      AppCompatTextView tvDOBLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDOBLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvFullNameLabel;
      AppCompatTextView tvFullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneDescription;
      AppCompatTextView tvPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDescription == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.viewDOB;
      ConstraintLayout viewDOB = ViewBindings.findChildViewById(rootView, id);
      if (viewDOB == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      ConstraintLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewFullName;
      ConstraintLayout viewFullName = ViewBindings.findChildViewById(rootView, id);
      if (viewFullName == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      ConstraintLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Reached only after all twenty-two child lookups succeeded. rootView is passed twice, as
      // the private root and as coordinator.
      return new FragmentBasicDetailsEditBinding((ConstraintLayout) rootView, btUpdate, ccp,
          coordinator, etDOB, etEmail, etFullName, etPhone, ivBack, ivCrossDOB, ivCrossEmail,
          ivCrossFullName, rlDOB, rlEmail, rlFullName, tvDOBLabel, tvEmailLabel, tvFullNameLabel,
          tvPhoneDescription, tvPhoneLabel, viewDOB, viewEmail, viewFullName, viewPhone);
    }
    // Only reached by a break. id is the first view not found, reported as package:type/entry,
    // e.g. "com.daldavel:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing was dereferenced. A caller
    // handling a layout missing a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
