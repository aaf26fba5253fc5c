/*
 * Immutable value that pairs a page number, a content object and the RectF bounds of a link, with
 * equals, hashCode and toString built from all three.
 */
package unnamed;

import android.graphics.RectF;

public final class LinkWrapper
{
    public final int pageNumber;
    public final Object content;
    public final RectF linkBounds;
    
    public LinkWrapper(final int pageNumber, final Object content, final RectF linkBounds) {
        this.pageNumber = pageNumber;
        this.content = content;
        this.linkBounds = linkBounds;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // content and linkBounds are dereferenced directly, so a null in either throws
        // NullPointerException here and in hashCode.
        return this == o || (o instanceof LinkWrapper && this.pageNumber == ((LinkWrapper)o).pageNumber && this.content.equals(((LinkWrapper)o).content) && this.linkBounds.equals(((LinkWrapper)o).linkBounds));
    }
    
    @Override
    public final int hashCode() {
        // Combines the three hashes as (pageNumber*31 + content hash)*31 + bounds hash, over the
        // same fields that equals compares.
        return (Integer.hashCode(this.pageNumber) * 31 + this.content.hashCode()) * 31 + this.linkBounds.hashCode();
    }
    
    @Override
    public final String toString() {
        return "LinkWrapper(pageNumber=" + this.pageNumber + ", content=" + this.content + ", linkBounds=" + this.linkBounds + ")";
    }
}
