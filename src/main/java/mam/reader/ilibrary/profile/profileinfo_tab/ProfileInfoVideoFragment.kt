/*
 * Fills the history base with videos. Pages come from ShelfViewModel's video history as
 * MoreMultimediaModel. A tap opens VideoDetailWithExoAct with the item, cast to MediaModel, its
 * epustaka id and the from_history flag.
 */
package mam.reader.ilibrary.profile.profileinfo_tab

import android.content.Intent
import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.MoreMultimediaModel
import mam.reader.ilibrary.landing.adapter.VlogGeneralAdapter
import mam.reader.ilibrary.video.VideoDetailWithExoAct

/** The profile's video history tab (argument `video_history`); a tap opens the video. */
class ProfileInfoVideoFragment : ProfileInfoHistoryFragment("video_history", VlogGeneralAdapter()) {
    override val response get() = shelfViewModel.videoResponse

    override fun items(page: BaseJsonApi) = (page as MoreMultimediaModel).data.orEmpty()

    override fun loadPage(limit: Int, offset: Int) {
        // Requested under code 2, the code the base's observer appends from; the last argument is
        // an empty string.
        shelfViewModel.getVideoHistoryList(2, userId, limit, offset, "")
    }

    override fun open(item: BaseModel): Intent =
        Intent(requireActivity(), VideoDetailWithExoAct::class.java)
            .putExtra("media_model", item as MediaModel)
            .putExtra("epustaka_id", item.epustakaId)
            .putExtra("from_history", true)
}
