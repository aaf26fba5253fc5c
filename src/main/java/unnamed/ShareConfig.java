package unnamed;

import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;

/** A screen's configuration: the route it is on and its key-value data. */
public interface ShareConfig {
    void setActiveRoute(String activeRoute);

    String getActiveRoute();

    ParcelableMap getKeyValueData();
}
