/*
 * Supplies a fixed set of three onboarding pages to a RecyclerView-based pager. Each page takes
 * the title, subtitle and drawable at the same index of three parallel lists. The holder fills an
 * inflated item view on bind by reading those lists through the outer adapter.
 */
package com.evdavia.android.ui.ounboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdavia.android.R
import com.evdavia.android.databinding.ItemOnbardingBinding

class OnboardingAdapter(private val context: Context) :
    RecyclerView.Adapter<OnboardingAdapter.OnBoardingSwipeViewHolder>() {

    /**
     * The titles, subtitles and drawables lists are read by the same position, and getItemCount
     * uses only titles.size, so all three must keep the same length or bind throws
     * IndexOutOfBoundsException.
     */
    val titles = listOf(
        "Earn Rewards",
        "Three Tier System",
        "Community reviews"
    )

    val subtitles = listOf(
        "Scan QR codes from participating wine bottles to unlock exclusive rewards and earn exciting perks.",
        "Save big money when you order your favorite wines from our app, shipped directly from the wineries.",
        "Provide real feedback visible to both wineries and the community to review."
    )

    val drawables = listOf(
        R.drawable.onboarding_1,
        R.drawable.onboarding_2,
        R.drawable.onboarding_3
    )

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OnBoardingSwipeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_onbarding, parent, false
        )
        return OnBoardingSwipeViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnBoardingSwipeViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Declared inner so bind can read the adapter's lists and context directly.
     */
    inner class OnBoardingSwipeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(position: Int) {
            // Binds to the already inflated view rather than inflating, so each call only looks up
            // the existing child views.
            val binding = ItemOnbardingBinding.bind(view)
            binding.title.text = titles[position]
            binding.subtitle.text = subtitles[position]
            // The image resource is resolved with the adapter's constructor context, not the item
            // view's context.
            binding.image.setImageDrawable(ContextCompat.getDrawable(context, drawables[position]))
        }
    }
}
