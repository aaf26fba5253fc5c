/*
 * Measures how long each window mode, 1 to 4, is in use per day, keeping all state in
 * MultiWindowUtils. setWindowModeActive keeps a set of task ids for each mode and reports a mode
 * on when its set becomes non-empty and off when the set empties. setMultiWindowEnabled stamps a
 * start time on enable and folds the elapsed time into the mode's duration on disable.
 * updateDurations closes each finished day, records every mode's duration for that day, capped at
 * one day, as a histogram, and then clears it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;

public abstract class MultiWindowTracker {
    /**
     * Set by the first accepted call, so the task sets and start times of modes 1 to 4 are reset
     * once per loaded class, before the first change.
     */
    public static boolean initialized;

    public static void setWindowModeActive(int windowMode, int taskId, boolean isActive) {
        // Mode 0 and task id -1 never touch the state, and they do not trigger the one-time reset
        // either.
        if (windowMode == 0 || taskId == -1) {
            return;
        }
        if (!initialized) {
            initialized = true;
            for (int i = 1; i < 5; i++) {
                MultiWindowUtils.setTaskIds(i, Collections.EMPTY_SET);
                MultiWindowUtils.clearStartTime(i);
            }
        }
        String key = Integer.toString(taskId);
        // A copy is edited and then written back through setTaskIds.
        HashSet taskIds = new HashSet(MultiWindowUtils.getTaskIds(windowMode));
        // The size before the change decides the transition: only empty to non-empty enables and
        // only non-empty to empty disables. Adding a task that is already present, or removing one
        // that is absent, only rewrites the set.
        int size = taskIds.size();
        if (isActive) {
            taskIds.add(key);
        } else {
            taskIds.remove(key);
        }
        MultiWindowUtils.setTaskIds(windowMode, taskIds);
        if (size == 0 && taskIds.size() > 0) {
            setMultiWindowEnabled(windowMode, true);
        } else if (size > 0 && taskIds.size() == 0) {
            setMultiWindowEnabled(windowMode, false);
        }
    }

    /**
     * Enabling stamps the mode's start time. Disabling folds the time since that start into the
     * duration, but only when the mode's pending entry has flag 1 set, which marks that a start
     * time exists.
     */
    public static void setMultiWindowEnabled(int mode, boolean enabled) {
        if (mode == 0) {
            return;
        }
        if (!enabled) {
            ItemHolder4 migration = (ItemHolder4)Collections.unmodifiableMap(MultiWindowUtils.state.pendingState).get(mode);
            if (migration != null) {
                boolean present = (migration.bitField0 & 1) != 0;
                if (present) {
                    updateDurations(mode);
                }
            }
            return;
        }
        long now = System.currentTimeMillis();
        MultiWindowUtils.setStartTime(mode, now);
        ProfileSyncMessage manifest = MultiWindowUtils.state;
        long expiresAt = manifest.expiresMillis;
        // expiresMillis holds the start of the current counting day, and flag 8 marks it as set.
        boolean available = (manifest.bitField0 & 8) != 0;
        // Example: with a day start of 1,000, enabling at 1,000 + 86,400,000 closes the finished
        // day through updateDurations(0). Enabling only an hour after the day start returns and
        // leaves the day open.
        boolean expired = available && expiresAt > 0 && now >= expiresAt;
        if (expired) {
            if (now >= expiresAt + 86400000L) {
                updateDurations(0);
            }
            return;
        }
        // With no day start, or one still in the future, the counting day begins now.
        MultiWindowUtils.setExpiresMillis(now);
    }

    /**
     * Receives the mode being closed, or 0 to only roll days over. It returns at once when no day
     * start is stored.
     */
    public static void updateDurations(int currentMode) {
        long currentTime = System.currentTimeMillis();
        long expiresAtMillis = MultiWindowUtils.state.expiresMillis;
        boolean hasExpiry = expiresAtMillis > 0;
        if (!hasExpiry) {
            return;
        }
        // Closes every full day since the stored day start, recording one duration sample per mode.
        while (true) {
            // The day ends one day after the stored day start, and the loop stops at the first day
            // that has not fully passed.
            long nextDayMillis = expiresAtMillis + 86400000L;
            if (nextDayMillis > currentTime) {
                break;
            }
            long nextExpiry = currentTime;

            for (int mode = 1; mode < 5; mode++) {
                int idsSize = MultiWindowUtils.getTaskIds(mode).size();
                ItemHolder4 entry = (ItemHolder4)Collections.unmodifiableMap(MultiWindowUtils.state.pendingState).get(mode);

                boolean present = entry != null && (entry.bitField0 & 1) != 0;
                long start = present ? entry.startTime : currentTime;
                
                // Only modes with open tasks, or the mode being closed, have running time to add;
                // other modes keep their stored duration.
                boolean shouldUpdate = idsSize > 0 || mode == currentMode;
                if (shouldUpdate) {
                    if (start < nextDayMillis) {
                        // Example: day start 0, day end 86,400,000, mode started at 80,000,000.
                        // The delta of 6,400,000 is added to the stored duration and capped at one
                        // day, and the start moves to the day end so the next day counts from
                        // there.
                        long actualStart = Math.max(start, expiresAtMillis);
                        long delta = Math.max(0L, nextDayMillis - actualStart);
                        long duration = Math.min(86400000, MultiWindowUtils.getDuration(mode) + delta);

                        MultiWindowUtils.setDuration(mode, duration);
                        MultiWindowUtils.setStartTime(mode, nextDayMillis);
                        start = nextDayMillis;
                    }
                    // Ends as the earliest start among the running modes, or as now when no mode
                    // is running.
                    nextExpiry = Math.min(nextExpiry, start);
                }
                
                String modeName;
                switch (mode) {
                    case 1:  modeName = "Fullscreen"; break;
                    case 2:  modeName = "PictureInPicture"; break;
                    case 3:  modeName = "DesktopWindow"; break;
                    case 4:  modeName = "DefaultMultiWindow"; break;
                    default: modeName = "UNKNOWN"; break;
                }

                // Every mode's total for the closed day is reported if it is above zero; the block
                // below then clears flag 2 and zeroes the duration so the next day starts from
                // zero.
                long duration = Math.min(86400000, MultiWindowUtils.getDuration(mode));
                if (duration > 0) {
                    HistogramRecorder.recordCustomTimes("Android.MultiWindowMode." + modeName + ".Duration3", duration, 1, 86400000, 50);
                }
                
                dib entryToRemove = (ItemHolder4)Collections.unmodifiableMap(MultiWindowUtils.state.pendingState).get(Integer.valueOf(mode));
                if (entryToRemove != null) {
                    MessageBuilderItems builder = (MessageBuilderItems) MultiWindowUtils.state.w();
                    MessageBuilder mutator = (ItemHolder4Builder) entryToRemove.w();
                    mutator.ensureMutable();
                    ItemHolder4 removed = (ItemHolder4) mutator.message;
                    removed.bitField0 &= ~2;
                    removed.duration = 0L;
                    builder.putModeState(mode, (ItemHolder4) mutator.buildMessage());
                    MultiWindowUtils.state = (ProfileSyncMessage) builder.buildMessage();
                    // The rebuilt message replaces MultiWindowUtils.state and is persisted once
                    // for each mode that has an entry.
                    MultiWindowUtils.persist();
                }
            }

            // Days with no running mode are skipped in bulk. Example: day start 0, now 3.5 days,
            // nothing running, so the day end is 1 day and nextExpiry is 3.5 days. The end moves
            // forward 2 whole days to 3 days, which becomes the new day start, and the next pass
            // stops because 4 days is past now.
            if (nextExpiry > nextDayMillis) {
                nextDayMillis += (nextExpiry - nextDayMillis) / 86400000L * 86400000L;
            }

            expiresAtMillis = nextDayMillis;
            MultiWindowUtils.setExpiresMillis(expiresAtMillis);
        }
        // The closing mode gains the time since the later of its start and the current day start,
        // capped at one day, and loses its start time.
        if (currentMode != 0) {
            ItemHolder4 recoveryState = (ItemHolder4)Collections.unmodifiableMap(MultiWindowUtils.state.pendingState).get(currentMode);
            boolean hasRecovery = recoveryState != null && (recoveryState.bitField0 & 1) != 0;

            long recoveryStart = hasRecovery ? recoveryState.startTime : currentTime;
            
            long actualStart = Math.max(recoveryStart, expiresAtMillis);
            long delta = Math.max(0L, currentTime - actualStart);
            long rawDuration = MultiWindowUtils.getDuration(currentMode) + delta;
            long fixedDuration = Math.min(86400000, rawDuration);

            MultiWindowUtils.setDuration(currentMode, fixedDuration);
            MultiWindowUtils.clearStartTime(currentMode);
        }
    }
}
