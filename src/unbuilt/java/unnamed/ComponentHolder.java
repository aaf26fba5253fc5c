/*
 * Groups a header, a footer and a body part in mutable fields.
 */
package unnamed;

public final class ComponentHolder {
    public HeaderPart header;
    public FooterPart footer;
    public BodyPart body;
}
