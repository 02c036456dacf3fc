// Stand-in for com.google.android.gms.location.CurrentLocationRequest (play-services-location):
// the request LocationManager builds with its defaults.
package com.google.android.gms.location

/**
 * Holds no priority or age settings, unlike the library's request.
 */
class CurrentLocationRequest private constructor() {
    class Builder {
        fun build(): CurrentLocationRequest = CurrentLocationRequest()
    }
}
