/*
 * Plain holder grouping a titled list of items with its listener and source.
 */
package unnamed;

import java.util.ArrayList;

public final class SectionBundle {
   public ArrayList items;
   public SessionHolder8 listener;
   public ContentSource2 source;
   public String title;
}
