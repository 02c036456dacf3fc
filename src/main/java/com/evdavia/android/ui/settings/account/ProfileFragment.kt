/*
 * Shows the user's profile read-only. Each time the screen resumes, it asks the view model to
 * fetch the profile again. The fetched profile reaches the views only through the observed
 * `profile` LiveData, not as a direct return. onViewCreated sets up that observer and the edit and
 * back actions once per view.
 */
package com.evdavia.android.ui.settings.account

import android.os.Bundle
import android.view.View
import com.evdavia.android.R
import com.evdavia.android.custom.viewBinding
import com.evdavia.android.databinding.FragmentProfileBinding
import com.evdavia.android.extensions.insetTopPadding
import com.evdavia.android.extensions.onClick
import com.evdavia.android.model.Gender
import com.evdavia.android.ui.base.BaseFragment

class ProfileFragment : BaseFragment<ProfileViewModel>(R.layout.fragment_profile) {

    val binding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Fetching on every resume, not once at creation, reloads the profile whenever the screen
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        this.viewModel.getProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.insetTopPadding()

        with(viewModel) {
            observe(profile) { profile ->
                binding.firstName.text = profile?.firstName
                binding.lastName.text = profile?.lastName
                binding.gender.text = getGender(profile?.gender)?.desc
                binding.dateOfBirth.text = profile?.dateOfBirth
            }
        }

        binding.buttonEdit.onClick(viewModel::edit)
        binding.toolbar.setNavigationOnClickListener { viewModel.exit() }
    }

    /**
     * Maps a stored gender code to Gender, for example "rns" to Gender.NotSet; any other code or
     * null gives null, so the gender field shows nothing.
     */
    private fun getGender(gender: String?): Gender? {
        return when (gender) {
            "m" -> Gender.Male
            "f" -> Gender.Female
            "o" -> Gender.Other
            "rns" -> Gender.NotSet
            else -> null
        }
    }
}
