package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu location SDK's LocationClient (registerLocationListener, setLocOption,
 * start, stop). Plain: no Baidu server is asked. A start reads the device's last known fix (GPS or network, the newer) and hands it to
 * the listeners on the main thread, as type 61 (GPS) or 161 (network), or 62 when the device has
 * none. Coordinates are the device's own; no coordinate system is converted.
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            BDLocation location = read();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stop() {
        handler.removeCallbacks(fix);
    }

    private BDLocation read() {
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (RuntimeException e) {
                // no permission or no such provider: this provider gives no fix
            }
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        if (best == null) {
            return new BDLocation(now, 62, 0, 0, 0, 0, 0, 0);
        }
        int type = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 61 : 161;
        return new BDLocation(now, type, best.getLatitude(), best.getLongitude(), best.getAccuracy(),
                best.getSpeed(), best.getAltitude(), best.getBearing());
    }
}
