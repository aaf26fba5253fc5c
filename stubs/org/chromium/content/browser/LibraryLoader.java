/*
 * Stand-in for the loader of the native engine library (not in this repository): there is no
 * native library to load, so the callback hears success on the main looper.
 */
package org.chromium.content.browser;

import android.os.Handler;
import android.os.Looper;

public class LibraryLoader {
    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    public static void loadAndInitAsync(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
