package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DiffLists {
    public ArrayList first;
    public ArrayList second;
    public List third;
}
