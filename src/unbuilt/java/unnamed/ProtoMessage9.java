package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ProtoMessage9
 extends GeneratedMessageLite$ExtendableMessage
{
 public static final ProtoMessage9 DEFAULT_INSTANCE;
 public byte memoizedInit;

 public static ProtoMessage9 getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 public static ProtoBuilder2 newBuilder() {
  return (ProtoBuilder2)(xhb)DEFAULT_INSTANCE.c(cib.NEW_BUILDER, null, null);
 }

 @Override
 public final Object c(cib method, Object arg1, Object arg2) {
  Object obj = null;
  switch (method.ordinal()) {
   case 0:
    return memoizedInit;
   case 1:
    memoizedInit = (byte)(arg1 != null ? 1 : 0);
    break;
   case 2:
    t6m raw = new t6m(DEFAULT_INSTANCE, "\u0001\0", new Object[0]);
    obj = raw;
    break;
   case 3:
    ProtoMessage9 message = new ProtoMessage9();
    message.Y = wea.d;
    message.memoizedInit = (byte)2;
    obj = message;
    break;
   case 4:
    ProtoBuilder2 builder = new ProtoBuilder2(DEFAULT_INSTANCE);
    obj = builder;
    break;
   case 5:
    obj = DEFAULT_INSTANCE;
    break;
   case 6:
    obj = dib.f(ProtoMessage9.class);
    break;
  }
  return obj;
 }

 static {
  ProtoMessage9 g = new ProtoMessage9();
  ProtoMessage9 m = g;
  m.Y = wea.d;
  m.memoizedInit = (byte) 2;
  DEFAULT_INSTANCE = g;
  dib.u(ProtoMessage9.class, g);
 }
}
