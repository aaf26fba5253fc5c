/*
 * MessageBuilder6 subclass implementing c2h that only hands its dib message to the superclass.
 */
package unnamed;

public final class PrimaryDelegate extends MessageBuilder6 implements c2h {

    public PrimaryDelegate(dib message) {
        super(message);
    }


}
