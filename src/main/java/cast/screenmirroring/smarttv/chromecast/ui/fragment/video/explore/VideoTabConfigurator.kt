/*
 * Gives each tab a title from the fragment's tabTitles, by the tab's position.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VideoTabConfigurator(private val fragment: VideoFragment) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // tabTitles needs an entry for every pager position, or the lookup throws.
        tab.text = fragment.tabTitles[position]
    }
}
