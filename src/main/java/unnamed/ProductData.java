/*
 * Value object holding one nullable product id; equals, hashCode and toString all derive from that
 * id, so two instances match when their ids are equal or both null.
 */
package unnamed;

public final class ProductData {
    public Integer productId;

    @Override
    public final boolean equals(Object obj) {
        boolean ret = true;
        if (obj != this) {
            if (obj instanceof ProductData) {
                ProductData productData = (ProductData) obj;
                if (!(this.productId == null ? productData.productId == null : this.productId.equals(productData.productId))) ret = false;
            } else ret = false;
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0, giving 1000003.
        return ((this.productId == null ? 0 : this.productId.hashCode()) ^ 1000003);
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
