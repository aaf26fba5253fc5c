/*
 * Fills a table sized to the Status.Code values, where OK's ordinal maps to 1 and every other code
 * maps to 0.
 */
package unnamed;

import io.grpc.Status;

// Ordinal-to-case table for switches over gRPC status codes.
public abstract class StatusCodeSwitchMap
{
    public static final int[] $SwitchMap$io$grpc$Status$Code;

    static {
        int[] map = new int[Status.Code.values().length];
        // If OK is absent at runtime, the error is swallowed and its entry stays 0.
        try {
            map[Status.Code.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$grpc$Status$Code = map;
    }
}
