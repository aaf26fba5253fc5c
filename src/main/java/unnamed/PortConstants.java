/*
 * Holds a port number picked once when the class loads, from 0 to 7999.
 */
package unnamed;

import java.util.Random;

public abstract class PortConstants {
    public static final int randomPort = new Random().nextInt(8000);
}
