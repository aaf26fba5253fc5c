/*
 * A subclass that forwards its outer dib to MessageBuilder2 and adds the c2h type.
 */
package unnamed;

public final class ContentWrapper5 extends MessageBuilder2 implements c2h {
    public ContentWrapper5(dib outer) {
        super(outer);
    }
}
