/*
 * Maps an adapter-view click event to the toString of the item at the clicked position.
 */
package mam.reader.ilibrary.profile

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal object GenderUserReactive : (AdapterViewItemClickEvent) -> String {
    override operator fun invoke(it: AdapterViewItemClickEvent): String {
        return it.view().getItemAtPosition(it.position()).toString()
    }
}
