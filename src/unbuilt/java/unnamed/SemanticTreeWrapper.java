/*
 * Read-only adapter that presents a flat-buffer node table through MaterializationInput. Each
 * indexed getter builds a fresh reader, asks the table for the entry at that index and wraps it,
 * throwing IndexOutOfBoundsException when the table returns null. The enum-like getters map raw
 * values and turn a mapped 0 into 1, so none of them returns 0. The optional child is looked up
 * lazily and cached in loadedChild, which both hasOptionalValue and getChildOrNull read. Equality
 * and hashing both come from the table's byte buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SemanticTreeWrapper extends UnserializableMessage implements MaterializationInput {
   /**
    * Null until ensureLoaded runs; after that it holds either the shared absent holder or a holder
    * that wraps the child.
    */
   public CallStateHolder loadedChild;
   public final NodeTable table;

   public SemanticTreeWrapper(NodeTable table) {
      this.table = table;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o == null || SemanticTreeWrapper.class != o.getClass()) {
            return false;
         }

         // Wrappers over the same table object are equal; otherwise their buffers decide.
         NodeTable other = ((SemanticTreeWrapper) o).table;
         NodeTable own = this.table;
         if (own == other) {
            return true;
         }

         ByteBuffer buffer = own.getByteBuffer();
         ByteBuffer otherBuffer = other.getByteBuffer();
         // Two missing buffers count as equal, while exactly one missing buffer makes the wrappers
         // unequal.
         if (buffer == null) {
            return otherBuffer == null;
         }

         if (otherBuffer == null) {
            return false;
         }

         // Buffers over the same backing array and window are equal without comparing contents.
         if (!buffer.hasArray()
            || !otherBuffer.hasArray()
            || buffer.array() != otherBuffer.array()
            || buffer.arrayOffset() != otherBuffer.arrayOffset()
            || buffer.capacity() != otherBuffer.capacity()
            || buffer.position() != otherBuffer.position()
            || buffer.remaining() != otherBuffer.remaining()) {
            // ByteBuffer.equals compares the remaining elements, so buffers over different arrays
            // that hold the same remaining bytes are still equal.
            return buffer.equals(otherBuffer);
         }
      }

      // Also reached when o is this same instance.
      return true;
   }

   @Override
   public final FlatBufferInterface getLinkAt(int index) {
      // A new reader is made on every call, so the returned wrappers never share one; any null
      // from getLink becomes IndexOutOfBoundsException.
      FlatTableReader reader = new FlatTableReader();
      NodeTable table = this.table;
      FlatTableReader link = table.getLink(reader, index);
      if (link != null) {
         LinkWrapper wrapper = new LinkWrapper();
         wrapper.table = link;
         return wrapper;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final LengthProvider getPolygonAt(int index) {
      FlatTable2 reader = new FlatTable2();
      NodeTable table = this.table;
      FlatTable2 polygon = table.getPolygon(reader, index);
      if (polygon != null) {
         PolygonWrapper wrapper = new PolygonWrapper();
         wrapper.table = polygon;
         return wrapper;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final EntityProto getCircleAt(int index) {
      CircleTable reader = new CircleTable();
      NodeTable table = this.table;
      CircleTable circle = table.getCircle(reader, index);
      if (circle != null) {
         CircleWrapper wrapper = new CircleWrapper();
         wrapper.table = circle;
         return wrapper;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final ProtoRange getBoundAt(int index) {
      FlatBufferTable3 reader = new FlatBufferTable3();
      NodeTable table = this.table;
      FlatBufferTable3 bound = table.getBound(reader, index);
      if (bound != null) {
         LazyMessageWrapper2 wrapper = new LazyMessageWrapper2();
         wrapper.rawMessage = bound;
         return wrapper;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final StyleAccessor getStyleAt(int index) {
      StyleTable reader = new StyleTable();
      NodeTable table = this.table;
      StyleTable style = table.getStyle(reader, index);
      if (style != null) {
         ByteStringValue wrapper = new ByteStringValue();
         wrapper.table = style;
         return wrapper;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final int getCountAtLeastOne() {
      // If the mapper returns 0 for the raw count, 1 is returned instead; a mapped 3 passes
      // through as 3.
      int count = EnumMapper.mapCount(this.table.getRawCount());
      if (count == 0) {
         count = 1;
      }

      return count;
   }

   @Override
   public final int getDirection() {
      // Follows the same rule as the count: a mapped 0 becomes 1.
      int direction = EnumMapper.mapDirection(this.table.getRawDirection());
      if (direction == 0) {
         direction = 1;
      }

      return direction;
   }

   @Override
   public final float getFloatValue() {
      return this.table.getFloatValue();
   }

   @Override
   public final int getIndex() {
      return this.table.getIndex();
   }

   @Override
   public final int getLength() {
      return this.table.getLength();
   }

   @Override
   public final String getName() {
      return this.table.getName();
   }

   @Override
   public final int getRank() {
      return this.table.getRank();
   }

   @Override
   public final int getRole() {
      // Raw roles 0, 1 and 2 become 1, 2 and 3; any other raw value maps to 0 and is then replaced
      // by 1, so raw 7 also yields 1.
      int role = this.table.getRole();
      byte fallback = 0;
      byte mapped;
      switch (role) {
         case 0:
            mapped = 1;
            break;
         case 1:
            mapped = 2;
            break;
         case 2:
            mapped = 3;
            break;
         default:
            mapped = fallback;
      }

      role = mapped;
      if (mapped == 0) {
         role = 1;
      }

      return role;
   }

   @Override
   public final int getSize() {
      return this.table.getSize();
   }

   @Override
   public final int getStateCount() {
      return this.table.getStateCount();
   }

   @Override
   public final int getTypeCount() {
      int type = EnumMapper.mapType(this.table.getRawType());
      if (type == 0) {
         type = 1;
      }

      return type;
   }

   @Override
   public final int getTypeId() {
      return this.table.getTypeId();
   }

   @Override
   public final boolean hasBounds() {
      // Each has* check here calls TableFields.isFieldPresent with its own fixed field number: 6,
      // 8, 10, 22 or 34.
      return TableFields.isFieldPresent(this.table, 6);
   }

   @Override
   public final boolean hasExtras() {
      return TableFields.isFieldPresent(this.table, 22);
   }

   @Override
   public final boolean hasIdField() {
      return TableFields.isFieldPresent(this.table, 10);
   }

   @Override
   public final boolean hasLabel() {
      return TableFields.isFieldPresent(this.table, 8);
   }

   @Override
   public final boolean hasName() {
      boolean present;
      // Unlike the other has* checks, this one reads the name itself and tests it for null.
      if (this.table.getName() != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public final boolean hasOptionalValue() {
      // ensureLoaded must run first, because loadedChild starts out null.
      this.ensureLoaded();
      return this.loadedChild.isPresent();
   }

   @Override
   public final boolean hasTransform() {
      return TableFields.isFieldPresent(this.table, 34);
   }

   @Override
   public final int hashCode() {
      ByteBuffer byteBuffer = this.table.getByteBuffer();
      // Consistent with equals: equal buffers have equal hashes, and a missing buffer hashes to 0,
      // just as two missing buffers compare equal.
      return byteBuffer == null ? 0 : byteBuffer.hashCode();
   }

   @Override
   public final boolean isEnabled() {
      return this.table.isEnabled();
   }

   @Override
   public final FloatValueAccessor getChildOrNull() {
      this.ensureLoaded();
      // Returns null when the optional child is absent.
      OptionalChildWrapper child = null;
      if (this.loadedChild.isPresent()) {
         child = (OptionalChildWrapper) this.loadedChild.get();
      }

      return child;
   }

   @Override
   public final FilterRange getChildAt(int index) {
      ChildTable reader = new ChildTable();
      NodeTable table = this.table;
      ChildTable child = table.getChild(reader, index);
      if (child != null) {
         ProtoWrapper2 wrapper = new ProtoWrapper2();
         wrapper.proto = child;
         return wrapper;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * The table lookup runs only on the first call; later calls reuse the cached holder, including
    * the absent one.
    */
   public final void ensureLoaded() {
      if (this.loadedChild == null) {
         OptionalChildTable reader = new OptionalChildTable();
         OptionalChildTable childTable = this.table.getOptionalChild(reader);
         CallStateHolder holder;
         if (childTable == null) {
            // Absence is stored as a shared constant rather than left null, so it is cached as
            // well and not looked up again.
            holder = AccountNames.ABSENT;
         } else {
            OptionalChildWrapper wrapper = new OptionalChildWrapper();
            wrapper.table = childTable;
            holder = new ByteArrayOptional(wrapper);
         }

         this.loadedChild = holder;
      }
   }
}
