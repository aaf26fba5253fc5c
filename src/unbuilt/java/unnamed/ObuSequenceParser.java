/*
 * Walks a list of xri entries and builds a yri from every entry whose field a equals 1.
 */
package unnamed;

import androidx.media3.container.ObuParser$NotYetImplementedException;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ObuSequenceParser {

    public ByteBuffer buffer;
    public yri parsedObu;

    public final void parseObus(ArrayList list) {
        // Each matching entry overwrites parsedObu, so the last match in the list wins. If nothing
        // matches, parsedObu keeps whatever it held before.
        for (int i = 0; i < list.size(); i++) {
            if (((xri) list.get(i)).a == 1) {
                try {
                    if (false) {
                        throw (ObuParser$NotYetImplementedException) null;
                    }
                    this.parsedObu = new yri((xri) list.get(i));
                } catch (ObuParser$NotYetImplementedException e) {
                    this.parsedObu = null;
                }
            }
        }
    }
}
