/*
 * Turns an adapter-view click into the SchoolByRecencyModel.Data at the clicked position; the cast
 * throws ClassCastException for any other item type.
 */
package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.SchoolByRecencyModel
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal object SchoolReactive : (AdapterViewItemClickEvent) -> SchoolByRecencyModel.Data {
    override operator fun invoke(school: AdapterViewItemClickEvent): SchoolByRecencyModel.Data {
        return school.view().getItemAtPosition(school.position()) as SchoolByRecencyModel.Data
    }
}
