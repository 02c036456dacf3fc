// Stand-in for com.google.android.gms.location.LocationServices (play-services-location), which
// needs Google Play services on a device: hands out the stand-in fused location client.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
