package mam.reader.ilibrary.audio

import mam.reader.ilibrary.timeline.FeedsDetailCommentAct

/**
 * The replies to one comment on a video (extras `media_id`, `comment`): the feed comment thread,
 * with replies added to the video.
 */
class DetailCommentAct : FeedsDetailCommentAct() {
    override val objectType = "VIDEO"
    override val objectIdExtra = "media_id"
}
