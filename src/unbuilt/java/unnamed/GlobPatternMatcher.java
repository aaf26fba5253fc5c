package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.components.signin.PatternMatcher$IllegalPatternException;

public final class GlobPatternMatcher {

    public final ArrayList segments = new ArrayList();

    public GlobPatternMatcher(String pattern) throws PatternMatcher$IllegalPatternException {
        StringBuilder sb = new StringBuilder();
        boolean escaped = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (!escaped) {
                if (c == '\\') {
                    escaped = true;
                } else if (c == '*') {
                    this.segments.add(sb.toString());
                    sb = new StringBuilder();
                } else {
                    sb.append(c);
                    escaped = false;
                }
            } else {
                sb.append(c);
                escaped = false;
            }
        }
        if (escaped) {
            throw new PatternMatcher$IllegalPatternException("Illegal pattern '" + pattern + "': Unmatched escape symbol at the end");
        }
        this.segments.add(sb.toString());
    }

    public final boolean matches(String str) {
        boolean z = false;
        if (this.segments.size() == 1) {
            return str.equals(this.segments.get(0));
        }
        String str2 = (String) this.segments.get(0);
        if (!str.startsWith(str2)) {
            return false;
        }
        String str3 = (String) this.segments.get(this.segments.size() - 1);
        if (!str.endsWith(str3)) {
            return false;
        }
        int length = str2.length();
        Iterator it = this.segments.subList(1, this.segments.size() - 1).iterator();
        while (it.hasNext()) {
            String str4 = (String) it.next();
            int index = str.indexOf(str4, length);
            if (index == -1) {
                return false;
            }
            length = str4.length() + index;
        }
        if (length + str3.length() <= str.length()) {
            z = true;
        }
        return z;
    }
}
