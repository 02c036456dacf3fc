/*
 * Collects first name, last name, gender and date of birth for creating or editing a profile, and
 * submits them through the view model. The isEdit argument picks which toolbar shows and, when
 * true, fills the fields from viewModel.profile. Gender taps and date-picker results are written
 * into the view model, and each change re-runs showEnableBtn to update the Next button. Submission
 * depends on ageControl, which is set by edit mode or by the date picker's callback; until then
 * Next shows an age dialog instead. Dates are kept in two forms: MMM/dd/yyyy for display and
 * picker parsing, and yyyy-MM-dd in formattedDateOfBirth.
 */
package com.evdavia.android.ui.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evdavia.android.R
import com.evdavia.android.custom.DatePickerBottomSheet
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.DialogAgeBinding
import com.evdavia.android.databinding.FragmentCreateProfileBinding
import com.evdavia.android.extensions.insetTop
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.isEnableCreateAccount
import com.evdavia.android.extensions.onClick
import com.evdavia.android.extensions.showPopupDialog
import com.evdavia.android.model.Gender
import com.evdavia.android.ui.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreateProfileFragment :
    BaseFragment<CreateProfileViewModel>(R.layout.fragment_create_profile) {

    val binding: FragmentCreateProfileBinding by viewBinding(FragmentCreateProfileBinding::bind)
    /**
     * The caller must put a Boolean under the key Boolean::class.qualifiedName ("kotlin.Boolean");
     * the non-null cast needs that value to be present when isEdit is first read.
     */
    private val isEdit by lazy { arguments?.getSerializable(Boolean::class.qualifiedName) as Boolean }
    /**
     * Gates the Next button's submit path. It stays false until edit mode or the date picker's
     * isAgeControl flag sets it.
     */
    private var ageControl = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.insetTop()
        binding.createToolbar.insetTopPadding()
        binding.editProfileToolbar.insetTopPadding()

        binding.createToolbar.isVisible = !isEdit
        binding.editProfileToolbar.isGone = !isEdit

        binding.btnNext.text = getString(R.string.save)
        showEnableBtn()

        // An existing profile counts as age-checked. The observer also copies gender and both date
        // formats into the view model, so saving without any edits still sends them.
        if (isEdit) {
            ageControl = true
            observe(viewModel.profile) { profile ->
                binding.firstName.setText(profile?.firstName)
                binding.lastName.setText(profile?.lastName)
                binding.birthDate.text = profile?.dateOfBirth
                profile?.gender?.apply { setChecked(getGender(this)) }
                // The profile stores a short code that getGender maps to the enum, for example "f"
                // to Gender.Female.
                viewModel.gender = profile?.gender?.let { getGender(it) }

                viewModel.dateOfBirth = profile?.dateOfBirth
                // Converts the display date to yyyy-MM-dd, for example "Mar/05/1990" becomes
                // "1990-03-05".
                viewModel.formattedDateOfBirth = profile?.dateOfBirth?.let { reformatDate(it) }
            }
        }

        binding.firstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                showEnableBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.lastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                showEnableBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // This second profile observer runs in both modes and only shows the account email.
        observe(viewModel.profile) { profile ->
            binding.profileName.text = profile?.email
        }

        binding.logOut.onClick(viewModel::logout)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.exit()
        }

        // Only an option that is not yet checked gets selected; setChecked then clears the other
        // three and the choice is stored. The button state is re-evaluated either way. The three
        // handlers below follow the same pattern.
        binding.checkMale.onClick {
            if (!binding.checkMale.isChecked) {
                binding.checkMale.isChecked = true
                setChecked(Gender.Male)
                viewModel.gender = Gender.Male
            }
            showEnableBtn()
        }

        binding.checkFemale.onClick {
            if (!binding.checkFemale.isChecked) {
                binding.checkFemale.isChecked = true
                setChecked(Gender.Female)
                viewModel.gender = Gender.Female
            }
            showEnableBtn()
        }

        binding.checkOther.onClick {
            if (!binding.checkOther.isChecked) {
                binding.checkOther.isChecked = true
                setChecked(Gender.Other)
                viewModel.gender = Gender.Other
            }
            showEnableBtn()
        }

        binding.checkNoSay.onClick {
            if (!binding.checkNoSay.isChecked) {
                binding.checkNoSay.isChecked = true
                setChecked(Gender.NotSet)
                viewModel.gender = Gender.NotSet
            }
            showEnableBtn()
        }

        binding.birthDate.onClick {
            showDatePicker(viewModel.dateOfBirth)
        }

        // Without ageControl nothing is submitted; the age dialog opens and its gotIt button
        // dismisses it.
        binding.btnNext.onClick {
            if (!ageControl) {
                showPopupDialog(R.layout.dialog_age) { view, dialog ->
                    val dialogBinding = DialogAgeBinding.bind(view)
                    dialogBinding.gotIt.onClick { dialog.dismiss() }
                }
            } else viewModel.createAccount(
                binding.firstName.text.toString(),
                binding.lastName.text.toString(),
                isEdit
            )
        }

        // Each picked instant is formatted twice: once for the label and picker, once as
        // yyyy-MM-dd for the account request.
        observe(viewModel.timeInMillis) { timeInMill ->
            binding.birthDate.text = getDateFormatted(timeInMill, "MMM/dd/yyyy")
            viewModel.dateOfBirth = getDateFormatted(timeInMill, "MMM/dd/yyyy")
            viewModel.formattedDateOfBirth = getDateFormatted(timeInMill, "yyyy-MM-dd")
        }
    }

    /**
     * The calendar starts at now, or at the stored date parsed as US MMM/dd/yyyy, so reopening the
     * picker shows the earlier choice.
     */
    private fun showDatePicker(dateOfBirth: String? = null) {
        val calendar = Calendar.getInstance()
        dateOfBirth?.let {
            if (it.isNotEmpty()) {
                val inputDateFormat = SimpleDateFormat("MMM/dd/yyyy", Locale.US)
                val date = inputDateFormat.parse(it)
                calendar.time = date
                calendar.set(
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
        }
        // The callback stores the picker's age flag and pushes the new millis to the view model.
        // It passes the year string to showEnableBtn so the check sees a non-empty date even if
        // the timeInMillis observer has not yet updated birthDate.
        val datePickerBottomSheet =
            DatePickerBottomSheet(calendar) { year, month, day, isAgeControl ->
                calendar.set(year, month, day)
                ageControl = isAgeControl
                viewModel.setTimeInMillis(calendar.timeInMillis)
                showEnableBtn(year.toString())
            }
        datePickerBottomSheet.show(childFragmentManager, DatePickerBottomSheet.TAG)
    }

    /**
     * Keeps exactly one of the four options checked, with stroke width 4 on that option and 0 on
     * the rest.
     */
    private fun setChecked(gender: Gender) {
        binding.checkMale.isChecked = gender == Gender.Male
        binding.checkMale.strokeWidth = if (gender == Gender.Male) 4 else 0

        binding.checkFemale.isChecked = gender == Gender.Female
        binding.checkFemale.strokeWidth = if (gender == Gender.Female) 4 else 0

        binding.checkOther.isChecked = gender == Gender.Other
        binding.checkOther.strokeWidth = if (gender == Gender.Other) 4 else 0

        binding.checkNoSay.isChecked = gender == Gender.NotSet
        binding.checkNoSay.strokeWidth = if (gender == Gender.NotSet) 4 else 0
    }

    /**
     * Codes that are not recognised fall back to NotSet, the same as "rns".
     */
    private fun getGender(gender: String): Gender {
        return when (gender) {
            "m" -> Gender.Male
            "f" -> Gender.Female
            "o" -> Gender.Other
            "rns" -> Gender.NotSet
            else -> Gender.NotSet
        }
    }

    /**
     * DateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long is
     * formatted directly.
     */
    private fun getDateFormatted(time: Long, format: String = "yyyy-MM-dd"): String {
        return SimpleDateFormat(format, Locale.US).format(time)
    }

    private fun reformatDate(date: String): String {
        val currentFormat = SimpleDateFormat("MMM/dd/yyyy", Locale.US)
        val newDate = currentFormat.parse(date)
        return getDateFormatted(newDate.time, "yyyy-MM-dd")
    }

    /**
     * The enable rule lives in isEnableCreateAccount. The gender title is null while no option is
     * chosen, and the date argument overrides the label text when it is given.
     */
    private fun showEnableBtn(dateOfBirth: String? = null) {
        binding.btnNext.isEnableCreateAccount(
            binding.firstName.text.toString(),
            binding.lastName.text.toString(),
            viewModel.gender?.title,
            dateOfBirth ?: binding.birthDate.text.toString()
        )
    }

}
