/*
 * Builds a SubscriptionStore as a dynamic proxy, then calls subscribe, unsubscribeAll,
 * getSubscriptions and getClientSession in that order. Calls that return futures are awaited with
 * get(), which returns at once because the handler hands back futures that are already complete.
 */
import app.store.ClientSession;
import app.store.SubscriptionStore;
import clients.Client;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.hivemq.spi.message.QoS;
import com.hivemq.spi.message.Topic;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import publishing.Publisher;

/** Does a caller's part: hands in its own store, which only prints each call, and calls through the contract. */
public class Example {
    public static void main(String[] args) throws Exception {
        SubscriptionStore store = (SubscriptionStore) Proxy.newProxyInstance(
                Example.class.getClassLoader(), new Class<?>[]{SubscriptionStore.class},
                (proxy, method, callArgs) -> {
                    System.out.println(method.getName() + " " + Arrays.toString(callArgs));
                    // getClientSession is answered with a new ClientSession instead of a future,
                    // so main prints it without calling get().
                    if (method.getName().equals("getClientSession")) {
                        return new ClientSession();
                    }
                    // Every other method gets a completed future, holding an empty set for
                    // getSubscriptions and null otherwise.
                    return Futures.immediateFuture(method.getName().equals("getSubscriptions") ? ImmutableSet.of() : null);
                });
        Publisher publisher = new Publisher();
        store.subscribe(1L, publisher, "client-1", new Topic("sensors/+/temperature", QoS.AT_LEAST_ONCE)).get();
        store.unsubscribeAll(1L, publisher, "client-1", ImmutableSet.of("sensors/#", "alerts")).get();
        System.out.println("subscriptions: " + store.getSubscriptions(new Client()).get());
        System.out.println("session: " + store.getClientSession("client-1"));
    }
}
