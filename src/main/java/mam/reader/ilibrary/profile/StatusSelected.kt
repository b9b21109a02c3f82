/*
 * Forwards each selected index, with the RoleModel given at construction, to act.filterList.
 */
package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.RoleModel

internal class StatusSelected(private val act: ProfileJoinToSchoolAct, private val resp: RoleModel) : (Int) -> Unit {
    override operator fun invoke(integer: Int) {
        act.filterList(resp, integer)
    }
}
