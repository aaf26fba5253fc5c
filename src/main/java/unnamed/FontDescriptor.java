/*
 * Mutable holder for a font's name and its bold and italic flags.
 */
package unnamed;

public final class FontDescriptor
{
    public String name;
    public boolean bold;
    public boolean italic;

    public
    FontDescriptor() {
    }
}
