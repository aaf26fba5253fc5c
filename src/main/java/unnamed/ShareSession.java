package unnamed;

import java.util.LinkedHashMap;

/** The current share session: the result holders of its screens, by stable id, in opening order. */
public final class ShareSession {
    public final LinkedHashMap sessions = new LinkedHashMap();
}
