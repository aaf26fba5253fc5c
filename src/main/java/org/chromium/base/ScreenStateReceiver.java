package org.chromium.base;

import unnamed.ObserverList2;

/** Keeps the observers of the screen's state, one list for the app. */
public final class ScreenStateReceiver {
    private static ScreenStateReceiver sInstance;
    public final ObserverList2 a = new ObserverList2();

    public static ScreenStateReceiver a() {
        if (sInstance == null) sInstance = new ScreenStateReceiver();
        return sInstance;
    }
}
