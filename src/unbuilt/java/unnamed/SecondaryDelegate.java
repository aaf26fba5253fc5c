/*
 * Implements c2h on top of MessageBuilder6, adding nothing beyond passing its dib message up.
 */
package unnamed;

public final class SecondaryDelegate extends MessageBuilder6 implements c2h {

    public SecondaryDelegate(dib message) {
        super(message);
    }


}
