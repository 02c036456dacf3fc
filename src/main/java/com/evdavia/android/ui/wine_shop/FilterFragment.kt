/*
 * Lets the user edit the wine shop's filters, three selectable type lists and three range sliders,
 * in a private copy and apply them only on demand. On view creation, setLocalFilter copies the
 * repository's prefFilters into localFilters, setFilters fills the widgets from that copy, and
 * each slider listener writes its two thumb values back into it. Show stores the copy in the
 * repository, posts a FilterRequest and exits; clear resets the repository, rebuilds the copy and
 * widgets, and posts an all-empty request.
 */
package com.evdavia.android.ui.wine_shop

import android.os.Bundle
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentFilterBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.model.Filter
import com.evdavia.android.model.FilterRequest
import com.evdavia.android.model.ShopFilters
import com.evdavia.android.model.Vintage
import com.evdavia.android.model.convertToList
import com.evdavia.android.ui.base.BaseFragment
import org.koin.android.ext.android.inject

class FilterFragment : BaseFragment<FilterViewModel>(R.layout.fragment_filter) {

    private val binding by viewBinding(FragmentFilterBinding::bind)
    private val filterRepository: FilterRepository by inject()
    /**
     * The arguments must hold a Vintage under the class's qualified name, or this cast throws on
     * first access in setFilters.
     */
    private val vintageRange: Vintage by lazy { arguments?.getSerializable(Vintage::class.qualifiedName) as Vintage }
    /**
     * Set only by setLocalFilter, so it must run before anything reads this field.
     */
    private lateinit var localFilters: ShopFilters

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setFilters and the listeners, which all read localFilters.
        setLocalFilter()

        with(binding) {
            appbar.insetTopPadding()
            close.onClick(viewModel::exit)
            // Runs before the listeners are attached, so setting the initial slider values here
            // cannot reach the listener code below.
            setFilters(localFilters)
            // The first and last values are the lower and upper thumbs, so thumbs at 1.5 and 4.0
            // give ratingStart 1.5, ratingEnd 4.0 and the label "1.5 - 4.0".
            sliderRating.addOnChangeListener { slider, _, _ ->
                localFilters.ratingStart = slider.values.first()
                localFilters.ratingEnd = slider.values.last()
                rating.text = "${slider.values.first()} - ${slider.values.last()}"
            }
            sliderPrice.addOnChangeListener { slider, _, _ ->
                localFilters.priceStart = slider.values.first().toLong()
                localFilters.priceEnd = slider.values.last().toLong()
                // In "$${...}" the first $ is literal text, so thumbs at 120 and 350 show "$120 -
                // $350".
                price.text = "$${slider.values.first().toInt()} - $${slider.values.last().toInt()}"
            }
            sliderVintage.addOnChangeListener { slider, _, _ ->
                localFilters.vintageStart = slider.values.first().toLong()
                localFilters.vintageEnd = slider.values.last().toLong()
                vintage.text = "${slider.values.first().toInt()} - ${slider.values.last().toInt()}"
            }

            clear.onClick {
                onClear()
            }
            show.onClick {

                with(filterRepository) {
                    // The repository now holds the localFilters object itself, not a copy.
                    prefFilters = localFilters
                    with(prefFilters) {
                        // Only selected types go into the request, and the Long ranges become Int,
                        // with null bounds staying null.
                        filters.postValue(
                            FilterRequest(
                                wineTypes = wineTypes.filter { it.isSelected }.convertToList(),
                                capTypes = capTypes.filter { it.isSelected }.convertToList(),
                                grapeTypes = grapeTypes.filter { it.isSelected }.convertToList(),
                                ratingStart = ratingStart,
                                ratingEnd = ratingEnd,
                                priceStart = priceStart?.toInt(),
                                priceEnd = priceEnd?.toInt(),
                                vintageStart = vintageStart?.toInt(),
                                vintageEnd = vintageEnd?.toInt(),
                            )
                        )
                    }
                }

                viewModel.exit()
            }
        }
    }

    private fun setFilters(shopFilters: ShopFilters) {
        with(binding) {
            // The bounds come from the passed vintageRange and are set before the values, so the
            // thumbs start at both ends of that range.
            sliderVintage.valueFrom = vintageRange.start.toFloat()
            sliderVintage.valueTo = vintageRange.end.toFloat()
            sliderVintage.values = listOf(vintageRange.start.toFloat(), vintageRange.end.toFloat())

            type.setFilter(Filter(getString(R.string.type), shopFilters.wineTypes))
            typeCap.setFilter(Filter(getString(R.string.cap_type), shopFilters.capTypes))
            typeGrape.setFilter(Filter(getString(R.string.grape_type), shopFilters.grapeTypes))
            // A range is restored only when both of its bounds are set; if either is null the
            // slider falls back to its default span.
            if (shopFilters.ratingStart != null && shopFilters.ratingEnd != null) {
                sliderRating.values =
                    listOf(shopFilters.ratingStart, shopFilters.ratingEnd)
                rating.text = "${shopFilters.ratingStart} - ${shopFilters.ratingEnd}"
            } else {
                // With no stored rating range, the thumbs span 0 to 5.
                sliderRating.values = listOf(0f, 5f)
                rating.text = "0.0 - 5.0"
            }
            if (shopFilters.priceStart != null && shopFilters.priceEnd != null) {
                sliderPrice.values =
                    listOf(shopFilters.priceStart?.toFloat(), shopFilters.priceEnd?.toFloat())
                price.text = "$${shopFilters.priceStart} - $${shopFilters.priceEnd}"
            } else {
                // With no stored price range, the thumbs span 0 to 500.
                sliderPrice.values = listOf(0f, 500f)
                price.text = "$0 - $500"
            }
            if (shopFilters.vintageStart != null && shopFilters.vintageEnd != null) {
                sliderVintage.values =
                    listOf(
                        shopFilters.vintageStart?.toFloat(),
                        shopFilters.vintageEnd?.toFloat()
                    )
                vintage.text = "${shopFilters.vintageStart} - ${shopFilters.vintageEnd}"
            } else {
                // With no stored vintage range, the thumbs span the whole passed vintageRange.
                sliderVintage.values = listOf(vintageRange.start.toFloat(), vintageRange.end.toFloat())
                vintage.text = "${vintageRange.start} - ${vintageRange.end}"
            }
        }
    }

    private fun onClear() {
        // Resets prefFilters to the stored options, so the copy and widgets rebuilt next start
        // from those and not from the user's edits.
        filterRepository.clear()
        setLocalFilter()
        setFilters(localFilters)
        filterRepository.filters.postValue(
            FilterRequest(
                wineTypes = listOf(),
                capTypes = listOf(),
                grapeTypes = listOf(),
                ratingStart = null,
                ratingEnd = null,
                priceStart = null,
                priceEnd = null,
                vintageStart = null,
                vintageEnd = null
            )
        )
    }

    // Works on copies of the filter types so selections stay local until they are applied
    private fun setLocalFilter() {
        with(filterRepository) {
            with(prefFilters) {
                // Each type item is copied one by one because copy alone would still share the
                // same items, so toggling isSelected here would change prefFilters.
                localFilters = copy(
                    capTypes = capTypes.map { it.copy() },
                    grapeTypes = grapeTypes.map { it.copy() },
                    wineTypes = wineTypes.map { it.copy() }
                )
            }
        }
    }
}
