/*
 * Seek index over chunks given as parallel arrays of sizes, byte offsets, durations and start
 * times in microseconds. getFrame looks up a chunk for a requested time and returns its start and
 * offset. When the time falls inside a chunk, it also returns the next chunk's start and offset.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekableSource {
	public final long[] timesUs;
	public final long[] durationsUs;
	public final int[] sizes;
	public final long[] offsets;
	public final int chunkCount;
	public final long totalDurationUs;
	
	public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
		this.sizes = sizes;
		this.offsets = offsets;
		this.durationsUs = durationsUs;
		this.timesUs = timesUs;
		// All four arrays must have the same length, because chunkCount comes from sizes alone.
		int length = sizes.length;
		chunkCount = length;
		if(length > 0) {
			length--;
			// Starts [0, 1000, 2000] with durations [1000, 1000, 500] give 2500, and an empty
			// index gives 0.
			totalDurationUs = durationsUs[length] + timesUs[length];
		}else {
			totalDurationUs = 0;
		}
	}
	
	@Override
	public final boolean isReady() {
		return true;
	}
	
	@Override
	public final long getDurationMicros() {
		return totalDurationUs;
	}
	
	@Override
	public final SeekPoints getFrame(long time) {
		long[] timesUs = this.timesUs;
		// The returned index is used directly on timesUs and offsets, so it must be valid.
		int index = AdConstants.binarySearchFloor(timesUs, time, true);
		long firstTimeUs = timesUs[index];
		long firstOffset = offsets[index];
		TimeUsPosition firstFrame = new TimeUsPosition(firstTimeUs, firstOffset);
		// For starts [0, 1000, 2000], time 1500 with index 1 gives points at 1000 and 2000; an
		// exact hit or the last chunk repeats one point.
		if(firstTimeUs < time && index != chunkCount - 1) {
			TimeUsPosition secondFrame = new TimeUsPosition(timesUs[index + 1], this.offsets[index + 1]);
			return new SeekPoints(firstFrame, secondFrame);
		}
		
		return new SeekPoints(firstFrame, firstFrame);
	}
	
	@Override
	public final String toString() {
		String sizesText = Arrays.toString(sizes);
		String offsetsText = Arrays.toString(offsets);
		String timesText = Arrays.toString(timesUs);
		String durationsText = Arrays.toString(durationsUs);
		StringBuilder builder = new StringBuilder("ChunkIndex(length=");
		builder.append(chunkCount);
		builder.append(", sizes=");
		builder.append(sizesText);
		builder.append(", offsets=");
		builder.append(offsetsText);
		builder.append(", timeUs=");
		builder.append(timesText);
		builder.append(", durationsUs=");
		builder.append(durationsText);
		builder.append(")");
		return builder.toString();
	}
}
