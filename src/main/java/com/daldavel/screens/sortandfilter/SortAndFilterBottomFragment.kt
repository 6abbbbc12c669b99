/*
 * Shows a full-height bottom sheet where the user picks a sort option and a maximum delivery fee,
 * then hands both to the OnApplyFilter callback. onCreate reads the current sort type and fee
 * limits from the arguments. onCreateView then sets up the fee labels and seek bar in init and
 * builds the three sort rows in setSortAdapter. When the dialog is shown it expands to screen
 * height. Pressing Apply reads the checked row and the seek bar position, calls the callback and
 * dismisses the sheet.
 */
package com.daldavel.screens.sortandfilter

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldavel.R
import com.daldavel.databinding.SortFilterBottomFragmentBinding
import com.daldavel.screens.sortandfilter.adapter.SortByAdapter
import com.daldavel.screens.sortandfilter.model.SortAndDietaryModel
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.AppConstants.IntentExtras

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * onApplyFilter comes in through the constructor, not the arguments, and is the only place the
 * chosen values are delivered.
 */
class SortAndFilterBottomFragment(val onApplyFilter: OnApplyFilter? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: SortFilterBottomFragmentBinding
    private var param1: String? = null
    private var param2: String? = null
    /**
     * These are filled from the arguments in onCreate; getInt yields 0 for a missing key.
     */
    var deliveryFees = 0
    var minDeliveryFees = 0
    var maxDeliveryFees = 0
    /**
     * Starts empty, so no sort row is checked unless the arguments give a string equal to one of
     * the row labels.
     */
    var sortType = ""
    /**
     * Apply reads isChecked from this list at click time, so it must be the same list given to the
     * adapter.
     */
    var sortList = arrayListOf<SortAndDietaryModel>()

    interface OnApplyFilter {
        fun applyFilter(
            sortType: String?,
            deliveryFee: Int?,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // Recreated by the system, the sheet has no list to apply the filter to, so it closes.
        if (onApplyFilter == null) dismiss()
        arguments?.let {
            // The default "" covers a missing key, and the elvis covers a key stored with a null
            // value.
            sortType = it.getString(IntentExtras.sortType, "") ?: ""
            deliveryFees = it.getInt(IntentExtras.deliveryFee)
            minDeliveryFees = it.getInt(IntentExtras.minDeliveryFee)
            maxDeliveryFees = it.getInt(IntentExtras.maxDeliveryFee)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SortFilterBottomFragmentBinding.inflate(inflater, container, false)
        init()
        setSortAdapter()
        return binding.root
    }

    private fun setSortAdapter() {
        // A fresh list is built for each view, so checked state comes only from sortType. For
        // example, sortType equal to the delivery_fees string checks just the second row.
        sortList = arrayListOf<SortAndDietaryModel>()
        sortList.add(SortAndDietaryModel(R.drawable.ic_sort, resources.getString(R.string.a_to_z), sortType == resources.getString(R.string.a_to_z)))
        sortList.add(SortAndDietaryModel(R.drawable.ic_min_amount, resources.getString(R.string.delivery_fees), sortType == resources.getString(R.string.delivery_fees)))
        sortList.add(SortAndDietaryModel(R.drawable.ic_fast_delivery, resources.getString(R.string.fastest_delivery), sortType == resources.getString(R.string.fastest_delivery)))

        val adapter = SortByAdapter(sortList) {
        }
        binding.rvsortByList.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves to the style set by setStyle in onCreate.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                // **Make the bottom sheet take full screen height**
                setupFullHeight(it)
                // **Set STATE_EXPANDED by default to keep it open**
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    // **Method to set bottom sheet to full screen height**
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Uses the system display height in pixels.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        bottomSheet.layoutParams = layoutParams
    }

    private fun init() {
        binding.firstRange.text = "0"
        // Labels use integer division. With max 100 they read 0, 25, 50, 100; with max 10 they
        // read 0, 2, 4, 10.
        binding.fourRange.text = maxDeliveryFees.toString()
        binding.secondRange.text = (maxDeliveryFees/4).toString()
        binding.thirdRange.text = (maxDeliveryFees/4 * 2).toString()
        // The bar spans 0 to maxDeliveryFees; a max of 0 leaves a single position.
        binding.rangeSeekbar.max = maxDeliveryFees
        binding.tvMaxDelivery.isVisible = !ApplicationStateItems.isMovoPlusUser
        binding.rangeSeekbar.isVisible = !ApplicationStateItems.isMovoPlusUser
        binding.rangeLayout.isVisible = !ApplicationStateItems.isMovoPlusUser
        binding.ivBack.setOnClickListener { dismiss() }
        // Progress is set after max so that a fee above the bar's default maximum is not clamped
        // to it.
        binding.rangeSeekbar.progress = deliveryFees
        binding.btApply.setOnClickListener {
            // The first checked row wins; if none is checked, sortType keeps its value from the
            // arguments.
            var selectSortByList = sortList.filter { list -> list.isChecked }
            if (selectSortByList.isNotEmpty())
                sortType = selectSortByList.first().sortName
            // Progress is read even when the bar is hidden, so the argument fee, clamped to the
            // max, is passed back.
            deliveryFees = binding.rangeSeekbar.progress
            onApplyFilter?.applyFilter(sortType, deliveryFees)
            dismiss()
        }

        binding.rangeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }

    companion object
}
