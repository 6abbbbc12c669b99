/*
 * Binds the settings screen layout to typed fields. The inflate overloads load
 * R.layout.fragment_settings, optionally attach it to a parent and pass the root to bind. bind
 * looks up each required child view by id and hands them all to the private constructor. Since the
 * constructor is private, bind is the only way to get an instance, so every public field is set
 * once and holds a view found in the layout. A caller either inflates through inflate or calls
 * bind on a view that already holds this layout, whose root must be a ConstraintLayout. A missing
 * child stops bind with a NullPointerException that names the first absent id.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

/**
 * Holds one final reference per named view of the layout, so code reaching a view through this
 * object needs no id lookup or cast of its own.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so its type follows the root element of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is never null,
   * because bind refuses to build the object when the matching view is absent.
   */
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AppCompatImageView ivArrowAddress;

  @NonNull
  public final AppCompatImageView ivArrowFavourite;

  @NonNull
  public final AppCompatImageView ivArrowGetHelp;

  @NonNull
  public final AppCompatImageView ivArrowLanguage;

  @NonNull
  public final AppCompatImageView ivArrowLogout;

  @NonNull
  public final AppCompatImageView ivArrowLoyaltyCard;

  @NonNull
  public final AppCompatImageView ivArrowMovoPay;

  @NonNull
  public final AppCompatImageView ivArrowMovoPlus;

  @NonNull
  public final AppCompatImageView ivArrowName;

  @NonNull
  public final AppCompatImageView ivArrowPrivacyPolicy;

  @NonNull
  public final AppCompatImageView ivArrowRewards;

  @NonNull
  public final AppCompatImageView ivArrowTerm;

  @NonNull
  public final AppCompatImageView ivArrowVoucher;

  @NonNull
  public final AppCompatImageView ivMovoLogo;

  @NonNull
  public final AppCompatImageView ivMovoPlus;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * The root itself is a ConstraintLayout, so this field is a different view found among the
   * root's children and not the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as SwitchCompat, so code can read and set its checked state through this field without a
   * cast.
   */
  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final AppCompatTextView tvAccountDetails;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAvailableCredit;

  @NonNull
  public final AppCompatTextView tvDarkMode;

  @NonNull
  public final AppCompatTextView tvFavourite;

  @NonNull
  public final AppCompatTextView tvGetHelp;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvLoyalityCard;

  @NonNull
  public final AppCompatTextView tvMovoPay;

  @NonNull
  public final AppCompatTextView tvMovoPlus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvRewards;

  @NonNull
  public final AppCompatTextView tvSelectedLanguage;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVouchers;

  /**
   * The divider fields and viewTopColor are typed as plain View, so the lookup in bind accepts a
   * view of any class under these ids.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider10;

  @NonNull
  public final View viewDivider11;

  @NonNull
  public final View viewDivider12;

  @NonNull
  public final View viewDivider15;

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
  public final View viewDividerPlus;

  @NonNull
  public final View viewTopColor;

  /**
   * Private, so instances come only from bind, which checks every argument before calling. Many
   * parameters share a type, so the compiler cannot tell two swapped arguments apart; the order
   * here must match the call in bind.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull AppCompatImageView ivArrowAddress,
      @NonNull AppCompatImageView ivArrowFavourite, @NonNull AppCompatImageView ivArrowGetHelp,
      @NonNull AppCompatImageView ivArrowLanguage, @NonNull AppCompatImageView ivArrowLogout,
      @NonNull AppCompatImageView ivArrowLoyaltyCard, @NonNull AppCompatImageView ivArrowMovoPay,
      @NonNull AppCompatImageView ivArrowMovoPlus, @NonNull AppCompatImageView ivArrowName,
      @NonNull AppCompatImageView ivArrowPrivacyPolicy, @NonNull AppCompatImageView ivArrowRewards,
      @NonNull AppCompatImageView ivArrowTerm, @NonNull AppCompatImageView ivArrowVoucher,
      @NonNull AppCompatImageView ivMovoLogo, @NonNull AppCompatImageView ivMovoPlus,
      @NonNull AppCompatImageView ivProfile, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat switchTheme, @NonNull AppCompatTextView tvAccountDetails,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAvailableCredit,
      @NonNull AppCompatTextView tvDarkMode, @NonNull AppCompatTextView tvFavourite,
      @NonNull AppCompatTextView tvGetHelp, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvLoyalityCard, @NonNull AppCompatTextView tvMovoPay,
      @NonNull AppCompatTextView tvMovoPlus, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvRewards,
      @NonNull AppCompatTextView tvSelectedLanguage, @NonNull AppCompatTextView tvTerm,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvVouchers,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull View viewDivider10,
      @NonNull View viewDivider11, @NonNull View viewDivider12, @NonNull View viewDivider15,
      @NonNull View viewDivider2, @NonNull View viewDivider3, @NonNull View viewDivider4,
      @NonNull View viewDivider5, @NonNull View viewDivider6, @NonNull View viewDivider7,
      @NonNull View viewDivider8, @NonNull View viewDivider9, @NonNull View viewDividerPlus,
      @NonNull View viewTopColor) {
    // Only copies references. No view is looked up or changed here, so all validation has already
    // happened in bind.
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivArrowAddress = ivArrowAddress;
    this.ivArrowFavourite = ivArrowFavourite;
    this.ivArrowGetHelp = ivArrowGetHelp;
    this.ivArrowLanguage = ivArrowLanguage;
    this.ivArrowLogout = ivArrowLogout;
    this.ivArrowLoyaltyCard = ivArrowLoyaltyCard;
    this.ivArrowMovoPay = ivArrowMovoPay;
    this.ivArrowMovoPlus = ivArrowMovoPlus;
    this.ivArrowName = ivArrowName;
    this.ivArrowPrivacyPolicy = ivArrowPrivacyPolicy;
    this.ivArrowRewards = ivArrowRewards;
    this.ivArrowTerm = ivArrowTerm;
    this.ivArrowVoucher = ivArrowVoucher;
    this.ivMovoLogo = ivMovoLogo;
    this.ivMovoPlus = ivMovoPlus;
    this.ivProfile = ivProfile;
    this.scrollView = scrollView;
    this.switchTheme = switchTheme;
    this.tvAccountDetails = tvAccountDetails;
    this.tvAddress = tvAddress;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvDarkMode = tvDarkMode;
    this.tvFavourite = tvFavourite;
    this.tvGetHelp = tvGetHelp;
    this.tvHeading = tvHeading;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.tvLoyalityCard = tvLoyalityCard;
    this.tvMovoPay = tvMovoPay;
    this.tvMovoPlus = tvMovoPlus;
    this.tvName = tvName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRewards = tvRewards;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvTerm = tvTerm;
    this.tvVersion = tvVersion;
    this.tvVouchers = tvVouchers;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider10 = viewDivider10;
    this.viewDivider11 = viewDivider11;
    this.viewDivider12 = viewDivider12;
    this.viewDivider15 = viewDivider15;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
    this.viewDivider7 = viewDivider7;
    this.viewDivider8 = viewDivider8;
    this.viewDivider9 = viewDivider9;
    this.viewDividerPlus = viewDividerPlus;
    this.viewTopColor = viewTopColor;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout. It returns the root passed to
   * bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, layout attributes on the root element have no parent to
   * resolve against. The caller must attach the returned root itself, for example by returning it
   * from a fragment's view creation.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the parent is then
   * dereferenced to add the root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attachment.
    // LayoutInflater returns the parent rather than the inflated view when it attaches, and bind
    // needs the inflated root itself. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching after inflation leaves root as the layout's own top view. For example,
    // inflate(inflater, container, true) adds the root to container and still binds against the
    // root, not container.
    if (attachToParent) {
      // Runs before bind, so the root is already in the parent when bind checks its children. If
      // bind then throws, the root stays attached.
      parent.addView(root);
    }
    // Both inflate overloads end here, so any layout inflated through this class passes through
    // the same missing-view checks.
    return bind(root);
  }

  /**
   * Works on any view holding this layout, whether it came from inflate or was inflated elsewhere.
   * The cast in the final constructor call means a root that is not a ConstraintLayout fails with
   * ClassCastException after all children are found.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A Java label and a local variable live in separate namespaces, so this label and the string
    // missingId declared after the block do not clash. Each break leaves the block with id set to
    // the view that was not found.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is reported.
      id = R.id.cardImage;
      // findChildViewById is generic and infers the type from the variable it is assigned to. A
      // view of an incompatible class under this id fails with ClassCastException at the
      // assignment, not through the null check below.
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivArrowAddress;
      AppCompatImageView ivArrowAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAddress == null) {
        break missingId;
      }

      id = R.id.ivArrowFavourite;
      AppCompatImageView ivArrowFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFavourite == null) {
        break missingId;
      }

      id = R.id.ivArrowGetHelp;
      AppCompatImageView ivArrowGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGetHelp == null) {
        break missingId;
      }

      id = R.id.ivArrowLanguage;
      AppCompatImageView ivArrowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLanguage == null) {
        break missingId;
      }

      id = R.id.ivArrowLogout;
      AppCompatImageView ivArrowLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLogout == null) {
        break missingId;
      }

      id = R.id.ivArrowLoyaltyCard;
      AppCompatImageView ivArrowLoyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLoyaltyCard == null) {
        break missingId;
      }

      id = R.id.ivArrowMovoPay;
      AppCompatImageView ivArrowMovoPay = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMovoPay == null) {
        break missingId;
      }

      id = R.id.ivArrowMovoPlus;
      AppCompatImageView ivArrowMovoPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMovoPlus == null) {
        break missingId;
      }

      id = R.id.ivArrowName;
      AppCompatImageView ivArrowName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowName == null) {
        break missingId;
      }

      id = R.id.ivArrowPrivacyPolicy;
      AppCompatImageView ivArrowPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivArrowRewards;
      AppCompatImageView ivArrowRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRewards == null) {
        break missingId;
      }

      id = R.id.ivArrowTerm;
      AppCompatImageView ivArrowTerm = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTerm == null) {
        break missingId;
      }

      id = R.id.ivArrowVoucher;
      AppCompatImageView ivArrowVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVoucher == null) {
        break missingId;
      }

      id = R.id.ivMovoLogo;
      AppCompatImageView ivMovoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMovoLogo == null) {
        break missingId;
      }

      id = R.id.ivMovoPlus;
      AppCompatImageView ivMovoPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivMovoPlus == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A null result here means no view with this id exists under rootView. For example, a layout
      // with the scroll view removed breaks out with id equal to R.id.scrollView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchTheme;
      // The declared type must stay SwitchCompat. A layout that puts another widget class under
      // this id fails on the cast, not with the missing-view message.
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.tvAccountDetails;
      AppCompatTextView tvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetails == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAvailableCredit;
      AppCompatTextView tvAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      AppCompatTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvFavourite;
      AppCompatTextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tvGetHelp;
      AppCompatTextView tvGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelp == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvLoyalityCard;
      AppCompatTextView tvLoyalityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalityCard == null) {
        break missingId;
      }

      id = R.id.tvMovoPay;
      AppCompatTextView tvMovoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMovoPay == null) {
        break missingId;
      }

      id = R.id.tvMovoPlus;
      AppCompatTextView tvMovoPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvMovoPlus == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      AppCompatTextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvSelectedLanguage;
      AppCompatTextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVouchers;
      AppCompatTextView tvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchers == null) {
        break missingId;
      }

      // Divider lookups cannot fail on type, because View accepts any view. A missing divider is
      // reported like any other missing view.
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

      id = R.id.viewDivider10;
      View viewDivider10 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider10 == null) {
        break missingId;
      }

      id = R.id.viewDivider11;
      View viewDivider11 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider11 == null) {
        break missingId;
      }

      id = R.id.viewDivider12;
      View viewDivider12 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider12 == null) {
        break missingId;
      }

      id = R.id.viewDivider15;
      View viewDivider15 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider15 == null) {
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

      id = R.id.viewDividerPlus;
      View viewDividerPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPlus == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every view was found, so the
      // constructor receives no null argument.
      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list exactly. Adding a view to the
      // layout binding means adding a field, a constructor parameter, an assignment, a lookup and
      // an argument in the same position.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, cardImage, ivArrowAddress,
          ivArrowFavourite, ivArrowGetHelp, ivArrowLanguage, ivArrowLogout, ivArrowLoyaltyCard,
          ivArrowMovoPay, ivArrowMovoPlus, ivArrowName, ivArrowPrivacyPolicy, ivArrowRewards,
          ivArrowTerm, ivArrowVoucher, ivMovoLogo, ivMovoPlus, ivProfile, scrollView, switchTheme,
          tvAccountDetails, tvAddress, tvAvailableCredit, tvDarkMode, tvFavourite, tvGetHelp,
          tvHeading, tvLanguage, tvLogout, tvLoyalityCard, tvMovoPay, tvMovoPlus, tvName,
          tvPrivacyPolicy, tvRewards, tvSelectedLanguage, tvTerm, tvVersion, tvVouchers, viewDivider,
          viewDivider1, viewDivider10, viewDivider11, viewDivider12, viewDivider15, viewDivider2,
          viewDivider3, viewDivider4, viewDivider5, viewDivider6, viewDivider7, viewDivider8,
          viewDivider9, viewDividerPlus, viewTopColor);
    }
    // Reached only through a break, so id always holds the id of the first view that was not
    // found. getResourceName turns the number into text in the form package:id/name. For example,
    // a missing ivArrowAddress yields a name ending in id/ivArrowAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching it cannot tell a missing view from other
    // null errors except by the message prefix. Nothing is returned and no partly built object
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
