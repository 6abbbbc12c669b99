/*
 * Wraps one inflated home-screen layout tree and exposes a fixed set of its child views as typed,
 * non-null final fields, so callers never look views up by id themselves. Control flows from
 * either inflate overload into bind. Bind resolves each id below the root in a fixed order and
 * stops at the first one that is absent. It then either builds the object through the private
 * constructor or throws a NullPointerException naming that id. A binding therefore exists only
 * when all of its views were found and the root is a ConstraintLayout, and it holds no state
 * beyond references that are set once and never reassigned.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.daldavel.R;

/**
 * Implements ViewBinding so code that accepts any binding can reach the tree through getRoot. The
 * class is final and its constructor private, so bind is the only way an instance comes into
 * being, and every field below is non-null once it does.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. Bind fills it by
   * casting the view it was given, so it is the very object the caller passed in, not a wrapper
   * around it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind checks btDelivery before btPickup, so if both ids are absent from the layout the
   * exception names btDelivery.
   */
  @NonNull
  public final AppCompatTextView btDelivery;

  @NonNull
  public final AppCompatTextView btPickup;

  /**
   * Typed as ConstraintLayout like the root, but it is a separate view found below the root by its
   * own id; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout clOffer;

  /**
   * The image fields are declared as AppCompatImageView, so the layout must put a view of that
   * class or a subclass at each of these ids, or the assignment inside bind fails with a
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final AppCompatImageView ivLoyalityCard;

  @NonNull
  public final AppCompatImageView ivMovoPick;

  @NonNull
  public final AppCompatImageView ivMovoPlusBanner;

  @NonNull
  public final AppCompatImageView ivOfferTimer;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivRewardArrow;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llTopButtons;

  /**
   * The list fields come back exactly as inflated: this class sets no adapter or layout manager on
   * any of them, so whoever uses the binding must attach those before the lists can show items.
   */
  @NonNull
  public final RecyclerView rvActiveOrders;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvDrinks;

  @NonNull
  public final RecyclerView rvFavourite;

  @NonNull
  public final RecyclerView rvHealthy;

  @NonNull
  public final RecyclerView rvItemCategories;

  @NonNull
  public final RecyclerView rvLoyalityCard;

  @NonNull
  public final RecyclerView rvMovoPick;

  @NonNull
  public final RecyclerView rvNewOnMovo;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvSnacks;

  @NonNull
  public final RecyclerView rvStores;

  /**
   * Held as its own field and distinct from the root; getRoot returns the enclosing
   * ConstraintLayout, not this scroll view.
   */
  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvFavourite;

  @NonNull
  public final AppCompatTextView tvHealthyEating;

  @NonNull
  public final AppCompatTextView tvHomeBanner;

  /**
   * The only text field typed as plain TextView rather than AppCompatTextView, so any TextView
   * subclass at this id satisfies bind, while every other text field requires an
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvLoyalityCard;

  @NonNull
  public final AppCompatTextView tvMovoPick;

  @NonNull
  public final AppCompatTextView tvNewOnMovo;

  @NonNull
  public final AppCompatTextView tvOfferTime;

  @NonNull
  public final AppCompatTextView tvOfferTimer;

  @NonNull
  public final AppCompatTextView tvOfferValue;

  @NonNull
  public final AppCompatTextView tvPopularNear;

  @NonNull
  public final AppCompatTextView tvRefreshingDrinks;

  @NonNull
  public final AppCompatTextView tvRewardText;

  @NonNull
  public final AppCompatTextView tvSaveLabel;

  @NonNull
  public final AppCompatTextView tvSaveLabelCurrency;

  @NonNull
  public final AppCompatTextView tvSeeAllCategories;

  @NonNull
  public final AppCompatTextView tvSeeAllDrinks;

  @NonNull
  public final AppCompatTextView tvSeeAllFavourite;

  @NonNull
  public final AppCompatTextView tvSeeAllHealthy;

  @NonNull
  public final AppCompatTextView tvSeeAllLoyalityCard;

  @NonNull
  public final AppCompatTextView tvSeeAllMovoPick;

  @NonNull
  public final AppCompatTextView tvSeeAllNewOnMovo;

  @NonNull
  public final AppCompatTextView tvSeeAllPopular;

  @NonNull
  public final AppCompatTextView tvSeeAllSnacks;

  @NonNull
  public final AppCompatTextView tvSnacks;

  /**
   * Fields from here to the end, except viewSkeleton, are typed as plain View, so bind accepts any
   * widget class at these ids and callers get only the View API; casting one to a narrower type is
   * left to the caller.
   */
  @NonNull
  public final View viewActiveOrder;

  /**
   * viewCat1 to viewCat4 are four separate fields checked in numeric order; bind only confirms a
   * view exists at each id, never its class.
   */
  @NonNull
  public final View viewCat1;

  @NonNull
  public final View viewCat2;

  @NonNull
  public final View viewCat3;

  @NonNull
  public final View viewCat4;

  @NonNull
  public final View viewCatTitle;

  /**
   * viewDivider and viewDivider1 through viewDivider10 are eleven separate fields. They are
   * ordered as text, so viewDivider10 sits right after viewDivider1 and before viewDivider2, and
   * bind checks them in that same order.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider10;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final View viewDivider6;

  @NonNull
  public final View viewDivider7;

  @NonNull
  public final View viewDivider8;

  @NonNull
  public final View viewDivider9;

  @NonNull
  public final View viewOfferLabel;

  @NonNull
  public final View viewOfferStoreImg;

  @NonNull
  public final View viewOfferStoreImg1;

  @NonNull
  public final View viewOfferSubTitle;

  @NonNull
  public final View viewOfferTitle;

  @NonNull
  public final View viewOfferTitle1;

  /**
   * The one field whose type comes from the skeleton library rather than the platform or AndroidX;
   * the layout must place a SkeletonLayout or subclass at this id.
   */
  @NonNull
  public final SkeletonLayout viewSkeleton;

  @NonNull
  public final View viewStoreImg1;

  @NonNull
  public final View viewStoreImg2;

  @NonNull
  public final View viewStoreSubTitle1;

  @NonNull
  public final View viewStoreSubTitle2;

  @NonNull
  public final View viewStoreTitle1;

  @NonNull
  public final View viewStoreTitle2;

  /**
   * The last field, and viewTopColor is also the last id bind checks, so a layout missing only
   * this view still runs every earlier lookup before failing.
   */
  @NonNull
  public final View viewTopColor;

  /**
   * Takes the root plus one argument per field, in the same order as the field list. That order
   * must match the call at the end of bind exactly. Many parameters share a type, such as the long
   * run of plain View arguments, so swapping two would still compile but wire the wrong view to a
   * field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btDelivery, @NonNull AppCompatTextView btPickup,
      @NonNull ConstraintLayout clOffer, @NonNull AppCompatImageView ivLoyalityCard,
      @NonNull AppCompatImageView ivMovoPick, @NonNull AppCompatImageView ivMovoPlusBanner,
      @NonNull AppCompatImageView ivOfferTimer, @NonNull AppCompatImageView ivReward,
      @NonNull AppCompatImageView ivRewardArrow, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llTopButtons, @NonNull RecyclerView rvActiveOrders,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvDrinks,
      @NonNull RecyclerView rvFavourite, @NonNull RecyclerView rvHealthy,
      @NonNull RecyclerView rvItemCategories, @NonNull RecyclerView rvLoyalityCard,
      @NonNull RecyclerView rvMovoPick, @NonNull RecyclerView rvNewOnMovo,
      @NonNull RecyclerView rvOffers, @NonNull RecyclerView rvSnacks,
      @NonNull RecyclerView rvStores, @NonNull NestedScrollView svMain,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCategories,
      @NonNull AppCompatTextView tvFavourite, @NonNull AppCompatTextView tvHealthyEating,
      @NonNull AppCompatTextView tvHomeBanner, @NonNull TextView tvLearnMore,
      @NonNull AppCompatTextView tvLoyalityCard, @NonNull AppCompatTextView tvMovoPick,
      @NonNull AppCompatTextView tvNewOnMovo, @NonNull AppCompatTextView tvOfferTime,
      @NonNull AppCompatTextView tvOfferTimer, @NonNull AppCompatTextView tvOfferValue,
      @NonNull AppCompatTextView tvPopularNear, @NonNull AppCompatTextView tvRefreshingDrinks,
      @NonNull AppCompatTextView tvRewardText, @NonNull AppCompatTextView tvSaveLabel,
      @NonNull AppCompatTextView tvSaveLabelCurrency,
      @NonNull AppCompatTextView tvSeeAllCategories, @NonNull AppCompatTextView tvSeeAllDrinks,
      @NonNull AppCompatTextView tvSeeAllFavourite, @NonNull AppCompatTextView tvSeeAllHealthy,
      @NonNull AppCompatTextView tvSeeAllLoyalityCard, @NonNull AppCompatTextView tvSeeAllMovoPick,
      @NonNull AppCompatTextView tvSeeAllNewOnMovo, @NonNull AppCompatTextView tvSeeAllPopular,
      @NonNull AppCompatTextView tvSeeAllSnacks, @NonNull AppCompatTextView tvSnacks,
      @NonNull View viewActiveOrder, @NonNull View viewCat1, @NonNull View viewCat2,
      @NonNull View viewCat3, @NonNull View viewCat4, @NonNull View viewCatTitle,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull View viewDivider10,
      @NonNull View viewDivider2, @NonNull View viewDivider3, @NonNull View viewDivider4,
      @NonNull View viewDivider5, @NonNull View viewDivider6, @NonNull View viewDivider7,
      @NonNull View viewDivider8, @NonNull View viewDivider9, @NonNull View viewOfferLabel,
      @NonNull View viewOfferStoreImg, @NonNull View viewOfferStoreImg1,
      @NonNull View viewOfferSubTitle, @NonNull View viewOfferTitle, @NonNull View viewOfferTitle1,
      @NonNull SkeletonLayout viewSkeleton, @NonNull View viewStoreImg1,
      @NonNull View viewStoreImg2, @NonNull View viewStoreSubTitle1,
      @NonNull View viewStoreSubTitle2, @NonNull View viewStoreTitle1,
      @NonNull View viewStoreTitle2, @NonNull View viewTopColor) {
    // Assigns each argument to its field one to one with no checks of its own; the non-null
    // guarantee comes from bind, which rejects every null before calling here.
    this.rootView = rootView;
    this.btDelivery = btDelivery;
    this.btPickup = btPickup;
    this.clOffer = clOffer;
    this.ivLoyalityCard = ivLoyalityCard;
    this.ivMovoPick = ivMovoPick;
    this.ivMovoPlusBanner = ivMovoPlusBanner;
    this.ivOfferTimer = ivOfferTimer;
    this.ivReward = ivReward;
    this.ivRewardArrow = ivRewardArrow;
    this.ivSearch = ivSearch;
    this.llTopButtons = llTopButtons;
    this.rvActiveOrders = rvActiveOrders;
    this.rvCategories = rvCategories;
    this.rvDrinks = rvDrinks;
    this.rvFavourite = rvFavourite;
    this.rvHealthy = rvHealthy;
    this.rvItemCategories = rvItemCategories;
    this.rvLoyalityCard = rvLoyalityCard;
    this.rvMovoPick = rvMovoPick;
    this.rvNewOnMovo = rvNewOnMovo;
    this.rvOffers = rvOffers;
    this.rvSnacks = rvSnacks;
    this.rvStores = rvStores;
    this.svMain = svMain;
    this.tvAddress = tvAddress;
    this.tvCategories = tvCategories;
    this.tvFavourite = tvFavourite;
    this.tvHealthyEating = tvHealthyEating;
    this.tvHomeBanner = tvHomeBanner;
    this.tvLearnMore = tvLearnMore;
    this.tvLoyalityCard = tvLoyalityCard;
    this.tvMovoPick = tvMovoPick;
    this.tvNewOnMovo = tvNewOnMovo;
    this.tvOfferTime = tvOfferTime;
    this.tvOfferTimer = tvOfferTimer;
    this.tvOfferValue = tvOfferValue;
    this.tvPopularNear = tvPopularNear;
    this.tvRefreshingDrinks = tvRefreshingDrinks;
    this.tvRewardText = tvRewardText;
    this.tvSaveLabel = tvSaveLabel;
    this.tvSaveLabelCurrency = tvSaveLabelCurrency;
    this.tvSeeAllCategories = tvSeeAllCategories;
    this.tvSeeAllDrinks = tvSeeAllDrinks;
    this.tvSeeAllFavourite = tvSeeAllFavourite;
    this.tvSeeAllHealthy = tvSeeAllHealthy;
    this.tvSeeAllLoyalityCard = tvSeeAllLoyalityCard;
    this.tvSeeAllMovoPick = tvSeeAllMovoPick;
    this.tvSeeAllNewOnMovo = tvSeeAllNewOnMovo;
    this.tvSeeAllPopular = tvSeeAllPopular;
    this.tvSeeAllSnacks = tvSeeAllSnacks;
    this.tvSnacks = tvSnacks;
    this.viewActiveOrder = viewActiveOrder;
    this.viewCat1 = viewCat1;
    this.viewCat2 = viewCat2;
    this.viewCat3 = viewCat3;
    this.viewCat4 = viewCat4;
    this.viewCatTitle = viewCatTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider10 = viewDivider10;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
    this.viewDivider7 = viewDivider7;
    this.viewDivider8 = viewDivider8;
    this.viewDivider9 = viewDivider9;
    this.viewOfferLabel = viewOfferLabel;
    this.viewOfferStoreImg = viewOfferStoreImg;
    this.viewOfferStoreImg1 = viewOfferStoreImg1;
    this.viewOfferSubTitle = viewOfferSubTitle;
    this.viewOfferTitle = viewOfferTitle;
    this.viewOfferTitle1 = viewOfferTitle1;
    this.viewSkeleton = viewSkeleton;
    this.viewStoreImg1 = viewStoreImg1;
    this.viewStoreImg2 = viewStoreImg2;
    this.viewStoreSubTitle1 = viewStoreSubTitle1;
    this.viewStoreSubTitle2 = viewStoreSubTitle2;
    this.viewStoreTitle1 = viewStoreTitle1;
    this.viewStoreTitle2 = viewStoreTitle2;
    this.viewTopColor = viewTopColor;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast; repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no container is known; it forwards a null parent and false, so
   * the result is not attached to any hierarchy.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params. The
    // layout_ attributes on the XML root are therefore not applied here; the view gets params only
    // when the caller later adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent. The parent may be null only when attachToParent is false,
   * because attaching calls parent.addView directly on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when the caller asked to attach. The parent still
    // lets the inflater build matching layout params, and inflate then returns the layout's own
    // root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching after inflation, rather than inside the inflate call, keeps root pointing at the
    // inflated view. The addView runs before bind, so if bind later throws, the inflated view
    // stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks and the root cast happen in bind, so a layout missing any required view fails
    // here, after inflation and any attaching have already taken place.
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists, whether inflated by the overloads above or
   * elsewhere. The tree must contain every id below, each holding a view of at least the matching
   * field's class, and rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that
    // after a break it still names the lookup that failed.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error path below,
    // and the only normal exit is the return at the block's end, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.btDelivery;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none has the id; the root view itself is not matched. If rootView is not a
      // ViewGroup, every lookup returns null, so the failure is reported as a missing btDelivery
      // before the root cast is reached. The generic return is cast to the local's declared class,
      // so a view of the wrong class at a found id throws ClassCastException on this line.
      AppCompatTextView btDelivery = ViewBindings.findChildViewById(rootView, id);
      // A null result ends all further lookups at once, so later ids are never checked and the
      // exception reports only the first missing one in this order. Example: if a layout lacks
      // both tvSnacks and viewCat1, id still holds R.id.tvSnacks when the break happens, and the
      // message names tvSnacks only.
      if (btDelivery == null) {
        break missingId;
      }

      id = R.id.btPickup;
      AppCompatTextView btPickup = ViewBindings.findChildViewById(rootView, id);
      if (btPickup == null) {
        break missingId;
      }

      // A view at this id that is not a ConstraintLayout fails the assignment with
      // ClassCastException rather than being reported as missing.
      id = R.id.clOffer;
      ConstraintLayout clOffer = ViewBindings.findChildViewById(rootView, id);
      if (clOffer == null) {
        break missingId;
      }

      id = R.id.ivLoyalityCard;
      AppCompatImageView ivLoyalityCard = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyalityCard == null) {
        break missingId;
      }

      id = R.id.ivMovoPick;
      AppCompatImageView ivMovoPick = ViewBindings.findChildViewById(rootView, id);
      if (ivMovoPick == null) {
        break missingId;
      }

      id = R.id.ivMovoPlusBanner;
      AppCompatImageView ivMovoPlusBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMovoPlusBanner == null) {
        break missingId;
      }

      id = R.id.ivOfferTimer;
      AppCompatImageView ivOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferTimer == null) {
        break missingId;
      }

      id = R.id.ivReward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivRewardArrow;
      AppCompatImageView ivRewardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardArrow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llTopButtons;
      LinearLayout llTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (llTopButtons == null) {
        break missingId;
      }

      // The RecyclerView lookups begin here; the views are only found and stored, and bind
      // configures none of them.
      id = R.id.rvActiveOrders;
      RecyclerView rvActiveOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveOrders == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvDrinks;
      RecyclerView rvDrinks = ViewBindings.findChildViewById(rootView, id);
      if (rvDrinks == null) {
        break missingId;
      }

      id = R.id.rvFavourite;
      RecyclerView rvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourite == null) {
        break missingId;
      }

      id = R.id.rvHealthy;
      RecyclerView rvHealthy = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthy == null) {
        break missingId;
      }

      id = R.id.rvItemCategories;
      RecyclerView rvItemCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCategories == null) {
        break missingId;
      }

      id = R.id.rvLoyalityCard;
      RecyclerView rvLoyalityCard = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyalityCard == null) {
        break missingId;
      }

      id = R.id.rvMovoPick;
      RecyclerView rvMovoPick = ViewBindings.findChildViewById(rootView, id);
      if (rvMovoPick == null) {
        break missingId;
      }

      id = R.id.rvNewOnMovo;
      RecyclerView rvNewOnMovo = ViewBindings.findChildViewById(rootView, id);
      if (rvNewOnMovo == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rvSnacks;
      RecyclerView rvSnacks = ViewBindings.findChildViewById(rootView, id);
      if (rvSnacks == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      // Like every lookup, this searches below rootView, so the scroll view must be a descendant
      // of the root and cannot be the root itself.
      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AppCompatTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvFavourite;
      AppCompatTextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tvHealthyEating;
      AppCompatTextView tvHealthyEating = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyEating == null) {
        break missingId;
      }

      id = R.id.tvHomeBanner;
      AppCompatTextView tvHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBanner == null) {
        break missingId;
      }

      // Looked up as a plain TextView to match its field; this is the one text lookup that accepts
      // a view that is not an AppCompatTextView.
      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvLoyalityCard;
      AppCompatTextView tvLoyalityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalityCard == null) {
        break missingId;
      }

      id = R.id.tvMovoPick;
      AppCompatTextView tvMovoPick = ViewBindings.findChildViewById(rootView, id);
      if (tvMovoPick == null) {
        break missingId;
      }

      id = R.id.tvNewOnMovo;
      AppCompatTextView tvNewOnMovo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOnMovo == null) {
        break missingId;
      }

      id = R.id.tvOfferTime;
      AppCompatTextView tvOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTime == null) {
        break missingId;
      }

      id = R.id.tvOfferTimer;
      AppCompatTextView tvOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimer == null) {
        break missingId;
      }

      id = R.id.tvOfferValue;
      AppCompatTextView tvOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferValue == null) {
        break missingId;
      }

      id = R.id.tvPopularNear;
      AppCompatTextView tvPopularNear = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularNear == null) {
        break missingId;
      }

      id = R.id.tvRefreshingDrinks;
      AppCompatTextView tvRefreshingDrinks = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshingDrinks == null) {
        break missingId;
      }

      id = R.id.tvRewardText;
      AppCompatTextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText == null) {
        break missingId;
      }

      id = R.id.tvSaveLabel;
      AppCompatTextView tvSaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLabel == null) {
        break missingId;
      }

      id = R.id.tvSaveLabelCurrency;
      AppCompatTextView tvSaveLabelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLabelCurrency == null) {
        break missingId;
      }

      id = R.id.tvSeeAllCategories;
      AppCompatTextView tvSeeAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllCategories == null) {
        break missingId;
      }

      id = R.id.tvSeeAllDrinks;
      AppCompatTextView tvSeeAllDrinks = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllDrinks == null) {
        break missingId;
      }

      id = R.id.tvSeeAllFavourite;
      AppCompatTextView tvSeeAllFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllFavourite == null) {
        break missingId;
      }

      id = R.id.tvSeeAllHealthy;
      AppCompatTextView tvSeeAllHealthy = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllHealthy == null) {
        break missingId;
      }

      id = R.id.tvSeeAllLoyalityCard;
      AppCompatTextView tvSeeAllLoyalityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllLoyalityCard == null) {
        break missingId;
      }

      id = R.id.tvSeeAllMovoPick;
      AppCompatTextView tvSeeAllMovoPick = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllMovoPick == null) {
        break missingId;
      }

      id = R.id.tvSeeAllNewOnMovo;
      AppCompatTextView tvSeeAllNewOnMovo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllNewOnMovo == null) {
        break missingId;
      }

      id = R.id.tvSeeAllPopular;
      AppCompatTextView tvSeeAllPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPopular == null) {
        break missingId;
      }

      id = R.id.tvSeeAllSnacks;
      AppCompatTextView tvSeeAllSnacks = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllSnacks == null) {
        break missingId;
      }

      id = R.id.tvSnacks;
      AppCompatTextView tvSnacks = ViewBindings.findChildViewById(rootView, id);
      if (tvSnacks == null) {
        break missingId;
      }

      // From here on most lookups assign to plain View, so for these ids only presence is
      // enforced, never class.
      id = R.id.viewActiveOrder;
      View viewActiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveOrder == null) {
        break missingId;
      }

      id = R.id.viewCat1;
      View viewCat1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCat1 == null) {
        break missingId;
      }

      id = R.id.viewCat2;
      View viewCat2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCat2 == null) {
        break missingId;
      }

      id = R.id.viewCat3;
      View viewCat3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCat3 == null) {
        break missingId;
      }

      id = R.id.viewCat4;
      View viewCat4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCat4 == null) {
        break missingId;
      }

      id = R.id.viewCatTitle;
      View viewCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCatTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Checked between viewDivider1 and viewDivider2, following the field order. When several
      // dividers are missing, this order decides which name the exception reports.
      id = R.id.viewDivider10;
      View viewDivider10 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider10 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.viewDivider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      id = R.id.viewDivider5;
      View viewDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider5 == null) {
        break missingId;
      }

      id = R.id.viewDivider6;
      View viewDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider6 == null) {
        break missingId;
      }

      id = R.id.viewDivider7;
      View viewDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider7 == null) {
        break missingId;
      }

      id = R.id.viewDivider8;
      View viewDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider8 == null) {
        break missingId;
      }

      id = R.id.viewDivider9;
      View viewDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider9 == null) {
        break missingId;
      }

      id = R.id.viewOfferLabel;
      View viewOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferLabel == null) {
        break missingId;
      }

      id = R.id.viewOfferStoreImg;
      View viewOfferStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferStoreImg == null) {
        break missingId;
      }

      id = R.id.viewOfferStoreImg1;
      View viewOfferStoreImg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferStoreImg1 == null) {
        break missingId;
      }

      id = R.id.viewOfferSubTitle;
      View viewOfferSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferSubTitle == null) {
        break missingId;
      }

      id = R.id.viewOfferTitle;
      View viewOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferTitle == null) {
        break missingId;
      }

      id = R.id.viewOfferTitle1;
      View viewOfferTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferTitle1 == null) {
        break missingId;
      }

      // A view of another class at this id fails with ClassCastException here, not with the
      // missing-id message.
      id = R.id.viewSkeleton;
      SkeletonLayout viewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeleton == null) {
        break missingId;
      }

      id = R.id.viewStoreImg1;
      View viewStoreImg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreImg1 == null) {
        break missingId;
      }

      id = R.id.viewStoreImg2;
      View viewStoreImg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreImg2 == null) {
        break missingId;
      }

      id = R.id.viewStoreSubTitle1;
      View viewStoreSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreSubTitle1 == null) {
        break missingId;
      }

      id = R.id.viewStoreSubTitle2;
      View viewStoreSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreSubTitle2 == null) {
        break missingId;
      }

      id = R.id.viewStoreTitle1;
      View viewStoreTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreTitle1 == null) {
        break missingId;
      }

      id = R.id.viewStoreTitle2;
      View viewStoreTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreTitle2 == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means every lookup above produced a non-null
      // view.
      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child is found. A tree that has all the ids
      // but a different root class therefore fails with ClassCastException, not the missing-id
      // message. The argument order here must match the constructor's parameter order exactly.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btDelivery, btPickup, clOffer,
          ivLoyalityCard, ivMovoPick, ivMovoPlusBanner, ivOfferTimer, ivReward, ivRewardArrow,
          ivSearch, llTopButtons, rvActiveOrders, rvCategories, rvDrinks, rvFavourite, rvHealthy,
          rvItemCategories, rvLoyalityCard, rvMovoPick, rvNewOnMovo, rvOffers, rvSnacks, rvStores,
          svMain, tvAddress, tvCategories, tvFavourite, tvHealthyEating, tvHomeBanner, tvLearnMore,
          tvLoyalityCard, tvMovoPick, tvNewOnMovo, tvOfferTime, tvOfferTimer, tvOfferValue,
          tvPopularNear, tvRefreshingDrinks, tvRewardText, tvSaveLabel, tvSaveLabelCurrency,
          tvSeeAllCategories, tvSeeAllDrinks, tvSeeAllFavourite, tvSeeAllHealthy,
          tvSeeAllLoyalityCard, tvSeeAllMovoPick, tvSeeAllNewOnMovo, tvSeeAllPopular,
          tvSeeAllSnacks, tvSnacks, viewActiveOrder, viewCat1, viewCat2, viewCat3, viewCat4,
          viewCatTitle, viewDivider, viewDivider1, viewDivider10, viewDivider2, viewDivider3,
          viewDivider4, viewDivider5, viewDivider6, viewDivider7, viewDivider8, viewDivider9,
          viewOfferLabel, viewOfferStoreImg, viewOfferStoreImg1, viewOfferSubTitle, viewOfferTitle,
          viewOfferTitle1, viewSkeleton, viewStoreImg1, viewStoreImg2, viewStoreSubTitle1,
          viewStoreSubTitle2, viewStoreTitle1, viewStoreTitle2, viewTopColor);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // that integer into the full resource name in package:type/entry form, so the message shows
    // the view's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to recover from
    // a mismatched layout must catch that type; the views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
