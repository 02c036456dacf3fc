/*
 * Reads a time text as UTC and returns it in the device zone in the same format.
 */
package com.evdavia.android.extensions

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

fun String.formatFromMMMdyyyyhhmma(): String {
    val inputPattern = "MMM d yyyy hh:mm a"
    val inputFormatter = DateTimeFormatter.ofPattern(inputPattern, Locale.ENGLISH)
    // Throws when the text does not match; hh needs two digits, so "9:05 PM" fails.
    val localDateTime = LocalDateTime.parse(this, inputFormatter)

    val utcZone = ZoneId.of("UTC")
    val localZoneId = ZoneId.systemDefault()
    // For example, "11:30 PM" in UTC becomes "01:30 AM" at UTC+2, with the day moved forward.
    val zonedDateTime = localDateTime.atZone(utcZone).withZoneSameInstant(localZoneId)

    return inputFormatter.format(zonedDateTime)
}
