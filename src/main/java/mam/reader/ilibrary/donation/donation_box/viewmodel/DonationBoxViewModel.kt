package mam.reader.ilibrary.donation.donation_box.viewmodel

import androidx.lifecycle.ViewModel

/** Only named by ViewModelFactory: no screen of the app uses it yet. */
class DonationBoxViewModel : ViewModel()
