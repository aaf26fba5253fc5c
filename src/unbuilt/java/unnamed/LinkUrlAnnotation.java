/*
 * Immutable link annotation holding a URL and optional LinkData, with value equality on both
 * fields and a toString that shows only the URL.
 */
package unnamed;

public final class LinkUrlAnnotation extends LinkAnnotationBase {
   public final String url;
   public final LinkData linkData;

   public LinkUrlAnnotation(String url, LinkData linkData) {
      this.url = url;
      this.linkData = linkData;
   }

   @Override
   public LinkData getLinkData() {
      return this.linkData;
   }

   @Override
   public String toString() {
      return "LinkAnnotation.Url(url=" + this.url + ")";
   }

   @Override
   public int hashCode() {
      int hash = this.url.hashCode();
      LinkData linkData = this.linkData;
      // A null linkData contributes 0, and the sum is multiplied by 31 once more; e.g. url hash h
      // with null linkData gives (h*31 + 0)*31 = 961h.
      return (hash * 31 + (linkData != null ? linkData.hashCode() : 0)) * 31;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         // instanceof would also accept subclasses, but the class is final, so only
         // LinkUrlAnnotation instances can match.
         if (other instanceof LinkUrlAnnotation) {
            LinkUrlAnnotation otherLink = (LinkUrlAnnotation)other;
            if (RuntimeUtils.equalsNullSafe(this.url, otherLink.url) && RuntimeUtils.equalsNullSafe(this.linkData, otherLink.linkData)) {
               return result;
            }
         }

         result = false;
         return result;
      } else {
         return true;
      }
   }
}
