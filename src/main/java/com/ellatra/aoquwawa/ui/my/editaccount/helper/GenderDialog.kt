/*
 * Shows a centered gender dialog with male and female radio buttons and reports the pick through
 * onGenderSelect. onCreate sizes the window to 90% of screen width and inflates the layout before
 * initView looks up the views. initView checks the button matching the current gender first and
 * only then attaches listeners, so the preselection does not fire the callback. Any later
 * checked-state change reports GENDER_MALE or GENDER_FEMALE, tints that label and closes the
 * dialog.
 */
package com.ellatra.aoquwawa.ui.my.editaccount.helper

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ellatra.aoquwawa.R

// 性别选择
class GenderDialog(
        context: Context, themeResId: Int,
        // 当前设置的性别
        val gender: String?,
        // 性别选定后事件传播出去
        val onGenderSelect: (String) -> Unit
) : Dialog(context, themeResId) {

    // 男
    private lateinit var radioMale: RadioButton
    // 女
    private lateinit var radioFemale: RadioButton
    private lateinit var tvMale: TextView
    private lateinit var tvFemale: TextView

    private fun initView() {
        radioMale = findViewById(R.id.radioMale)
        radioFemale = findViewById(R.id.radioFeMale)
        tvMale = findViewById(R.id.tvMale)
        tvFemale = findViewById(R.id.tvFemale)

        // 设置当前性别的选中状态
        if (!gender.isNullOrEmpty()) {
            // The match on "Male" ignores case. Any other non-empty value, such as "female" or
            // "x", checks the female button, while null or empty leaves both unchecked.
            if (gender.equals(GENDER_MALE, ignoreCase = true)) {
                radioMale.isChecked = true
            } else {
                radioFemale.isChecked = true
            }
        }
        // Fires on any checked-state change of this button and reports GENDER_MALE whatever
        // isChecked is.
        radioMale.setOnCheckedChangeListener { _, isChecked ->
            radioMale.isChecked = isChecked
            tvMale.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            onGenderSelect(GENDER_MALE)
            dismiss()
        }
        radioFemale.setOnCheckedChangeListener { _, isChecked ->
            radioFemale.isChecked = isChecked
            tvFemale.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            onGenderSelect(GENDER_FEMALE)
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
        setContentView(R.layout.dialog_gender)
        initView()
    }

    companion object {
        /**
         * These strings are both what the callback receives and what the incoming gender is
         * compared against.
         */
        const val GENDER_MALE = "Male"
        const val GENDER_FEMALE = "Female"

        @JvmStatic
        fun showGenderPickerDialog(
                context: Context,
                gender: String?,
                onGenderSelect: (String) -> Unit) {
            val d = GenderDialog(context,
                    R.style.MyAlertDialogTheme,
                    gender,
                    onGenderSelect)
            d.show()
        }
    }
}
