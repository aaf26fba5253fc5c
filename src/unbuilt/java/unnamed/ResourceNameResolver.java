/*
 * Turns a resource name into a readable label by finding the first run of digits in it and looking
 * that number up among the IdRegistry.ids values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ResourceNameResolver {
    public static final Pattern DIGITS_PATTERN;

    static {
        DIGITS_PATTERN = Pattern.compile("(\\d+)");
    }

    public static String resolveName(String resName) {
        HashMap idHierarchy = IdRegistry.ids;
        // Names starting with $ are returned unchanged.
        if(!resName.startsWith("$")) {
            String fallback = "id(" + resName + ")";
            Matcher matcher = ResourceNameResolver.DIGITS_PATTERN.matcher(resName);
            if(matcher.find()) {
                String group = matcher.group(0);
                if(group != null) {
                    try {
                        // A digit run too long for an int throws NumberFormatException and falls
                        // through to the fallback.
                        int id = Integer.parseInt(group);
                        // The first entry whose value equals the number wins; with several
                        // matches, which one is found depends on HashMap iteration order.
                        for(Object item: idHierarchy.entrySet()) {
                            if(((Integer)((Map.Entry)item).getValue()).equals(id)) {
                                Object key = ((Map.Entry)item).getKey();
                                // Classes are wrapped in <cls> tags, other keys use their string form.
                                if(key instanceof Class) {
                                    return "<cls>" + ((Class)key).getName() + "</cls>";
                                }
                                return key.toString();
                            }
                        }
                    }
                    catch(NumberFormatException e) {
                    }
                }
            }
            // No match gives the fallback, so view12 with no registered 12 becomes id(view12).
            resName = fallback;
        }

        return resName;
    }
}
