/*
 * Maps an adapter-view click event to its position index, discarding the clicked item.
 */
package mam.reader.ilibrary.profile

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

internal object StatusReactive : (AdapterViewItemClickEvent) -> Int {
    override operator fun invoke(status: AdapterViewItemClickEvent): Int {
        return status.position()
    }
}
