/*
 * A time picker dialog that keeps the chosen time within optional bounds set by setMin and setMax,
 * and snaps back to the last accepted time when the user scrolls outside them. It hooks into the
 * platform dialog's internal picker through reflection so that changes reach onTimeChanged. That
 * method validates each change, stores it, and rewrites the picker and the title as a short-format
 * time.
 */
package com.telrovan.sosyal.utils.date

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import java.text.DateFormat
import java.util.Calendar

class RangeTimePickerDialog(
    context: Context?,
    callBack: OnTimeSetListener?,
    currentHour: Int,
    currentMinute: Int,
    is24HourView: Boolean
) : TimePickerDialog(
    context,
    callBack,
    currentHour,
    currentMinute,
    is24HourView
) {
    /**
     * minHour and minute hold the last accepted time, starting from the initial values; minHour is
     * not a bound.
     */
    private var minHour = currentHour
    private var minute = currentMinute
    /**
     * -1 means no lower bound until setMin is called, since no hour is below it.
     */
    private var minHour2 = -1
    private var minMinute = -1
    /**
     * No hour reaches 25, so there is no upper bound until setMax is called.
     */
    private var maxHour = 25
    private var maxMinute = 25
    private val calendar: Calendar
    private val timeFormat: DateFormat
    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        var validTime = true
        // With setMin(9, 30), 9:15 is rejected and 9:45 is accepted.
        if (hourOfDay < minHour2 || hourOfDay == minHour2 && minute < minMinute) {
            validTime = false
        }
        if (hourOfDay > maxHour || hourOfDay == maxHour && minute > maxMinute) {
            validTime = false
        }
        if (validTime) {
            minHour = hourOfDay
            this.minute = minute
        }
        // Writing the last accepted time back to the picker undoes a rejected change.
        updateTime(minHour, this.minute)
        updateTitle(minHour, this.minute)
    }

    fun setMin(hour: Int, minute: Int) {
        minHour2 = hour
        minMinute = minute
    }

    fun setMax(hour: Int, minute: Int) {
        maxHour = hour
        maxMinute = minute
    }

    private fun updateTitle(hour: Int, minute: Int) {
        val cal = calendar
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minute
        val title = timeFormat.format(cal.time)
        setTitle(title)
    }

    init {
        calendar = Calendar.getInstance()
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        // Registers this dialog on the internal TimePicker to get every time change
        try {
            val superclass: Class<*> = javaClass.superclass
            val mTimePickerField = superclass.getDeclaredField("mTimePicker")
            mTimePickerField.isAccessible = true
            val mTimePicker = mTimePickerField[this] as TimePicker
            // If any of the three caught exceptions is thrown, it is ignored so that construction
            // still completes.
            mTimePicker.setOnTimeChangedListener(this)
        } catch (nfe: NoSuchFieldException) {
        } catch (iae: IllegalArgumentException) {
        } catch (ite: IllegalAccessException) {
        }
    }
}
