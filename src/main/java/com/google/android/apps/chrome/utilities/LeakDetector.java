/*
 * Tracks registered objects through weak references so that any object garbage collected without
 * first being removed is reported as a leak. Entries are keyed by WeakReference objects bound to
 * one ReferenceQueue; the collector puts a cleared reference on that queue, and lookForLeaks
 * drains it, logs the registration stack, runs the optional cleanup task and drops the entry.
 * Every add and remove also runs lookForLeaks, and all access is expected on the GL thread with no
 * locking.
 */
package com.google.android.apps.chrome.utilities;

import android.util.Log;

import com.google.android.apps.chrome.glui.ThreadCheck;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class LeakDetector<T, V> {
    public static final String TAG = LeakDetector.class.getName();

    /**
     * WeakReference does not override equals or hashCode, so lookups match only the exact
     * reference object the queue later returns.
     */
    private HashMap<WeakReference<T>, LeakInfo> mObjects = new HashMap<>();
    private ReferenceQueue<T> mCollectedQueue = new ReferenceQueue<>();
    /**
     * Scratch list reused across calls to avoid allocating one per scan.
     */
    private ArrayList<Reference<? extends T>> mToRemove = new ArrayList<>();

    private class LeakInfo {
        private Class<?> mClazz;
        private V mDescription;
        private Throwable mAllocationStack;
        private CleanupTask<V> mCleanupTask;

        private LeakInfo(Class<?> clazz, V description, CleanupTask<V> cleanupTask) {
            mClazz = clazz;
            mDescription = description;
            // Created at registration so its stack trace records where the object was added.
            mAllocationStack = new Throwable();
            mCleanupTask = cleanupTask;
        }

        public String toString() {
            return mClazz.getName() + " : " + mDescription;
        }
    }

    public interface CleanupTask<V> {
        void cleanup(V description);
    }

    /**
     * Registers an object that must be removed with {@link #removeObject} before it is garbage
     * collected; otherwise {@link #lookForLeaks()} reports it as a leak.
     */
    public void addObject(T object, V description) {
        addObject(object, description, null);
    }

    /**
     * Registers an object that must be removed with {@link #removeObject} before it is garbage
     * collected; otherwise {@link #lookForLeaks()} reports it as a leak and runs the cleanup task.
     */
    public void addObject(T object, V description, CleanupTask<V> cleanupTask) {
        assert ThreadCheck.gl() : "GL thread expected";
        mObjects.put(new WeakReference<T>(object, mCollectedQueue),
                new LeakInfo(object.getClass(), description, cleanupTask));
        // Registration doubles as a leak scan, so leaks surface without a separate periodic call.
        lookForLeaks();
    }

    /**
     * Stops tracking the object, so its collection is no longer reported as a leak.
     */
    public void removeObject(T object) {
        assert ThreadCheck.gl() : "GL thread expected";

        // Linear scan, O(n) in tracked objects; references already cleared return null and never
        // match a live object.
        for (WeakReference<T> objectRef : mObjects.keySet()) {
            if (objectRef.get() == object) {
                mObjects.remove(objectRef);
                // Stopping right after the removal ends iteration before the modified key set can
                // raise ConcurrentModificationException.
                break;
            }
        }
        lookForLeaks();
    }

    /**
     * look for leaks of GL objects. complains and removes them if found.
     */
    public void lookForLeaks() {
        mToRemove.clear();
        Reference<? extends T> leakedRef;
        while ((leakedRef = mCollectedQueue.poll()) != null) {
            // A reference removed through removeObject can still be enqueued later; this check
            // skips it because it is no longer a key.
            if (mObjects.containsKey(leakedRef)) {
                LeakInfo info = mObjects.get(leakedRef);
                String debugMsg = "Leak detected: " + info;
                Log.w(TAG, debugMsg);
                Log.w(TAG, "Originally allocated here:", info.mAllocationStack);
                if (info.mCleanupTask != null) {
                    Log.w(TAG, "running cleanup task");
                    // Receives only the stored description, since the object itself is already
                    // gone.
                    info.mCleanupTask.cleanup(info.mDescription);
                }

                assert false : debugMsg; // fatal when assertions are enabled
                mToRemove.add(leakedRef);
            }
        }

        // Leaked entries are removed after the queue has been drained.
        final int toRemoveLen = mToRemove.size();
        for (int i = 0; i < toRemoveLen; ++i) {
            mObjects.remove(mToRemove.get(i));
        }

        mToRemove.clear();
    }
}
