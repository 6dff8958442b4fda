// Stand-in for ConnectSDK (not served): the description of a media sent to a TV (ConnectSDK's MediaInfo),
// under the name and named parameters the app uses.
package com.connectsdk.core

class MediaCoreInfo(val mediaUrl: String, val mimeType: String, val title: String, val album: String)
