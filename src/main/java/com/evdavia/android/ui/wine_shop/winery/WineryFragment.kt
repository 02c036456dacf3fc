/*
 * Shows one winery's profile and a paginated, searchable grid of its wines, and opens a wine's
 * detail screen on tap. The view model is built from the winery uid in the fragment arguments. It
 * publishes the wine list and the winery info, which the observers render. Scrolling to the last
 * page asks it for more wines, and typing in the search field sets its search value. A tap records
 * the item's position and image view before handing off to the view model.
 */
package com.evdavia.android.ui.wine_shop.winery

import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentWineryBinding
import com.evdavia.android.databinding.ItemWineShopBinding
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.addOnPaginationListener
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.formatRating
import com.evdavia.android.extensions.getItemIndex
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.loadWine
import com.evdavia.android.extensions.loadWinery
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.searchText
import com.evdavia.android.model.ShopItemModel
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.main.MainRepository
import java.util.Random
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WineryFragment : BaseFragment<WineryViewModel>(R.layout.fragment_winery) {
    private val binding by viewBinding(FragmentWineryBinding::bind)

    // Winery uid and flag passed on to the detail screen, stored under Pair's qualified name
    @Suppress("UNCHECKED_CAST")
    internal val wineryParams: Pair<String, Boolean> by lazy {
        // Generic types are erased, so only the Pair type is checked at runtime; missing arguments
        // make the first access throw.
        arguments?.getSerializable(Pair::class.qualifiedName) as Pair<String, Boolean>
    }

    /**
     * The factory reads wineryParams, so creating the view model triggers the lazy argument
     * lookup.
     */
    override val viewModel: WineryViewModel by viewModel { parametersOf(wineryParams.first) }
    internal val mainRepository: MainRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.insetTopPadding()
        binding.toolbar.setNavigationOnClickListener {
            viewModel.exit()
        }
        binding.rvWines.adapter = adapter
        binding.rvWines.addOnPaginationListener(binding.rvWines.layoutManager as GridLayoutManager) { isLastPage ->
            if (isLastPage && !viewModel.pagingStopped) {
                viewModel.getWines()
            }
        }
        observe(viewModel.itemsLive) {
            // Placeholder and grid are mutually exclusive: an empty list shows only the
            // placeholder.
            binding.placeholder.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.rvWines.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            // Copies with an empty wineryName are submitted, so the view model's own items stay
            // unchanged.
            adapter.submitList(it.map { shopItemModel ->
                shopItemModel.copy(wineryName = "")
            })
        }
        binding.search.searchText {
            viewModel.search = it
        }
        observe(viewModel.winery) {
            binding.companyImage.loadWinery(it.image)
            binding.companyName.text = it.name
            binding.companyDesc.text = it.body
        }
    }

    /**
     * Position of the last tapped item, set in the click handler before the detail call.
     */
    internal var index: Int = 0
    private val adapter by adapter<ShopItemModel>(R.layout.item_wine_shop) { view, item ->
        val itemBinding = ItemWineShopBinding.bind(view)
        // A fresh random transition name is set on every bind.
        ViewCompat.setTransitionName(itemBinding.wineImageList, Random().nextInt().toString())
        itemBinding.wineName.text = item.wineName
        itemBinding.grapeType.text = item.grapeType
        itemBinding.wineImageList.loadWine(item.wineImage)
        itemBinding.rating.text = item.ratingAverage.formatRating()
        itemBinding.price.text = item.price.formatPrice()
        view.onClick {
            index = getIndex(item)
            // The tapped image view is stored in the shared repository before the detail call.
            mainRepository.transitionView = itemBinding.wineImageList
            viewModel.detail(item.bottleUid, wineryParams.second, itemBinding.wineImageList.drawable.toBitmap())
        }
    }

    internal fun getIndex(shopItemModel: ShopItemModel): Int {
        // Looks the item up in the adapter's current list, which holds the wineryName-blanked
        // copies.
        return adapter.currentList.getItemIndex(shopItemModel)
    }

}
