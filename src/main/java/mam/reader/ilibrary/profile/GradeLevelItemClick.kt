/*
 * Maps an adapter-view click event to the clicked position alone, without reading the item.
 */
package mam.reader.ilibrary.profile

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal object GradeLevelItemClick : (AdapterViewItemClickEvent) -> Int {
    override operator fun invoke(it: AdapterViewItemClickEvent): Int {
        return it.position()
    }
}
