/*
 * Shows a paged grid of shop items with a filter badge, a delivery-address picker and a cart
 * button, with all data and navigation going through WineShopViewModel. onViewCreated sets up
 * listeners and observers. Filter changes recount the badge and reload the list, profile changes
 * update the address label or prompt for an address, and item emissions feed the adapter. Tapping
 * an item stores its position and shared image view before the view model opens the detail screen.
 * onResume reloads the profile, which leads to the address fetch the picker relies on.
 */
package com.evdavia.android.ui.wine_shop

import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.DialogAttentionAddressBinding
import com.evdavia.android.databinding.FragmentWineShopBinding
import com.evdavia.android.databinding.ItemWineShopBinding
import com.evdavia.android.extensions.addOnPaginationListener
import com.evdavia.android.extensions.adapter
import com.evdavia.android.extensions.formatPrice
import com.evdavia.android.extensions.formatRating
import com.evdavia.android.extensions.getItemIndex
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.loadWine
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.searchText
import com.evdavia.android.extensions.showPopupDialog
import com.evdavia.android.model.ShopItemModel
import com.evdavia.android.ui.DialogAddresses
import com.evdavia.android.ui.base.BaseFragment
import com.evdavia.android.ui.main.MainRepository
import org.koin.android.ext.android.inject
import java.util.Random

class WineShopFragment : BaseFragment<WineShopViewModel>(R.layout.fragment_wine_shop) {

    private val binding: FragmentWineShopBinding by viewBinding(FragmentWineShopBinding::bind)

    private val mainRepository: MainRepository by inject()

    /**
     * Position of the last tapped item within shopList, set in the item click handler.
     */
    private var index = 0
    private var shopList = listOf<ShopItemModel>()

    private val adapter by adapter<ShopItemModel>(R.layout.item_wine_shop) { view, item ->
        val itemBinding = ItemWineShopBinding.bind(view)
        // Every bind gives the image a new random transition name, and the enter transition is
        // started once an item has been bound.
        ViewCompat.setTransitionName(itemBinding.wineImageList, Random().nextInt().toString())
        startPostponedEnterTransition()
        itemBinding.wineName.text = item.wineName
        itemBinding.grapeType.text = item.grapeType
        itemBinding.wineImageList.loadWine(item.wineImage)
        itemBinding.rating.text = item.ratingAverage.formatRating()
        itemBinding.price.text = item.price.formatPrice()
        view.onClick {
            // The position is looked up in shopList, the original list from the last itemLive
            // emission, not in the adapter's copies.
            index = shopList.getItemIndex(item)
            // The tapped image view is stored in the repository before navigating, so it is
            // available as the shared element for the detail screen.
            mainRepository.transitionView = itemBinding.wineImageList
            viewModel.openShopItemDetail(
                item.bottleUid,
                itemBinding.wineImageList.drawable.toBitmap()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this instance in the repository each time the fragment is created.
        mainRepository.mainFragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            header.insetTopPadding()

            location.onClick {
                chooseAddresses()
            }

            search.setText(viewModel.search)

            swipe.setOnRefreshListener {
                viewModel.refreshShopList()
                // The spinner is turned off at once instead of waiting for the reload to finish.
                swipe.isRefreshing = false
            }

            observe(viewModel.filterRepository.filters) {
                // Number of active filters shown on the badge
                var count = 0
                if (it?.wineTypes.orEmpty().isNotEmpty())
                    count++
                if (it?.capTypes.orEmpty().isNotEmpty())
                    count++
                if (it?.grapeTypes.orEmpty().isNotEmpty())
                    count++
                if (it?.priceStart ?: 0 > 0)
                    count++
                else if (it?.priceEnd ?: 500 < 500)
                    count++
                if (it?.ratingStart ?: 0f > 0f)
                    count++
                else if (it?.ratingEnd ?: 5f < 5f)
                    count++
                val vintageStart = viewModel.shopList.value?.filters?.vintage?.start
                val vintageEnd = viewModel.shopList.value?.filters?.vintage?.end
                if (vintageStart != null && vintageEnd != null) {
                    if (it?.vintageStart ?: vintageStart > vintageStart)
                        count++
                    else if (it?.vintageEnd ?: vintageEnd < vintageEnd)
                        count++
                }
                badgeFilter.isVisible = count > 0
                badgeFilter.text = count.toString()
                // Every filter emission, including the first, reloads the shop list.
                viewModel.refreshShopList()
            }

            observe(viewModel.profileLive) {
                location.text = it?.defaultAddress?.displayLabel ?: "-"
                if (it?.defaultAddress == null) {
                    showPopupDialog(R.layout.dialog_attention_address) { view, dialog ->
                        val itemBinding = DialogAttentionAddressBinding.bind(view)
                        if (it?.defaultAddress != null)
                            dialog.dismiss()
                        itemBinding.close.onClick {
                            dialog.dismiss()
                            // Closing the prompt without adding an address sends navigation to the
                            // scan history destination.
                            mainRepository.nav.postValue(R.id.scan_history)
                        }
                        itemBinding.addAddress.onClick {
                            dialog.dismiss()
                            viewModel.addAddress()
                        }
                    }
                } else {
                    // Addresses are fetched only when a default exists. Until they arrive,
                    // chooseAddresses does nothing.
                    viewModel.getAddresses()
                }
                badgeCart.isVisible = it?.showCartBadge == true
            }

            observe(viewModel.itemLive) {
                wines.isVisible = it.isNotEmpty()
                placeholder.isVisible = it.isEmpty()
                // The adapter gets a new list built with copy() on each item, while shopList keeps
                // the emitted instances.
                adapter.submitList(it.map { item -> item.copy() })
                shopList = it
            }

            observe(viewModel.filters) {
                // The click listener is replaced on each emission, so the filter screen always
                // receives the latest vintage range.
                filter.onClick {
                    viewModel.filter(it.vintage)
                }
            }

            wines.adapter = adapter
            wines.addOnPaginationListener(wines.layoutManager as GridLayoutManager) {
                // The next page is requested only when the listener reports true and the view
                // model has not stopped paging.
                if (it && !viewModel.pagingStopped) {
                    viewModel.getShopList()
                }
            }

            tierSystem.onClick {
                showDirectShippingInfo()
            }

            search.searchText {
                // The query is kept in the view model and restored into the field when the view is
                // recreated.
                viewModel.search = it
            }

            cart.onClick {
                viewModel.openCart()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getProfile()
    }

    private fun showDirectShippingInfo() {
        val bottomSheet = DialogTierSystem()
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    private fun chooseAddresses() {
        // The first callback makes the chosen address the default, and the second opens address
        // management.
        viewModel.addressesLive.value?.let {
            val bottomSheet = DialogAddresses(
                it,
                {
                    viewModel.setDefault(it.addressId)
                },
                {
                    viewModel.openAddresses()
                }
            )
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }
}
