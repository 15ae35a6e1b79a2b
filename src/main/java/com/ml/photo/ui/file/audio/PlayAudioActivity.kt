/*
 * Plays the audio file whose path arrives as the "path" intent extra, with a play/pause toggle, a
 * stop button and a draggable progress bar. Two fields carry the state: mediaPlayer is null
 * whenever nothing is loaded, and timer is the polling job that refreshes the progress bar and
 * clock while sound plays. Clicks flow from onPlayClick into playSound, which chooses
 * startPlaying, resumePlaying or pausePlaying. stopPlaying is the single teardown path, reached
 * from the stop button, from playback completion and from onDestroy.
 */
package com.ml.photo.ui.file.audio

import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.TimeUtil
import com.ml.photo.R
import com.ml.photo.databinding.ActivityPlayAudioBinding
import kotlinx.coroutines.Job
import java.io.IOException

class PlayAudioActivity : BaseActivity<BaseViewModel, ActivityPlayAudioBinding>() {

    /**
     * Read lazily, so the intent is consulted on the first startPlaying call; a missing extra
     * gives null.
     */
    private val path by lazy { intent?.getStringExtra("path") }
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Non-null only while sound is playing; pause and stop cancel it and set it to null, so resume
     * has to start a fresh one.
     */
    private var timer: Job? = null

    override fun layoutId(): Int {
        return R.layout.activity_play_audio
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initListener() {
        binding.tvPlay.setOnClickListener { onPlayClick(it) }
        binding.btnStop.setOnClickListener { onStopClick(it) }
        binding.btnBack.setOnClickListener { finish() }

        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The bar's max is the duration in milliseconds, so its progress is already a
                // millisecond position for seekTo; with no player the drag has no effect.
                mediaPlayer?.seekTo(seekBar.progress)
            }

        })
        // Start playback as soon as the screen opens
        binding.tvPlay.performClick()
    }

    private fun onPlayClick(view: View) {
        // isSelected means "playing". playSound gets the state from before the click, and then the
        // flag is flipped; a player that could not start leaves it off.
        playSound(view.isSelected)
        view.isSelected = !view.isSelected && mediaPlayer != null
    }

    /**
     * A false argument starts or resumes playback and a true one pauses it; the early return keeps
     * the labels unchanged when startPlaying failed, matching the flag that onPlayClick leaves
     * off.
     */
    private fun playSound(isPlaying: Boolean) {
        if (!isPlaying) {
            if (mediaPlayer == null) {
                startPlaying()
            } else {
                resumePlaying()
            }
            if (mediaPlayer == null) return
            binding.tvPlay.text = "暂停"
            binding.tvState.text = "暂停"
        } else {
            binding.tvPlay.text = "播放"
            binding.tvState.text = "播放"
            pausePlaying()
        }
    }

    private fun onStopClick(view: View) {
        binding.tvState.text = "停止"
        stopPlaying()
    }

    private fun startPlaying() {
        // If setDataSource throws IOException, the player is released and mediaPlayer stays null,
        // so the next play click tries to build a player again.
        val player = MediaPlayer()
        mediaPlayer = try {
            player.apply {
                setDataSource(path)
                prepareAsync()
                setOnPreparedListener {
                    start()
                    // duration is in milliseconds, so 185000 becomes 185 seconds before
                    // formatting.
                    binding.tvDuration.text = TimeUtil.formatTimeS((duration / 1000).toLong())
                    binding.sbProgress.max = duration
                    // Each tick copies currentPosition into the bar and the clock; for example,
                    // 61500 ms shows as 61 seconds.
                    timer = TimeUtil.interval(block = {
                        binding.sbProgress.progress = currentPosition
                        binding.tvCurrentTime.text = TimeUtil.formatTimeS((currentPosition / 1000).toLong())
                    })
                }
                setOnCompletionListener {
                    // This also clears the play button's selected flag, so the next click builds a
                    // new player instead of resuming a released one.
                    stopPlaying()
                }
            }
        } catch (e: IOException) {
            player.release()
            null
        }
    }

    private fun pausePlaying() {
        mediaPlayer?.pause()
        timer?.cancel()
        timer = null
    }

    private fun resumePlaying() {
        mediaPlayer?.apply {
            start()
            // A new job is needed because pausePlaying cancelled the previous one and set it to
            // null.
            timer = TimeUtil.interval(block = {
                binding.sbProgress.progress = currentPosition
                binding.tvCurrentTime.text = TimeUtil.formatTimeS((currentPosition / 1000).toLong())
            })
        }
    }

    private fun stopPlaying() {
        binding.tvPlay.isSelected = false
        binding.tvPlay.text = "播放"
        binding.sbProgress.progress = 0
        // The timer can already be null here, after a pause, a failed start or a second stop.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        binding.tvCurrentTime.text = TimeUtil.formatTimeS(0)
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        // Clearing the field sends the next play click through startPlaying again.
        mediaPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same teardown as the stop button, so the player is released and polling ends when
        // the screen goes away.
        stopPlaying()
    }

}
