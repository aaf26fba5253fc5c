/*
 * Records named int, long and bare-event metrics into a shared store. Each call first asks the
 * rate limiter whether to record at all. It then takes the store's write lock, looks the name up
 * in the store's sorted map and creates the metric on first use. After the lock is released, it
 * records the value with a timestamp from getCurrentTime. Long metrics also carry an alias that
 * must match on later calls. Subclasses supply the time source and the histogram, counter, scoped
 * and tagged views.
 */
package unnamed;

import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** A object to record metrics. */
public abstract class MetricsRecorder {
    /**
     * Source of the shared MetricsStore; it is called again on every record call rather than
     * cached.
     */
    public final ValueSupplier2 metricsProvider;
    /**
     * Asked before each record; false makes the call return without touching the store or creating
     * a metric.
     */
    public final AppInfoProvider rateLimiter;

    public MetricsRecorder(
            ValueSupplier2 metricsProvider, AppInfoProvider rateLimiter) {
        this.metricsProvider = metricsProvider;
        this.rateLimiter = rateLimiter;
    }

    /**
     * Records the provided integer value for the integer event with the provided name.
     *
     * @param value event value
     * @param name event name
     */
    public final void recordInt(int value, String name) {
        AppInfoProvider rateLimiter = this.rateLimiter;
        if (rateLimiter.shouldRecord()) {
            MetricsStore store = (MetricsStore) this.metricsProvider.get();
            ReentrantReadWriteLock lock = store.lock;
            TreeMap metrics = store.metrics;
            lock.writeLock().lock();
            Metric counter;
            try {
                counter = (Metric) metrics.get(name);
                if (counter == null) {
                    ReentrantReadWriteLock innerLock = store.lock;
                    // This is the same lock already held above. Its write lock is reentrant, so
                    // the thread takes it a second time, and unlocking drops the hold count back
                    // to one.
                    innerLock.writeLock().lock();
                    try {
                        counter = new IntMetric(store, name);
                        metrics.put(name, counter);
                    } finally {
                        innerLock.writeLock().unlock();
                    }
                }
            } finally {
                lock.writeLock().unlock();
            }
            // The cast throws ClassCastException if the name already belongs to a metric of
            // another kind, such as a long metric.
            IntMetric intMetric = (IntMetric) counter;
            // The timestamp is read after the lock is released, so getCurrentTime never runs under
            // the store lock.
            TabInfoProto currentTime = this.getCurrentTime();
            DimsValue timestamp = DimsValue.of(currentTime);
            intMetric.record(value, timestamp);
        }
    }

    /**
     * Records the provided long value for the long event with the provided name.
     *
     * @param value   event value
     * @param name    event name
     */
    public final void recordLong(long value, String name) {
        AppInfoProvider rateLimiter = this.rateLimiter;
        if (rateLimiter.shouldRecord()) {
            MetricsStore store = (MetricsStore) this.metricsProvider.get();
            ReentrantReadWriteLock lock = store.lock;
            TreeMap metrics = store.metrics;
            lock.writeLock().lock();
            AliasedMetric counter;
            try {
                Metric existing = (Metric) metrics.get(name);
                // Long metrics carry an alias. A new one gets the store's default alias, and an
                // existing one must hold an equal alias or the call throws.
                MetricAlias alias = MetricsStore.defaultAlias;
                if (existing == null) {
                    ReentrantReadWriteLock innerLock = store.lock;
                    innerLock.writeLock().lock();
                    try {
                        counter = new LongMetric(store, name);
                        counter.alias = alias;
                        metrics.put(name, counter);
                    } finally {
                        innerLock.writeLock().unlock();
                    }
                } else {
                    try {
                        counter = (AliasedMetric) existing;
                        if (!alias.equals(counter.alias)) {
                            throw new IllegalArgumentException("alias mismatch: ".concat(name));
                        }
                    } catch (ClassCastException e) {
                        throw new IllegalArgumentException(
                                "another type of counter exists with name: ".concat(name), e);
                    }
                }
            } finally {
                lock.writeLock().unlock();
            }
            // An AliasedMetric that isn't a LongMetric passes the check above but fails here with
            // ClassCastException, outside the lock.
            LongMetric longMetric = (LongMetric) counter;
            TabInfoProto currentTime = this.getCurrentTime();
            DimsValue timestamp = DimsValue.of(currentTime);
            longMetric.record(value, timestamp);
        }
    }

    /**
     * Records the event with the provided name.
     *
     * @param name   event name
     */
    public final void recordEvent(String name) {
        AppInfoProvider rateLimiter = this.rateLimiter;
        if (rateLimiter.shouldRecord()) {
            MetricsStore store = (MetricsStore) this.metricsProvider.get();
            ReentrantReadWriteLock lock = store.lock;
            TreeMap metrics = store.metrics;
            lock.writeLock().lock();
            Metric counter;
            try {
                counter = (Metric) metrics.get(name);
                if (counter == null) {
                    ReentrantReadWriteLock innerLock = store.lock;
                    innerLock.writeLock().lock();
                    try {
                        counter = new EventMetric(store, name);
                        metrics.put(name, counter);
                    } finally {
                        innerLock.writeLock().unlock();
                    }
                }
            } finally {
                lock.writeLock().unlock();
            }
            EventMetric eventMetric = (EventMetric) counter;
            TabInfoProto currentTime = this.getCurrentTime();
            DimsValue timestamp = DimsValue.of(currentTime);
            // Events carry no value of their own, so 0 is recorded along with the timestamp.
            eventMetric.record(0L, timestamp);
        }
    }

    public abstract HistogramHandle getHistogram(TabInfoProto options);

    public abstract RequestFactory getCounterSupplier(RenderedFeatureMetadata metadata);

    public abstract MetricsRecorder withScope(ScopeSpec scope);

    public abstract MetricsRecorder withTags(VersionInfo tags);

    /**
     * Time source for timestamps; each recorded value calls it once.
     */
    public abstract TabInfoProto getCurrentTime();
}
