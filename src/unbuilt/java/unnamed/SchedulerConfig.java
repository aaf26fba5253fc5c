/*
 * Builds one shared SchedulerSettings when the class loads. It has empty task collections, an
 * enabled flag from two features, and a thread count bounded by configuration.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.util.ArrayDeque;
import java.util.ArrayList;

import org.chromium.base.SysUtils;

public abstract class SchedulerConfig {
    public SchedulerConfig() {
        super();
    }

    public static final SchedulerSettings CONFIG;

    static {
        SchedulerSettings settings = new SchedulerSettings();
        settings.activeTasks = new SparseArray();
        settings.pendingTasks = new ArrayList();
        settings.queue = new ArrayDeque();
        settings.listeners = new ArrayList();
        settings.priorities = new SparseIntArray();
        settings.startTimes = new SparseLongArray();
        settings.deadlines = new SparseLongArray();
        settings.durations = new SparseLongArray();
        settings.lastRuns = new SparseLongArray();
        // Enabled only when both the scheduler feature and the batch feature are on.
        settings.enabled = (ChromeFeatureList.schedulerFeature.isEnabled()) && (ChromeFeatureList.batchFeature.isEnabled());
        // The lower bound is the configured thread limit, raised to at least 1.
        int minThreads = Math.max(1, ChromeFeatureList.threadLimitConfig.getValue());
        // The upper bound is the larger of that same floor and the queue limit, so it is never
        // below minThreads.
        int maxThreads = Math.max(Math.max(1, ChromeFeatureList.threadLimitConfig.getValue()), ChromeFeatureList.queueLimitConfig.getValue());
        int memoryBudget = Math.round(SysUtils.a() / 1048576.0F);
        // Takes half the processors, at least 1, capped by memoryBudget, also at least 1. That
        // value goes to clampInt with minThreads and maxThreads. For example, 8 processors and a
        // budget of 3 give min(4, 3) = 3 before clamping.
        settings.threadCount = MathUtils2.clampInt(Math.min(Math.max(1, Runtime.getRuntime().availableProcessors() / 2), Math.max(1, memoryBudget)), minThreads, maxThreads);
        CONFIG = settings;
    }
}
