/*
 * Supplies the two pages of a ViewPager2 and their tab titles, both keyed by the same position.
 */
package com.evdavia.android.ui.scans

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScanStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val titles: List<String> = listOf(
        "Redeemed rewards",
        "Scan history",
    )

    fun getTitle(position: Int) = titles[position]

    override fun getItemCount(): Int = titles.size
    /**
     * Position 0 matches the first title and gives the reward history page; any other position
     * gives scan history, so titles and fragments must stay in the same order.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) ScanRewardHistoryFragment() else ScanHistoryFragment()
}
