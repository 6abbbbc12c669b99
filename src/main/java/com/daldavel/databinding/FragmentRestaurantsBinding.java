/*
 * Binds R.layout.fragment_restaurants to typed fields. inflate creates the view tree and sends its
 * root to bind. bind checks sixteen required children in a fixed order: an offer block, six image
 * icons, a linear container, two RecyclerViews, four text views and two plain views. Once all are
 * found it builds the instance through the private constructor. Fields are final, so an instance
 * always refers to the views of the tree it was bound to; binding another tree needs another bind
 * call.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentRestaurantsBinding implements ViewBinding {
    /**
     * The cast top view of the bound tree, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found below the root by id. It is a separate view from rootView even
     * though both share a type.
     */
    @NonNull
    public final ConstraintLayout clOffer;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final AppCompatImageView ivGrid;

    @NonNull
    public final AppCompatImageView ivLarge;

    @NonNull
    public final AppCompatImageView ivOfferTimer;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final LinearLayout llViews;

    /**
     * rvCategory and rvItems are two distinct lists with the same type. Code setting adapters or
     * layout managers must pick the field by name, because the types alone will not tell them
     * apart.
     */
    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final AppCompatTextView tvHeading;

    @NonNull
    public final AppCompatTextView tvOfferTime;

    @NonNull
    public final AppCompatTextView tvOfferValue;

    @NonNull
    public final AppCompatTextView tvResultCount;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewHeader;

    /**
     * Parameters of the same type sit next to each other, for example six AppCompatImageView and
     * four AppCompatTextView. The call in bind must keep this exact order, or views are assigned
     * to the wrong fields without any compile error.
     */
    private FragmentRestaurantsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOffer,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivGrid,
            @NonNull AppCompatImageView ivLarge, @NonNull AppCompatImageView ivOfferTimer,
            @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llViews, @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvOfferTime,
            @NonNull AppCompatTextView tvOfferValue, @NonNull AppCompatTextView tvResultCount, @NonNull View viewDivider,
            @NonNull View viewHeader) {
        this.rootView = rootView;
        this.clOffer = clOffer;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivGrid = ivGrid;
        this.ivLarge = ivLarge;
        this.ivOfferTimer = ivOfferTimer;
        this.ivSearch = ivSearch;
        this.llViews = llViews;
        this.rvCategory = rvCategory;
        this.rvItems = rvItems;
        this.tvHeading = tvHeading;
        this.tvOfferTime = tvOfferTime;
        this.tvOfferValue = tvOfferValue;
        this.tvResultCount = tvResultCount;
        this.viewDivider = viewDivider;
        this.viewHeader = viewHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is a detached tree whose root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced to false so that root is the layout's top view, which is what
        // bind expects. The parent, when non-null, still supplies layout params. Attachment
        // happens in addView below, and a true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_restaurants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRestaurantsBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before searching, so breaking out leaves id on the first view not
        // found. For example, if tvResultCount is missing, the thirteen earlier lookups succeed,
        // id equals R.id.tvResultCount, and viewDivider and viewHeader are never searched.
        missingId: {
            // clOffer is looked up first. If several views are missing, the error always names the
            // earliest one in this sequence.
            id = R.id.clOffer;
            ConstraintLayout clOffer = ViewBindings.findChildViewById(rootView, id);
            if (clOffer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivGrid;
            AppCompatImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
            if (ivGrid == null) {
                break missingId;
            }

            id = R.id.ivLarge;
            AppCompatImageView ivLarge = ViewBindings.findChildViewById(rootView, id);
            if (ivLarge == null) {
                break missingId;
            }

            id = R.id.ivOfferTimer;
            AppCompatImageView ivOfferTimer = ViewBindings.findChildViewById(rootView, id);
            if (ivOfferTimer == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llViews;
            LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
            if (llViews == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvOfferTime;
            AppCompatTextView tvOfferTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferTime == null) {
                break missingId;
            }

            id = R.id.tvOfferValue;
            AppCompatTextView tvOfferValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferValue == null) {
                break missingId;
            }

            id = R.id.tvResultCount;
            AppCompatTextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
            if (tvResultCount == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.viewHeader;
            View viewHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. Casting rootView throws
            // ClassCastException if the bound root is not a ConstraintLayout.
            return new FragmentRestaurantsBinding((ConstraintLayout) rootView, clOffer, ivBack, ivFilter, ivGrid,
                    ivLarge, ivOfferTimer, ivSearch, llViews, rvCategory, rvItems, tvHeading, tvOfferTime, tvOfferValue,
                    tvResultCount, viewDivider, viewHeader);
        }
        // Only a break reaches this line. The failing id is turned into its resource name for the
        // message, which makes a layout without one of the required views fail immediately at
        // bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
