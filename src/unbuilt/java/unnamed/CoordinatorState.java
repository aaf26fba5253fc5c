/*
 * Holds seven public, mutable references with no logic of its own; callers set and read them
 * directly.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.base.Callback;

public final class CoordinatorState {
    public IntFlagHolder presenter;
    public Supplier factory;
    public TabLoader tabLoader;
    public TabModel tabModel;
    public DelayedTaskFactory dialog;
    public Callback onResult;
    public TabObserverState coordinator;
}
