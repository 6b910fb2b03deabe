/*
 * Shows the event list in a RecyclerView with pull-to-refresh and opens a detail screen for a
 * tapped row. Items come from the view model's eventsLiveData, and the observer feeds them to the
 * adapter. A refresh gesture asks the view model for a forced reload, and each delivered list
 * clears the spinner.
 */
package com.ellatra.aoquwawa.ui.events

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.base.BaseFragment
import com.ellatra.aoquwawa.databinding.FragmentEventsBinding

class EventsFragment: BaseFragment<FragmentEventsBinding>() {

    private val viewModel: EventsViewModel by viewModels()
    internal val mAdapter: EventsAdapter = EventsAdapter()

    override fun setFragmentLayoutID(): Int {
        return R.layout.fragment_events
    }

    override fun enableDataBinding(): Boolean {
        return true
    }

    override fun initView() {
        mBinding.recyclerEvents.apply {

            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // The URL comes from the adapter's item at the tapped position, and the !!
                    // throws if that item is null.
                    EventsDetailActivity.start(context, mAdapter.getItem(position)!!.webview_url)
                }

            })
        }

    }

    override fun initEvent() {
        mBinding.swipeRefresh.setOnRefreshListener {
            // Only the observer in initData turns the spinner off, when a list arrives.
            mBinding.swipeRefresh.isRefreshing = true;
            viewModel.loadEventList(true)
        }
    }

    override fun initData() {
        viewModel.eventsLiveData.observe(this, Observer {
            mAdapter.setNewData(it)
            mBinding.swipeRefresh.isRefreshing = false
            // A null list or one with 0 items shows the empty view; 3 items hide it.
            mBinding.emptyView.visibility = if (it != null && it.isNotEmpty()) View.GONE else View.VISIBLE
        })
    }


}
