// Stand-in for com.google.android.gms.common.api.OptionalModuleApi (play-services-base): an API
// whose code is an optional module of Google Play services (here: the code scanner).
package com.google.android.gms.common.api

interface OptionalModuleApi
