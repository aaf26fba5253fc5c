/*
 * Wraps a synchronized HashMap keyed by Class objects, with static helpers that build independent
 * copies and with equality based on the map contents.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * copy holds the source map's lock during putAll, so writers going through that synchronized map
 * wait until the copy is done. A null source gives an empty map, while copyOrNull returns null for
 * null. equals holds only for the exact ParamMap class with equal entries.
 */
public final class ParamMap{public final Map map;public ParamMap(){super();this.map=Collections.synchronizedMap(new HashMap());}public static ParamMap copy(ParamMap source){ParamMap copy=new ParamMap();if(source!=null){synchronized(source.map){copy.map.putAll(source.map);}}return copy;}public static ParamMap copyOrNull(ParamMap source){ParamMap result;if(source==null){result=null;}else {result=ParamMap.copy(source);}return result;}public final void put(Class key,Object value){this.map.put(key,value);}@Override
public final boolean equals(Object other){boolean equal=true;if(this!=other){if(other!=null){if(ParamMap.class==other.getClass()){return this.map.equals(((ParamMap)other).map);}}equal=false;}return equal;}@Override
public final int hashCode(){return Objects.hash(new Object[]{this.map});}
}
