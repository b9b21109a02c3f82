/*
 * On a chosen province, sets loadRegencies, requests that province's regencies from
 * joinToSchoolViewModel with fixed arguments 2, 100 and 0, and resets the dependent fields.
 */
package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.ProvinceModel

internal class ProvinceSelected(private val act: ProfileJoinToSchoolAct) : (ProvinceModel.Data) -> Unit {
    override operator fun invoke(data: ProvinceModel.Data) {
        act.loadRegencies = true

        act.joinToSchoolViewModel.getRegenciesList(
            2,
            data.id,
            100,
            0
        )

        act.binding.tilRegency.isEnabled = true
        act.binding.actRegency.setText("")
        act.binding.actRegency.isEnabled = true
        // The school field stays cleared and disabled until a regency is picked, since
        // RegencySelected re-enables it.
        act.binding.tilListOfSchool.isEnabled = false
        act.binding.actListOfSchool.setText("")
        act.binding.actListOfSchool.isEnabled = false
    }
}
