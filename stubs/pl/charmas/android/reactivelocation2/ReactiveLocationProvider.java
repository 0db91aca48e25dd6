package pl.charmas.android.reactivelocation2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import io.reactivex.Observable;

/**
 * Stand-in for Android-ReactiveLocation2's ReactiveLocationProvider (Google Play services' fused
 * location as RxJava 2 streams): reads Android's LocationManager instead, so a run can set the
 * device's location. Only the members the SDK calls.
 */
public class ReactiveLocationProvider {

    private final LocationManager manager;

    public ReactiveLocationProvider(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix of the enabled providers, or empty when there is none. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            return best == null ? Observable.<Location>empty() : Observable.just(best);
        });
    }

    /** Fixes from GPS (high accuracy) or the network provider; completes after the request's max updates. */
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        String provider = request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        return Observable.<Location>create(emitter -> {
            LocationListener listener = emitter::onNext;
            manager.requestLocationUpdates(provider, request.getIntervalMillis(),
                    request.getMinUpdateDistanceMeters(), listener, Looper.getMainLooper());
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        }).take(request.getMaxUpdates());
    }
}
