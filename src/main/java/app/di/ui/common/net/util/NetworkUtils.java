package app.di.ui.common.net.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.Locale;

/**
 * The phone's address on the Wi-Fi network, where the TV reaches the media web server.
 */
public final class NetworkUtils {

    public static String getHostAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The address comes as an int in network order read little-endian, so the first byte is
        // the lowest.
        int address = wifiManager.getConnectionInfo().getIpAddress();
        return String.format(Locale.ROOT, "%d.%d.%d.%d", address & 0xff, (address >> 8) & 0xff, (address >> 16) & 0xff, (address >> 24) & 0xff);
    }
}
