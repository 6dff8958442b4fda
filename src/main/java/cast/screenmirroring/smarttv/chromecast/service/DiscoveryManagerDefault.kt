/*
 * Lambda that returns the DiscoveryManager singleton each time it is invoked.
 */
package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.discovery.DiscoveryManager

val discoveryManagerDefault = { DiscoveryManager.getInstance() }
