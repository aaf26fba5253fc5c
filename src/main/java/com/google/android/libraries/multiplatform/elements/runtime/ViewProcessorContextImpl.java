/*
 * Declares the native bridge for a view processor context: creating one from layout, font, text,
 * image and command objects plus sizing values, deleting it by handle, counting live instances and
 * setting pipeline strategies.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

public final class ViewProcessorContextImpl implements AutoCloseable {
    /**
     * Only asyncExecutor arrives as a raw long; the other collaborators pass as plain Objects.
     */
    private static native long jniCreateViewProcessorContext(
            Object layoutEngine,
            Object fontManager,
            Object textSystem,
            Object imageLoader,
            Object commandRunnerWrapper,
            long asyncExecutor,
            float pixelsPerDp,
            long grotNonSystemSize,
            long tleNonSystemSize,
            long vpcNonSystemSize);

    private static native void jniDeleteViewProcessorContext(long context);

    private static native long jniGetViewProcessorContextInstanceCount();

    private static native void jniSetPipelineStrategy(long context, int[] pipelineStrategies);

    @Override
    public final void close() {
        throw null;
    }
}
