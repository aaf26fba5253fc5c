/*
 * Writes one stats event reflectively through the methods held in StatsLogReflection.context.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

public abstract class StatsLogWriter {
    public static void writeStatsEvent(int eventId, int appUid, long timestamp, int param1, int param2, int param3, int param4) {
        ReflectionContext ctx = StatsLogReflection.context;
        // A null context means the reflective methods are unavailable, and the call does nothing.
        if (ctx != null) {
            try {
                Method writeMethod = ctx.writeIntMethod;
                Object builder = ctx.newBuilderMethod.invoke(ctx.eventClass, (Object[]) null);
                if (builder != null) {
                    // The same write method is called once per int field, so the call order sets
                    // the field order: eventId, appUid, the long timestamp, then param1 to param4.
                    ctx.setAtomIdMethod.invoke(builder, 210616);
                    writeMethod.invoke(builder, eventId);
                    writeMethod.invoke(builder, appUid);
                    ctx.writeLongMethod.invoke(builder, timestamp);
                    writeMethod.invoke(builder, param1);
                    writeMethod.invoke(builder, param2);
                    writeMethod.invoke(builder, param3);
                    writeMethod.invoke(builder, param4);
                    ctx.usePooledBufferMethod.invoke(builder, (Object[]) null);
                    Object event = ctx.buildMethod.invoke(builder, (Object[]) null);
                    // A null builder or event skips the write silently.
                    if (event != null) {
                        ctx.writeMethod.invoke(ctx.logClass, event);
                    }
                }
            } catch (ReflectiveOperationException ex) {
                Log.w("StatsLogReflector", "Failed to write stats reflectively. Telemetry is disabled.", ex);
            }
        }
    }
}
