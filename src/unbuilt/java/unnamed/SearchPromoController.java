/*
 * Sets up what a search promo controller holds: a BarLayoutHost on the main thread, an update
 * runnable that points back to this controller, and a WindowCallback registered on secondSource.
 * Every field is final and assigned once in the constructor.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;

import org.chromium.chrome.browser.profiles.Profile;

public final class SearchPromoController {
    public final BarLayoutHost sessionHelper;
    public final boolean enabled;
    public final ImageButton button;
    public final CardObserver secondSource;
    public final BookmarkBarModel promoStore;
    public final Runnable updateRunnable;
    public final CardObserver firstSource;

    public SearchPromoController(
        Activity activity,
        Profile profile,
        ImageButton button,
        BookmarkBarModel promoStore,
        CardObserver firstSource,
        CardObserver secondSource,
        boolean enabled
    ) {
        // The handler is bound to the main looper, so work posted through the BarLayoutHost runs
        // on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        BarLayoutHost sessionHelper = new BarLayoutHost(activity, profile, handler);

        ReadAloudIphRunnable runnable = new ReadAloudIphRunnable((byte) 0);
        runnable.owner = this;
        this.updateRunnable = runnable;
        this.sessionHelper = sessionHelper;
        this.button = button;
        this.promoStore = promoStore;
        this.firstSource = firstSource;
        this.secondSource = secondSource;

        // The callback keeps a reference to this controller and is registered on secondSource with
        // the argument 3.
        WindowCallback callback = new WindowCallback();
        callback.owner = this;
        secondSource.addObserver(callback, 3);

        this.enabled = enabled;
    }
}
