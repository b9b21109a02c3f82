package mam.reader.ilibrary.landing.adapter

import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.ProfileModel

/** What the home feed's sections hand back to ActivityFragment beyond their "more" clicks. */
interface ActivityCategoryAction {
    /** Follow was clicked on the suggestion at [position] of [data], shown by [adapter]. */
    fun onSuggestFriendsFollow(position: Int, adapter: BaseRecyclerAdapter, data: List<ProfileModel.Data>)

    /** The e-library at [position] of the e-library section was clicked. */
    fun onElibraryItemClick(position: Int)
}
