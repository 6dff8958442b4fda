/*
 * Casts a chosen set of photos to a connected device and lets the user rotate, flip, reorder and
 * time them. The photos and start index come from the activity-scoped PhotoViewModel and appear in
 * two lists: a full-size swipe list and a thumbnail strip. A bound media service does the playing.
 * The initial playlist is set by whichever comes second, the photo observer or onServiceConnected,
 * as long as the service's list is still empty. Playback callbacks from the service keep
 * selection, scrolling and the slide-show bar in step, and every cast result passes through
 * logCastEventOrRate.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player

import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.takeConnectAnswer
import android.content.ComponentName
import android.os.IBinder

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import cast.screenmirroring.smarttv.chromecast.utils.attachSnapHelper

import cast.screenmirroring.smarttv.chromecast.R
import app.ads.InterstitialAdManager
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import app.ui.binding.TransformBaseBinding
import app.cast.BitmapCallback
import app.cast.PlaybackListener
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import app.recycler.swipe.PositionCallback
import cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.SnapScrollListener
import app.ui.dialog.LoadingDialog
import app.ui.dialog.RateDialog
import app.ui.dialog.TimerDialog
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel
import app.ui.photo.adapter.PhotoPlayerAdapter
import app.ui.photo.adapter.PhotoPreviewAdapter
import cast.screenmirroring.smarttv.chromecast.ui.fragment.rate.util.requestReview
import cast.screenmirroring.smarttv.chromecast.ui.fragment.rate.util.reviewManager
import cast.screenmirroring.smarttv.chromecast.utils.MiniPlayerType
import cast.screenmirroring.smarttv.chromecast.utils.addTransitionCompletedListener
import cast.screenmirroring.smarttv.chromecast.utils.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.utils.smoothSnapToPosition
import cast.screenmirroring.smarttv.chromecast.utils.transform.Rotate
import cast.screenmirroring.smarttv.chromecast.utils.transform.Scale

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import androidx.recyclerview.widget.PagerSnapHelper
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.PhotoPlayerFragmentBase as Hilt_PhotoPlayerFragment
import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsManager

// The generated base under the name this screen extends, with its binding and view model.
typealias PhotoPlayerFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.Hilt_PhotoPlayerFragment<ViewDataBinding, ViewModel>

/**
 * Gets playback callbacks as a PlaybackListener only after onServiceConnected registers it with
 * the media service.
 */
@AndroidEntryPoint
class PhotoPlayerFragment : Hilt_PhotoPlayerFragment(R.layout.fragment_photo_player), PlaybackListener {

    // ViewModel instances
    private val photoViewModel by activityViewModels<PhotoViewModel>()
    // Activity-scoped, so its castSuccessCount and photoActionCount counters outlive this fragment
    // when it is recreated within the same activity.
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    // Number of photo actions between two interstitial ads, read from the remote config
    private val actionPhotoCountRemote by lazy { remoteConfig.getLong("ad_popup_photo_event") }

    // Adapter of the photo list
    private val playerAdapter by lazy { PhotoPlayerAdapter(::onItemClick) }

    // Media preview adapter
    private val previewAdapter by lazy { PhotoPreviewAdapter() }
    // Snaps the thumbnail strip one item at a time; the item it settles on is played by the
    // callback set up in onBindingCreated.
    private val previewSnapHelper by lazy { PagerSnapHelper() }

    // Loading dialog, shown while a photo transformation is applied
    private val loadingDialog by lazy { LoadingDialog(context = requireContext()) }

    // Timer dialog for the slide show delay
    var timerDialog: TimerDialog? = null

    // Injected field; adPopup is the name the rest of this class uses.
    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    // Returns the same activity-scoped instance, so the base class and this class share
    // photoAndIndex and slideShowDelay.
    override val viewModel: PhotoViewModel
        get() = photoViewModel

    override fun addEvents(binding: ViewDataBinding) {
        (binding as TransformBaseBinding).apply {
            imageClose.setOnClickAction { navController.popBackStack() }
            // The new state is the inverse of the button's activation; it goes to the service,
            // then to the button, and the button still toggles when no service is bound.
            imagePlay.setOnClickAction { (!imagePlay.isActivated).let { mediaService?.setPlaying(it); imagePlay.isActivated = it } }
            imageCast.setOnClickAction { navController.navigate(R.id.action_connect, null) }
            // Clears auto play and the play button before leaving for the add-photo screen.
            imageAdd.setOnClickAction {
                showAdOrDoAction {
                    mediaService?.isAutoPlay = false
                    imagePlay.isActivated = false
                    navController.navigate(R.id.action_add_photo, null)
                }
            }
            // Each click appends one more Rotate to the web server's transformation list, so
            // rotations add up; two left clicks leave two -90 entries. The suffix goes on a copy
            // of the current photo, and that copy is played.
            imageRotateLeft.setOnClickAction {
                showAdOrDoAction {
                    lifecycleScope.launch {
                        loadingDialog.show()
                        imagePlay.isActivated = false
                        mediaService?.apply {
                            isAutoPlay = false
                            webserver.transformations.add(Rotate(-90.0f))
                            // Needs mediaIndex to be a valid index into mediaList and that entry
                            // to be a Photo; otherwise the lookup or the cast throws.
                            val photo = (mediaList[mediaIndex] as Photo).copy()
                            photo.uri = photo.uri + webserver.transformSuffix
                            playPhoto(photo)
                        }
                        // Runs after the service block inside the same coroutine, so the dialog
                        // covers the whole transformation and replay.
                        loadingDialog.dismiss()
                    }
                }
                // Logged on every click and outside showAdOrDoAction, so the event is recorded
                // even while an ad delays the action.
                analyticsManager.logEvent("photo_event_rotateL", null)
            }
            // Same flow as left rotation, with Rotate(90.0f).
            imageRotateRight.setOnClickAction {
                showAdOrDoAction {
                    lifecycleScope.launch {
                        loadingDialog.show()
                        imagePlay.isActivated = false
                        mediaService?.apply {
                            isAutoPlay = false
                            webserver.transformations.add(Rotate(90.0f))
                            val photo = (mediaList[mediaIndex] as Photo).copy()
                            photo.uri = photo.uri + webserver.transformSuffix
                            playPhoto(photo)
                        }
                        loadingDialog.dismiss()
                    }
                }
                analyticsManager.logEvent("photo_event_rotateR", null)
            }
            // Scale(-1, 1) negates the horizontal axis and leaves the vertical one as it is;
            // otherwise the flow matches rotation.
            imageFlipHorizontal.setOnClickAction {
                showAdOrDoAction {
                    lifecycleScope.launch {
                        loadingDialog.show()
                        imagePlay.isActivated = false
                        mediaService?.apply {
                            isAutoPlay = false
                            webserver.transformations.add(Scale(-1.0f, 1.0f))
                            val photo = (mediaList[mediaIndex] as Photo).copy()
                            photo.uri = photo.uri + webserver.transformSuffix
                            playPhoto(photo)
                        }
                        loadingDialog.dismiss()
                    }
                }
                analyticsManager.logEvent("photo_event_flipH", null)
            }
            // Scale(1, -1) negates the vertical axis; otherwise the flow matches rotation.
            imageFlipVertical.setOnClickAction {
                showAdOrDoAction {
                    lifecycleScope.launch {
                        loadingDialog.show()
                        imagePlay.isActivated = false
                        mediaService?.apply {
                            isAutoPlay = false
                            webserver.transformations.add(Scale(1.0f, -1.0f))
                            val photo = (mediaList[mediaIndex] as Photo).copy()
                            photo.uri = photo.uri + webserver.transformSuffix
                            playPhoto(photo)
                        }
                        loadingDialog.dismiss()
                    }
                }
                analyticsManager.logEvent("photo_event_flipV", null)
            }
            // The private TimerDialog helper below opens the dialog on the current delay, and the
            // chosen value arrives in onDismissTimer.
            imageTimer.setOnClickAction {
                timerDialog = TimerDialog(requireContext(), ::onDismissTimer).apply { show() }
            }

            (root as MotionLayout).addTransitionCompletedListener { currentId -> when (currentId) {
                // Reflect the motion layout state on the toggle image
                R.id.end -> imageMore.isActivated = true
                R.id.start -> imageMore.isActivated = false
            } }
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        (binding as TransformBaseBinding).apply {
            // Loads an interstitial once the binding exists, so one can be ready when
            // showAdOrDoAction asks for it.
            adPopup.loadAd("ca-app-pub-0000000000000000/0000000000")

            // Setup media preview list
            recyclerPreview.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = previewAdapter
                attachSnapHelper(
                    snapHelper = previewSnapHelper,
                    behavior = SnapScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    callback = object : PositionCallback {
                        // Called once scrolling goes idle. The mediaIndex check skips replaying
                        // the photo already shown, such as when onMediaChanged has just scrolled
                        // the strip to it.
                        override fun onPosition(position: Int) {
                            // Play the photo selected in the snap helper
                            if (position != mediaService?.mediaIndex) {
                                lifecycleScope.launch {
                                    // The slide show is stopped first, so a manual pick is not
                                    // followed by automatic advancing from the old position.
                                    mediaService?.stopSlideShow()
                                    logCastEventOrRate(mediaService?.playIndex(position))
                                }
                            }
                        }
                    }
                )
            }

            // Setup media list
            recyclerPhoto.apply {
                adapter = playerAdapter
            }

            // Hide the common mini player
            (activity as MiniPlayerActionCallback).hideMiniPlayer()
            // The cast button starts out activated; onDeviceUpdated2 clears it and onConnected
            // sets it again.
            imageCast.isActivated = true
        }
    }

    // Each emission sets the selection, refills both adapters and scrolls both lists to the index.
    // After that it casts only when the service is bound and its playlist is empty; a null service
    // fails the == true check.
    override fun observeData(viewModel: ViewModel) {
        (viewModel as PhotoViewModel).apply {
            // Bind the observed photos to the adapters and cast them if nothing is playing yet
            photoAndIndex.observe(viewLifecycleOwner) { (photos, index) ->
                lifecycleScope.launch {
                    // Set before the data, so later onItemClick comparisons already see the
                    // observed index.
                    playerAdapter.selectedPosition = index
                    previewAdapter.updateData(photos)
                    playerAdapter.updateData(photos)
                    (binding as TransformBaseBinding).apply {
                        // Jumps near the index first, then snaps to it smoothly, so the smooth
                        // snap never has to cross a long distance.
                        recyclerPhoto.scrollToPosition(index)
                        recyclerPhoto.smoothSnapToPosition(index)
                        recyclerPreview.scrollToPosition(index)
                    }
                    if (mediaService?.mediaList?.isEmpty() == true) {
                        logCastEventOrRate(mediaService?.setPlaylist(medias = photos, startAt = index))
                    }
                }
            }
        }
        // The connect sheet that the cast icon opens answers this screen, not the one under it
        takeConnectAnswer()
    }

    // Registers this fragment for playback events and routes bitmaps produced by the web server to
    // the thumbnail at the current mediaIndex (index 0 when no service is bound), but only when
    // isLoaded is false. It then syncs the play button and the bar's maximum, which defaults to
    // 5000 when no service is bound, and starts the initial cast if the observer could not.
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)

        // Register playback listener
        mediaService?.addMediaListener(this)

        // Listen generated photo from service to populate to preview list
        mediaService?.webserver?.photoListener = BitmapCallback { bitmap, isLoaded ->
            if (!isLoaded) previewAdapter.bindItem(mediaService?.mediaIndex ?: 0, bitmap)
        }

        (binding as TransformBaseBinding).apply {
            // Auto setup state of the play/pause button
            imagePlay.isActivated = mediaService?.isAutoPlay == true

            // Assign max value for the slide show timer
            progressBar.max = (mediaService?.slideShowDelay ?: 5000L).toInt()
        }

        // Cast the selected photos if nothing is playing yet
        lifecycleScope.launch { handleInitialCast() }
    }

    // Non-photo media are ignored. Otherwise the thumbnail of the old selection is bound with a
    // null bitmap, the selection moves to the new index, and both lists follow it.
    override fun onMediaChanged(media: Media, index: Int) {
        if (media !is Photo)
            return

        // Clear the previously selected preview item and select the new one
        val selectedPosition = playerAdapter.selectedPosition
        // The old position is read before selectedPosition is overwritten, because the distance
        // check below also needs it.
        previewAdapter.bindItem(selectedPosition, null)
        playerAdapter.selectedPosition = index

        (binding as TransformBaseBinding).apply {
            // Assign max value for the slide show timer
            progressBar.max = (mediaService?.slideShowDelay ?: 5000L).toInt()

            // Scroll to current provided position
            recyclerPhoto.smoothSnapToPosition(index)

            // Jump when the distance is large, otherwise scroll smoothly
            if (Math.abs(selectedPosition - index) > 10)
                // A move from 3 to 20 has a distance of 17, which is above 10, so the strip jumps;
                // a move from 3 to 8 has a distance of 5 and scrolls smoothly.
                recyclerPreview.scrollToPosition(index)
            else
                recyclerPreview.smoothScrollToPosition(index)
        }
    }

    override fun onResume() {
        // Runs on every return to this screen, so the photo mini-player type is set again after
        // other screens change it.
        super.onResume()
        (activity as MiniPlayerActionCallback).setMiniPlayerType(MiniPlayerType.PHOTO)
    }

    // When a device connects, the button lights up and the service replays its current index, so
    // the new device shows the same photo.
    override fun onConnected(device: ConnectableDevice) {
        (binding as TransformBaseBinding).imageCast.isActivated = true
        lifecycleScope.launch { logCastEventOrRate(mediaService?.run { playIndex(mediaIndex) }) }
    }

    // Shows casting as off, clears the play button and stops the slide show.
    override fun onDeviceUpdated2(device: ConnectableDevice) {
        (binding as TransformBaseBinding).imageCast.isActivated = false

        (binding as TransformBaseBinding).imagePlay.isActivated = false
        mediaService?.stopSlideShow()
    }

    override fun onPlayStateChanged(state: MediaControl.PlayStateStatus) {
        // Nothing to do here
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        (binding as TransformBaseBinding).apply {
            // Doing animation update slide show bar
            when {
                // The bar's max is the slide-show delay, so a position of 2500 against a max of
                // 5000 fills half of it with animation; zero or negative positions reset it
                // without animation.
                position > 0 -> progressBar.setProgressCompat(position.toInt(), true)
                else -> progressBar.progress = 0
            }
        }
    }

    // The listener is cleared before super, so the web server stops delivering bitmaps to the
    // preview adapter after this view is gone.
    override fun onDestroyView() {
        // Stop receiving generated photos
        mediaService?.webserver?.photoListener = null
        super.onDestroyView()
    }

    // Returns quietly if the view model has no photos yet; the photoAndIndex observer sets the
    // playlist once they arrive. Nothing happens if the service already has a list.
    private suspend fun handleInitialCast() {
        if (mediaService?.mediaList?.isEmpty() == true) {
            val (photo, selectedIndex) = photoViewModel.photoAndIndex.value ?: return
            mediaService?.setPlaylist(
                medias = photo,
                startAt = selectedIndex
            ).let(::logCastEventOrRate)
        }
    }

    // A null result, as when no service is bound, counts as a failure. Only success increments
    // castSuccessCount, and the increment happens before the check, so the rate dialog appears on
    // the 1st and 5th success while isInstalled is false.
    private fun logCastEventOrRate(isSuccess: Boolean?) {
        lifecycleScope.launch {
            when (isSuccess) {
                true -> {
                    analyticsManager.logEvent(
                        event = "photo_event_cast_success",
                        params = null
                    )

                    // Show the rate dialog after the first and the fifth successful cast
                    if (++sharedViewModel.castSuccessCount in listOf(1, 5) && !sharedViewModel.isInstalled) {RateDialog(
                        context = requireContext(),
                        onActionClick = {
                            requestReview(reviewManager) { }
                            sharedViewModel.repository.markRated()
                        }
                    ).show() }
                }
                else -> {
                    analyticsManager.logEvent(
                        event = "photo_event_cast_fail",
                        params = null
                    )
                }
            }
        }
    }

    // Shows an interstitial every few actions, otherwise runs the action directly
    private fun showAdOrDoAction(action: () -> Unit) {
        // With a remote value of 3, the 3rd, 6th and 9th actions run inside the ad's callback and
        // the others run at once. A value of 0 skips both the modulo and the counter increment.
        if (actionPhotoCountRemote.toInt() != 0 && ++sharedViewModel.photoActionCount % actionPhotoCountRemote.toInt() == 0) {
            adPopup.showAd("ca-app-pub-0000000000000000/0000000000") { action() }
        } else action()
    }

    // The timer dialog opens on the delay the slide show runs with now.
    private fun TimerDialog(context: Context, onDismiss: (Long) -> Unit) =
        TimerDialog(context, viewModel.slideShowDelay.value ?: 5000L, onDismiss)

    // Saves the delay, passes it to the service and resizes the bar, so a 3000 ms delay gives the
    // bar a max of 3000. The slide show restarts only if auto play is still on; otherwise the new
    // delay just waits for the next play.
    private fun onDismissTimer(duration: Long) {
        (binding as TransformBaseBinding).imageTimer.isActivated = false
        viewModel.slideShowDelay.save(duration)
        mediaService?.slideShowDelay = duration
        (binding as TransformBaseBinding).progressBar.max = duration.toInt()
        if (mediaService?.isAutoPlay == true) {
            mediaService?.startSlideShow()
            (binding as TransformBaseBinding).imagePlay.isActivated = true
        }
    }

    // A tap on the photo already selected does nothing. Any other tap stops the slide show and
    // plays the tapped index, and the result is logged as a cast success or failure.
    private fun onItemClick(photo: Photo, selectedPosition: Int) {
        if (selectedPosition == playerAdapter.selectedPosition)
            // User select the current playing photo
            return

        lifecycleScope.launch {
            // Stop doing slide show
            mediaService?.stopSlideShow()

            mediaService?.playIndex(selectedPosition).let(::logCastEventOrRate)
        }
    }
}

// The photo's address as the player rewrites it for the web server: its source.
private var Photo.uri: String
    get() = source
    set(value) {
        // Writing uri replaces the photo's source, so the rotate and flip handlers send the
        // suffixed address to playPhoto.
        source = value
    }

// The analytics call under its parameter names.
private fun AnalyticsManager.logEvent(event: String, params: Bundle?) = logEvent(event, params)
