/*
 * A bottom sheet date picker, optionally preset from a Calendar, allows only dates at least 16
 * years in the past. OK reports the picked year, month, day and an age flag through onSetDate and
 * closes the sheet; Cancel closes the sheet without reporting.
 */
package com.evdavia.android.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdavia.android.R
import com.evdavia.android.databinding.BottomSheetDatePickerBinding
import com.evdavia.android.extensions.onClick

import java.util.Calendar

/**
 * Every parameter has a default, so the system can recreate it through a no-argument constructor;
 * such a sheet has lost onSetDate and closes in onCreate.
 */
class DatePickerBottomSheet(
    private val calendar: Calendar? = null,
    private val onSetDate: (year: Int, month: Int, day: Int, isAdult: Boolean) -> Unit = { _, _, _, _ -> }
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.bottom_sheet_date_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(BottomSheetDatePickerBinding.bind(view)) {

            // Calendar.MONTH is zero-based like DatePicker's month; the null argument means no
            // date-change listener is set.
            calendar?.let { datePicker.init(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DATE], null) }
            datePicker.maxDate = getMaxDate()

            buttonOk.onClick {
                val year = datePicker.year
                val month = datePicker.month

                val day = datePicker.dayOfMonth

                // Compares years only: a year 22 below the current year gives true and 21 below
                // gives false, whatever the month and day.
                val isAdult = Calendar.getInstance().get(Calendar.YEAR) - year > 21

                // The month is passed on zero-based, as DatePicker reports it.
                onSetDate(year, month, day, isAdult)
                dismiss()
            }

            buttonCancel.onClick {
                dismiss()
            }
        }
    }

    // The current time moved back 16 years, in epoch milliseconds; later dates cannot be picked.
    private fun getMaxDate(): Long {
        val maxDateCalendar = Calendar.getInstance()
        maxDateCalendar.add(Calendar.YEAR, -16)
        return maxDateCalendar.timeInMillis
    }

    companion object {
        const val TAG = "bottom_sheet_date_picker"
    }
}
