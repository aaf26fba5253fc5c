package unnamed;

import android.util.LongSparseArray;

import org.chromium.chrome.browser.tab.TabImpl;

// Reads TabImpl's static state so that the class gets initialized.
public final class TabStaticWarmup implements Runnable {

    // Runnable implementation.
    @Override
    public final void run() {
        LongSparseArray arr = TabImpl.s0;
    }
}
