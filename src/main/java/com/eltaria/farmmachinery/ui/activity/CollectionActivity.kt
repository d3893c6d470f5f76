/*
 * Shows the user's collected machines as a paged list that reloads from page 1 on pull and appends
 * the next page on load-more. onCreate wires up the list, item clicks and the refresh listeners,
 * then starts a refresh. Both listeners funnel into loadData, which requests ten rows per page
 * and, on reply, either replaces or extends the shared list behind the adapter. mPageNum is
 * advanced before each load-more and handed back when that page comes back empty or fails.
 */
package com.eltaria.farmmachinery.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import kotlinx.android.synthetic.main.activity_collection.*

/**
 * 功能描述：我的收藏
 */
class CollectionActivity : BaseActivity(), View.OnClickListener {

    // Page last asked for by load-more; a successful refresh reply resets it to 1.
    private var mPageNum = 1
    // Rows gathered across all pages so far, cleared only by a successful refresh reply.
    private var list = ArrayList<MachineDetailBean>()
    private lateinit var adapter: MachineAdapter
    override fun setContentView() = R.layout.activity_collection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rlLeft.setOnClickListener(this)
        tvTitle.text = "我的收藏"
        adapter = MachineAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
        adapter.onItemClick = (object : IOnItemClick<MachineDetailBean> {
            override fun onItemClick(position: Int, type: Int, t: MachineDetailBean) {
                val intent = Intent(mActivity, ProductDetailActivity::class.java)
                // The detail screen receives the tapped machine's id under the "id" key.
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
        // Starts the first load; the refresh callback asks for page 1 with clean set.
        smartRefreshLayout.autoRefresh()
    }

    private fun loadData(pageNum: Int, clean: Boolean) {
        if (clean) {
            smartRefreshLayout.autoRefresh()
        }
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = "10"
        val observable = APIServiceImp.apiService.getCollectionList(map).compose(ResponseTransformer.handleResult())
        observable.async().subscribe(Consumer {
            val result = it.includeNull
            if (clean) {
                mPageNum = 1
                list.clear()
                // Clearing the end-of-data flag lets load-more run again after a refresh.
                smartRefreshLayout.resetNoMoreData()
            }
            list.addAll(result.result)
            // An empty page marks the end of data and gives its number back, e.g. an empty page 3
            // sets mPageNum back to 2; an empty refresh leaves it at 0, so the next load-more asks
            // for page 1.
            if (result.result.size == 0) {
                mPageNum--
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.list = list
            adapter.notifyDataSetChanged()
            // Ends whichever animation started this load.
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
            rlLeft -> {
                finish()
            }
        }
    }
}
