/*
 * Turns an adapter-view click into the ProvinceModel.Data at the clicked position; the cast throws
 * ClassCastException if that item is another type.
 */
package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.ProvinceModel
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal object ProvinceReactive : (AdapterViewItemClickEvent) -> ProvinceModel.Data {
    override operator fun invoke(province: AdapterViewItemClickEvent): ProvinceModel.Data {
        return province.view().getItemAtPosition(province.position()) as ProvinceModel.Data
    }
}
