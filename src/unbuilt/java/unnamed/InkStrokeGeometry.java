/*
 * Wraps a native mesh reached through handle.pointer, together with Java-side bounds and per-group
 * mesh lists. Every count comes from PartitionedMeshNative and is checked to be non-negative. Each
 * indexed query first validates its index against the count one level up: group against
 * getRenderGroupCount, outline against getOutlineCount, vertex against getOutlineVertexCount.
 * toString forces the lazy bounds value.
 */
package unnamed;

import androidx.ink.geometry.MutableVec;
import androidx.ink.geometry.PartitionedMeshNative;

import java.util.ArrayList;
import java.util.List;

public final class InkStrokeGeometry
{
	public LazyValue bounds;
	public ArrayList meshesByGroup;
	public NativeBrushHandle handle;
	
	@Override
	public final String toString()
	{
		return "PartitionedMesh(bounds=" + ((BoundsValue)bounds.getValue()) + ", meshesByGroup=" + meshesByGroup + ")";
	}
	
	/**
	 * The single entry describes getNativePointer by its JVM signature, a no-argument method
	 * returning long.
	 */
	public static final NativeProperty[] PROPERTIES = new NativeProperty[]{new NativePointerProperty(InkStrokeGeometry.class, "getNativePointer()J")};
	public static final Lock2 LOCK = new Lock2();
	
	public final long getNativePointer()
	{
		NativeBrushHandle handle = this.handle;
		NativeProperty field = PROPERTIES[0];
		
		return handle.pointer;
	}
	
	/**
	 * A negative native count goes to CheckUtils.fail, and 0 is returned if that call returns. An
	 * index outside 0..getRenderGroupCount()-1 goes to Preconditions2.indexOutOfRange, also
	 * returning 0 if that call returns.
	 */
	public final int getOutlineCount(int groupIndex)
	{
		int count;
		
		if (groupIndex >= 0 && groupIndex < getRenderGroupCount())
		{
			int outlineCount = PartitionedMeshNative.a.getOutlineCount(this.getNativePointer(), groupIndex);
			count = 0;
			if (outlineCount >= 0)
			{
				count = outlineCount;
			} else
			{
				CheckUtils.fail("Check failed.");
			}
			
			return count;
		} else
		{
			count = 0;
			Preconditions2.indexOutOfRange(groupIndex, getRenderGroupCount(), " must be between 0 and getRenderGroupCount()=", "groupIndex=");
			
			return count;
		}
	}
	
	/**
	 * Validation is chained: getOutlineCount checks groupIndex before outlineIndex is compared
	 * with its result, so a bad group is reported first.
	 */
	public final int getOutlineVertexCount(int groupIndex, int outlineIndex)
	{
		int count;
		if (outlineIndex >= 0 && outlineIndex < getOutlineCount(groupIndex))
		{
			int outlineVertexCount = PartitionedMeshNative.a.getOutlineVertexCount(this.getNativePointer(), groupIndex, outlineIndex);
			count = 0;
			if (outlineVertexCount >= 0)
			{
				count = outlineVertexCount;
			} else
			{
				CheckUtils.fail("Check failed.");
			}
			
			return count;
		} else
		{
			count = 0;
			Preconditions2.indexOutOfRange(outlineIndex, getOutlineCount(groupIndex), " must be between 0 and getOutlineCount=", "outlineIndex=");
			
			return count;
		}
	}
	
	/**
	 * Same non-negative check as the other counts, returning 0 after CheckUtils.fail if that call
	 * returns.
	 */
	public final int getRenderGroupCount()
	{
		int renderGroupCount = PartitionedMeshNative.a.getRenderGroupCount(this.getNativePointer());
		int count = 0;
		if (renderGroupCount >= 0)
		{
			count = renderGroupCount;
		} else
		{
			CheckUtils.fail("Check failed.");
		}
		
		return count;
	}
	
	/**
	 * Writes the position into the caller's outMutableVec. Example: with 5 vertices in outline 2,
	 * index 5 throws IllegalArgumentException with "outlineVertexIndex=5 must be between 0 and
	 * outlineVertexCount(2)=5".
	 */
	public final void populateOutlineVertexPosition(int groupIndex, int outlineIndex, int outlineVertexIndex, MutableVec outMutableVec)
	{
		int outlineVertexCount = getOutlineVertexCount(groupIndex, outlineIndex);
		if (outlineVertexIndex < 0 || outlineVertexIndex >= outlineVertexCount)
		{
			String errorMessage = "outlineVertexIndex=" + outlineVertexIndex + " must be between 0 and outlineVertexCount(" + outlineIndex + ")=" + outlineVertexCount;
			throw new IllegalArgumentException(errorMessage.toString());
		} else
		{
			long nativePointer = this.getNativePointer();
			
			PartitionedMeshNative.a.populateOutlineVertexPosition(nativePointer, groupIndex, outlineIndex, outlineVertexIndex, outMutableVec);
			return;
		}
	}
	
	/**
	 * meshesByGroup is indexed with the native group index, so it needs an entry for each render
	 * group; an out-of-range index goes to Preconditions2.indexOutOfRange and gives null if that
	 * call returns.
	 */
	public final List getRenderGroup(int groupIndex)
	{
		List mutableList;
		
		if (groupIndex >= 0 && groupIndex < getRenderGroupCount())
		{
			mutableList = (List)meshesByGroup.get(groupIndex);
		} else
		{
			Preconditions2.indexOutOfRange(groupIndex, getRenderGroupCount(), " must be between 0 and getRenderGroupCount()=", "groupIndex=");
			
			mutableList = null;
		}
		return mutableList;
	}
}
