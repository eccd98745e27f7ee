/*
 * Backend stand-in. The server the app talks to is not to be had, so this program plays its part on
 * the local broker (stubs/broker.sh): it declares the exchanges the actors need, registers a handler
 * on the project's own SMQTMUCoordinator for every message the app sends, answers each on the
 * request's replyTo queue with its correlationId, and sends the coordinator's events to the users'
 * DMQueue exchanges. Everything is kept in memory (see Store); mails (verification, reset and
 * invitation codes) are written to the log, and uploaded files are served over HTTP on localhost.
 * Start: stubs/backend.sh.
 */
package backend;

import app.common.util.Endpoints;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUCoordinator;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.Delivery;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.SSLContext;

public class Backend {
    /** Exchanges the actors publish to or bind to; guests and users reach the coordinator through tmucoordinator.# */
    static final String[] EXCHANGES = {"tmuguestmic", "tmuusermic", "tmucoordinatormic", "tmuguest.all", "tmucoordinator.all"};

    interface Op {
        Payload run(Payload in, Store.Account me) throws Exception;
    }

    final SMQTMUCoordinator coordinator;
    final Channel channel;
    final Gson gson;
    final Store store;

    Backend(String url, Path dir, int httpPort, ActorBase.InitCompletedHandler onReady) throws Exception {
        ConnectionFactory factory = new ConnectionFactory();
        factory.setUri(url);
        factory.useSslProtocol(SSLContext.getDefault());
        factory.enableHostnameVerification();
        channel = factory.newConnection("tmu-backend").createChannel();
        for (String exchange : EXCHANGES)
            channel.exchangeDeclare(exchange, "topic");
        channel.exchangeBind("tmucoordinator.all", "tmuguestmic", "tmucoordinator.#");
        channel.exchangeBind("tmucoordinator.all", "tmuusermic", "tmucoordinator.#");
        store = new Store(this, dir.resolve("files"), "http://localhost:" + httpPort + "/files/");
        serveFiles(dir.resolve("files"), httpPort);
        // the coordinator connects on its own thread: handlers go in before its queue is bound
        coordinator = new SMQTMUCoordinator(url, "");
        gson = new GsonBuilder().registerTypeAdapter(Date.class, coordinator.new GsonUTCDateAdapter()).create();
        register();
        coordinator.setInitCompleteHandler(onReady);
    }

    /** Each handler runs only for its own action: ActorBase matches keys as substrings (getmrecall is in getmrecalls). */
    ActorBase.ReplyHandler on(String action, boolean user, Op op) {
        return (in, delivery) -> {
            if (!delivery.getEnvelope().getRoutingKey().endsWith("." + action))
                return;
            Payload out;
            try {
                Store.Account me = user ? store.byToken(in.AccessToken) : null;
                if (user && me == null)
                    throw new Store.Fail("INVALID TOKEN");
                out = op.run(in, me);
            } catch (Exception e) {
                if (!(e instanceof Store.Fail))
                    e.printStackTrace();
                out = new Payload();
                out.ErrorMessage = e instanceof Store.Fail ? e.getMessage() : "Server error: " + e;
            }
            reply(delivery, action, out);
        };
    }

    void reply(Delivery request, String action, Payload out) throws Exception {
        AMQP.BasicProperties props = new AMQP.BasicProperties.Builder()
                .correlationId(request.getProperties().getCorrelationId()).contentType("application/json").build();
        String body = gson.toJson(out);
        synchronized (channel) {
            channel.basicPublish("", request.getProperties().getReplyTo(), props, body.getBytes(StandardCharsets.UTF_8));
        }
        log(action + (out.ErrorMessage != null ? " -> error: " + out.ErrorMessage : " -> ok"));
    }

    /** Sends an event to one user's DMQueue exchange; the payload is copied so later changes do not leak into it. */
    void event(Store.Account to, String key, Payload payload) {
        if (to.dmQueue == null)
            return;
        coordinator.sendMessageToCustomExchange(to.dmQueue, key, gson.fromJson(gson.toJson(payload), Payload.class), null);
        log("event " + key.substring(key.lastIndexOf('.') + 1) + " -> " + to.profile.getscreen_name());
    }

    void declareUserExchange(String name) throws Exception {
        synchronized (channel) {
            channel.exchangeDeclare(name, "topic");
        }
    }

    static synchronized void log(String line) {
        System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + line);
    }

    static void serveFiles(Path root, int port) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/files/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                String type = Files.probeContentType(file);
                exchange.getResponseHeaders().add("Content-Type", type != null ? type : "application/octet-stream");
                exchange.sendResponseHeaders(200, Files.size(file));
                try (OutputStream body = exchange.getResponseBody()) {
                    Files.copy(file, body);
                }
            }
            exchange.close();
        });
        http.start();
    }

    void register() {
        SMQTMUCoordinator c = coordinator;
        Store s = store;
        c.AddTMUGuestGetLanguagesHandler(on("getlanguages", false, (in, me) -> s.languages()));
        c.AddTMUGuestGetCallProviderDetailsHandler(on("getcallproviderdetails", false, (in, me) -> s.providerDetails(in)));
        c.AddTMUGuestLoginHandler(on("login", false, (in, me) -> s.login(in)));
        c.AddTMUGuestRequestEmailVerificationCodeHandler(on("requestemailverificationcode", false, (in, me) -> s.requestVerificationCode(in)));
        c.AddTMUGuestRegisterHandler(on("register", false, (in, me) -> s.register(in)));
        c.AddTMUGuestForgotPasswordHandler(on("forgotpassword", false, (in, me) -> s.forgotPassword(in)));
        c.AddTMUGuestJoinAsGuestHandler(on("joinasguest", false, (in, me) -> s.joinAsGuest(in)));

        c.AddTMUUserLogOutHandler(on("logout", true, s::logOut));
        c.AddTMUUserUpdateAccountProfileHandler(on("updateaccountprofile", true, s::updateProfile));
        c.AddTMUUserMakeAppActiveHandler(on("makeappactive", true, (in, me) -> s.appActive(in, me, true)));
        c.AddTMUUserMakeAppInactiveHandler(on("makeappinactive", true, (in, me) -> s.appActive(in, me, false)));
        c.AddTMUUserSearchForAccountProfileHandler(on("searchforaccountprofile", true, s::search));
        c.AddTMUUserGetFriendsHandler(on("getfriends", true, s::friends));
        c.AddTMUUserGetFriendRequestsHandler(on("getfriendrequests", true, s::friendRequests));
        c.AddTMUUserAddFriendHandler(on("addfriend", true, s::addFriend));
        c.AddTMUUserAcceptFriendRequestHandler(on("acceptfriendrequest", true, s::acceptFriend));
        c.AddTMUUserDeclineFriendRequestHandler(on("declinefriendrequest", true, s::dropFriend));
        c.AddTMUUserRemoveFriendHandler(on("removefriend", true, s::dropFriend));

        c.AddTMUUserGetMyMreCallsHandler(on("getmymrecalls", true, s::myCalls));
        c.AddTMUUserGetExpandedMreCallHandler(on("getexpandedmrecall", true, s::expandedCall));
        c.AddTMUUserStartMreCallHandler(on("startmrecall", true, s::startCall));
        c.AddTMUUserScheduleMreCallHandler(on("schedulemrecall", true, s::scheduleCall));
        c.AddTMUUserJoinMreCallHandler(on("joinmrecall", true, s::joinByCode));
        c.AddTMUUserAcceptMreCallInviteHandler(on("acceptmrecallinvite", true, s::acceptInvite));
        c.AddTMUUserLeaveMreCallHandler(on("leavemrecall", true, s::leave));
        c.AddTMUUserStopMreCallHandler(on("stopmrecall", true, s::stopCall));
        c.AddTMUUserRemoveParticipantHandler(on("removeparticipant", true, s::removeParticipant));
        c.AddTMUUserStartMreCallStreamHandler(on("startmrecallstream", true, s::startStream));
        c.AddTMUUserGetMreCallStreamTokenHandler(on("getmrecallstreamtoken", true, s::streamToken));
        c.AddTMUUserStopMreCallStreamHandler(on("stopmrecallstream", true, s::stopStream));
        c.AddTMUUserMuteMicHandler(on("mutemic", true, (in, me) -> s.streamFlag(in, me, "micmuted")));
        c.AddTMUUserUnmuteMicHandler(on("unmutemic", true, (in, me) -> s.streamFlag(in, me, "micunmuted")));
        c.AddTMUUserPauseMreCallStreamHandler(on("pausemrecallstream", true, (in, me) -> s.streamFlag(in, me, "mrecallstreampaused")));
        c.AddTMUUserResumeMreCallStreamHandler(on("resumemrecallstream", true, (in, me) -> s.streamFlag(in, me, "mrecallstreamresumed")));
        c.AddTMUUserStartRecordingMreCallHandler(on("startrecordingmrecall", true, (in, me) -> s.recording(in, me, true)));
        c.AddTMUUserStopRecordingMreCallHandler(on("stoprecordingmrecall", true, (in, me) -> s.recording(in, me, false)));
        c.AddTMUUserConsentRecordingHandler(on("consentrecording", true, s::consent));
        c.AddTMUUserDeclineRecordingHandler(on("declinerecording", true, s::declineRecording));
        c.AddTMUUserStartSWISTWITMreCallStreamHandler(on("startswistwitmrecallstream", true, (in, me) -> s.swisTwit(in, me, true)));
        c.AddTMUUserStopSWISTWITMreCallStreamHandler(on("stopswistwitmrecallstream", true, (in, me) -> s.swisTwit(in, me, false)));
        c.AddTMUUserSendMreCallChatHandler(on("sendmrecallchat", true, s::chat));
        c.AddTMUUserTextToSpeechHandler(on("texttospeech", true, s::textToSpeech));
    }

    /** Settings: sassymq.url (see Endpoints), backend.dir (default /tmp/tmu-backend), backend.http.port (default 8766). */
    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(System.getProperty("backend.dir", "/tmp/tmu-backend"));
        Files.createDirectories(dir.resolve("files"));
        Path ready = dir.resolve("ready");
        Files.deleteIfExists(ready);
        new Backend(Endpoints.defaultSassyMqUrl(), dir, Integer.getInteger("backend.http.port", 8766), () -> {
            try {
                Files.write(ready, new byte[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            log("BACKEND READY");
        });
    }
}
