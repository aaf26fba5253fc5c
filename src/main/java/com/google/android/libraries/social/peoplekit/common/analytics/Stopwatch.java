package com.google.android.libraries.social.peoplekit.common.analytics;

import android.os.Parcelable;

// A stopwatch that travels in a parcel (StopwatchImpl).
public interface Stopwatch extends Parcelable {
}
