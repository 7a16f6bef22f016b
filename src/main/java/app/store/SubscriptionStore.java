/*
 * Declares a store contract keyed by client id, covering subscribe and unsubscribe calls, message,
 * will and retained forwarding, and subscription lookup, removal and acknowledgement; every method
 * except getClientSession returns a Guava ListenableFuture, so callers must attach listeners or
 * wait for the result.
 */
package app.store;

import subscriptions.Subscription;
import publishing.Publisher;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.hivemq.spi.annotations.NotNull;
import com.hivemq.spi.annotations.Nullable;
import com.hivemq.spi.message.Topic;

import java.util.List;

import clients.Client;

public interface SubscriptionStore {
    /**
     * The only synchronous member, returning a ClientSession directly instead of a future.
     */
    ClientSession getClientSession(String clientId);

    ListenableFuture<Void> subscribe(long subscriberId, @NotNull Publisher publisher, @NotNull String clientId, @NotNull Topic subscription);

    /**
     * The set variant of subscribe; an ImmutableSet cannot be changed by the caller after handing
     * it over.
     */
    ListenableFuture<Void> subscribeAll(long subscriberId, @NotNull Publisher publisher, @NotNull String clientId, @NotNull ImmutableSet<Topic> subscription);

    ListenableFuture<Void> unsubscribe(long subscriberId, @NotNull Publisher publisher, @NotNull String clientId, @NotNull Topic subscription);

    /**
     * Unlike unsubscribe, the set variant takes topics as plain strings rather than Topic objects.
     */
    ListenableFuture<Void> unsubscribeAll(long subscriberId, @NotNull Publisher publisher, @NotNull String clientId, @NotNull ImmutableSet<String> subscription);

    ListenableFuture<Void> confirmSubscription(long subscriberId, @NotNull Publisher publisher, @NotNull String clientId);

    ListenableFuture<Void> removeClient(@NotNull String clientId);

    /**
     * The topic is marked nullable here and in forwardMessageToClient, while the set-based
     * forwarding methods require a non-null set.
     */
    ListenableFuture<Void> forwardMessage(@NotNull String clientId, @Nullable Topic topic, @NotNull Publisher publisher, long publisherClientId);

    ListenableFuture<Void> forwardMessages(@NotNull String clientId, @NotNull ImmutableSet<Topic> topic, @NotNull Publisher persistedPublisher, long publisherClientId);

    ListenableFuture<Void> forwardMessagesToClients(@NotNull String clientId, @NotNull ImmutableSet<String> topic, @NotNull Publisher persistedPublisher, long publisherClientId);

    ListenableFuture<Void> forwardMessageToClient(@NotNull String clientId, @Nullable Topic topic, @NotNull Publisher persistedPublisher, long publisherClientId);

    ListenableFuture<Void> forwardWill(@NotNull String clientId, @NotNull Publisher publisher, long messageId);

    ListenableFuture<Void> forwardRetained(@NotNull String clientId, @NotNull ImmutableSet<Topic> topic, @NotNull Publisher publisher, long messageId);

    /**
     * Results come back as an ImmutableSet, so callers cannot alter the returned collection.
     */
    ListenableFuture<ImmutableSet<Subscription>> getSubscriptions(@NotNull Client fromClient);

    ListenableFuture<Void> removeSubscriptions(@NotNull Client fromClient);

    /**
     * Neither argument carries a nullness annotation, unlike most parameters above.
     */
    ListenableFuture<Void> acknowledgeSubscriptions(long products, List<String> topics);

}
