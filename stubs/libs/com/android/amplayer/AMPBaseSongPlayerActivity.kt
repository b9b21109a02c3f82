// Stand-in for com.android.amplayer (the AMPlayer media player library; no registry serves it): the
// base activity that plays ASongs, here on an ExoPlayer (2.14) owned by the activity and shown in the
// song's PlayerView when it has one. play() starts a list at one song (resuming at its
// currentPosition when isResume); toggle() pauses or resumes (re-preparing after a stop); stop()
// halts playback and reports the song's id, duration (ms, 0 while unknown), position (ms) and type
// through saveDuration, once per stop. stopService() ends the playback session without a report
// (the library played in a service); destroy() releases the player.
package com.android.amplayer

import com.android.amplayer.baseview.AMPBaseBindingActivity
import com.android.amplayer.model.ASong
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

abstract class AMPBaseSongPlayerActivity : AMPBaseBindingActivity() {

    private var player: SimpleExoPlayer? = null
    private var songs: List<ASong> = emptyList()
    private var playerView: PlayerView? = null
    private var stopped = true

    /** Called by stop() with the stopped song's progress. */
    abstract fun saveDuration(mediaId: String, mediaDuration: Long, currentPlay: Long, type: Int)

    fun play(songs: ArrayList<ASong>, song: ASong) {
        val player = player ?: SimpleExoPlayer.Builder(this).build().also { player = it }
        this.songs = songs.toList()
        if (playerView !== song.playerView) playerView?.player = null
        playerView = song.playerView
        playerView?.player = player
        player.setMediaItems(
            songs.map { MediaItem.fromUri(it.source.orEmpty()) },
            songs.indexOf(song).coerceAtLeast(0),
            if (song.isResume) song.currentPosition else 0L
        )
        player.prepare()
        player.play()
        stopped = false
    }

    fun toggle() {
        val player = player ?: return
        if (stopped) {
            player.prepare()
            player.play()
            stopped = false
        } else if (player.playWhenReady) {
            player.pause()
        } else {
            player.play()
        }
    }

    fun stop() {
        val player = player ?: return
        if (stopped) return
        val song = songs.getOrNull(player.currentWindowIndex) ?: return
        val position = player.currentPosition
        val duration = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        player.stop()
        stopped = true
        saveDuration(song.songId.orEmpty(), duration, position, song.type)
    }

    fun stopService() {
        player?.stop()
        player?.clearMediaItems()
        songs = emptyList()
        stopped = true
    }

    // android-all's Context has a hidden no-op destroy() of the same shape, hence override
    override fun destroy() {
        super.destroy()
        playerView?.player = null
        playerView = null
        player?.release()
        player = null
    }
}
