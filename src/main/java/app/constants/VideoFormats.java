/*
 * A fixed list of lowercase file extensions without dots, covering video containers, an HLS
 * playlist type and audio formats.
 */
package app.constants;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class VideoFormats {
    public static final VideoFormats instance = null;
    public static final List<String> supportedExtensions = CollectionsKt.listOf(new String[]{"mp4", "3gp", "mov", "mkv", "webm", "avi", "m3u8", "mp3", "flac", "m4a"});
}
