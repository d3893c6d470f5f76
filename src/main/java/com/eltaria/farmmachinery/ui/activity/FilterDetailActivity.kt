/*
 * Lets the user pick filters for a machine list: one type, brand and country from three grids, a
 * stock state from two toggles, and a price range, then hands them back to the calling screen. The
 * view model owns every chosen value as LiveData, and the screen only mirrors it. In onCreate each
 * adapter is created before its list observer is registered, because the observer writes into that
 * adapter. Once wiring is done, getData asks the view model to fill the lists. A click on a grid
 * item re-reads the adapter's check flags. Confirm packs the current values into result extras and
 * closes the screen.
 */
package com.eltaria.farmmachinery.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.adapter.MachineBrandAdapter
import com.eltaria.farmmachinery.adapter.MachineCountryAdapter
import com.eltaria.farmmachinery.adapter.MachineTypeAdapter
import com.eltaria.farmmachinery.base.ModelBindingActivity
import com.eltaria.farmmachinery.bean.MachineBrandBean
import com.eltaria.farmmachinery.bean.MachineCountryBean
import com.eltaria.farmmachinery.bean.MachineTypeBean
import com.eltaria.farmmachinery.databinding.ActivityFilterDetailBinding
import com.eltaria.farmmachinery.inyterface.IOnItemClick
import com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode

class FilterDetailActivity : ModelBindingActivity<FilterDetailViewMode, ActivityFilterDetailBinding>(), View.OnClickListener{
    override fun initViewModel(): FilterDetailViewMode {
        return ViewModelProvider(this).get(FilterDetailViewMode::class.java)
    }

    override fun setContentView(): Int {
        return R.layout.activity_filter_detail
    }

    /**
     * Set up in onCreate before any observer or click handler can touch them.
     */
    private lateinit var machineTypeAdapter: MachineTypeAdapter
    private lateinit var machineBrandAdapter: MachineBrandAdapter
    private lateinit var machineCountryAdapter: MachineCountryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvTitle).text = "筛选"
        findViewById<View>(R.id.rlLeft).setOnClickListener(this)
        findViewById<View>(R.id.tvConfirm).setOnClickListener(this)
        findViewById<View>(R.id.tvFuture).setOnClickListener(this)
        findViewById<View>(R.id.tvSpot).setOnClickListener(this)

        // Categories are laid out three per row, while brands and countries below use five per
        // row.
        findViewById<RecyclerView>(R.id.rvClassify).layoutManager = GridLayoutManager(mActivity, 3)
        machineTypeAdapter = MachineTypeAdapter()
        findViewById<RecyclerView>(R.id.rvClassify).adapter = machineTypeAdapter
        machineTypeAdapter.onItemClick = (object : IOnItemClick<MachineTypeBean> {
            override fun onItemClick(position: Int, type: Int, t: MachineTypeBean) {
                // Cleared first so that, with no bean checked, both values end as null. The loop
                // does not stop at a match, so if several beans are checked the last one in list
                // order wins. The position and bean passed to the callback are not used, and only
                // the check flags as they stand when the callback runs count.
                viewModel.type.value = null
                viewModel.typeId.value = null
                for(bean in machineTypeAdapter.list){
                    if(bean.check){
                        viewModel.type.value = bean.name
                        viewModel.typeId.value = bean.id
                    }
                }
            }

        })
        viewModel.classifys.observe(this, object : Observer<ArrayList<MachineTypeBean>> {
            override fun onChanged(list: ArrayList<MachineTypeBean>?) {
                // The list is asserted non-null, so posting null to classifys throws here.
                machineTypeAdapter.list = list!!
                machineTypeAdapter.notifyDataSetChanged()
            }
        })

        findViewById<RecyclerView>(R.id.rvBrand).layoutManager = GridLayoutManager(mActivity, 5)
        machineBrandAdapter = MachineBrandAdapter()
        findViewById<RecyclerView>(R.id.rvBrand).adapter = machineBrandAdapter
        machineBrandAdapter.onItemClick = (object : IOnItemClick<MachineBrandBean> {
            override fun onItemClick(position: Int, type: Int, t: MachineBrandBean) {
                // Same rescan as the category grid, keeping brand and brandId in step with the
                // last checked brand.
                viewModel.brand.value = null
                viewModel.brandId.value = null
                for(bean in machineBrandAdapter.list){
                    if(bean.check){
                        viewModel.brand.value = bean.name
                        viewModel.brandId.value = bean.id
                    }
                }
            }

        })
        viewModel.brandList.observe(this, object : Observer<ArrayList<MachineBrandBean>> {
            override fun onChanged(list: ArrayList<MachineBrandBean>?) {
                machineBrandAdapter.list = list!!
                machineBrandAdapter.notifyDataSetChanged()
            }
        })

        findViewById<RecyclerView>(R.id.rvCountry).layoutManager = GridLayoutManager(mActivity, 5)
        machineCountryAdapter = MachineCountryAdapter()
        findViewById<RecyclerView>(R.id.rvCountry).adapter = machineCountryAdapter
        machineCountryAdapter.onItemClick = (object : IOnItemClick<MachineCountryBean> {
            override fun onItemClick(position: Int, type: Int, t: MachineCountryBean) {
                // Same rescan again, for country and countryId.
                viewModel.country.value = null
                viewModel.countryId.value = null
                for(bean in machineCountryAdapter.list){
                    if(bean.check){
                        viewModel.country.value = bean.name
                        viewModel.countryId.value = bean.id
                    }
                }
            }

        })
        viewModel.countryList.observe(this, object : Observer<ArrayList<MachineCountryBean>> {
            override fun onChanged(list: ArrayList<MachineCountryBean>?) {
                machineCountryAdapter.list = list!!
                machineCountryAdapter.notifyDataSetChanged()
            }
        })

        // Keeps both toggles in step with stockState. A value of 1 selects tvFuture and 2 selects
        // tvSpot. Anything else, such as 0 or null, clears both.
        viewModel.stockState.observe(this, object : Observer<Int>{
            override fun onChanged(integer: Int?) {
                findViewById<TextView>(R.id.tvFuture).isSelected =
                    integer == 1
                findViewById<TextView>(R.id.tvSpot).isSelected =
                    integer == 2
            }
        })

        // From here the layout's bindings read and write this view model.
        dataBinding.vm = viewModel

        // Called after all observers exist, so the first lists loaded go straight into the
        // adapters.
        viewModel.getData()
    }

    override fun onClick(v: View) {
        when (v) {
            // when compares v against each looked-up view in turn, and the first equal branch
            // runs.
            findViewById<RelativeLayout>(R.id.rlLeft) -> {
                finish()
            }
            findViewById<TextView>(R.id.tvConfirm) -> {
                // Each id extra is null when its group has nothing checked, so the caller must
                // treat a missing id as no filter.
                var intent = Intent().apply {
                    putExtra("brandId", viewModel.brandId.value)
                    putExtra("countryId", viewModel.countryId.value)
                    putExtra("priceMax", viewModel.priceMax.value)
                    putExtra("priceMin", viewModel.priceMin.value)
                    putExtra("typeId", viewModel.typeId.value)
                    // stockState starts at 0 and its reset sets 0 again, so with no stock option
                    // picked this is "0", which the list request reads as any stock state.
                    putExtra("stockState", viewModel.stockState.value.toString())
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            findViewById<TextView>(R.id.tvFuture) -> {
                // Sets the toggles directly, and the stockState observer then sets the same
                // selection again.
                findViewById<TextView>(R.id.tvFuture).isSelected = true
                findViewById<TextView>(R.id.tvSpot).isSelected = false
                viewModel.stockState.value = 1
            }
            findViewById<TextView>(R.id.tvSpot) -> {
                findViewById<TextView>(R.id.tvFuture).isSelected = false
                findViewById<TextView>(R.id.tvSpot).isSelected = true
                viewModel.stockState.value = 2
            }
        }
    }
}
