/*
 * Serializable record of a closed flag, a sequence number and a long position.
 */
package unnamed;

import java.io.Serializable;

public final class SavedPosition implements Serializable {

    public boolean closed;
    public int sequence;
    public long position;
}
