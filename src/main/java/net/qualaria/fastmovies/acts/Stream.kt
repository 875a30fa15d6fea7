/*
 * Plays an HLS stream whose URL, source page and title come from intent extras. The player is
 * built in onStart with an HTTP data source that sends the source page as Referer, and released in
 * onStop. A listener shows a progress view while buffering. The same listener finishes with
 * RESULT_OK at the end of playback and with a toast on any playback error. Back also reports
 * RESULT_OK.
 */
package net.qualaria.fastmovies.acts

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityStreamBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes

/**
 * Plays the stream URL that VidWebView sniffed (an HLS playlist), sending its source page as the
 * Referer. The end of playback or back reports RESULT_OK.
 */
class Stream : AppCompatActivity() {
    private lateinit var binding: ActivityStreamBinding
    /**
     * Non-null only between onStart and onStop.
     */
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra(e.a.a.a.a(-32311355599548L))
    }

    /**
     * Built anew on every start, so returning to the screen plays the item again from its
     * beginning.
     */
    override fun onStart() {
        super.onStart()
        val url = intent.getStringExtra(e.a.a.a.a(-32272700893884L)).orEmpty()
        val source = intent.getStringExtra(e.a.a.a.a(-32358600239804L)).orEmpty()
        // Every request this factory makes, playlist and segments alike, carries the Referer
        // header.
        val http = DefaultHttpDataSource.Factory().setDefaultRequestProperties(mapOf("Referer" to source))
        val exoPlayer = ExoPlayer.Builder(this).setMediaSourceFactory(DefaultMediaSourceFactory(http)).build()
        player = exoPlayer
        binding.videoView.player = exoPlayer
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The progress view is visible only in STATE_BUFFERING and hidden in every other
                // state.
                binding.progressView.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                if (playbackState == Player.STATE_ENDED) finishPlayback()
            }

            // On error, finish runs without setResult, so the caller receives the default
            // RESULT_CANCELED.
            override fun onPlayerError(error: PlaybackException) {
                Toast.makeText(this@Stream, error.message, Toast.LENGTH_LONG).show()
                finish()
            }
        })
        // The MIME type is set explicitly, so the URL is treated as an M3U8 playlist whatever its
        // extension.
        exoPlayer.setMediaItem(MediaItem.Builder().setUri(url).setMimeType(MimeTypes.APPLICATION_M3U8).build())
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        // Released on every stop and nulled so that a later onStop does nothing.
        player?.release()
        player = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Set before super, which finishes the activity.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun finishPlayback() {
        setResult(RESULT_OK)
        finish()
    }
}
