package unnamed;

import java.io.Serializable;

/**
 * Holds one of three payloads in value, chosen by the final type byte. Byte 0 holds an
 * ImmutableList3 reported as type 5, and byte 1 holds an ErrorMap reported as type 7. Any other
 * byte holds a String reported as type 1. equals, hashCode and toString branch on this byte, and
 * each accessor returns the payload only for its own byte.
 */
public final class FunctionArgsValue extends FunctionArgs {
   public final byte type;
   /**
    * Must match the type byte: the casts below throw ClassCastException for any other class, and
    * hashCode throws NullPointerException when this is null.
    */
   public Serializable value;

   public FunctionArgsValue(byte type) {
      this.type = type;
   }

   @Override
   public final int getType() {
      byte kind = this.type;
      int result;
      if (kind != 0) {
         if (kind != 1) {
            result = 1;
         } else {
            result = 7;
         }
      } else {
         result = 5;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      byte kind = this.type;
      if (kind != 0) {
         if (kind != 1) {
            if (!(other instanceof FunctionArgs)) {
               return false;
            } else {
               FunctionArgs args = (FunctionArgs)other;
               // The getType check short-circuits, so the other object's accessor runs only when
               // the reported types match.
               return 1 == args.getType() && ((String)this.value).equals(args.asString());
            }
         } else if (!(other instanceof FunctionArgs)) {
            return false;
         } else {
            FunctionArgs args = (FunctionArgs)other;
            return 7 == args.getType() && StructJsonFormatter.mapsEqual((ErrorMap)this.value, args.asMap());
         }
      } else if (!(other instanceof FunctionArgs)) {
         return false;
      } else {
         FunctionArgs args = (FunctionArgs)other;
         return 5 == args.getType() && ((ImmutableList3)this.value).equals(args.asList());
      }
   }

   @Override
   public final ImmutableList3 asList() {
      if (this.type != 0) {
         super.asList();
         // If the superclass accessor returns, throw null raises NullPointerException, so a
         // mismatched type never yields a value.
         throw null;
      }

      return (ImmutableList3)this.value;
   }

   @Override
   public final ErrorMap asMap() {
      if (this.type != 1) {
         super.asMap();
         throw null;
      }

      return (ErrorMap)this.value;
   }

   @Override
   public final int hashCode() {
      // The hash is the payload's own hash, so equal payloads of one kind hash alike.
      byte kind = this.type;
      int hash;
      if (kind != 0) {
         Serializable current = this.value;
         if (kind != 1) {
            hash = ((String)current).hashCode();
         } else {
            hash = ((ErrorMap)current).hashCode();
         }
      } else {
         hash = ((ImmutableList3)this.value).hashCode();
      }

      return hash;
   }

   @Override
   public final String asString() {
      if (this.type != 2) {
         super.asString();
         throw null;
      }

      return (String)this.value;
   }

   @Override
   public final String toString() {
      byte kind = this.type;
      String text;
      if (kind != 0) {
         Serializable current = this.value;
         if (kind != 1) {
            text = "FunctionArgsValue{stringValue=" + (String)current + "}";
         } else {
            text = "FunctionArgsValue{mapValue=" + (ErrorMap)current + "}";
         }
      } else {
         text = "FunctionArgsValue{listValue=" + (ImmutableList3)this.value + "}";
      }

      return text;
   }
}
