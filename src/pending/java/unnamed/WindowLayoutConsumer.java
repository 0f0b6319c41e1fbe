/*
 * Each value is cast to WindowLayoutInfo and passed to g on the stored producer scope, and both
 * kind branches do the same thing. A value of any other type throws ClassCastException.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

// Forwards each window layout change into the producer's channel.
public final class WindowLayoutConsumer implements Consumer {

    public final ProducerScope producerScope;

    public WindowLayoutConsumer(ProducerScope producerScope, int kind) {
        this.kind = kind;
        this.producerScope = producerScope;
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo info;
        SendChannel send;
        switch (this.kind) {
            case 0  -> {
                // The ProducerScope is used through its SendChannel type, which it extends.
                send = this.producerScope;
                info = (WindowLayoutInfo)obj;
                send.g(info);
            }

            default -> {
                send = this.producerScope;
                info = (WindowLayoutInfo)obj;
                send.g(info);
            }
        }

    }

    public final int kind;
}
