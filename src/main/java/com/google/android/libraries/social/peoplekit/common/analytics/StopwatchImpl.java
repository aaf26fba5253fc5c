/*
 * Measures elapsed microseconds across any number of start/stop intervals using the boot-relative
 * clock, which keeps counting through deep sleep. Its running state, start time and total can be
 * parcelled mid-run.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.os.Parcel;
import android.os.SystemClock;

import unnamed.StopwatchCreator;

/** Stopwatch measuring elapsed time in microseconds. */
public final class StopwatchImpl implements Stopwatch {
  public static final Creator CREATOR = new StopwatchCreator();

  public boolean running;
  public long startMicros;
  public long accumulatedMicros;

  public StopwatchImpl() {
    running = false;
    startMicros = 0L;
    accumulatedMicros = 0L;
  }

  /** Leaves all fields at their defaults. */
  public StopwatchImpl(int unused) {}

  public StopwatchImpl start() {
    if (!running) {
      // Nanoseconds are truncated to whole microseconds. Calling start again while running keeps
      // the first start time.
      startMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
      running = true;
    }
    return this;
  }

  public StopwatchImpl stop() {
    if (running) {
      // Example: a start at 1000 µs and a stop at 1500 add 500. A later run from 2000 to 2300
      // brings the total to 800.
      accumulatedMicros += SystemClock.elapsedRealtimeNanos() / 1000L - startMicros;
      running = false;
    }
    return this;
  }

  public long getElapsedMicros() {
    long result = accumulatedMicros;
    // Adds the live interval without stopping, so repeated reads while running keep growing.
    if (running) {
      long offset = SystemClock.elapsedRealtimeNanos() / 1000L - startMicros;
      result += offset;
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (running ? 1 : 0));
    dest.writeLong(startMicros);
    dest.writeLong(accumulatedMicros);
  }
}
