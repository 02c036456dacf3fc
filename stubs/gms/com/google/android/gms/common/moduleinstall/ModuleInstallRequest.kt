// Stand-in for com.google.android.gms.common.moduleinstall.ModuleInstallRequest (play-services-base
// 18.2, not served here): the APIs to install and the listener told about progress.
package com.google.android.gms.common.moduleinstall

import com.google.android.gms.common.api.OptionalModuleApi

class ModuleInstallRequest private constructor(
    val apis: List<OptionalModuleApi>,
    val listener: InstallStatusListener?
) {
    class Builder internal constructor() {
        private val apis = mutableListOf<OptionalModuleApi>()
        private var listener: InstallStatusListener? = null

        fun addApi(api: OptionalModuleApi): Builder = apply { apis.add(api) }

        fun setListener(listener: InstallStatusListener): Builder = apply { this.listener = listener }

        fun build(): ModuleInstallRequest = ModuleInstallRequest(apis.toList(), listener)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
