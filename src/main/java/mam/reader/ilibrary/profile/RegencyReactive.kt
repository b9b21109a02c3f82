/*
 * Turns an adapter-view click into the RegencyModel.Data at that position; a different item type
 * makes the cast throw.
 */
package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.RegencyModel
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal object RegencyReactive : (AdapterViewItemClickEvent) -> RegencyModel.Data {
    override operator fun invoke(regency: AdapterViewItemClickEvent): RegencyModel.Data {
        return regency.view().getItemAtPosition(regency.position()) as RegencyModel.Data
    }
}
