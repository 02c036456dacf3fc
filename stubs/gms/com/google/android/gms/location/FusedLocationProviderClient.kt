// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location),
// which needs Google Play services. The current location is what a run or a test feeds it:
// setLocation(...) or the system property "evdavia.location" ("lat,lon"). With neither, the
// request succeeds with no location (null), as it does on a device without a location fix.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(private val context: Context) {

    /**
     * The request and cancellation token are ignored, and the task is already complete when
     * returned, with no location lookup.
     */
    fun getCurrentLocation(request: CurrentLocationRequest, cancellationToken: CancellationToken?): Task<Location> {
        val location = fed ?: System.getProperty(PROPERTY)?.let { parse(it) }
        return Tasks.forResult<Location>(location?.let { Location(it) })
    }

    companion object {
        const val PROPERTY = "evdavia.location"

        private var fed: Location? = null

        /** Feeds the location the next requests answer with; null makes them answer none. */
        @JvmStatic
        fun setLocation(location: Location?) {
            fed = location
        }

        /** Feeds a location by its coordinates. */
        @JvmStatic
        fun setLocation(latitude: Double, longitude: Double) {
            fed = Location("fused").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        }

        private fun parse(value: String): Location? {
            val parts = value.split(",").mapNotNull { it.trim().toDoubleOrNull() }
            if (parts.size != 2) return null
            return Location("fused").apply {
                latitude = parts[0]
                longitude = parts[1]
            }
        }
    }
}
