/*
 * Searches machines by a typed key and by filters returned from FilterDetailActivity, shown as a
 * paged list with pull-to-refresh and load-more. The search action and a returned filter both call
 * autoRefresh, whose refresh callback runs loadData for page 1; load-more advances mPageNum and
 * appends. loadData sends the page, a size of 10 and only the filter fields that hold text, then
 * replaces or extends the shared list behind the adapter. Nothing loads when the screen opens, so
 * the list stays empty until one of those triggers fires.
 */
package com.eltaria.farmmachinery.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.adapter.MachineAdapter
import com.eltaria.farmmachinery.base.BaseActivity
import com.eltaria.farmmachinery.bean.MachineDetailBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.inyterface.IOnItemClick
import com.eltaria.farmmachinery.utils.async
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_filter.*

/**
 * 功能描述：筛选
 */
class FilterActivity : BaseActivity(), View.OnClickListener {

    // Filter values are set only in onActivityResult; a null or empty one is left out of the
    // request.
    private var brandId: String? = null
    private var countryId: String? = null
    private var priceMax: String? = null
    private var priceMin: String? = null
    private var stockState: String? = null
    private var typeId: String? = null
    // Page last asked for by load-more; a successful refresh reply resets it to 1, and an empty or
    // failed load-more gives it back.
    private var mPageNum = 1
    private var list = ArrayList<MachineDetailBean>()
    private lateinit var adapter: MachineAdapter
    override fun setContentView() = R.layout.activity_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ivLeft.setOnClickListener(this)
        tvFilter.setOnClickListener(this)
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action with non-empty text starts a new search from page 1;
                // returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.text.toString())) {
                        saveEditTextAndCloseIMM()
                        smartRefreshLayout.autoRefresh()
                    }
                }
                return false
            }
        })
        adapter = MachineAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
        adapter.onItemClick = (object : IOnItemClick<MachineDetailBean> {
            override fun onItemClick(position: Int, type: Int, t: MachineDetailBean) {
                val intent = Intent(mActivity, ProductDetailActivity::class.java)
                intent.putExtra("id", t.id)
                startActivity(intent)
            }
        })
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPageNum++
                loadData(mPageNum, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(1, true)
            }

        })

    }


    private fun loadData(pageNum: Int, clean: Boolean) {
        if (clean) {
            smartRefreshLayout.autoRefresh()
        }
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = "10"

        // Only fields with text go in, e.g. an empty brandId and a priceMin of "100" give a map of
        // pageNum, pageSize and priceMin alone.
        if (!brandId.isNullOrEmpty()) map["brandId"] = brandId.toString()
        if (!countryId.isNullOrEmpty()) map["countryId"] = countryId.toString()
        // The key is read when each request is built, so load-more pages use whatever text the
        // field holds then, even if it changed without a new search.
        if (!etSearch.text.isNullOrEmpty()) map["key"] = etSearch.text.toString()
        if (!priceMax.isNullOrEmpty()) map["priceMax"] = priceMax.toString()
        if (!priceMin.isNullOrEmpty()) map["priceMin"] = priceMin.toString()
        if (!stockState.isNullOrEmpty()) map["stockState"] = stockState.toString()
        if (!typeId.isNullOrEmpty()) map["typeId"] = typeId.toString()

        val observable = APIServiceImp.apiService.getMachineList(map).compose(ResponseTransformer.handleResult())
        observable.async().subscribe(Consumer {
            val result = it.includeNull
            if (clean) {
                mPageNum = 1
                list.clear()
                smartRefreshLayout.resetNoMoreData()
            }
            list.addAll(result.result)
            // An empty page ends load-more and gives its number back, e.g. an empty page 4 leaves
            // mPageNum at 3.
            if (result.result.size == 0) {
                mPageNum--
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The same accumulated list is handed over and every row is redrawn, since rows were
            // cleared or appended.
            adapter.list = list
            adapter.notifyDataSetChanged()
            if (clean) {
                smartRefreshLayout.finishRefresh()
            } else {
                smartRefreshLayout.finishLoadMore()
            }
        }, object : ErrorConsumer() {
            override fun onError(status: Int, msg: String?) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (clean) {
                    smartRefreshLayout.finishRefresh()
                } else {
                    mPageNum--
                    smartRefreshLayout.finishLoadMore()
                }
            }
        })

    }

    override fun onClick(v: View) {
        when (v) {
            ivLeft -> {
                finish()
            }
            tvFilter -> {
                val intent = Intent(this, FilterDetailActivity::class.java)
                // Request code 0 is matched in onActivityResult to take the chosen filters.
                startActivityForResult(intent, 0)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filter screen keeps the old filters and does not reload.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                // Every filter is overwritten, so one missing from the result becomes null and
                // drops out of the next request.
                brandId = data.getStringExtra("brandId")
                countryId = data.getStringExtra("countryId")
                priceMax = data.getStringExtra("priceMax")
                priceMin = data.getStringExtra("priceMin")
                stockState = data.getStringExtra("stockState")
                typeId = data.getStringExtra("typeId")
                smartRefreshLayout.autoRefresh()
            }
        }
    }
}
