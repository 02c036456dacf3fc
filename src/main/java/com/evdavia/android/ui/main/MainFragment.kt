/*
 * Hosts the app's bottom-navigation shell. Menu item ids map to flow screens from the Koin Screens
 * object, and MainNavigator shows those screens in a child container. The checked menu item is
 * kept in step with the child back stack. The separate scan button leads through an address check,
 * location permission and a ScanDialog choice to the ML Kit code scanner, whose raw value goes to
 * the view model as a wine lookup or a redeem. If the scanner module is missing, installation is
 * requested instead. MainRepository state drives bar visibility, programmatic tab switches and a
 * one-shot congratulation popup.
 */
package com.evdavia.android.ui.main

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.BottomDialogScanPurchaseBinding
import com.evdavia.android.databinding.DialogAttentionAddress2Binding
import com.evdavia.android.databinding.DialogCongratsAddAddressBinding
import com.evdavia.android.databinding.DialogScanRewardSwapBinding
import com.evdavia.android.databinding.FragmentMainBinding
import com.evdavia.android.extensions.SnackbarState
import com.evdavia.android.extensions.applyConsumedInset
import com.evdavia.android.extensions.askLocationPermission
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.dpToPx
import com.evdavia.android.extensions.marginBottom
import com.evdavia.android.extensions.showBottomSheetDialog
import com.evdavia.android.extensions.showPopupDialog
import com.evdavia.android.flow.FlowFragment
import com.evdavia.android.flow.FlowViewModel
import com.evdavia.android.manager.LocationManager
import com.evdavia.android.model.Message
import com.evdavia.android.navigation.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class MainFragment : FlowFragment<MainViewModel>(R.layout.fragment_main) {

    private val binding by viewBinding(FragmentMainBinding::bind)

    internal val mainRepository: MainRepository by inject()

    private val locationManager by lazy {
        LocationManager(requireContext())
    }

    /**
     * Lazy, so Koin and the context-bound screens are only resolved once the fragment is in use; a
     * missing id simply yields no screen on selection.
     */
    private val tabScreens by lazy {
        getKoin().get<Screens>().run {
            mapOf(
                R.id.scan_history to scanFlow(),
                R.id.wine_shop to wineShopFlow(),
                R.id.three to scanFlow(),
                R.id.reward to rewardFlow(),
                R.id.setting to settingsFlow()
            )
        }
    }

    /**
     * Follows the map's insertion order. The back-stack listener uses an index into this list as a
     * menu position, so map order must match menu order.
     */
    private val screenKeys by lazy { tabScreens.map { it.value.screenKey } }

    /**
     * Navigates inside childFragmentManager on R.id.container; leaving the last screen is
     * delegated to viewModel.exit.
     */
    override val navigator: MainNavigator by lazy {
        MainNavigator(
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            containerId = R.id.container,
            onExit = viewModel::exit
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            bottomBar.applyConsumedInset()
            navigation.run {
                applyConsumedInset()
                // The item at menu position 2 can never be selected, so no tab navigation fires
                // for it.
                menu.getItem(2).isEnabled = false
                setOnItemSelectedListener {
                    tabScreens[it.itemId]?.let { screen ->
                        viewModel.navigateTo(screen)
                    }
                    // Returning true marks the item as selected even when no screen is mapped for
                    // its id.
                    true
                }
                // Reselecting the current tab reruns onStart on the visible flow's view model; for
                // any fragment that is not a FlowFragment, the safe cast gives null and nothing
                // happens.
                setOnItemReselectedListener {
                    (currentFragment as? FlowFragment<FlowViewModel>)?.viewModel?.onStart()
                }
            }

            childFragmentManager.addOnBackStackChangedListener {
                val screenName = navigator.topScreenName()
                // A top screen that is not a tab key gives -1, which is coerced to 0, so the first
                // item is checked.
                val index = screenKeys.indexOf(screenName).coerceAtLeast(0)
                binding.navigation.menu.getItem(index).isChecked = true
            }

            scan.onClick { showBSHasAddress() }

            // Null emissions are ignored. Hiding the bar also drops the container's 56 dp bottom
            // margin so content fills that space.
            observe(mainRepository.showBottomNavigation) {
                it?.let {
                    bottomBar.isVisible = it
                    scan.isVisible = it
                    if (it) container.marginBottom = 56.dpToPx
                    else container.marginBottom = 0.dpToPx
                }
            }

            // One sheet per emission; the reward is only sent when the user taps gotIt, not when
            // the sheet is dismissed otherwise.
            observe(viewModel.rewardSwap) { response ->
                showBottomSheetDialog(R.layout.dialog_scan_reward_swap) { view, dialog ->
                    DialogScanRewardSwapBinding.bind(view).apply {
                        gotIt.onClick {
                            dialog.dismiss()
                            viewModel.reward(response)
                        }
                    }
                }
            }

            // Other screens switch tabs by posting a menu id to mainRepository.nav.
            observe(mainRepository.nav) { bottomNavigate(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // One-shot flag: true offers "shop now", which only dismisses; false offers "scan now",
        // which starts the location flow; null shows nothing.
        mainRepository.successAddAddress?.let { addAddress ->
            showPopupDialog(R.layout.dialog_congrats_add_address) { view, dialog ->
                DialogCongratsAddAddressBinding.bind(view).apply {
                    if (addAddress) {
                        now.text = now.context.getString(R.string.shop_now)
                        now.onClick { dialog.dismiss() }
                    } else {
                        now.text = now.context.getString(R.string.scan_now)
                        now.onClick {
                            dialog.dismiss()
                            askLocation()
                        }
                    }
                }
                // Cleared as soon as the popup is built, so the dialog is not shown again on the
                // next resume.
                mainRepository.successAddAddress = null
            }
        }
    }

    private fun bottomNavigate(menuId: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs in lifecycleScope on the main thread, so it is cancelled with the fragment. It
            // waits 100 ms before checking the item and navigating.
            delay(100)
            binding.navigation.menu.findItem(menuId).isChecked = true
            tabScreens[menuId]?.let { screen -> viewModel.navigateTo(screen) }
        }
    }

    private fun showBSHasAddress() {
        // A null profile counts the same as having no default address and shows the attention
        // popup.
        if (viewModel.getProfile()?.defaultAddress != null) {
            askLocation()
        } else {
            showPopupDialog(R.layout.dialog_attention_address2) { view, dialog ->
                DialogAttentionAddress2Binding.bind(view).apply {
                    close.onClick { dialog.dismiss() }
                    addAddress.onClick {
                        dialog.dismiss()
                        viewModel.openAddresses()
                    }
                }
            }
        }
    }

    internal fun askLocation() {
        askLocationPermission {
            // The failure callback is empty, so without a location no scan dialog appears.
            locationManager.getLocation({ location -> showScanDialog(location) }, {})
        }
    }

    internal fun showScanDialog(location: Location) {
        // The callback's flag chooses the flow. With true, it scans with isWine left at true. With
        // false, it redeems, and the info sheet is shown first unless doNotShowScanInfo is set.
        // Example: false with the preference unset leads to showScanInfo(location, false), then
        // openScan(location, false), then viewModel.redeem.
        val chooseDialog = ScanDialog {
            if (it) {
                openScan(location)
            } else {
                if (!viewModel.sharedPrefs.doNotShowScanInfo) {
                    showScanInfo(location, it)
                } else {
                    openScan(location, it)
                }
            }
        }
        chooseDialog.show(parentFragmentManager, chooseDialog.tag)
    }

    internal fun openScan(location: Location, isWine: Boolean = true) {
        // Only QR and Aztec codes are accepted by the scanning client.
        val optionsBuilder = GmsBarcodeScannerOptions.Builder()
        val options = optionsBuilder
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_AZTEC
            )
            .build()

        val moduleInstallClient = ModuleInstall.getClient(requireContext())
        val gmsBarcodeScanner = GmsBarcodeScanning.getClient(requireContext())
        // Availability is checked with a client built without options; the scanner itself uses the
        // options client.
        moduleInstallClient.areModulesAvailable(gmsBarcodeScanner)
            .addOnSuccessListener {
                if (it.areModulesAvailable()) {
                    GmsBarcodeScanning.getClient(requireContext(), options).startScan()
                        .addOnSuccessListener { barcode ->
                            if (isWine) viewModel.getWine(barcode.rawValue.toString(), location)
                            else viewModel.redeem(barcode.rawValue.toString(), location)
                        }
                        .addOnFailureListener { e ->
                            viewModel.message.postValue(
                                Message(
                                    e.message.toString(),
                                    SnackbarState.ERROR
                                )
                            )
                        }
                        .addOnCanceledListener { }
                } else {
                    // Only requests installation; no scan starts here, so the user must tap scan
                    // again once the module is present.
                    moduleInstall()
                }
            }
            .addOnFailureListener { e ->
                viewModel.message.postValue(Message(e.message.toString(), SnackbarState.ERROR))
            }
    }

    private fun showScanInfo(location: Location, isWine: Boolean) {
        showBottomSheetDialog(R.layout.bottom_dialog_scan_purchase) { view, dialog ->
            BottomDialogScanPurchaseBinding.bind(view).apply {
                btnStartScan.onClick {
                    dialog.dismiss()
                    openScan(location, isWine)
                }

                // Each toggle is written to the preference immediately, even if the sheet is then
                // closed without scanning.
                cbDoNotShow.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.sharedPrefs.doNotShowScanInfo = isChecked
                }
            }
        }
    }

    /**
     * Requests the code scanner module through Play services and reports request failures as error
     * snackbars.
     */
    private fun moduleInstall() {
        val moduleInstallClient = ModuleInstall.getClient(requireContext())
        val listener = ModuleInstallProgressListener(moduleInstallClient)
        val optionalModuleApi = GmsBarcodeScanning.getClient(requireContext())
        val moduleInstallRequest =
            ModuleInstallRequest.newBuilder()
                .addApi(optionalModuleApi)
                .setListener(listener)
                .build()

        moduleInstallClient
            .installModules(moduleInstallRequest)
            .addOnSuccessListener { response ->
                response.areModulesAlreadyInstalled()
            }
            .addOnFailureListener { e ->
                viewModel.message.postValue(Message(e.message.toString(), SnackbarState.ERROR))
            }
    }

    /**
     * Tracks one install request and removes itself from the client once the install ends.
     */
    inner class ModuleInstallProgressListener(private val moduleInstallClient: ModuleInstallClient) :
        InstallStatusListener {
        override fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate) {
            update.progressInfo?.let {
                // Percentage via Long integer division, e.g. 2,500,000 of 10,000,000 bytes gives
                // 25.
                val progress = it.bytesDownloaded * 100 / it.totalBytesToDownload
            }

            // Canceled, completed and failed are final, so the listener unregisters on any of them
            // and gets no further updates.
            if (isTerminateState(update.installState)) moduleInstallClient.unregisterListener(this)
        }

        private fun isTerminateState(@ModuleInstall.InstallState state: Int): Boolean {
            return state == ModuleInstall.STATE_CANCELED ||
                    state == ModuleInstall.STATE_COMPLETED ||
                    state == ModuleInstall.STATE_FAILED
        }
    }
}
