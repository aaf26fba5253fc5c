/*
 * Value class for a response holding an optional encoding, raw data, a success flag, a status
 * code, optional headers and an optional redirect location, with field-wise equals, hashCode and
 * toString.
 */
package unnamed;

import java.util.Optional;

public final class Response
{
    public Optional encoding;
    public ht3 rawData;
    public boolean success;
    public int status;
    public Optional headers;
    public Optional redirectLocation;
    
    @Override
    public final boolean equals(final Object o) {
        // All six fields are compared. equals is called directly on the Optionals and on rawData,
        // so those fields must be non-null.
        return o == this || (o instanceof Response && this.encoding.equals(((Response)o).encoding) && this.rawData.equals(((Response)o).rawData) && this.success == ((Response)o).success && this.status == ((Response)o).status && this.headers.equals(((Response)o).headers) && this.redirectLocation.equals(((Response)o).redirectLocation));
    }
    
    @Override
    public final int hashCode() {
        // Starts from the encoding hash XORed with 0xF4243, which equals 1000003. Each later field
        // is folded in by multiplying by 1000003 and then XORing. The boolean hashes as 1231 or
        // 1237, the same values Boolean.hashCode uses.
        return (((((this.encoding.hashCode() ^ 0xF4243) * 1000003 ^ this.rawData.hashCode()) * 1000003 ^ (this.success ? 1231 : 1237)) * 1000003 ^ this.status) * 1000003 ^ this.headers.hashCode()) * 1000003 ^ this.redirectLocation.hashCode();
    }
    
    @Override
    public final String toString() {
        final Optional encoding = this.encoding;
        final String value = String.valueOf(this.rawData);
        final boolean success = this.success;
        final int status = this.status;
        final Optional headers = this.headers;
        final Optional redirectLocation = this.redirectLocation;
        // The capacity is only a size hint made from fixed label text plus some field lengths.
        // StringBuilder grows past it as needed, so the estimate affects only allocation.
        final StringBuilder sb = new StringBuilder(String.valueOf(encoding).length() + 107 + value.length() + String.valueOf(headers).length());
        sb.append("Response{encoding=");
        sb.append(String.valueOf(encoding));
        sb.append(", rawData=");
        sb.append(value);
        sb.append(", success=");
        sb.append(success);
        sb.append(", status=");
        sb.append(status);
        sb.append(", headers=");
        sb.append(String.valueOf(headers));
        sb.append(", redirectLocation=");
        sb.append(String.valueOf(redirectLocation));
        sb.append("}");
        return sb.toString();
    }
}
