// Stand-in for com.google.android.gms.common.moduleinstall.InstallStatusListener
// (play-services-base 18.2, not served here).
package com.google.android.gms.common.moduleinstall

interface InstallStatusListener {
    fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate)
}
