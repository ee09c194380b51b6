/*
 * Turns counts, durations in seconds and timestamps into display strings. Counts go through three
 * DecimalFormats that share the no-break-space and comma symbols. From a set size up, formatScaled
 * divides a count by 1 000 or 1 000 000, rounds it to one decimal and adds a K or M suffix. Most
 * duration helpers split seconds into days, hours and minutes and print them through
 * java.util.Formatter, clearing and reusing the caller's StringBuilder when one is passed. Unit
 * words come from getString, which reads "Common." keys from the current Localizer locale.
 */
package org.pelrirel.balootmasters.util

import android.util.Log
import app.localizer.Localizer
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object NumberUtil {

  /**
   * A no-break space groups thousands and a comma marks decimals, so 1234567 prints as "1 234 567"
   * and 1.5 million as "1,5M". All three formats below share these symbols. Between digits both
   * separate the digits of one number, so the digits keep their order in right-to-left text too.
   */
  private val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
    groupingSeparator = '\u00A0'
    decimalSeparator = ','
  }

  /**
   * Grouping only, with no fraction digits, so a fractional input is rounded to a whole number;
   * DecimalFormat's default half-even rounding turns 2.5 into "2".
   */
  private val decimalSpaceFormat: DecimalFormat = DecimalFormat("#,###").apply {
    decimalFormatSymbols = symbols
  }

  /**
   * The ".0" always prints one fraction digit and M is a literal suffix, so 1.3 prints "1,3M" and
   * 2.0 prints "2,0M".
   */
  private val millionsFormat: DecimalFormat = DecimalFormat("#.0M").apply {
    decimalFormatSymbols = symbols
  }

  /**
   * Same shape with a K suffix; parse also uses it to read text that ends in K.
   */
  private val thousandsFormat: DecimalFormat = DecimalFormat("#.0K").apply {
    decimalFormatSymbols = symbols
  }

  /**
   * NumberFormat wrapper for places that need a NumberFormat: magnitudes under 100 000 print in
   * full with grouping, and larger ones are scaled and get a suffix.
   */
  private val formatter = object : NumberFormat() {
    override fun format(number: Double, buffer: StringBuffer, field: FieldPosition): StringBuffer {
      val value = abs(number)
      val formatted = when {
        // The double is cut to a whole number before scaling, so 1 250 000.9 becomes 1 250 000,
        // gives 1.25 and rounds half-up to "1,3M".
        value >= 1_000_000 -> formatScaled(number.toLong(), 1_000_000.0, millionsFormat)
        // From 100 000 up the value is shown in thousands, so 150 000 prints "150,0K".
        value >= 100_000 -> formatScaled(number.toLong(), 1_000.0, thousandsFormat)
        else -> decimalSpaceFormat.format(number)
      }
      buffer.append(formatted)
      return buffer
    }

    override fun format(number: Long, buffer: StringBuffer, field: FieldPosition): StringBuffer {
      val value = abs(number)
      val formatted = when {
        value >= 1_000_000 -> formatScaled(number, 1_000_000.0, millionsFormat)
        value >= 100_000 -> formatScaled(number, 1_000.0, thousandsFormat)
        else -> decimalSpaceFormat.format(number)
      }
      buffer.append(formatted)
      return buffer
    }

    // The suffix picks the format and the multiplier: "1,5M" parses as 1.5 and returns 1 500
    // 000.0. K is checked before M, and text with neither is read with grouping and multiplier 1.
    // Returns null when the chosen format can't parse the text.
    override fun parse(string: String, position: ParsePosition): Number? {
      val multiplier: Long
      val format: DecimalFormat
      when {
        string.contains("K") -> {
          multiplier = 1_000L
          format = thousandsFormat
        }
        string.contains("M") -> {
          multiplier = 1_000_000L
          format = millionsFormat
        }

        else -> {
          multiplier = 1L
          format = decimalSpaceFormat
        }
      }
      return format.parse(string, position)?.toDouble()?.times(multiplier)
    }
  }

  /**
   * At one day or more only whole days are shown, so 100 000 s gives "1 <days>". Below that, hours
   * and minutes appear without zero padding, so 11 100 s gives "3<h>:5<m>" with the localized
   * letters.
   */
  fun formatDuration(seconds: Long): String {
    val (days, hours, minutes) = splitDuration(seconds)
    val defDays = getString("days")
    val defHours = getString("hours_letter")
    val defMinutes = getString("minutes_letter")
    return if (days >= 1) {
      "$days $defDays"
    } else {
      "$hours$defHours:$minutes$defMinutes"
    }
  }

  /**
   * Returns whole days and the hours left over; minutes and seconds are dropped, so 90 000 gives
   * (1, 1) and 3 599 gives (0, 0).
   */
  fun toDaysAndHours(time: Int): Pair<Int, Int> {
    val days = time / 86400
    val hours = (time % 86400) / 3600
    return Pair(days, hours)
  }

  /**
   * Each part leaves out the larger unit. For 90 061 s the hours are 25 total minus 24 = 1 and the
   * minutes are 1 501 minus 1 500 = 1, giving (1, 1, 1). Leftover seconds are dropped and the
   * values are narrowed to Int.
   */
  fun splitDuration(seconds: Long): Triple<Int, Int, Int> {
    val days = TimeUnit.SECONDS.toDays(seconds)
    val hours: Long = TimeUnit.SECONDS.toHours(seconds) - (days * 24)
    val minutes: Long = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.SECONDS.toHours(seconds)* 60
    return Triple(days.toInt(), hours.toInt(), minutes.toInt())
  }

  /**
   * Reports only the largest non-zero unit, so 7 200 s gives "2 <hours_ago>"; anything under a
   * minute gives the "now" string.
   */
  fun formatTimeAgo(time: Int): String {
    val (days, hours, minutes) = splitDuration(time.toLong())
    return if (days > 0) StringBuilder().append(days).append(' ').append(getString("days_ago")).toString()
    else if (hours > 0) StringBuilder().append(hours).append(' ').append(getString("hours_ago")).toString()
    else if (minutes > 0) StringBuilder().append(minutes).append(' ').append(getString("minutes_ago")).toString()
    else if (minutes == 0) getString("now")
    else ""
  }

  /**
   * Hours don't wrap at 24, so 90 000 s prints "25:00:00" and 3 725 s prints "01:02:05"; the
   * returned text is the content of the cleared builder.
   */
  fun formatHoursMinutesSeconds(builder: StringBuilder?, seconds: Long): String {
    var remainder = seconds

    var hours = 0L
    if (remainder >= 3600) {
      val hoursDivisor = 3600L
      hours = remainder / hoursDivisor
      remainder -= hours * hoursDivisor
    }

    var minutes = 0L
    if (remainder >= 60) {
      val minutesDivisor = 60L
      minutes = remainder / minutesDivisor
      remainder -= minutes * minutesDivisor
    }

    val target = builder?.apply {
      setLength(0)
    } ?: StringBuilder(8)

    return Formatter(target, Locale.ENGLISH)
      .format("%02d:%02d:%02d", hours, minutes, remainder)
      .toString()
  }

  /**
   * Days appear only when a whole day fits: 90 061 s prints "1 <days> 01:01:01", while 3 725 s
   * prints "01:02:05".
   */
  fun formatDurationWithDays(builder: StringBuilder?, seconds: Long): String {
    val sb = builder ?: StringBuilder(8)

    var remainder = seconds

    var days = 0L
    if (remainder >= 86400L) {
      val daysDivisor = 3600 * 24L
      days = remainder / daysDivisor
      remainder -= days * daysDivisor
    }

    var hours = 0L
    if (remainder >= 3600L) {
      val hoursDivisor = 3600L
      hours = remainder / hoursDivisor
      remainder -= hours * hoursDivisor
    }

    var minutes = 0L
    if (remainder >= 60L) {
      val minutesDivisor = 60L
      minutes = remainder / minutesDivisor
      remainder -= minutes * minutesDivisor
    }

    sb.setLength(0)
    val formatter = Formatter(sb, Locale.ENGLISH)
    return if (days > 0) {
      formatter.format(
        "%s %s %02d:%02d:%02d",
        days,
        getString("days"),
        hours,
        minutes,
        remainder
      )
        .toString()
    } else {
      formatter.format("%02d:%02d:%02d", hours, minutes, remainder).toString()
    }
  }

  /**
   * Minutes don't wrap at 60, so 3 725 s prints "62:05".
   */
  fun formatMinutesSeconds(builder: StringBuilder?, seconds: Long): String {
    var n = seconds

    var minutes = 0L
    if (n >= 60) {
      val minutesDivisor = 60L
      minutes = n / minutesDivisor
      n -= minutes * minutesDivisor
    }

    val target = builder?.apply {
      setLength(0)
    } ?: StringBuilder(8)

    return Formatter(target, Locale.ENGLISH)
      .format("%02d:%02d", minutes, n)
      .toString()
  }

  /**
   * Leftover seconds are dropped, not rounded, so both 3 725 s and 3 779 s print "01:02".
   */
  fun formatHoursMinutes(builder: StringBuilder?, seconds: Long): String {
    var n = seconds

    var hours = 0L
    if (n >= 3600) {
      val hoursDivisor = 3600L
      hours = n / hoursDivisor
      n -= hours * hoursDivisor
    }

    var minutes = 0L
    if (n >= 60) {
      minutes = n / 60
    }

    val target = builder?.apply {
      setLength(0)
    } ?: StringBuilder(8)

    return Formatter(target, Locale.ENGLISH)
      .format("%02d:%02d", hours, minutes)
      .toString()
  }

  /**
   * Takes any value, but DecimalFormat.format(Object) only formats Number types and throws
   * IllegalArgumentException for anything else.
   */
  fun formatNumber(number: Any): String = decimalSpaceFormat.format(number)

  /**
   * Unlike the NumberFormat wrapper, abbreviation starts at 10 000 in magnitude: 12 345 scales to
   * 12.3 and prints "12,3K". The sign carries through because the signed value is scaled.
   */
  fun formatAbbreviated(num: Long): String {
    val value = abs(num)
    return when {
      value >= 1_000_000 -> formatScaled(num, 1_000_000.0, millionsFormat)
      value >= 100_000 -> formatScaled(num, 1_000.0, thousandsFormat)
      value >= 10_000 -> formatScaled(num, 1_000.0, thousandsFormat)
      else -> decimalSpaceFormat.format(num)
    }
  }

  /**
   * With twoDigits the number is zero-padded to at least two digits, so 5 gives "05" and 123 stays
   * "123".
   */
  fun formatElapsedSeconds(builder: StringBuilder?, elapsedSeconds: Long, twoDigits: Boolean): String {
    val target = builder?.apply {
      setLength(0)
    } ?: StringBuilder(8)
    val formatter = Formatter(target, Locale.ENGLISH)
    return if (twoDigits) {
      formatter.format("%02d", elapsedSeconds).toString()
    } else {
      formatter.format("%d", elapsedSeconds).toString()
    }
  }

  /**
   * Takes epoch seconds; these SimpleDateFormats use the default locale and time zone.
   */
  fun formatDate(seconds: Long, includesTime: Boolean): String {
    val date = Date(seconds * 1000L)
    val sdf = if (includesTime) SimpleDateFormat("dd.MM.yyyy HH:mm")
    else SimpleDateFormat("dd.MM.yyyy")

    return sdf.format(date)
  }

  /**
   * Divides in double, then BigDecimal rounds half-up to one decimal before the format adds the
   * suffix, so 1 250 000 / 1 000 000 = 1.25 becomes 1.3.
   */
  fun formatScaled(value: Long, divisor: Double, format: DecimalFormat): String {
    val bigDecimal = BigDecimal(value / divisor)
      .setScale(1, RoundingMode.HALF_UP)
    return format.format(bigDecimal.toDouble())
  }
  
  /**
   * Takes epoch milliseconds, unlike formatDate. When the year and day of year match the current
   * ones only the time is shown; otherwise a two-digit-year date is added.
   */
  fun formatDateTime(time: Long): String {
    // Both calendars use the default time zone, so "today" is judged in that zone.
    val currentCal: Calendar = Calendar.getInstance()
    val dateTimeCal = Calendar.getInstance().clone() as Calendar
    dateTimeCal.time = Date(time)
    val hhMmFormat: SimpleDateFormat =
      if (currentCal.get(Calendar.YEAR) == dateTimeCal.get(Calendar.YEAR) &&
        currentCal.get(Calendar.DAY_OF_YEAR) == dateTimeCal.get(Calendar.DAY_OF_YEAR)) {
        SimpleDateFormat("HH:mm", Locale.US)
      } else {
        SimpleDateFormat("dd.MM.yy HH:mm", Locale.US)
      }
    return hhMmFormat.format(Date(time))
  }

  // Looks up "Common.<name>" in the current locale; a missing or blank value falls back to the name itself.
  private fun getString(name: String): String {
    val key = "Common.$name"
    val localizer = Localizer.instance
    // With no Localizer instance the value is null, and the name is returned.
    val value: String? = if (localizer == null) {
      null
    } else {
      val stringMap = localizer.currentLocale?.translations
      if (stringMap != null) {
        if (stringMap.containsKey(key)) {
          stringMap[key]
        } else {
          // A missing key logs an error and gives "", which the last check turns into the name.
          Log.e("Localizer", "$key not found in current locale")
          ""
        }
      } else {
        Log.e("Localizer", "The string map is null")
        // With no translation map the full key, such as "Common.days", is returned, because it
        // isn't blank.
        key
      }
    }
    return if (value == null || value.isBlank()) name else value
  }

}
