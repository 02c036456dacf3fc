// Stand-in for com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
// (play-services-base 18.2, not served here): an install's state and download progress.
package com.google.android.gms.common.moduleinstall

class ModuleInstallStatusUpdate internal constructor(
    @ModuleInstall.InstallState val installState: Int,
    val progressInfo: ProgressInfo?
) {
    class ProgressInfo internal constructor(
        val bytesDownloaded: Long,
        val totalBytesToDownload: Long
    )
}
