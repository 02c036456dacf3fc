// Stand-in for com.google.android.gms.common.moduleinstall.ModuleInstall (play-services-base 18.2,
// not served here): gives the module install client and the install states. Whether the optional
// modules (the code scanner) are on the device is a setting: ModuleInstall.modulesAvailable
// (true unless a run or a test says otherwise).
package com.google.android.gms.common.moduleinstall

import android.content.Context
import androidx.annotation.IntDef

class ModuleInstall private constructor() {

    @IntDef(STATE_UNKNOWN, STATE_PENDING, STATE_DOWNLOADING, STATE_CANCELED, STATE_COMPLETED, STATE_FAILED, STATE_INSTALLING, STATE_DOWNLOAD_PAUSED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class InstallState

    companion object {
        const val STATE_UNKNOWN = 0
        const val STATE_PENDING = 1
        const val STATE_DOWNLOADING = 2
        const val STATE_CANCELED = 3
        const val STATE_COMPLETED = 4
        const val STATE_FAILED = 5
        const val STATE_INSTALLING = 6
        const val STATE_DOWNLOAD_PAUSED = 7

        /** Whether the optional modules are installed; installModules sets it. */
        @JvmStatic
        var modulesAvailable = true

        @JvmStatic
        fun getClient(context: Context): ModuleInstallClient = ModuleInstallClient()
    }
}
