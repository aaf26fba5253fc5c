/*
 * Mutable site record whose toSnapshot copies every field into a new SiteSnapshot. When url is
 * null, the snapshot gets JUrl.emptyUrl instead.
 */
package unnamed;

import org.chromium.url.GURL;

public final class SiteEntry {
	public String name; 
	public String label;
	public GURL url; 
	public boolean isPrimary;
	public boolean isSecure;
	public boolean isTrusted;
	public boolean isPersistent;
	
	public final SiteSnapshot toSnapshot() {
		SiteSnapshot site = new SiteSnapshot();
       	site.name = name;
       	site.label = label;
       	// Only url is substituted; null name or label values are copied as null.
       	site.url = url != null ? url : JUrl.emptyUrl;
       	site.isPrimary = isPrimary;
       	site.isSecure = isSecure;
       	site.isTrusted = isTrusted;
       	site.isPersistent = isPersistent;
		return site;
	}
}
