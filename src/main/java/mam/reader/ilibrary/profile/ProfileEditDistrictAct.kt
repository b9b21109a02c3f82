/*
 * setupUI wires the item click, the result observer and the text watcher. It then calls
 * search(null) for the first load. Each result replaces districts and builds a new ArrayAdapter
 * over their names. A tap returns districts[position], so that list and the adapter must always
 * describe the same rows.
 */
package mam.reader.ilibrary.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.DistrictModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import mam.reader.ilibrary.databinding.ActivityProfileEditDistrictBinding

/**
 * District picker of the profile editor: lists the districts from the server (the search field
 * narrows them by name) and returns the tapped one as the Serializable extra "district". The
 * current district ("district_id", "district_name") is shown under the title.
 */
class ProfileEditDistrictAct : BaseBindingActivity() {

    private val binding: ActivityProfileEditDistrictBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Holds the rows now shown, in list order. The item click indexes into it, so it must always
     * be replaced together with the adapter.
     */
    private val districts = ArrayList<DistrictModel.Data>()

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_select_district), android.R.color.white, 4f)
        supportActionBar?.subtitle = intent.getStringExtra("district_name")

        binding.lvDistrict.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("district", districts[position]))
            finish()
        }
        viewModel.districtResponse.observe(this) { result ->
            if (result?.code == 1) {
                districts.clear()
                districts.addAll((result.response as DistrictModel).data.orEmpty())
                // A new adapter is built over a copy of the names. Changing districts alone would
                // not update the list.
                binding.lvDistrict.adapter = ArrayAdapter(this, R.layout.item_join_to_school_list,
                    R.id.tv_list_item, districts.map { it.name.orEmpty() })
                // Shows the empty label when the current search matched no district.
                binding.tvEmptyDistrict.visibility = if (districts.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // Each change to the text sends a new request at once. Replies replace the list in the
        // order they arrive, so the last reply to arrive is what stays shown.
        binding.etSearchDistrict.doAfterTextChanged { search(it?.toString()) }
        search(null)
    }

    /**
     * The text is trimmed, so "  Kota " is sent as "Kota". Offset is always 0, so only the first
     * 50 matches can be picked.
     */
    private fun search(text: String?) = viewModel.getDistrictList(1, text?.trim(), PAGE_SIZE, 0, "name")

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
