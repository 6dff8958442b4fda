/*
 * Shows the shared music data as a two-column grid of playlist cards, and tapping a card opens the
 * playlist detail screen. The view model comes from the parent fragment, so this screen reads the
 * parent's instance. Its grouped music is observed with an observer that is handed this fragment.
 * The adapter is created lazily on first use, so the binding setup and the observer both reach the
 * same instance.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaylistBindingBase
import app.ui.adapter.item.AlbumAdapter
import app.recycler.swipe.UniformSpacingDecoration
import app.ui.explore.listener.PlaylistObserver
import cast.screenmirroring.smarttv.chromecast.R
import dagger.hilt.android.AndroidEntryPoint
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistFragmentBase as Hilt_PlaylistFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias PlaylistFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.Hilt_PlaylistFragment<ViewDataBinding, ViewModel>

@AndroidEntryPoint
class PlaylistFragment : Hilt_PlaylistFragment(R.layout.fragment_media_playlist) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /* ---------- View model shared with the parent fragment ---------- */
    override val viewModel: MusicViewModel by viewModels({ requireParentFragment() })

    /* ---------- Adapter ---------- */
    // The adapter under its getter name, for the Java observer.
    @JvmName("getPlaylistAdapter")
    fun albumListAdapter(): AlbumAdapter = playlistAdapter

    // Built once per fragment instance. A tap passes the pair's first element as the playlist name
    // and its second as the playlist to the detail destination under two string keys, then logs
    // one analytics event per tap.
    @get:JvmName("playlistAdapterHeld")
    private val playlistAdapter: AlbumAdapter by lazy {
        AlbumAdapter(
            onItemClick = { pair ->
                navController.navigate(
                    R.id.action_playlist_detail, bundleOf(
                        "PlaylistDetailFragment.BUNDLE_PLAYLIST_NAME" to pair.first,
                        "PlaylistDetailFragment.BUNDLE_PLAYLIST" to pair.second,
                    )
                )

                analyticsManager.logEvent(
                    "music_event_album", null
                )
            }
        )
    }

    /* ---------- View setup ---------- */
    override fun onBindingCreated(binding: ViewDataBinding) {
        val bind = binding as PlaylistBindingBase
        bind.recyclerView.apply {
            // Two spans per row, so cards sit side by side and the grid scrolls vertically.
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            adapter = playlistAdapter
            addItemDecoration(UniformSpacingDecoration(20))
        }
    }

    /* ---------- LiveData ---------- */
    override fun observeViewModel(viewModel: ViewModel) {
        val model = viewModel as MusicViewModel
        // The observation is tied to viewLifecycleOwner, so updates stop reaching this fragment
        // once its view is destroyed.
        model.groupedMusic.observe(viewLifecycleOwner, PlaylistObserver(this))
    }
}
