// Stand-in for KBus (not served by any registry): hands each posted event, on the posting thread, to every subscriber of its type.
package cafe.adriel.kbus

object KBus {

    @PublishedApi
    internal class Subscription(val subscriber: Any, val type: Class<*>, val consumer: (Any) -> Unit)

    @PublishedApi
    internal val subscriptions = mutableListOf<Subscription>()

    inline fun <reified T : Any> subscribe(subscriber: Any, noinline consumer: (T) -> Unit) {
        synchronized(subscriptions) {
            subscriptions.add(Subscription(subscriber, T::class.java) { consumer(it as T) })
        }
    }

    fun post(event: Any) {
        // A copy, so consumers may subscribe or unsubscribe while the event is handed out.
        val targets = synchronized(subscriptions) { subscriptions.filter { it.type.isInstance(event) } }
        targets.forEach { it.consumer(event) }
    }

    fun unsubscribe(subscriber: Any) {
        synchronized(subscriptions) { subscriptions.removeAll { it.subscriber === subscriber } }
    }
}
