/*
 * Extends BaseViewModel with one public mutable flag, false until set.
 */
package com.evdavia.android.ui.base

open class PagingViewModel : BaseViewModel() {

  var pagingStopped = false

}
