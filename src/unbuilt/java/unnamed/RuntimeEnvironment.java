/*
 * Holds a random UUID string per instance and an environment code that defaults to 3 and is
 * validated by setEnvironment.
 */
package unnamed;

import java.util.UUID;

public final class RuntimeEnvironment {

    public final String instanceId;

    public byte environment;

    public final void setEnvironment(int environment) {
        // Accepted codes are 0, 1, 2, 3 and 23, all of which fit in a byte. Any other value goes
        // to throwIllegalArgument with the value appended to the message.
        if (environment == 0 || environment == 0 || environment == 2 || environment == 1 || environment == 23 || environment == 3) {
            this.environment = (byte) environment;
        } else {
            Failures.throwIllegalArgument(StringConcatenator.appendInt(environment, "Invalid environment value "));
        }
    }

    public RuntimeEnvironment() {
        this.environment = 3;
        this.instanceId = UUID.randomUUID().toString();
    }
}
