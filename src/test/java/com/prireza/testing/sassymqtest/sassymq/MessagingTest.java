/*
 * Runs the messaging actors end to end against a broker at Endpoints.defaultSassyMqUrl() and a
 * backend whose log file is read for mailed verification codes. Each test waits for its actors
 * with ready, signs up fresh accounts through signUp (request a code, register, log in), and
 * collects replies and events in blocking queues, so every wait is bounded by a poll timeout.
 * Private connection state of ActorBase is reached by reflection to check URL parsing and to cut
 * the network under a live connection.
 */
package com.prireza.testing.sassymqtest.sassymq;

import static org.junit.Assert.*;

import app.common.util.Endpoints;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.credentials;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.impl.AMQConnection;
import com.rabbitmq.client.impl.FrameHandler;
import com.rabbitmq.client.impl.recovery.AutorecoveringConnection;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.Test;

/**
 * Job 23 through the project's own actors, against the broker and backend stand-in that
 * stubs/backend.sh starts (verification codes are read from its log, as from a mailbox).
 */
public class MessagingTest {
    static final String URL = Endpoints.defaultSassyMqUrl();
    public static final String BACKEND_LOG = System.getProperty("backend.log", "/tmp/tmu-backend/backend.log");

    /**
     * Replaces the actor's init-complete handler with a latch and fails if it does not fire within
     * 20 seconds.
     */
    public static <A extends ActorBase> A ready(A actor) throws Exception {
        CountDownLatch up = new CountDownLatch(1);
        actor.setInitCompleteHandler(up::countDown);
        assertTrue("actor did not connect to " + URL, up.await(20, TimeUnit.SECONDS));
        return actor;
    }

    /**
     * Reply handler that drops each payload into the queue, ignoring the delivery.
     */
    static ActorBase.ReplyHandler into(BlockingQueue<Payload> replies) {
        return (payload, delivery) -> replies.add(payload);
    }

    static Payload take(BlockingQueue<Payload> replies) throws Exception {
        // Times out after 20 seconds instead of blocking forever; a missing reply then fails with
        // "no reply".
        Payload p = replies.poll(20, TimeUnit.SECONDS);
        assertNotNull("no reply", p);
        return p;
    }

    public static Payload request(Consumer<ActorBase.ReplyHandler> send) throws Exception {
        // A new queue per request, so the reply taken can only come from this send.
        BlockingQueue<Payload> replies = new LinkedBlockingQueue<>();
        send.accept(into(replies));
        return take(replies);
    }

    public static Payload provider(Payload p) {
        // Every request gets a fresh random provider id.
        p.MreCallProvider = new mre_call_provider();
        p.MreCallProvider.setmre_call_provider_id(UUID.randomUUID());
        return p;
    }

    public static Payload credentials(String email, String password) {
        Payload p = provider(new Payload());
        p.Credentials = new credentials();
        p.Credentials.setEmail_address(email);
        p.Credentials.setPassword(password);
        return p;
    }

    /** Registers an account with the code mailed to the backend's log, and logs it in. */
    public static Payload signUp(SMQTMUGuest guest, String name) throws Exception {
        // A random UUID keeps the address unique, so reruns against the same backend do not
        // collide with earlier accounts.
        String email = name + "-" + UUID.randomUUID() + "@example.com";
        Payload ask = provider(new Payload());
        ask.EmailAddress = email;
        // Requesting the code must succeed before the code can be read from the log.
        assertNull(request(h -> guest.RequestEmailVerificationCode(ask, h)).ErrorMessage);

        Payload register = provider(new Payload());
        register.AccountProfile = new account_profile();
        register.AccountProfile.setscreen_name(name);
        register.AccountProfile.setemail_address(email);
        register.EmailAddress = email;
        register.Password = "pw-" + name;
        register.Code = mailedCode(email);
        assertNull(request(h -> guest.Register(register, h)).ErrorMessage);
        // Logs in with the password just registered; the returned reply carries the profile,
        // AuthToken and DMQueue the tests use.
        Payload login = request(h -> guest.Login(credentials(email, "pw-" + name), h));
        assertNull(login.ErrorMessage);
        return login;
    }

    /** The stand-in's mails to this address (its log is the mailbox). */
    public static List<String> mails(String email) throws Exception {
        // The space after the address stops a longer address that starts with this one from
        // matching.
        return Files.readAllLines(Paths.get(BACKEND_LOG)).stream().filter(line -> line.contains("MAIL to " + email + " ")).toList();
    }

    public static String mailedCode(String email) throws Exception {
        List<String> mails = mails(email);
        // Takes the last mail and keeps only the digits after "code is": a line ending "code is
        // 4821" gives "4821". With no mail, get(-1) throws IndexOutOfBoundsException, and a line
        // without "code is" comes back whole.
        return mails.get(mails.size() - 1).replaceAll(".*code is (\\d+).*", "$1");
    }

    @Test
    public void registerLoginAndWrongPassword() throws Exception {
        SMQTMUGuest guest = ready(new SMQTMUGuest(URL, ""));
        Payload ann = signUp(guest, "ann");
        // two requests in flight at once: each reply reaches the handler of its own request
        BlockingQueue<Payload> wrong = new LinkedBlockingQueue<>(), right = new LinkedBlockingQueue<>();
        guest.Login(credentials(ann.AccountProfile.getemail_address(), "not-it"), into(wrong));
        guest.Login(credentials(ann.AccountProfile.getemail_address(), "pw-ann"), into(right));
        // The wrong password gets this exact error text, while the right one returns ann's own
        // account id.
        assertEquals("Invalid email address or password", take(wrong).ErrorMessage);
        assertEquals(ann.AccountProfile.getaccount_profile_id(), take(right).AccountProfile.getaccount_profile_id());
    }

    @Test
    public void friendRequestEventReachesTheOtherUser() throws Exception {
        SMQTMUGuest guest = ready(new SMQTMUGuest(URL, ""));
        Payload bob = signUp(guest, "bob"), cat = signUp(guest, "cat");
        SMQTMUUser bobUser = ready(new SMQTMUUser(URL, bob.DMQueue));
        // Cat's actor is built without waiting, its friend-request handler is added, and only then
        // ready is awaited.
        SMQTMUUser catUser = new SMQTMUUser(URL, cat.DMQueue);
        BlockingQueue<Payload> catEvents = new LinkedBlockingQueue<>();
        catUser.AddTMUCoordinatorFriendRequestReceivedHandler(into(catEvents));
        ready(catUser);

        Payload add = provider(new Payload());
        add.AccessToken = bob.AuthToken;
        add.AccountProfile = new account_profile();
        add.AccountProfile.setaccount_profile_id(cat.AccountProfile.getaccount_profile_id());
        // The reply to AddFriend carries the added account's profile, while the event cat receives
        // carries the sender's.
        assertEquals("cat", request(h -> bobUser.AddFriend(add, h)).AccountProfile.getscreen_name());
        assertEquals("bob", take(catEvents).AccountProfile.getscreen_name());
    }

    @Test
    public void connectionStringAndSubstringRouting() throws Exception {
        SMQTMUGuest guest = ready(new SMQTMUGuest(URL, ""));
        Payload dan = signUp(guest, "dan");
        SMQTMUUser user = new SMQTMUUser(URL, dan.DMQueue);
        BlockingQueue<String> fired = new LinkedBlockingQueue<>();
        user.AddTMUCoordinatorRemovedFromMreCallHandler((p, d) -> fired.add("removed:" + d.getEnvelope().getRoutingKey() + " at " + p.ScheduleDate.getTime()));
        user.AddTMUCoordinatorFriendCameOnlineHandler((p, d) -> fired.add("online:" + d.getEnvelope().getRoutingKey()));
        ready(user);

        // parsing: the user is before the first ':', the password runs to the '@', the vhost follows the last '/'
        Field connection = ActorBase.class.getDeclaredField("ConnectionString");
        connection.setAccessible(true);
        Field factoryField = ActorBase.class.getDeclaredField("factory");
        factoryField.setAccessible(true);
        ConnectionFactory factory = (ConnectionFactory) factoryField.get(user);
        // The factory built from URL uses the part after the last '/' as virtual host and
        // localhost as host.
        assertEquals(URL.substring(URL.lastIndexOf('/') + 1), factory.getVirtualHost());
        assertEquals("localhost", factory.getHost());
        // The password keeps the colon inside it, "pa:ss", since only the first ':' splits off the
        // user, and the port is read as the Integer 1234.
        connection.set(user, "amqps://us:pa:ss@host.example:1234/h");
        assertEquals(List.of("us", "pa:ss", "host.example", 1234, "h"), List.of(call(user, "UsernameFromConnection"),
                call(user, "PasswordFromConnection"), call(user, "HostFromConnection"), call(user, "PortFromConnection"), call(user, "VirtualHostFromConnection")));
        connection.set(user, "amqps://us:pw@host.example/h");
        // Without a port in the string the helper returns -1.
        assertEquals(-1, call(user, "PortFromConnection"));

        // routing: a handler fires when its key is contained in the routing key; a date sent from
        // another time zone arrives as the same instant
        String key = "tmuuser.telemeetup.tmucoordinator.removedfrommrecallprovider";
        Payload dated = new Payload();
        dated.ScheduleDate = new Date(1715000000000L);
        TimeZone zone = TimeZone.getDefault();
        // The default zone is switched only around the send and restored in finally, so later
        // tests see the original zone even if the assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            guest.sendMessageToCustomExchange(dan.DMQueue, key, dated, null);
            // The handler receives 1715000000000 ms back, the same epoch value that was sent.
            assertEquals("removed:" + key + " at 1715000000000", fired.poll(20, TimeUnit.SECONDS));
        } finally {
            TimeZone.setDefault(zone);
        }
        guest.sendMessageToCustomExchange(dan.DMQueue, "tmuuser.telemeetup.tmucoordinator.friendcameonline", new Payload(), null);
        assertEquals("online:tmuuser.telemeetup.tmucoordinator.friendcameonline", fired.poll(20, TimeUnit.SECONDS));
        // No third message arrives within a second, so each publish fired exactly one handler
        // once.
        assertNull(fired.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void aDroppedConnectionComesBackWithItsSubscriptions() throws Exception {
        SMQTMUGuest guest = ready(new SMQTMUGuest(URL, ""));
        Payload eve = signUp(guest, "eve");
        SMQTMUUser user = new SMQTMUUser(URL, eve.DMQueue);
        BlockingQueue<Payload> online = new LinkedBlockingQueue<>();
        user.AddTMUCoordinatorFriendCameOnlineHandler(into(online));
        ready(user);
        // A new latch replaces the init handler after the first connect, so only the
        // re-initialisation after recovery counts it down.
        CountDownLatch subscribed = new CountDownLatch(1);
        user.setInitCompleteHandler(subscribed::countDown);
        // the network drops under the client, which then recovers the connection
        Field connection = ActorBase.class.getDeclaredField("theConnection");
        connection.setAccessible(true);
        // Closing the frame handler of the delegate AMQConnection cuts the socket under the
        // auto-recovering wrapper, as a dropped network would.
        Field frames = AMQConnection.class.getDeclaredField("_frameHandler");
        frames.setAccessible(true);
        ((FrameHandler) frames.get(((AutorecoveringConnection) connection.get(user)).getDelegate())).close();
        // Recovery must re-run init within 20 seconds.
        assertTrue(subscribed.await(20, TimeUnit.SECONDS));

        Payload friends = provider(new Payload());
        friends.AccessToken = eve.AuthToken;
        // A request after recovery still gets its reply; the new account has no friends, so the
        // list is empty.
        assertEquals(0, request(h -> user.GetFriends(friends, h)).AccountProfiles.length);
        guest.sendMessageToCustomExchange(eve.DMQueue, "tmuuser.telemeetup.tmucoordinator.friendcameonline", new Payload(), null);
        // The event reaches the handler registered before the drop, and the poll that follows
        // checks it arrives only once.
        take(online);
        assertNull(online.poll(1, TimeUnit.SECONDS));
        // and no thread is left waiting inside the recovery
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
            for (StackTraceElement frame : stack)
                assertNotEquals("handleRecovery", frame.getMethodName());
    }

    /**
     * Calls a private no-argument ActorBase method by name and returns its result, boxed.
     */
    static Object call(ActorBase actor, String method) throws Exception {
        Method m = ActorBase.class.getDeclaredMethod(method);
        m.setAccessible(true);
        return m.invoke(actor);
    }
}
