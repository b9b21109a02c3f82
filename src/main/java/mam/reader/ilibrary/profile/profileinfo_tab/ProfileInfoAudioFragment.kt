/*
 * Fills the history base with audio items. Pages come from ShelfViewModel's audio history as
 * MoreMultimediaModel. A tap opens AudioDetailWithExoAct with the item, cast to MediaModel, and
 * its epustaka id.
 */
package mam.reader.ilibrary.profile.profileinfo_tab

import android.content.Intent
import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.MoreMultimediaModel
import mam.reader.ilibrary.audio.AudioDetailWithExoAct
import mam.reader.ilibrary.audio.adapter.AudioMoreAdapter

/** The profile's audio history tab (argument `audio_history`); a tap opens the audio item. */
class ProfileInfoAudioFragment : ProfileInfoHistoryFragment("audio_history", AudioMoreAdapter()) {
    override val response get() = shelfViewModel.audioResponse

    override fun items(page: BaseJsonApi) = (page as MoreMultimediaModel).data.orEmpty()

    override fun loadPage(limit: Int, offset: Int) {
        // Requested under code 2, the code the base's observer appends from; limit and offset are
        // passed on in that order.
        shelfViewModel.getAudioHistoryList(2, userId, limit, offset, "")
    }

    override fun open(item: BaseModel): Intent =
        Intent(requireActivity(), AudioDetailWithExoAct::class.java)
            .putExtra("media_model", item as MediaModel)
            .putExtra("epustaka_id", item.epustakaId)
}
