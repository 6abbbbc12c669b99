/*
 * Gives callers typed access to the widgets of the sort_filter_bottom_fragment layout, so they do
 * not need repeated findViewById calls. Both inflate overloads inflate the layout and hand the
 * root to bind, and bind can also be called on its own with a root that is already inflated. bind
 * looks up every required child by resource id in a fixed order. If any child is missing, it
 * throws a NullPointerException naming the first missing id. A binding that is returned therefore
 * has all twenty-four child fields set, and its root must be a ConstraintLayout because bind casts
 * it to one.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the inflated tree through
 * getRoot.
 */
public final class SortFilterBottomFragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. It is kept private and exposed only through getRoot, and every
   * public field below points somewhere inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.btApply. It is never null after construction, because bind
   * refuses to build an instance without it.
   */
  @NonNull
  public final Button btApply;

  /**
   * A ConstraintLayout nested below the root, not the root itself. ViewBindings.findChildViewById
   * searches only the root's descendants, so it can never return the root.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  /**
   * The four range TextViews use underscored ids (first_range, second_range, third_range,
   * four_range) while the fields drop the underscores. Renaming one in the layout means changing
   * the matching R.id reference in bind.
   */
  @NonNull
  public final TextView firstRange;

  @NonNull
  public final TextView fourRange;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The three MaterialCardView fields are plain references. Nothing here records which card is
   * selected or wires clicks, so that state belongs to callers.
   */
  @NonNull
  public final MaterialCardView leaveAtdoorCard;

  @NonNull
  public final MaterialCardView meetAtDoorCard;

  @NonNull
  public final MaterialCardView meetOutsideCard;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final LinearLayout rangeLayout;

  /**
   * Holds only the seek bar reference. Its progress, range and listeners are left untouched by
   * this class.
   */
  @NonNull
  public final AppCompatSeekBar rangeSeekbar;

  /**
   * Nothing here sets an adapter or a layout manager on either RecyclerView, so callers must
   * attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvDietaryList;

  @NonNull
  public final RecyclerView rvsortByList;

  @NonNull
  public final TextView secondRange;

  @NonNull
  public final TextView thirdRange;

  @NonNull
  public final AppCompatTextView tvDietary;

  @NonNull
  public final AppCompatTextView tvDriverAmazing;

  @NonNull
  public final AppCompatTextView tvDriverGood;

  @NonNull
  public final AppCompatTextView tvDriverNotBad;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMaxDelivery;

  @NonNull
  public final AppCompatTextView tvPriceRange;

  @NonNull
  public final AppCompatTextView tvSortBy;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the layout declares under
   * viewDivider3.
   */
  @NonNull
  public final View viewDivider3;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it for null.
   */
  private SortFilterBottomFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btApply,
      @NonNull ConstraintLayout coordinator, @NonNull TextView firstRange,
      @NonNull TextView fourRange, @NonNull AppCompatImageView ivBack,
      @NonNull MaterialCardView leaveAtdoorCard, @NonNull MaterialCardView meetAtDoorCard,
      @NonNull MaterialCardView meetOutsideCard, @NonNull LinearLayout options,
      @NonNull LinearLayout rangeLayout, @NonNull AppCompatSeekBar rangeSeekbar,
      @NonNull RecyclerView rvDietaryList, @NonNull RecyclerView rvsortByList,
      @NonNull TextView secondRange, @NonNull TextView thirdRange,
      @NonNull AppCompatTextView tvDietary, @NonNull AppCompatTextView tvDriverAmazing,
      @NonNull AppCompatTextView tvDriverGood, @NonNull AppCompatTextView tvDriverNotBad,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvMaxDelivery,
      @NonNull AppCompatTextView tvPriceRange, @NonNull AppCompatTextView tvSortBy,
      @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.coordinator = coordinator;
    this.firstRange = firstRange;
    this.fourRange = fourRange;
    this.ivBack = ivBack;
    this.leaveAtdoorCard = leaveAtdoorCard;
    this.meetAtDoorCard = meetAtDoorCard;
    this.meetOutsideCard = meetOutsideCard;
    this.options = options;
    this.rangeLayout = rangeLayout;
    this.rangeSeekbar = rangeSeekbar;
    this.rvDietaryList = rvDietaryList;
    this.rvsortByList = rvsortByList;
    this.secondRange = secondRange;
    this.thirdRange = thirdRange;
    this.tvDietary = tvDietary;
    this.tvDriverAmazing = tvDriverAmazing;
    this.tvDriverGood = tvDriverGood;
    this.tvDriverNotBad = tvDriverNotBad;
    this.tvHeading = tvHeading;
    this.tvMaxDelivery = tvMaxDelivery;
    this.tvPriceRange = tvPriceRange;
    this.tvSortBy = tvSortBy;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. It matches the object originally passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static SortFilterBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container. Use the
    // three-argument overload when a target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies LayoutParams and the returned
    // view stays the layout root rather than the parent. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.sort_filter_bottom_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing id still throws here, after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static SortFilterBottomFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message then reports.
    int id;
    // Each null check breaks to the error path, and control reaches the return only when all
    // twenty-four lookups succeed. The order decides which id gets reported: if both btApply and
    // tvSortBy are absent, the message names btApply.
    missingId: {
      id = R.id.btApply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.coordinator;
      ConstraintLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.first_range;
      TextView firstRange = ViewBindings.findChildViewById(rootView, id);
      if (firstRange == null) {
        break missingId;
      }

      id = R.id.four_range;
      TextView fourRange = ViewBindings.findChildViewById(rootView, id);
      if (fourRange == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leaveAtdoorCard;
      MaterialCardView leaveAtdoorCard = ViewBindings.findChildViewById(rootView, id);
      if (leaveAtdoorCard == null) {
        break missingId;
      }

      id = R.id.meetAtDoorCard;
      MaterialCardView meetAtDoorCard = ViewBindings.findChildViewById(rootView, id);
      if (meetAtDoorCard == null) {
        break missingId;
      }

      id = R.id.meetOutsideCard;
      MaterialCardView meetOutsideCard = ViewBindings.findChildViewById(rootView, id);
      if (meetOutsideCard == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.range_layout;
      LinearLayout rangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = R.id.range_seekbar;
      AppCompatSeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.rvDietaryList;
      RecyclerView rvDietaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvDietaryList == null) {
        break missingId;
      }

      id = R.id.rvsort_by_list;
      RecyclerView rvsortByList = ViewBindings.findChildViewById(rootView, id);
      if (rvsortByList == null) {
        break missingId;
      }

      id = R.id.second_range;
      TextView secondRange = ViewBindings.findChildViewById(rootView, id);
      if (secondRange == null) {
        break missingId;
      }

      id = R.id.third_range;
      TextView thirdRange = ViewBindings.findChildViewById(rootView, id);
      if (thirdRange == null) {
        break missingId;
      }

      id = R.id.tvDietary;
      AppCompatTextView tvDietary = ViewBindings.findChildViewById(rootView, id);
      if (tvDietary == null) {
        break missingId;
      }

      id = R.id.tvDriverAmazing;
      AppCompatTextView tvDriverAmazing = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAmazing == null) {
        break missingId;
      }

      id = R.id.tvDriverGood;
      AppCompatTextView tvDriverGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverGood == null) {
        break missingId;
      }

      id = R.id.tvDriverNotBad;
      AppCompatTextView tvDriverNotBad = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNotBad == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMaxDelivery;
      AppCompatTextView tvMaxDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDelivery == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      AppCompatTextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      AppCompatTextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new SortFilterBottomFragmentBinding((ConstraintLayout) rootView, btApply, coordinator,
          firstRange, fourRange, ivBack, leaveAtdoorCard, meetAtDoorCard, meetOutsideCard, options,
          rangeLayout, rangeSeekbar, rvDietaryList, rvsortByList, secondRange, thirdRange,
          tvDietary, tvDriverAmazing, tvDriverGood, tvDriverNotBad, tvHeading, tvMaxDelivery,
          tvPriceRange, tvSortBy, viewDivider3);
    }
    // getResourceName turns the numeric id into its full package:type/name form, which makes the
    // message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
