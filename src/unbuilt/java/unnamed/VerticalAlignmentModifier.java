/*
 * Wraps a VerticalBias so readChunk returns its resolveOffset for n and the low 32 bits of i;
 * equality follows the alignment and the hash its bias.
 */
package unnamed;

public final class VerticalAlignmentModifier implements ChunkReader
{
    public final VerticalBias alignment;

    public VerticalAlignmentModifier( final VerticalBias alignment )
    {
        this.alignment = alignment;
    }

    @Override
    public final int readChunk( final IntPair6 intPair6, long i, final int n )
    {
        // The mask keeps the low half, so i = 0x500000003 passes 3; intPair6 is not read.
        return this.alignment.resolveOffset( n, (int)( i & 0xFFFFFFFFL ) );
    }

    @Override
    public final boolean equals( Object other )
    {
        if( this != other ) {
            return other instanceof VerticalAlignmentModifier && this.alignment.equals( ( (VerticalAlignmentModifier)other ).alignment );
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode( this.alignment.bias );
    }

    @Override
    public final String toString()
    {
        return "Vertical(alignment=" + this.alignment + ")";
    }

}
