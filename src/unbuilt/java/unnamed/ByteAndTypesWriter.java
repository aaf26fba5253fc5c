/*
 * Listener action that casts its argument to PlayerEventListener. It reports mode first, then
 * reports both type infos together with that same mode.
 */
package unnamed;

public final class ByteAndTypesWriter implements ListenerAction {
   public byte mode;
   public TypeInfo firstType;
   public TypeInfo secondType;

   public void invoke(Object listenerObject) {
      byte temp = this.mode;

      TypeInfo firstType = this.firstType;
      TypeInfo secondType = this.secondType;

      PlayerEventListener listener = (PlayerEventListener)listenerObject;
      
      listener.onModeChanged(temp);
      listener.onTypesChanged(firstType, secondType, temp);
   }
}
