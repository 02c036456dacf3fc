/*
 * Requests a single current location fix from the fused location provider and hands the result to
 * one of two callbacks.
 */
package com.evdavia.android.manager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class LocationManager(private val context: Context) {

    /**
     * The client is created on the first getLocation call, not at construction.
     */
    private val fusedLocation: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private var currentLocationRequest: CurrentLocationRequest =
        CurrentLocationRequest.Builder().build()

    /**
     * No permission check is made here, so callers must already hold location permission. The
     * request uses default settings and, with a null cancellation token, cannot be cancelled.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(
        onSuccess: (location: Location) -> Unit,
        onFailure: (message: String?) -> Unit,
    ) {
        fusedLocation.getCurrentLocation(currentLocationRequest, null)
            .addOnCompleteListener {
                // Exactly one of the two callbacks runs per call; a success without a fix (null)
                // counts as a failure.
                if (it.isSuccessful && it.result != null)
                    onSuccess(it.result)
                else
                    onFailure(it.exception?.localizedMessage)
            }
    }
}
