package mam.reader.ilibrary.audio

import mam.reader.ilibrary.timeline.FeedsDetailCommentAct

/**
 * The replies to one comment on a video or audio (extras `media_id`, `comment`, and `object_type`
 * AUDIO from the audio screen): the feed comment thread, with replies added to the media.
 */
class DetailCommentAct : FeedsDetailCommentAct() {
    override val objectType get() = intent.getStringExtra("object_type") ?: "VIDEO"
    override val objectIdExtra = "media_id"
}
