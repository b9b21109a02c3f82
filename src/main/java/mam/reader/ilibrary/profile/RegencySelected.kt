/*
 * On a chosen regency, enables and clears the school field, requests its schools, then sets
 * loadSchools.
 */
package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.RegencyModel

internal class RegencySelected(private val act: ProfileJoinToSchoolAct) : (RegencyModel.Data) -> Unit {
    override operator fun invoke(data: RegencyModel.Data) {
        act.binding.tilListOfSchool.isEnabled = true
        act.binding.actListOfSchool.setText("")

        act.joinToSchoolViewModel.getSchoolList(
            3,
            100,
            0,
            "regency_id eq '${data.id}' and status eq 0"
        )
        act.loadSchools = true
    }
}
