/*
 * Decodes incoming interface messages by ordinal and forwards typed message objects to the bound
 * implementation. handleMessage serves ordinals 0 through 4 as one-way messages, while
 * handleMessageWithHandles serves ordinals 5 through 7, which carry a responder and request id for
 * replies. Each branch positions the reader with seek, reads fields at fixed offsets, then calls
 * sendMessage or sendMessageWithReply with the matching ordinal. Both return false for ordinals
 * they do not serve.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoRequestHandler extends MojoInterfaceBase {
    public MojoRequestHandler(CoreImpl core, ClosableResource closableResource, int version) {
        super(core, closableResource, version);
    }

    @Override
    public final boolean handleMessage(final int i, DrawContext drawContext) {
        MojoInterfaceImpl mojoInterfaceImpl = (MojoInterfaceImpl) this.interfaceImpl;
        // Stays true only for ordinals 0 to 4; any other ordinal leaves the message unhandled.
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                ValueReader reader = HandleFactories.factory;
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // Ordinal 4 reads a handle at offset 8, a string at 16, an optional
                            // nested struct at 24 and a required pointer at 32.
                            drawContext.seek(40);
                            final TaskMessage taskMessage = new TaskMessage(40);
                            taskMessage.handle = drawContext.readHandle(8);
                            taskMessage.text = drawContext.readString(16, false);

                            // The nested struct is optional, so an absent one leaves the message's
                            // container null instead of empty.
                            DrawContext readNested = drawContext.readNested(24, false);
                            ItemArrayContainer container1 = null;
                            if (readNested != null) {
                                readNested.seek(16);
                                container1 = new ItemArrayContainer(16);

                                // Each array element is its own optional struct; a null element
                                // becomes a null Item at the same index, so array length always
                                // matches the wire.
                                DrawContext[] itemWrappers = readNested.readNestedArray(8, 0, -1);
                                Item[] itemArray = new Item[itemWrappers.length];
                                for (int arrayIndex = 0; arrayIndex < itemArray.length; ++arrayIndex)
                                {
                                    DrawContext itemWrapper = itemWrappers[arrayIndex];
                                    Item item = null;
                                    if (itemWrapper != null) {
                                        itemWrapper.seek(24);
                                        item = new Item(24);
                                        item.name = itemWrapper.readString(8, false);

                                        // Within each item the name sits at offset 8 and an
                                        // optional byte container at 16, whose raw bytes are read
                                        // from offset 8.
                                        DrawContext cbWrapper = itemWrapper.readNested(16, false);
                                        ByteArrayWrapper bytes = null;
                                        if (cbWrapper != null) {
                                            cbWrapper.seek(16);
                                            bytes = new ByteArrayWrapper(16);
                                            bytes.bytes = cbWrapper.readBytes(8, 0, -1);
                                        }
                                        item.bytes = bytes;
                                    }
                                    itemArray[arrayIndex] = item;
                                }
                                container1.items = itemArray;
                            }
                            taskMessage.container = container1;

                            // Read as non-nullable, unlike the nested struct at 24.
                            final CoreBackedHandle handle = (CoreBackedHandle) drawContext.readPointer(32, false, HandleReaderFactory.INSTANCE);
                            taskMessage.coreHandle = handle;
                            mojoInterfaceImpl.sendMessage(taskMessage, 4);
                        } else {
                            z = false;
                        }
                    } else {
                        // Ordinal 3 reads two longs at offsets 8 and 16, a callback at 24 and a
                        // nullable pointer at 28 decoded with the shared reader.
                        drawContext.seek(40);
                        final DataMessage dataMessage = new DataMessage(40);
                        
                        dataMessage.first = drawContext.readLong(8);
                        dataMessage.second = drawContext.readLong(16);

                        dataMessage.listener = drawContext.readNestedCallback(24, false).asCallback();
                        dataMessage.callbackHandle = (MojoCallbackHandle) drawContext.readPointer(28, true, reader);
                        mojoInterfaceImpl.sendMessage(dataMessage, 3);
                    }
                } else {
                    // Ordinal 2 has no data fields: just a callback at offset 8 and a nullable
                    // pointer at 12.
                    drawContext.seek(24);
                    final SharedMessage sharedMessage = new SharedMessage();
                    
                    sharedMessage.listener = drawContext.readNestedCallback(8, false).asCallback();
                    sharedMessage.callbackHandle = (MojoCallbackHandle) drawContext.readPointer(12, true, reader);
                    mojoInterfaceImpl.sendMessage(sharedMessage, 2);
                }
            } else {
                // Ordinal 1 carries only a handle at offset 8; it differs from ordinal 0 solely by
                // the flag byte given to ControlMessage, 0 here versus 1 there.
                drawContext.seek(16);
                final MessageHandle handle = drawContext.readHandle(8);
                ControlMessage controlMessage = new ControlMessage((byte) 0);

                controlMessage.handle = handle;
                mojoInterfaceImpl.sendMessage(controlMessage, 1);
            }
        } else {
            drawContext.seek(16);
            final MessageHandle handle = drawContext.readHandle(8);

            final ControlMessage controlMessage = new ControlMessage((byte) 1);
            controlMessage.handle = handle;
            mojoInterfaceImpl.sendMessage(controlMessage, 0);
        }
        return z;
    }

    @Override
    public final boolean handleMessageWithHandles(int i, DrawContext drawContext, ConnectionHandle responder, long j) {
        // The default FixedSizeHolder is sent as the payload for all three reply ordinals; only
        // the encoder that wraps the reply differs.
        MojoInterfaceImpl mojoInterfaceImpl = (MojoInterfaceImpl) this.interfaceImpl;

        FixedSizeHolder fixedSizeHolder = FixedSizeHolder.defaultInstance;
        CoreImpl coreImpl = this.coreImpl;
        // Ordinals 0 to 4 arriving here fall through to false, as 5 to 7 do in handleMessage.
        boolean z = true;

        if (i != 5) {
            if (i != 6) {
                if (i != 7) {
                    z = false;
                }
                else
                {
                    drawContext.seek(8);
                    // HandleEvent bundles core, responder and request id so the reply can be
                    // routed back; EventEncoder2 gets ordinal 7 as its first argument, matching
                    // the ordinal passed to sendMessageWithReply.
                    final HandleEvent handleEvent = new HandleEvent(coreImpl, responder, j);

                    final EventEncoder2 encoder2 = new EventEncoder2(7, 6, (byte) 1);
                    encoder2.sink = handleEvent;
                    
                    mojoInterfaceImpl.sendMessageWithReply(fixedSizeHolder, 7, encoder2);
                }
            } else {
                drawContext.seek(8);
                final HandleEvent handleEvent = new HandleEvent(coreImpl, responder, j);
                // Ordinal 6 uses the same second argument as 7 and differs only in the flag byte,
                // 0 instead of 1.
                final EventEncoder2 eventEncoder = new EventEncoder2(6, 6, (byte) 0);
                eventEncoder.sink = handleEvent;
                mojoInterfaceImpl.sendMessageWithReply(fixedSizeHolder, 6, eventEncoder);
            }
        } else {
            drawContext.seek(8);
            final HandleEvent handleEvent = new HandleEvent(coreImpl, responder, j);
            // Ordinal 5 uses 2 as both the second argument and the flag byte.
            final EventEncoder2 eventEncoder = new EventEncoder2(5, 2, (byte) 2);
            eventEncoder.sink = handleEvent;
            mojoInterfaceImpl.sendMessageWithReply(fixedSizeHolder, 5, eventEncoder);
        }
        return z;
    }
}
