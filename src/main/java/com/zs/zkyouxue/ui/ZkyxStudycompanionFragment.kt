/*
 * Plays the study-companion tracks listed in an asset JSON file, with a three-column grid for
 * picking a track, previous, next and play buttons, a seek bar and a spinning cover image. One
 * MediaPlayer is built in initView and reused: every track change resets it, sets the new source
 * and prepares it asynchronously, and onPrepared starts playback only when resumeOnPrepared was
 * set. isPrepared gates seeking and play taps. A main-thread handler reposts progressRunnable
 * every second while playing to move the seek bar and time labels. onCompletion and onError stop
 * the animation and updates, and onDestroy releases the player.
 */
package com.zs.zkyouxue.ui

import android.animation.ObjectAnimator
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mm.pp.vv.ui.utils.BaseFragment
import com.zs.zkyouxue.R
import com.zs.zkyouxue.adapter.ZkyxMusicAdapter
import com.zs.zkyouxue.data.MusicEntity
import com.zs.zkyouxue.databinding.ZkyxStudycompanionFragmentBinding

import java.util.Locale

/**
 * 学习陪伴
 */
@Route(path = "/module_flavors/studycompanion")
class ZkyxStudycompanionFragment : BaseFragment(), OnPreparedListener, OnCompletionListener,
    OnErrorListener, SeekBar.OnSeekBarChangeListener {

    private lateinit var binding: ZkyxStudycompanionFragmentBinding
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * True only from onPrepared until the next track change or error; while false, seek-bar drags
     * are ignored and a play tap only sets resumeOnPrepared.
     */
    private var isPrepared = false
    /**
     * Tells onPrepared whether to start the newly prepared track; set by a track change made while
     * playing, or by a play tap made before preparation ends.
     */
    private var resumeOnPrepared = false

    private var currentMusic: MusicEntity ?= null
    /**
     * Parsed once on first access, which needs an attached context; any read or parse exception
     * yields null instead of throwing.
     */
    private val musicList : MutableList<MusicEntity> ?by lazy {
        try {
            val json = requireContext().assets.open("studycompanion_music.json")
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
            Gson().fromJson(json, object : TypeToken<MutableList<MusicEntity>>() {})?.toMutableList()
        } catch (e : Exception) {
            null
        }
    }
    private val musicAdapter by lazy { ZkyxMusicAdapter() }

    // 进度刷新 Runnable：播放中定时更新进度条与时间
    private val progressRunnable by lazy {
        object : Runnable {
            override fun run() {
                // The loop ends as soon as the player is not playing, so a pause or completion
                // stops the reposting even without removeCallbacks. Progress is in milliseconds
                // because onPrepared sets the seek bar's max to the duration.
                if (mediaPlayer.isPlaying) {
                    binding.musicProgress.progress = mediaPlayer.currentPosition
                    showProgressTime(mediaPlayer.currentPosition, mediaPlayer.duration)
                    handler.postDelayed(this, 1000L)
                }
            }
        }
    }
    private val handler = Handler(Looper.getMainLooper())

    // 圆形按钮旋转动画
    private var rotationAnimator: ObjectAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ZkyxStudycompanionFragmentBinding.inflate(inflater, container, false)
        .also {
            binding = it
        }.root

    // 初始化状态
    override fun initView() {
        super.initView()
        // Throws if the parsed list is empty; stays null if loading failed.
        currentMusic = musicList?.get(0)
        // 初始化页面
        binding.vLastPage.setOnClickListener {
            fragmentStack.pop()
        }

        // 初始化列表
        binding.rvMusic.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvMusic.adapter = musicAdapter
        musicAdapter.setList(musicList)
        musicAdapter.setOnItemClickListener { _, _, position ->
            if (currentMusic?.musicId != musicList?.get(position)?.musicId) {
                currentMusic = musicList?.get(position)
                playCurrentMusic()
            }
        }

        // 初始化媒体播放器
        initMediaPlayer()

        // 初始化封面
        loadCover()

        // 初始化动画（pivot 待视图测量完成后再设置）
        setupRotationAnimator()

        // 控制播放
        binding.ivLast.setOnClickListener { playPrevious() }

        binding.ivNext.setOnClickListener { playNext() }

        binding.ivPlay.setOnClickListener { togglePlayPause() }

        binding.musicProgress.setOnSeekBarChangeListener(this)

    }

    // 初始化封面加载
    private fun loadCover() {
        Glide.with(binding.ivCenter)
            .load(currentMusic?.img)
            .into(binding.ivCenter)
    }

    // 初始化旋转动画
    private fun setupRotationAnimator() {
        // The post runs after layout, when width and height are measured; before that both are 0
        // and the pivot would sit in the corner.
        binding.ivCenter.post {
            binding.ivCenter.pivotX = binding.ivCenter.width / 2f
            binding.ivCenter.pivotY = binding.ivCenter.height / 2f
        }
        // 0 to 360 degrees over 3000 ms, linear and endless: one full turn every three seconds.
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivCenter, "rotation", 0f, 360f).apply {
            duration = 3000L
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    // 初始化 MediaPlayer
    private fun initMediaPlayer() {
        mediaPlayer = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setOnPreparedListener(this@ZkyxStudycompanionFragment)
            setOnCompletionListener(this@ZkyxStudycompanionFragment)
            setOnErrorListener(this@ZkyxStudycompanionFragment)
        }
        // Throws if there is no current track or it has no music path.
        setDataSourceAndPrepare(currentMusic?.music!!)
    }

    // 控制音乐播放
    private fun togglePlayPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            rotationAnimator?.pause()
            binding.ivPlay.setImageResource(R.drawable.zky_studycompanion_music_start)
            handler.removeCallbacks(progressRunnable)
        } else if (!isPrepared) {
            // Not ready yet (or the source failed): onPrepared starts the track once it is ready.
            resumeOnPrepared = true
        } else {
            mediaPlayer.start()
            rotationAnimator?.apply {
                // After a pause, resume keeps the current angle; after a cancel from a track
                // change or completion, isPaused is false, so the spin restarts from 0.
                if (isPaused) resume() else start()
            }
            binding.ivPlay.setImageResource(R.drawable.zky_studycompanion_music_pause)
            handler.post(progressRunnable)
        }
    }

    /**
     * If the old track was playing, the flag makes the new one start by itself once prepared.
     * isPrepared is cleared first, so seeks are ignored until onPrepared runs.
     */
    private fun playCurrentMusic() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            resumeOnPrepared = true
        } else {
            resumeOnPrepared = false
        }
        binding.musicProgress.progress = 0
        rotationAnimator?.cancel()
        isPrepared = false
        setDataSourceAndPrepare(currentMusic?.music!!)
        loadCover()
    }

    private fun setDataSourceAndPrepare(dataSource: String) {
        try {
            // reset puts the player back in the idle state, so setDataSource is allowed whatever
            // state the last track left it in.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(dataSource)
            // Returns at once; onPrepared or onError follows later. An exception from a bad source
            // is printed and swallowed, which leaves isPrepared false.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 上一首
    private fun playPrevious() {
        // musicId is used as the list index, so ids must match positions 0 to size-1; musicId 2
        // moves to index 1.
        if (currentMusic?.musicId == 0) {
            Toast.makeText(context,"已经是第一首", Toast.LENGTH_SHORT).show()
        } else {
            currentMusic = musicList?.get(currentMusic?.musicId!! - 1)
            playCurrentMusic()
        }
    }

    // 下一首
    private fun playNext() {
        // Throws if the list failed to load; with 5 tracks, musicId 4 is the last one.
        if (currentMusic?.musicId == musicList?.size!! - 1) {
            Toast.makeText(context,"已经是最后一首", Toast.LENGTH_SHORT).show()
        } else {
            currentMusic = musicList?.get(currentMusic?.musicId!! + 1)
            playCurrentMusic()
        }
    }

    // --- 时间工具 ---
    private fun formatTime(durationMs: Int): String {
        val totalSec = durationMs / 1000
        // Minutes wrap at 60, so hours are dropped: 3,725,000 ms is 3725 s, which is 62 min 5 s
        // and shows as "02:05"; 125,000 ms shows as "02:05" too.
        val min = totalSec / 60 % 60
        val sec = totalSec % 60
        return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
    }

    // 显示当前进度与总时长
    private fun showProgressTime(currentMs: Int, durationMs: Int) {
        binding.tvMusicStartTime.text = formatTime(currentMs)
        binding.tvMusicEndTime.text = formatTime(durationMs)
    }

    override fun onPrepared(player: MediaPlayer?) {
        // Only a track change made while something was playing, or a tap on play before the
        // prepare ended, sets this flag, so a newly chosen track starts by itself only if the old
        // one was playing; the first track waits for the play button.
        if (resumeOnPrepared) {
            player?.start()
            rotationAnimator?.start()
            binding.ivPlay.setImageResource(R.drawable.zky_studycompanion_music_pause)
            handler.post(progressRunnable)
        }
        isPrepared = true
        // The duration in milliseconds becomes the seek bar's max, matching the currentPosition
        // values written by progressRunnable.
        val total = player?.duration!!
        binding.musicProgress.max = total
        showProgressTime(0, total)
    }

    override fun onCompletion(player: MediaPlayer?) {
        rotationAnimator?.cancel()
        handler.removeCallbacks(progressRunnable)
        // Shows the full length as elapsed, because the last one-second tick can lag behind the
        // real end. A later play tap calls start on the completed player, which plays the track
        // again from the start.
        showProgressTime(player?.duration!!, player?.duration!!)
        binding.ivPlay.setImageResource(R.drawable.zky_studycompanion_music_start)
    }

    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        isPrepared = false
        resumeOnPrepared = false
        handler.removeCallbacks(progressRunnable)
        rotationAnimator?.cancel()
        showProgressTime(0, 0)
        binding.ivPlay.setImageResource(R.drawable.zky_studycompanion_music_start)
        // Returning false makes MediaPlayer call onCompletion after this.
        return false
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser filters out the updates made by progressRunnable, so only drags by the user
        // turn into seekTo calls.
        if (fromUser && isPrepared) {
            mediaPlayer.seekTo(progress)
            showProgressTime(progress, mediaPlayer.duration)
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks and the animator are stopped before release so that no queued tick reads from
        // a released player.
        handler.removeCallbacks(progressRunnable)
        rotationAnimator?.cancel()
        mediaPlayer.release()
    }

}
