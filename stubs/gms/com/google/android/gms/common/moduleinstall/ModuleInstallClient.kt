// Stand-in for com.google.android.gms.common.moduleinstall.ModuleInstallClient (play-services-base
// 18.2, not served here): answers from ModuleInstall.modulesAvailable; an install completes at
// once and tells the request's listener.
package com.google.android.gms.common.moduleinstall

import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ModuleInstallClient internal constructor() {

    private val listeners = mutableListOf<InstallStatusListener>()

    /**
     * Answers from one shared flag and ignores which APIs are passed, while the Play services
     * client checks each given API on the device.
     */
    fun areModulesAvailable(vararg apis: OptionalModuleApi): Task<ModuleAvailabilityResponse> =
        Tasks.forResult(ModuleAvailabilityResponse(ModuleInstall.modulesAvailable))

    /**
     * Nothing is downloaded and request.apis is ignored; the listener gets one completed update
     * with no progress, where the Play services client reports pending and downloading stages
     * first.
     */
    fun installModules(request: ModuleInstallRequest): Task<ModuleInstallResponse> {
        val already = ModuleInstall.modulesAvailable
        ModuleInstall.modulesAvailable = true
        request.listener?.let { listener ->
            listeners.add(listener)
            listener.onInstallStatusUpdated(ModuleInstallStatusUpdate(ModuleInstall.STATE_COMPLETED, null))
        }
        return Tasks.forResult(ModuleInstallResponse(already))
    }

    fun unregisterListener(listener: InstallStatusListener): Task<Boolean> =
        Tasks.forResult(listeners.remove(listener))
}

class ModuleAvailabilityResponse internal constructor(private val available: Boolean) {
    fun areModulesAvailable(): Boolean = available
}

class ModuleInstallResponse internal constructor(private val alreadyInstalled: Boolean) {
    fun areModulesAlreadyInstalled(): Boolean = alreadyInstalled
}
