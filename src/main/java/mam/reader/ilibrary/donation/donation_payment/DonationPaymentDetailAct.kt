package mam.reader.ilibrary.donation.donation_payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding

/**
 * The payment of one donation (extra `donation_box_id`); for now it opens with its title.
 */
class DonationPaymentDetailAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_donation_payment_detail)
    }
}
