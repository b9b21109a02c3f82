/*
 * Records the chosen school's id in act.schoolId and changes nothing else.
 */
package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.SchoolByRecencyModel

internal class SchoolSelected(private val act: ProfileJoinToSchoolAct) : (SchoolByRecencyModel.Data) -> Unit {
    override operator fun invoke(data: SchoolByRecencyModel.Data) {
        act.schoolId = data.id
    }
}
