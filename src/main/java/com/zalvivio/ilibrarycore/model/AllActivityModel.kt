/*
 * Represents one section of an activity screen as parsed by Gson: a layout number, an order string
 * and an untyped list whose shape this class never checks. getType exposes the layout as a view
 * type. The companion constants name the recognised layouts in two blocks, 1 to 10 for daily
 * activity and 81 to 90 for PAR access.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

data class AllActivityModel(
    @SerializedName("layout") val layout: Int,
    @SerializedName("order") val order: String,
    @SerializedName("list") val list: Any?
) : BaseModel {
    companion object {
        //daily activity layout
        const val TYPE_USER_ACTIVITY = 1
        const val TYPE_CHARACTER = 2
        const val TYPE_GOAL = 3
        const val TYPE_HISTORY = 4
        const val TYPE_BOOKMARK = 5
        const val TYPE_FAVORITE = 6
        const val TYPE_NOTIFICATION = 7
        const val TYPE_MILESTONE = 8
        const val TYPE_REVIEW_LIST = 9
        const val TYPE_CURRENTLY_SERIES = 10

        //PAR ACCESS LAYOUT
        const val TYPE_PAR_DRAWING = 81
        const val TYPE_PAR_CONTINUE_STORY = 82
        const val TYPE_PAR_MY_CREATION = 83
        const val TYPE_PAR_MY_FAVOURITE = 84
        const val TYPE_PAR_IMAGINE_ME = 85
        const val TYPE_PAR_DRAW_TO_LEARN = 86
        const val TYPE_PAR_QUIZ = 87
        const val TYPE_PAR_WISHLIST = 88
        const val TYPE_PAR_PUPPET_SHOW = 89
        const val TYPE_PAR_STORYBOT = 90
    }

    /**
     * Returns the layout itself when it equals one of the twenty constants and 999 otherwise. So
     * layout 85 gives 85, while 11 or 80 gives 999. A new layout needs both a constant and a
     * branch here.
     */
    override fun getType(): Int {
        return when (layout) {
            TYPE_USER_ACTIVITY -> TYPE_USER_ACTIVITY
            TYPE_CHARACTER -> TYPE_CHARACTER
            TYPE_GOAL -> TYPE_GOAL
            TYPE_HISTORY -> TYPE_HISTORY
            TYPE_BOOKMARK -> TYPE_BOOKMARK
            TYPE_FAVORITE -> TYPE_FAVORITE
            TYPE_NOTIFICATION -> TYPE_NOTIFICATION
            TYPE_MILESTONE -> TYPE_MILESTONE
            TYPE_REVIEW_LIST -> TYPE_REVIEW_LIST
            TYPE_CURRENTLY_SERIES -> TYPE_CURRENTLY_SERIES
            TYPE_PAR_DRAWING -> TYPE_PAR_DRAWING
            TYPE_PAR_CONTINUE_STORY -> TYPE_PAR_CONTINUE_STORY
            TYPE_PAR_MY_CREATION -> TYPE_PAR_MY_CREATION
            TYPE_PAR_MY_FAVOURITE -> TYPE_PAR_MY_FAVOURITE
            TYPE_PAR_IMAGINE_ME -> TYPE_PAR_IMAGINE_ME
            TYPE_PAR_DRAW_TO_LEARN -> TYPE_PAR_DRAW_TO_LEARN
            TYPE_PAR_QUIZ -> TYPE_PAR_QUIZ
            TYPE_PAR_WISHLIST -> TYPE_PAR_WISHLIST
            TYPE_PAR_PUPPET_SHOW -> TYPE_PAR_PUPPET_SHOW
            TYPE_PAR_STORYBOT -> TYPE_PAR_STORYBOT
            else -> 999
        }
    }
}
