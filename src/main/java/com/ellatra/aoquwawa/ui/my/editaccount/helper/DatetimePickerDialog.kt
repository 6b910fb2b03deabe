/*
 * Shows a centered date picker dialog for choosing a birthday and reports the choice through
 * onBirthDayChanged. onCreate sizes the window to 90% of screen width and inflates the layout
 * before initView, whose findViewById calls need those views to exist. initView limits the picker
 * to the last 99 years ending now, preselects birthDay when it parses as three numbers, and on OK
 * formats the picked date, passes it to the callback and dismisses.
 */
package com.ellatra.aoquwawa.ui.my.editaccount.helper

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import com.ellatra.aoquwawa.R
import java.util.Calendar

// 日期选择
class DatetimePickerDialog(
        context: Context, themeResId: Int,
        // 当前设置的生日
        private val birthDay: String?,
        // 生日选定后时间传播出去
        val onBirthDayChanged: (String) -> Unit
) : Dialog(context, themeResId) {

    private lateinit var picker: DatePicker
    private lateinit var okButton: Button


    private fun initView() {
        picker = findViewById(R.id.datePicker1)

        // 设置选择范围
        val calendar = Calendar.getInstance()
        picker.maxDate = calendar.timeInMillis
        // The same moment 99 years back becomes the earliest selectable date.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 99)
        picker.minDate = calendar.timeInMillis

        // 设置当前时间
        if (birthDay != null) {
            // Splits on '/' or '-' into at most three parts and drops parts that are not integers,
            // so a value such as "abc-5-7" yields only two numbers and leaves the picker
            // unchanged.
            val dateArray = birthDay.split(Regex("[/\\-]"), limit = 3)
                    .mapNotNull { it.toIntOrNull() }
                    .toList()
            if (dateArray.size == 3) {
                // The stored month is 1-based and the picker's month is 0-based, so 5 becomes 4.
                picker.updateDate(dateArray[0], dateArray[1] - 1, dateArray[2])
            }
        }
        okButton = findViewById(R.id.btnOk)
        okButton.setOnClickListener {
            // Parts are not zero-padded: month index 4 and day 7 give year-5-7, which the parsing
            // above reads back correctly.
            val strDate = StringBuilder()
                    .append(picker.year).append('-')
                    .append(picker.month + 1).append('-')
                    .append(picker.dayOfMonth).toString()
            onBirthDayChanged(strDate)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val metrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(metrics)
        window?.setLayout((metrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.attributes?.run {
            gravity = Gravity.CENTER
        }
        setContentView(R.layout.dialog_datetime)
        initView()
    }

    companion object {
        @JvmStatic
        fun showDatetimePickerDialog(
                context: Context,
                birthDay: String?,
                onBirthDayChanged: (String) -> Unit) {
            val d = DatetimePickerDialog(context,
                    R.style.MyAlertDialogTheme,
                    birthDay,
                    onBirthDayChanged)
            d.show()
        }
    }
}
