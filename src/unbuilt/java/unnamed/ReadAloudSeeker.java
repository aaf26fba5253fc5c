/*
 * Maps a tapped text offset to a paragraph and a position inside it. It then seeks the player
 * there, plays or pauses it, and records in a histogram whether a match was found. Nothing happens
 * when the player has no metadata.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public abstract class ReadAloudSeeker {

    public static final Comparator offsetComparator;
    static {
        offsetComparator = new OffsetComparator();
    }
    
    public static void tapToSeek(int offset, PlayerExtension player, boolean play) {
        PlaybackMetadataView metadata = player.getMetadata();
        int result;
    
        if(metadata != null) {
        
            ParagraphRange[] paragraphs = metadata.paragraphs();
            int index = paragraphs.length - 1; // last element index
            // Offsets past the start of the last paragraph skip the search and use the last
            // paragraph. The paragraph array must not be empty.
            ParagraphRange paragraphLessThanCurr = paragraphs[index];
            int paragraphLessThanCurrOffset = paragraphLessThanCurr.getOffset();
            
            if(offset <= paragraphLessThanCurrOffset) {
                
                OffsetKey key = new OffsetKey();
                key.offset = offset;
                // Binary search using custom comparison
                index = Arrays.binarySearch(paragraphs, key, offsetComparator);
                if(index < 0) {
                    // no exact match: take the paragraph just before the insertion point
                    index = -index;
                    index = Math.max(index - 2, 0);
                }
            }
            
            ParagraphRange paragraphCurr = metadata.paragraphs()[index];
            int offsetCurr = paragraphCurr.getOffset();
    
            // An offset before the first paragraph's start arrives here with index 0 and is
            // reported as no match.
            if(offset < offsetCurr) {
                result = -1;
            }
            else {
                result = offset - offsetCurr;
            }
            
            if(result < 0) {
                HistogramRecorder.recordBoolean("ReadAloud.HasTapToSeekFoundMatch", false);
            }
            else{
                player.onDimensionsChanged(index, result);
                if(play) {
                    player.play();
                }
                else{
                    player.pause();
                }
                
                HistogramRecorder.recordBoolean("ReadAloud.HasTapToSeekFoundMatch", true);
            }
        }
    }
}
