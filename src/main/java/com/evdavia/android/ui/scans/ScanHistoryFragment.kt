/*
 * Shows a paged, pull-to-refresh list of scanned wines, with a placeholder when the list is empty.
 * The view model's itemsLive feeds the adapter. Refresh and scrolling to the end call refresh and
 * getScans. Tapping a row sends the bottle uid and the row's image bitmap to openDetail.
 */
package com.evdavia.android.ui.scans

import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentScanHistoryBinding
import com.evdavia.android.databinding.ItemScanHistoryBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.addOnPaginationListener
import com.evdavia.android.extensions.formatFromMMMdyyyyhhmma
import com.evdavia.android.extensions.loadWine
import com.evdavia.android.extensions.onClick
import com.evdavia.android.model.ScanHistoryModel
import com.evdavia.android.ui.base.BaseFragment

class ScanHistoryFragment : BaseFragment<ScanHistoryViewModel>(R.layout.fragment_scan_history) {

    private val binding by viewBinding(FragmentScanHistoryBinding::bind)

    private val adapter: ListAdapter<ScanHistoryModel, RecyclerView.ViewHolder> by adapter<ScanHistoryModel>(R.layout.item_scan_history) { view, model ->
        val itemBinding = ItemScanHistoryBinding.bind(view)
        itemBinding.name.text = model.wineBottleName
        itemBinding.winery.text = model.wineryName
        itemBinding.wineImageList.loadWine(model.wineBottleImage)
        itemBinding.date.text = model.scannedAt.formatFromMMMdyyyyhhmma()
        // The bitmap is read from the row's image view at tap time, so it holds whatever loadWine
        // has shown by then.
        view.onClick {
            viewModel.openDetail(
                model.wineBottleUid,
                itemBinding.wineImageList.drawable.toBitmap(),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            swipe.setOnRefreshListener {
                viewModel.refresh()
                // The spinner is hidden at once and does not wait for the refresh's load to
                // finish.
                swipe.isRefreshing = false
            }

            rvScan.adapter = adapter
            rvScan.addOnPaginationListener(rvScan.layoutManager as LinearLayoutManager) {
                // A page is requested only when the listener reports true and pagingStopped is
                // false, which skips both in-flight loads and the last page.
                if (it && !viewModel.pagingStopped) {
                    viewModel.getScans()
                }
            }

            observe(viewModel.itemsLive) {
                placeholder.isVisible = it.isEmpty()
                rvScan.isVisible = !it.isEmpty()

                // The view model always posts the same ArrayList, so copying gives ListAdapter a
                // new list to diff instead of one it treats as unchanged.
                adapter.submitList(it.map { it.copy() })
            }
        }
    }

}
