/*
 * Hosts the main fragment container and five bottom-sheet mini players, one for each media kind,
 * and keeps the media service started and bound while the activity lives. Screens call
 * setMiniPlayerType or hideMiniPlayer, and at most one sheet is left expanded at a time. The
 * container gets bottom padding while a sheet shows. Each MiniMediaPlayer builds its
 * BottomSheetBehavior on ON_CREATE, listens to the sheet between ON_START and ON_STOP, and
 * forwards each state change as a fragment result under its own key.
 */
package cast.screenmirroring.smarttv.chromecast.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.activity.base.BaseInjectActivity
import app.ui.activity.base.MiniPlayerListener
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import cast.screenmirroring.smarttv.chromecast.utils.MiniPlayerType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

class MainActivity : BaseInjectActivity(R.layout.activity_main),
    MiniPlayerListener,
    ServiceConnection {

    lateinit var miniVideoPlayer: MiniMediaPlayer
    lateinit var miniMusicPlayer: MiniMediaPlayer
    lateinit var miniPhotoPlayer: MiniMediaPlayer
    lateinit var miniWebPlayer: MiniMediaPlayer
    lateinit var miniIptvPlayer: MiniMediaPlayer
    // Injected under the names above; onCreate copies them to the names the activity reads.
    lateinit var miniPlayerVideo: MiniMediaPlayer
    lateinit var miniPlayerMusic: MiniMediaPlayer
    lateinit var miniPlayerPhoto: MiniMediaPlayer
    lateinit var miniPlayerWeb: MiniMediaPlayer
    lateinit var miniPlayerIPTV: MiniMediaPlayer
    /**
     * True only when bindService reported a successful bind, so onDestroy unbinds only in that
     * case; unbinding a connection that was never bound throws.
     */
    private var serviceBound = false
    // The sheet last asked for; none after a hide.
    private var miniPlayerType: MiniPlayerType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        miniPlayerVideo = miniVideoPlayer
        miniPlayerMusic = miniMusicPlayer
        miniPlayerPhoto = miniPhotoPlayer
        miniPlayerWeb = miniWebPlayer
        miniPlayerIPTV = miniIptvPlayer
        // Starting the service as well as binding it keeps the service running after this activity
        // unbinds, until the service is stopped.
        startService(Intent(this, MediaService::class.java))
        serviceBound = bindService(
            Intent(this, MediaService::class.java),
            this,
            BIND_AUTO_CREATE
        )
    }

    override fun onDestroy() {
        if (serviceBound) {
            unbindService(this)
            serviceBound = false
        }
        super.onDestroy()
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {}
    override fun onServiceDisconnected(name: ComponentName?) {}

    /**
     * Needs each sheet's player, which initPlayer sets on ON_CREATE; an earlier call throws on the
     * lateinit. Clearing miniPlayerType makes every sheet's callback treat HIDDEN as its wanted
     * state.
     */
    override fun hideMiniPlayer() {
        miniPlayerVideo.player.apply {
            state = STATE_HIDDEN
        }
        miniPlayerMusic.player.apply {
            state = STATE_HIDDEN
        }
        miniPlayerPhoto.player.apply {
            state = STATE_HIDDEN
        }
        miniPlayerWeb.player.apply {
            state = STATE_HIDDEN
        }
        miniPlayerIPTV.player.apply {
            state = STATE_HIDDEN
        }
        miniPlayerType = null
        applyMiniPlayerPadding(false)
    }

    /**
     * Hides every sheet first, so at most one stays expanded. The type is stored only after that,
     * because hideMiniPlayer resets it to null. For example, asking for VIDEO while MUSIC is open
     * hides MUSIC, stores VIDEO, expands the video sheet and pads the container.
     */
    override fun setMiniPlayerType(type: MiniPlayerType) {
        hideMiniPlayer()
        miniPlayerType = type
        when (type) {
            MiniPlayerType.VIDEO -> {
                miniPlayerVideo.player.apply {
                    if (state != STATE_EXPANDED) {
                        state = STATE_EXPANDED
                    }
                }
            }

            MiniPlayerType.MUSIC -> {
                miniPlayerMusic.player.apply {
                    if (state != STATE_EXPANDED) {
                        state = STATE_EXPANDED
                    }
                }
            }

            MiniPlayerType.PHOTO -> {
                miniPlayerPhoto.player.apply {
                    if (state != STATE_EXPANDED) {
                        state = STATE_EXPANDED
                    }
                }
            }

            MiniPlayerType.WEB -> {
                miniPlayerWeb.player.apply {
                    if (state != STATE_EXPANDED) {
                        state = STATE_EXPANDED
                    }
                }
            }

            MiniPlayerType.IPTV -> {
                miniPlayerIPTV.player.apply {
                    if (state != STATE_EXPANDED) {
                        state = STATE_EXPANDED
                    }
                }
            }
        }
        applyMiniPlayerPadding(true)
    }

    /**
     * Gives the fragment container a bottom padding of the dp_70 dimension while a sheet shows,
     * and zero otherwise. Reassigning the same layout params asks the view for a new layout.
     */
    fun applyMiniPlayerPadding(hasMiniPlayer: Boolean) {
        findViewById<FragmentContainerView>(R.id.fragment_container).apply {
            val layoutParams = this.layoutParams
            setPadding(
                0,
                0,
                0,
                if (hasMiniPlayer) resources.getDimension(R.dimen.dp_70).toInt() else 0
            )
            this.layoutParams = layoutParams
        }
    }

    // Bottom-sheet mini player that reports its state changes as a fragment result under its request key.
    class MiniMediaPlayer(activityContext: Context, private val requestKey: String) :
        BottomSheetBehavior.BottomSheetCallback(), LifecycleObserver {
        /**
         * Casts the given context, so any context that is not a MainActivity throws
         * ClassCastException here.
         */
        private val activity: MainActivity = activityContext as MainActivity
        lateinit var player: BottomSheetBehavior<FragmentContainerView>

        init {
            // Because the observer is added in init, the lifecycle replays ON_CREATE to it if the
            // activity is already past that state. This means initPlayer still runs before
            // addCallback.
            activity.lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun addCallback() {
            player.apply {
                addBottomSheetCallback(this@MiniMediaPlayer)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun removeCallback() {
            player.removeBottomSheetCallback(this@MiniMediaPlayer)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A hide or show delayed until a pending layout may land after a later call: the sheet goes on to the state last asked for.
            val wanted = if (requestKey == "mini_player_" + activity.miniPlayerType?.name?.lowercase()) STATE_EXPANDED else STATE_HIDDEN
            // Only settled EXPANDED or HIDDEN states are corrected; dragging and settling states
            // pass through. For example, with type VIDEO the key mini_player_video wants EXPANDED,
            // so a late HIDDEN is set back to EXPANDED, while the music sheet reaching EXPANDED is
            // sent back to HIDDEN. With no type, the compared key is mini_player_null, which
            // matches no sheet, so every sheet wants HIDDEN.
            if (newState != wanted && (newState == STATE_EXPANDED || newState == STATE_HIDDEN)) player.state = wanted
            // Every state change, corrected or not, reaches the listeners of this key, with the
            // raw state under mini_player_state.
            activity.supportFragmentManager.setFragmentResult(
                requestKey,
                bundleOf("mini_player_state" to newState)
            )
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun initPlayer() {
            // Maps the request key to its sheet view; any key not listed gets the web sheet.
            val view = activity.findViewById<FragmentContainerView>(
                when (requestKey) {
                    "mini_player_music" -> R.id.mini_player_music
                    "mini_player_photo" -> R.id.mini_player_photo
                    "mini_player_video" -> R.id.mini_player_video
                    "mini_player_iptv" -> R.id.mini_player_iptv
                    else -> R.id.mini_player_web
                }
            )
            // The sheet can't be dragged or collapsed, so only the activity's calls change it.
            // Hiding from expanded skips the collapsed state, and a restore keeps only the
            // hideable flag. Each sheet starts hidden.
            player = BottomSheetBehavior.from(view).apply {
                skipCollapsed = true
                isDraggable = false
                isHideable = true
                saveFlags = BottomSheetBehavior.SAVE_HIDEABLE
                state = STATE_HIDDEN
            }
        }
    }
}
