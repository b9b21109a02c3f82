package mam.reader.ilibrary.donation.donation_program.viewmodel

import androidx.lifecycle.ViewModel

/** Only named by ViewModelFactory: no screen of the app uses it yet. */
class DonationProgramViewModel : ViewModel()
