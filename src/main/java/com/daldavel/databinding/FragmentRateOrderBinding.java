/*
 * Binds the rating layout, R.layout.fragment_rate_order, to typed fields. inflate builds the tree
 * and calls bind. bind looks up twenty-nine required children by id, reuses the root as
 * coordinator, and passes everything to the private constructor in one fixed order. The views come
 * in three parallel groups: delivery, driver and store. Each group has three choice cards with
 * matching text views, a rating heading and a comment field, plus a submit button, back icon,
 * heading and two plain views. An instance exists only if every lookup succeeds, and all its
 * fields are final and non-null.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

public final class FragmentRateOrderBinding implements ViewBinding {
    /**
     * Holds the same object as coordinator, because bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btSubmit;

    /**
     * The nine card fields form three sets of three, one set each for delivery, driver and store.
     * Their suffixes differ per set: driver uses Amazing, Good and NotBad, while delivery and
     * store use Amazing, Bad and Good.
     */
    @NonNull
    public final MaterialCardView cardDeliveryAmazing;

    @NonNull
    public final MaterialCardView cardDeliveryBad;

    @NonNull
    public final MaterialCardView cardDeliveryGood;

    @NonNull
    public final MaterialCardView cardDriverAmazing;

    @NonNull
    public final MaterialCardView cardDriverGood;

    @NonNull
    public final MaterialCardView cardDriverNotBad;

    @NonNull
    public final MaterialCardView cardStoreAmazing;

    @NonNull
    public final MaterialCardView cardStoreBad;

    @NonNull
    public final MaterialCardView cardStoreGood;

    /**
     * Not a child lookup: bind assigns the root view itself here. Anything done through
     * coordinator also affects the view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout coordinator;

    /**
     * The three comment fields follow the same delivery, driver and store grouping as the cards
     * and the tvRate text views.
     */
    @NonNull
    public final AppCompatEditText etDeliveryComment;

    @NonNull
    public final AppCompatEditText etDriverComment;

    @NonNull
    public final AppCompatEditText etStoreComment;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvDeliveryAmazing;

    @NonNull
    public final AppCompatTextView tvDeliveryBad;

    @NonNull
    public final AppCompatTextView tvDeliveryGood;

    @NonNull
    public final AppCompatTextView tvDriverAmazing;

    @NonNull
    public final AppCompatTextView tvDriverGood;

    @NonNull
    public final AppCompatTextView tvDriverNotBad;

    @NonNull
    public final AppCompatTextView tvHeading;

    @NonNull
    public final AppCompatTextView tvRateDelivery;

    @NonNull
    public final AppCompatTextView tvRateDriver;

    @NonNull
    public final AppCompatTextView tvRateStore;

    @NonNull
    public final AppCompatTextView tvStoreAmazing;

    @NonNull
    public final AppCompatTextView tvStoreBad;

    @NonNull
    public final AppCompatTextView tvStoreGood;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewStore;

    /**
     * Several parameters share a type: nine MaterialCardView and thirteen AppCompatTextView.
     * Swapping two of them in the call inside bind would still compile but bind the wrong view to
     * a field. Keep the argument order of that call matched to this list.
     */
    private FragmentRateOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
            @NonNull MaterialCardView cardDeliveryAmazing, @NonNull MaterialCardView cardDeliveryBad,
            @NonNull MaterialCardView cardDeliveryGood, @NonNull MaterialCardView cardDriverAmazing,
            @NonNull MaterialCardView cardDriverGood, @NonNull MaterialCardView cardDriverNotBad,
            @NonNull MaterialCardView cardStoreAmazing, @NonNull MaterialCardView cardStoreBad,
            @NonNull MaterialCardView cardStoreGood, @NonNull ConstraintLayout coordinator,
            @NonNull AppCompatEditText etDeliveryComment, @NonNull AppCompatEditText etDriverComment,
            @NonNull AppCompatEditText etStoreComment, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatTextView tvDeliveryAmazing, @NonNull AppCompatTextView tvDeliveryBad,
            @NonNull AppCompatTextView tvDeliveryGood, @NonNull AppCompatTextView tvDriverAmazing,
            @NonNull AppCompatTextView tvDriverGood, @NonNull AppCompatTextView tvDriverNotBad,
            @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvRateDelivery,
            @NonNull AppCompatTextView tvRateDriver, @NonNull AppCompatTextView tvRateStore,
            @NonNull AppCompatTextView tvStoreAmazing, @NonNull AppCompatTextView tvStoreBad,
            @NonNull AppCompatTextView tvStoreGood, @NonNull View viewDivider, @NonNull View viewStore) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.cardDeliveryAmazing = cardDeliveryAmazing;
        this.cardDeliveryBad = cardDeliveryBad;
        this.cardDeliveryGood = cardDeliveryGood;
        this.cardDriverAmazing = cardDriverAmazing;
        this.cardDriverGood = cardDriverGood;
        this.cardDriverNotBad = cardDriverNotBad;
        this.cardStoreAmazing = cardStoreAmazing;
        this.cardStoreBad = cardStoreBad;
        this.cardStoreGood = cardStoreGood;
        this.coordinator = coordinator;
        this.etDeliveryComment = etDeliveryComment;
        this.etDriverComment = etDriverComment;
        this.etStoreComment = etStoreComment;
        this.ivBack = ivBack;
        this.tvDeliveryAmazing = tvDeliveryAmazing;
        this.tvDeliveryBad = tvDeliveryBad;
        this.tvDeliveryGood = tvDeliveryGood;
        this.tvDriverAmazing = tvDriverAmazing;
        this.tvDriverGood = tvDriverGood;
        this.tvDriverNotBad = tvDriverNotBad;
        this.tvHeading = tvHeading;
        this.tvRateDelivery = tvRateDelivery;
        this.tvRateDriver = tvRateDriver;
        this.tvRateStore = tvRateStore;
        this.tvStoreAmazing = tvStoreAmazing;
        this.tvStoreBad = tvStoreBad;
        this.tvStoreGood = tvStoreGood;
        this.viewDivider = viewDivider;
        this.viewStore = viewStore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so no layout params are generated from one and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that root is the layout's own top view, which bind
        // needs. The optional parent only provides layout params. Attaching is left to addView
        // below, which throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_rate_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRateOrderBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. A break leaves it pointing at the
        // first missing view in this order, and later views are not searched. For example, with
        // etDriverComment absent, the first twelve lookups succeed, id is R.id.etDriverComment,
        // and ivBack onward is skipped.
        missingId: {
            // The lookup order below fixes which missing view gets reported when several are
            // absent. Reordering these steps changes the error message but not the success result.
            id = R.id.btSubmit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.cardDeliveryAmazing;
            MaterialCardView cardDeliveryAmazing = ViewBindings.findChildViewById(rootView, id);
            if (cardDeliveryAmazing == null) {
                break missingId;
            }

            id = R.id.cardDeliveryBad;
            MaterialCardView cardDeliveryBad = ViewBindings.findChildViewById(rootView, id);
            if (cardDeliveryBad == null) {
                break missingId;
            }

            id = R.id.cardDeliveryGood;
            MaterialCardView cardDeliveryGood = ViewBindings.findChildViewById(rootView, id);
            if (cardDeliveryGood == null) {
                break missingId;
            }

            id = R.id.cardDriverAmazing;
            MaterialCardView cardDriverAmazing = ViewBindings.findChildViewById(rootView, id);
            if (cardDriverAmazing == null) {
                break missingId;
            }

            id = R.id.cardDriverGood;
            MaterialCardView cardDriverGood = ViewBindings.findChildViewById(rootView, id);
            if (cardDriverGood == null) {
                break missingId;
            }

            id = R.id.cardDriverNotBad;
            MaterialCardView cardDriverNotBad = ViewBindings.findChildViewById(rootView, id);
            if (cardDriverNotBad == null) {
                break missingId;
            }

            id = R.id.cardStoreAmazing;
            MaterialCardView cardStoreAmazing = ViewBindings.findChildViewById(rootView, id);
            if (cardStoreAmazing == null) {
                break missingId;
            }

            id = R.id.cardStoreBad;
            MaterialCardView cardStoreBad = ViewBindings.findChildViewById(rootView, id);
            if (cardStoreBad == null) {
                break missingId;
            }

            id = R.id.cardStoreGood;
            MaterialCardView cardStoreGood = ViewBindings.findChildViewById(rootView, id);
            if (cardStoreGood == null) {
                break missingId;
            }

            // The root is taken by cast, not searched for by id. The cast sits after the first ten
            // lookups, so a missing button or card still produces the NullPointerException. A root
            // that is not a ConstraintLayout throws ClassCastException here only once those ten
            // are found.
            ConstraintLayout coordinator = (ConstraintLayout) rootView;

            // Lookups resume after the cast. A failure from here on still reports its own id,
            // because id was last set by the card step, which succeeded.
            id = R.id.etDeliveryComment;
            AppCompatEditText etDeliveryComment = ViewBindings.findChildViewById(rootView, id);
            if (etDeliveryComment == null) {
                break missingId;
            }

            id = R.id.etDriverComment;
            AppCompatEditText etDriverComment = ViewBindings.findChildViewById(rootView, id);
            if (etDriverComment == null) {
                break missingId;
            }

            id = R.id.etStoreComment;
            AppCompatEditText etStoreComment = ViewBindings.findChildViewById(rootView, id);
            if (etStoreComment == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvDeliveryAmazing;
            AppCompatTextView tvDeliveryAmazing = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAmazing == null) {
                break missingId;
            }

            id = R.id.tvDeliveryBad;
            AppCompatTextView tvDeliveryBad = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryBad == null) {
                break missingId;
            }

            id = R.id.tvDeliveryGood;
            AppCompatTextView tvDeliveryGood = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryGood == null) {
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

            id = R.id.tvRateDelivery;
            AppCompatTextView tvRateDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvRateDelivery == null) {
                break missingId;
            }

            id = R.id.tvRateDriver;
            AppCompatTextView tvRateDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvRateDriver == null) {
                break missingId;
            }

            id = R.id.tvRateStore;
            AppCompatTextView tvRateStore = ViewBindings.findChildViewById(rootView, id);
            if (tvRateStore == null) {
                break missingId;
            }

            id = R.id.tvStoreAmazing;
            AppCompatTextView tvStoreAmazing = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreAmazing == null) {
                break missingId;
            }

            id = R.id.tvStoreBad;
            AppCompatTextView tvStoreBad = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreBad == null) {
                break missingId;
            }

            id = R.id.tvStoreGood;
            AppCompatTextView tvStoreGood = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreGood == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.viewStore;
            View viewStore = ViewBindings.findChildViewById(rootView, id);
            if (viewStore == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups returned a view. The first argument and
            // coordinator are the same root object, cast twice. Each remaining argument must line
            // up with the constructor's parameter of the same name.
            return new FragmentRateOrderBinding((ConstraintLayout) rootView, btSubmit, cardDeliveryAmazing,
                    cardDeliveryBad, cardDeliveryGood, cardDriverAmazing, cardDriverGood, cardDriverNotBad,
                    cardStoreAmazing, cardStoreBad, cardStoreGood, coordinator, etDeliveryComment, etDriverComment,
                    etStoreComment, ivBack, tvDeliveryAmazing, tvDeliveryBad, tvDeliveryGood, tvDriverAmazing,
                    tvDriverGood, tvDriverNotBad, tvHeading, tvRateDelivery, tvRateDriver, tvRateStore,
                    tvStoreAmazing, tvStoreBad, tvStoreGood, viewDivider, viewStore);
        }
        // Only a break gets here. The message ends with the resource name of the first missing id,
        // so a layout that drops or renames a view fails at bind time instead of later when a
        // field is used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
