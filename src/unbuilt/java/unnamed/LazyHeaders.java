/*
 * Header map that starts as a shared, read-only default set and is copied into a private mutable
 * map the first time a header is added.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static block replaces every control character except tab, and every char from 127 up, with
 * '?' in the http.agent property. For example, a newline inside it becomes '?'. A User-Agent entry
 * is added only when the property is non-empty. On the first write, addAuthorization copies each
 * value list, so the shared defaults are never changed. It then appends to the Authorization list,
 * creating the list when absent.
 */
public final class LazyHeaders {public boolean copyOnWrite=true;public Map headers;public static final Map DEFAULT_HEADERS;static {String userAgent=System.getProperty("http.agent");if(!TextUtils.isEmpty(userAgent)){int length=userAgent.length();StringBuilder sanitized=new StringBuilder(userAgent.length());for(int i=0;i<length;++i){int c=userAgent.charAt(i);if((c<=31)&&(c!=9)||(c>=127)){sanitized.append('?');}else {sanitized.append(((char)c));}}userAgent=sanitized.toString();}HashMap defaults=new HashMap(2);if(!TextUtils.isEmpty(userAgent)){StringHeaderFactory factory=new StringHeaderFactory();factory.value=userAgent;defaults.put("User-Agent",Collections.singletonList(factory));}DEFAULT_HEADERS=Collections.unmodifiableMap(defaults);}public LazyHeaders(){super();this.headers=LazyHeaders.DEFAULT_HEADERS;}public final void addAuthorization(NamedItem header){if(this.copyOnWrite){this.copyOnWrite=false;HashMap copy=new HashMap(this.headers.size());for(Object entry:this.headers.entrySet()){List values=new ArrayList(((Collection)((Map.Entry)entry).getValue()));copy.put(((String)((Map.Entry)entry).getKey()),values);}this.headers=copy;}List authorization=(List)this.headers.get("Authorization");if(authorization==null){authorization=new ArrayList();this.headers.put("Authorization",authorization);}authorization.add(header);}
}
