/*
 * Reads a tab passed as a JSON string in the fragment arguments, shows its title in English or
 * Arabic according to app state, and lists its sub-categories in a two-column grid. Tapping a
 * sub-category navigates to the restaurant destination with that sub-category's tab id and id plus
 * the unchanged JSON string. The search icon opens the item search activity for the tab.
 * onCreateView inflates the binding before calling init, because init and the adapter setup write
 * straight into the binding's views.
 */
package com.daldavel.screens.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentMovoMallBinding
import com.daldavel.screens.browse.adapters.MovoMallAdaptor
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.StoresModel
import com.daldavel.screens.restaurants.searchitems.SearchItemsActivity
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.AppConstants.IntentExtras
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MovoMallFragment : Fragment() {


    private var param1: String? = null
    private var param2: String? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MovoMallFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    private lateinit var binding: FragmentMovoMallBinding
    var movoMallAdapter: MovoMallAdaptor? = null
    var tabData: CategoryModel.MaintabsBean? = null
    var movoMallCategoryList: ArrayList<StoresModel.StoresBean> =
        arrayListOf()

    /**
     * Kept as the raw JSON so it can be forwarded unchanged in the navigation bundle when a
     * sub-category is tapped.
     */
    var tabDataStr = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMovoMallBinding.inflate(inflater,container,false)
        // Must run after binding is assigned, since init sets the heading and the grid on it.
        init()
        binding.ivBack.setOnClickListener {
            attachedActivity?.onBackPressed()

        }

        return binding.root
    }

    var attachedActivity: Activity? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves attachedActivity null when the context is not an Activity; the back button
        // then does nothing.
        attachedActivity = context as? Activity
    }

    fun init() {

        tabDataStr = arguments?.getString(IntentExtras.tabData, "").orEmpty()
        // A missing argument gives an empty string, which leaves tabData null: the heading keeps
        // its layout text and the grid gets an empty list.
        if (tabDataStr.length > 0) {
            tabData = Gson().fromJson(tabDataStr, CategoryModel.MaintabsBean::class.java)
            binding.tvHeading.text =
                    if (ApplicationStateItems.isLanguageEnglish()) tabData?.title else tabData?.title_ar
        }

        setupMovoMallAdaptor()

        binding.ivSearch.setOnClickListener {
            val intent = Intent(attachedActivity, SearchItemsActivity::class.java)
            intent.putExtra(IntentExtras.selectedTabId, tabData?.tab_id)
            this@MovoMallFragment.startActivity(intent)
        }
    }

    private fun setupMovoMallAdaptor() {
        // With no tab data the adapter is built on an empty list and shows nothing.
        val list = tabData?.sub_category ?: arrayListOf()
        movoMallAdapter =
            MovoMallAdaptor(list) { position: Int ->

                val bundle = Bundle()
                // position indexes the same sub_category list the adapter was built from, so
                // position 2 sends the third sub-category's tab_id; the id is put through a string
                // template, so a null id is sent as the text "null".
                bundle.putString(IntentExtras.selectedTabId, tabData?.sub_category?.get(position)?.tab_id)
                bundle.putString(IntentExtras.selectedSubCatId, "${tabData?.sub_category?.get(position)?.id}")
                bundle.putString(IntentExtras.tabData, tabDataStr)
                findNavController().navigate(R.id.action_navMovoMall_to_navRestaurant, bundle)

            }

        // Two columns in a vertical grid.
        binding.rvItems.layoutManager = object : GridLayoutManager(attachedActivity, 2, RecyclerView.VERTICAL, false) {

        }

        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.adapter = movoMallAdapter
    }

}
