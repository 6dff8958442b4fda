package app.constants;

import c1.f.f;

import java.util.List;

public final class VideoFormats {
    public static final VideoFormats instance = null;
    /**
     * Extensions are lowercase and have no leading dot.
     */
    public static final List<String> supportedExtensions = f.D(new String[]{"mp4", "3gp", "mov", "mkv", "webm", "avi", "m3u8", "mp3", "flac", "m4a"});
}
