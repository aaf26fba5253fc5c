/*
 * Metadata entry that carries a control code and a URL, and prints both in toString.
 */
package unnamed;

public final class AitDescriptor implements MetadataEntry {
    @Override
    public final String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }

    public int controlCode;
    public String url;

    public AitDescriptor() {
    }
}
