/*
 * Cache key over a model, signature, target size, transformations, resource and transcode classes
 * and load options; equals compares all of them and hashCode folds the same fields in a fixed
 * order, caching the result.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Map;

public final class EngineKey implements CacheKey {
    /**
     * Cached hash; 0 means not yet computed, so a key whose fold really comes to 0 recomputes on
     * every call.
     */
    public int hash;
    public Object model;
    public CacheKey signature;
    public Map transformations;
    public int width;
    public int height;
    public Class resourceClass;
    public Class transcodeClass;
    public LoadOptions options;

    @Override
    public boolean equals(Object o) {
        // Every field is dereferenced without null checks, so all must be set before the key is
        // compared or hashed.
        if (!(o instanceof EngineKey)) return false;
        EngineKey that = (EngineKey) o;
        return this.model.equals(that.model) && this.signature.equals(that.signature)
                && this.height == that.height && this.width == that.width
                && this.transformations.equals(that.transformations)
                && this.resourceClass.equals(that.resourceClass)
                && this.transcodeClass.equals(that.transcodeClass)
                && this.options.equals(that.options);
    }

    @Override
    public int hashCode() {
        if (this.hash == 0) {
            this.hash = this.model.hashCode();
            this.hash = 31 * this.hash + this.signature.hashCode();
            this.hash = 31 * this.hash + this.width;
            this.hash = 31 * this.hash + this.height;
            this.hash = 31 * this.hash + this.transformations.hashCode();
            this.hash = 31 * this.hash + this.resourceClass.hashCode();
            this.hash = 31 * this.hash + this.transcodeClass.hashCode();
            this.hash = 31 * this.hash + this.options.values.hashCode();
        }
        return this.hash;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Digesting is not supported; any caller that tries gets an exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // Shows the cached hash field as is, which reads 0 until hashCode has been called.
        return "EngineKey{" + "model=" + this.model + ", width=" + this.width
                + ", height=" + this.height + ", resourceClass=" + this.resourceClass
                + ", transcodeClass=" + this.transcodeClass + ", signature="
                + this.signature + ", hashCode=" + this.hash
                + ", transformations=" + this.transformations + ", options=" + this.options + '}';
    }
}
