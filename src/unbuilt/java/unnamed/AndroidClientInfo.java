/*
 * Value object holding twelve fields that describe an Android client, with equality, hashing and a
 * text form covering all twelve. equals and hashCode call methods on this object's fields
 * directly, so each field must be non-null before either is used; toString has no such need.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase
{
    public Integer sdkVersion;
    public String model;
    public String hardware;
    public String device;
    public String product;
    public String osBuild;
    public String manufacturer;
    public String fingerprint;
    public String locale;
    public String country;
    public String mccMnc;
    public String applicationBuild;
    
    @Override
    public final boolean equals(final Object o) {
        // Because the class is final, instanceof admits only this exact class; fields are compared
        // in declaration order, and a null field on the other object just yields false.
        return o == this || (o instanceof AndroidClientInfo && this.sdkVersion.equals(((AndroidClientInfo)o).sdkVersion) && this.model.equals(((AndroidClientInfo)o).model) && this.hardware.equals(((AndroidClientInfo)o).hardware) && this.device.equals(((AndroidClientInfo)o).device) && this.product.equals(((AndroidClientInfo)o).product) && this.osBuild.equals(((AndroidClientInfo)o).osBuild) && this.manufacturer.equals(((AndroidClientInfo)o).manufacturer) && this.fingerprint.equals(((AndroidClientInfo)o).fingerprint) && this.locale.equals(((AndroidClientInfo)o).locale) && this.country.equals(((AndroidClientInfo)o).country) && this.mccMnc.equals(((AndroidClientInfo)o).mccMnc) && this.applicationBuild.equals(((AndroidClientInfo)o).applicationBuild));
    }
    
    @Override
    public final int hashCode() {
        // Starts from the first field's hash XOR 0xF4243, which is 1000003, then for each later
        // field multiplies by 1000003 and XORs in its hash; int overflow wraps silently, and
        // objects equal by equals always get the same value.
        return (((((((((((this.sdkVersion.hashCode() ^ 0xF4243) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.hardware.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003 ^ this.product.hashCode()) * 1000003 ^ this.osBuild.hashCode()) * 1000003 ^ this.manufacturer.hashCode()) * 1000003 ^ this.fingerprint.hashCode()) * 1000003 ^ this.locale.hashCode()) * 1000003 ^ this.country.hashCode()) * 1000003 ^ this.mccMnc.hashCode()) * 1000003 ^ this.applicationBuild.hashCode();
    }
    
    @Override
    public final String toString() {
        final Integer sdkVersion = this.sdkVersion;
        final String model = this.model;
        final String hardware = this.hardware;
        final String device = this.device;
        final String product = this.product;
        final String osBuild = this.osBuild;
        final String manufacturer = this.manufacturer;
        final String fingerprint = this.fingerprint;
        final String locale = this.locale;
        final String country = this.country;
        final String mccMnc = this.mccMnc;
        final String applicationBuild = this.applicationBuild;
        // String concatenation prints a null field as the text null rather than throwing.
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", hardware=" + hardware + ", device=" + device + ", product=" + product + ", osBuild=" + osBuild + ", manufacturer=" + manufacturer + ", fingerprint=" + fingerprint + ", locale=" + locale + ", country=" + country + ", mccMnc=" + mccMnc + ", applicationBuild=" + applicationBuild + "}";
    }
}
