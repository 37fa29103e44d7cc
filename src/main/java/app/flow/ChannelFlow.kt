/*
 * Turns a producer into a flow: each call to collect creates a fresh channel, launches a child
 * coroutine that runs collectTo with a scope that sends into that channel, and emits everything
 * received to the collector. The capacity and overflow fields pick the channel type, and the
 * flow's context is merged into the collector's scope, with Dispatchers.Default added when no
 * dispatcher is present. Because the work runs inside coroutineScope, collect returns only after
 * the producer ends, and a failure on either side cancels both.
 */
package app.flow

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : Flow<T> {

    /**
     * Subclasses send values through the given scope; the channel closes when this returns or
     * throws.
     */
    abstract suspend fun collectTo(scope: ProducerScope<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        coroutineScope {
            val c = capacity
            // capacity -3 falls back to -2
            val opt = if (c == -3) -2 else c
            val channel: Channel<T> = if (opt != -2) {
                if (opt != -1) {
                    when (opt) {
                        // Zero capacity with SUSPEND is a rendezvous channel, where each send
                        // waits for a receiver.
                        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) Channel(Channel.RENDEZVOUS)
                        else Channel(1, onBufferOverflow)
                        // An unlimited channel never overflows, so onBufferOverflow is not passed
                        // here.
                        Int.MAX_VALUE -> Channel(Channel.UNLIMITED)
                        else -> if (opt == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) Channel(Channel.CONFLATED)
                        else Channel(opt, onBufferOverflow)
                    }
                } else {
                    // Capacity -1 accepts only SUSPEND; any other policy makes collect throw
                    // IllegalArgumentException before anything is launched.
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    Channel(Channel.CONFLATED)
                }
            } else {
                Channel(Channel.BUFFERED, onBufferOverflow)
            }
            // Without an interceptor the producer runs on Dispatchers.Default
            val merged = this.coroutineContext + context
            // The identity check skips the plus when the merged context is already exactly
            // Dispatchers.Default.
            val producerContext = if (merged !== Dispatchers.Default && merged[ContinuationInterceptor] == null) {
                merged + Dispatchers.Default
            } else {
                merged
            }
            // ATOMIC means the producer cannot be cancelled before it starts, so collectTo always
            // begins and the completion handler always runs.
            val producer = launch(producerContext, CoroutineStart.ATOMIC) {
                val scope = this
                val sendChannel: SendChannel<T> = channel
                // The scope passed to collectTo is the producer coroutine for launching and
                // cancelling, and the channel for sending.
                collectTo(object : ProducerScope<T>, CoroutineScope by scope, SendChannel<T> by sendChannel {
                    override val channel: SendChannel<T> get() = sendChannel
                })
            }
            // The channel closes when the producer ends, with its failure if it failed.
            producer.invokeOnCompletion { channel.close(it) }
            // Returns when the channel is closed; a close with a cause rethrows that cause here.
            collector.emitAll(channel)
        }
    }

    /**
     * Lists only the settings that differ from their defaults, e.g. "Sub[capacity=2]" for a
     * subclass named Sub with empty context and SUSPEND.
     */
    override fun toString(): String {
        val parts = mutableListOf<String>()
        if (context !== EmptyCoroutineContext) parts.add("context=$context")
        if (capacity != -3) parts.add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) parts.add("onBufferOverflow=$onBufferOverflow")
        return "${javaClass.simpleName}[${parts.joinToString(", ")}]"
    }
}
