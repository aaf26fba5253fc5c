/*
 * Base for Mojo interface implementations that share one Dispatcher4 holding the CoreImpl and the
 * receiver. sendMessage and sendMessageWithReply turn a MojoStruct into a message with
 * message.decode, tagged with the given message type, and hand it to the receiver. The second form
 * also passes a responder. A BadMessageException from either is passed to
 * Failures.throwIllegalStateFrom. close closes the shared holder, and connection errors are
 * ignored.
 */
package unnamed;

import org.chromium.mojo.bindings.BadMessageException;
import org.chromium.mojo.system.MojoException;
import org.chromium.mojo.system.impl.CoreImpl;

public abstract class MojoInterfaceImpl implements ClosableResource {
    public final Dispatcher4 connectionHolder;
    
    // 核心构造操作
    public MojoInterfaceImpl(/* 参数 org.chromium.mojo.system.impl.CoreImpl 实例 */CoreImpl coreImpl, MojoDispatcher mojoDispatcher) {
        // 1. 创建状态容器
        this.connectionHolder = new Dispatcher4();
        
        this.connectionHolder.core = coreImpl;
        this.connectionHolder.receiver = mojoDispatcher;
    }
    
    @Override
    public final void onConnectionError(MojoException mojoException) {
        // 空实现 - 异常事件忽略
    }
    
    @Override
    public final void close() {
        // 释放连接资源
        this.connectionHolder.close();
    }
    
    public Dispatcher4 getState() {
        return connectionHolder;
    }
    
    public final void sendMessage(MojoStruct message, int msg) {
        try {
            ConnectionHandle connectionHandle = connectionHolder.receiver;
            CoreImpl core = connectionHolder.core;
            FormatConfig formatConfig = new FormatConfig();
            // The header uses the default format, version 0, flags 0 and request id 0, and carries
            // the message type in type.
            formatConfig.format = FormatConfig.DEFAULT_FORMAT;
            formatConfig.version = 0;
            formatConfig.type = msg;
            formatConfig.flags = 0;
            formatConfig.requestId = 0L;
            connectionHandle.accept(message.decode(core, formatConfig));
        } catch (BadMessageException be) {
            Failures.throwIllegalStateFrom(be);
        }
    }
    
    public final void sendMessageWithReply(MojoStruct message, int msg, BaseTable timer) {
        try {
            // This header is built with flags value 1 and request id 0, and timer is passed to
            // acceptWithResponder as the responder.
            connectionHolder.receiver.acceptWithResponder(message.decode(connectionHolder.core, new FormatConfig(msg, 1, 0L)), timer);
        } catch (BadMessageException be) {
            Failures.throwIllegalStateFrom(be);
        }
    }
}
