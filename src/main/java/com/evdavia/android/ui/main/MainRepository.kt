/*
 * Plain holder of shared UI state, with two SingleLiveEvent streams and nullable fields;
 * MainNavigator reads transitionView when committing screens.
 */
package com.evdavia.android.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import com.evdavia.android.custom.SingleLiveEvent

class MainRepository {
    val showBottomNavigation = SingleLiveEvent<Boolean>()
    var mainFragment: Fragment? = null
    var transitionView: View? = null
    val nav =  SingleLiveEvent<Int>()
    var successAddAddress: Boolean? = null
}
