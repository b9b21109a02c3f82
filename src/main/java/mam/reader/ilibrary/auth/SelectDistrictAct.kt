/*
 * Picks a district for the register form. Each change of the search text calls
 * AuthViewModel.getDistrictList with that text, tagged with code 1, and the districtResponse
 * observer puts each answer's list into the adapter. A row tap arrives through
 * OnClickListener.onClick, which returns that row's DistrictModel.Data as "result-district" with
 * RESULT_OK and closes the screen.
 */
package mam.reader.ilibrary.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.DistrictModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.auth.adapter.DistrictAdapter
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import mam.reader.ilibrary.databinding.ActivitySelectDistrictBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * The district picker of the register form: lists the districts matching the typed name and
 * returns the chosen one as "result-district".
 */
class SelectDistrictAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivitySelectDistrictBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Created with the activity and kept for its life; onClick reads the chosen row back from its
     * listData.
     */
    private val adapter = DistrictAdapter()

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.label_district_pick)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter.setOnClickListener(this)
        binding.rvDistrict.layoutManager = LinearLayoutManager(this)
        binding.rvDistrict.adapter = adapter
        viewModel.districtResponse.observe(this) {
            when (it.code) {
                // A failure shows a generic network message and leaves the rows already shown in
                // place.
                0 -> toast(getString(R.string.message_network_problem_occurred))
                // orEmpty turns a null data list into an empty one before it reaches the adapter.
                1 -> adapter.setDatas((it.response as DistrictModel).data.orEmpty())
            }
        }
        // Fires after every edit, including deleting back to empty, which repeats the same request
        // as the first load.
        binding.etSearchDistrict.doAfterTextChanged { getDistricts(it.toString()) }
        // The first load uses empty text, so the list is filled before anything is typed.
        getDistricts("")
    }

    /**
     * Every search uses code 1, which is the only code the observer shows as a list.
     */
    private fun getDistricts(name: String) = viewModel.getDistrictList(1, name, 50, 0, "name")

    /**
     * type is not used. position indexes the list the adapter holds at tap time, so it must come
     * from the same adapter instance.
     */
    override fun onClick(position: Int, type: Int) {
        val district = adapter.listData[position] as DistrictModel.Data
        // putExtra accepts the object only as Serializable or Parcelable, so the caller must read
        // "result-district" back as that type.
        setResult(Activity.RESULT_OK, Intent().putExtra("result-district", district))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }
}
