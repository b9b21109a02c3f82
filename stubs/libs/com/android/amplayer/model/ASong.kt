// Stand-in for com.android.amplayer (the AMPlayer media player library; no registry serves it): one
// playable item of AMPBaseSongPlayerActivity.play. source is the media URL; type is handed back in
// saveDuration; currentPosition (ms) is where playback resumes when isResume is set; playerView, when
// given, shows the video and the player's controls.
package com.android.amplayer.model

import com.google.android.exoplayer2.ui.PlayerView

class ASong(
    val songId: String?,
    val title: String?,
    val clipArt: String?,
    val artist: String?,
    val source: String?,
    val type: Int,
    val length: String?,
    val album: String?,
    val currentPosition: Long,
    val playerType: Int,
    val isResume: Boolean,
    val playerView: PlayerView?
)
