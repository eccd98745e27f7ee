/*
 * Connects to RabbitMQ over TLS with settings parsed from a connection string, receives messages
 * for registered routing keys and publishes JSON requests that expect replies. The constructor
 * starts a background thread that opens one connection with a consuming and a sending channel,
 * declares a queue bound with "#" and a reply queue, then blocks so those resources stay open.
 * Incoming messages go to every handler whose key is contained in the routing key; replies are
 * matched through the shared replies map keyed by correlation id. Sends are dropped until the
 * reply queue exists, and each reply handler stays registered for about 30 seconds after a
 * successful publish.
 */
package com.prireza.testing.sassymqtest.sassymq;

import app.messaging.QuietCancelCallback;
import app.messaging.ReplyCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.AlreadyClosedException;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DeliverCallback;
import com.rabbitmq.client.Delivery;
import com.rabbitmq.client.Recoverable;
import com.rabbitmq.client.RecoveryListener;
import com.rabbitmq.client.ShutdownListener;
import com.rabbitmq.client.ShutdownSignalException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;

public abstract class ActorBase {

    public abstract void CheckRouting(Delivery delivery);

    @FunctionalInterface
    public interface ReplyHandler {
        /**
         * May throw; the delivery callback prints the exception and still acknowledges the
         * message.
         */
        void handle(Payload payload, Delivery delivery) throws Exception;
    }
    private static final String logTag = "tmu";

    @FunctionalInterface
    public interface InitCompletedHandler {
        void onInitCompleted();
    }

    /**
     * Static, so failed connection attempts are counted across every instance in the process, and
     * the count is never reset.
     */
    private static int ioExceptionCount;

    private Connection theConnection;
    private Channel sendChannel;
    /**
     * Both queues are server-named and are replaced each time subscriptions are set up again after
     * a recovery.
     */
    private AMQP.Queue.DeclareOk localDMQueue;
    private AMQP.Queue.DeclareOk replyQueue;
    private String queueName;
    private final String micName;
    /**
     * Routing-key fragment to handler; a ConcurrentHashMap, so AddHandler can run while the
     * delivery callback iterates over the keys.
     */
    private Map<String,ReplyHandler> handlers = new ConcurrentHashMap<>();
    /**
     * Correlation id to reply handler, shared with ReplyCallback and with the send threads that
     * remove entries.
     */
    private Map<String,ReplyHandler> replies = Collections.synchronizedMap(new HashMap<>());
    private InitCompletedHandler initCompletedHandler = null;
    private String ConnectionString;
    private final ConnectionFactory factory;
    private Gson gson;
    private String exchangeName;

    private String HostFromConnection() {
        String hostPlusPort = ConnectionString.substring(ConnectionString.indexOf("@") + 1, ConnectionString.lastIndexOf("/"));
        String host;
        if(hostPlusPort.contains(":"))
            host = hostPlusPort.substring(0,hostPlusPort.indexOf(":"));
        else
            host = hostPlusPort;
        return host;
    }

    private String PasswordFromConnection() {
        String pwdPlusUsername = ConnectionString.substring(ConnectionString.indexOf("://") + 3, ConnectionString.indexOf("@"));
        // Everything after the first colon: for "u:p" the password is "p".
        String password = pwdPlusUsername.substring(pwdPlusUsername.indexOf(":") + 1);
        return password;
    }

    private int PortFromConnection() {
        String hostPlusPort = ConnectionString.substring(ConnectionString.indexOf("@") + 1, ConnectionString.lastIndexOf("/"));
        String portStr;
        // Without a colon, as in "mq", the port becomes -1; a non-numeric port makes parseInt
        // throw out of the constructor.
        if(hostPlusPort.contains(":"))
            portStr = hostPlusPort.substring(hostPlusPort.indexOf(":") + 1);
        else
            portStr = "-1";
        return Integer.parseInt(portStr);
    }

    private String UsernameFromConnection() {
        String pwdPlusUsername = ConnectionString.substring(ConnectionString.indexOf("://") + 3, ConnectionString.indexOf("@"));
        String username = pwdPlusUsername.substring(0,pwdPlusUsername.indexOf(":"));
        return username;
    }

    private String VirtualHostFromConnection() {
        // The text after the last "/", "v" in the example above, or empty when the string ends
        // with "/".
        String virtualHost = ConnectionString.substring(ConnectionString.lastIndexOf("/") + 1);
        return virtualHost;
    }

    public ActorBase(String connectionString, String queueName, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
        this.ConnectionString = connectionString;
        // For "Guest" the queue name becomes "guest.all" and the exchange that SendMessage
        // publishes to becomes "guestmic".
        this.queueName = queueName.toLowerCase() + ".all";
        this.micName = queueName.toLowerCase() + "mic" ;
        this.exchangeName = exchangeName;
        this.factory = new ConnectionFactory();
        // Always TLS, using the JVM's default SSLContext, with the server's host name checked
        // against its certificate.
        factory.useSslProtocol(SSLContext.getDefault());
        factory.enableHostnameVerification();
        factory.setUsername(UsernameFromConnection());
        factory.setPassword(PasswordFromConnection());
        factory.setHost(HostFromConnection());
        factory.setPort(PortFromConnection());
        factory.setVirtualHost(VirtualHostFromConnection());

        factory.setAutomaticRecoveryEnabled(true);
        // Queues, bindings and consumers are not recovered by the client: handleRecovery sets them
        // up again on the recovered channel.
        factory.setTopologyRecoveryEnabled(false);
        // The recovery interval is given in milliseconds, the heartbeat in seconds.
        factory.setNetworkRecoveryInterval(30);
        factory.setRequestedHeartbeat(30);
        // Outgoing payloads use this Gson, so Date fields are written in UTC by the adapter below.
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                .create();

        Runnable r = new Runnable(){
            public void run(){
                myDoInBackground();
            }
        };
        // Connecting happens on this thread, so the constructor returns before any queue exists.
        Thread t = new Thread(r);
        t.start();
    }

    public class  GsonUTCDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

        private final DateFormat dateFormat;

        public GsonUTCDateAdapter() {
            // Fixed to three millisecond digits and a literal Z, read and written in UTC.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        // The one DateFormat is shared by every sending thread, so each use holds the adapter.
        @Override
        public synchronized JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(dateFormat.format(date));
        }

        @Override
        public synchronized Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            try {
                // A string that does not start with the full pattern, such as one without
                // milliseconds, fails here and surfaces as a JsonParseException.
                return dateFormat.parse(jsonElement.getAsString());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }

    private void establishSubscriptions(Channel channel) throws IOException, InterruptedException {
        // A durable, non-exclusive, auto-deleted queue whose name the server chooses.
        localDMQueue = channel.queueDeclare("", true, false, true, null);

        DeliverCallback deliverCallback = (consumerTag, delivery) -> {
            String message = new String(delivery.getBody(), "UTF-8");
            // Incoming bodies are decoded with a plain Gson, without the UTC date adapter.
            Payload pl = new Gson().fromJson(message, Payload.class);
            String theKey = delivery.getEnvelope().getRoutingKey();
            // Substring match, so one message can run several handlers: keys "orders" and
            // "orders.new" both match the routing key "x.orders.new".
            for(String key : handlers.keySet())
                if(theKey.contains(key)) {
                    SimpleLog.log(logTag, "in deliverCallback() key is " + key);
                    ReplyHandler handler = handlers.get(key);
                    try {
                        handler.handle(pl, delivery);
                        SimpleLog.log(logTag, " [x] Received '" + message + "'");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            // Acked once, after all matching handlers have run, whether or not they threw; because
            // consumption uses manual ack, leaving this out would leave every message
            // unacknowledged.
            channel.basicAck(delivery.getEnvelope(). getDeliveryTag(), false);
        };
        channel.basicConsume(localDMQueue.getQueue(), false, deliverCallback, consumerTag -> {
        });
        // Binding "#" receives everything routed to that exchange; with an empty exchangeName the
        // bind targets an exchange named like queueName, e.g. "guest.all".
        if(!"".equals(exchangeName))
            channel.queueBind(localDMQueue.getQueue(), exchangeName, "#");
        else
            channel.queueBind(localDMQueue.getQueue(),queueName, "#");

        // Replies arrive on a second server-named queue, whose name goes into replyTo on every
        // send.
        ReplyCallback replyCallback = new ReplyCallback(this, replies, channel);
        replyQueue = channel.queueDeclare("", true, false, true, null);
        channel.basicConsume(replyQueue.getQueue(), false, replyCallback, QuietCancelCallback.INSTANCE);

        // From here on both queues are consumed, so SendMessage stops returning early.
        if(initCompletedHandler != null)
            initCompletedHandler.onInitCompleted();
        synchronized (channel) {
            // Parks this thread on the channel's monitor; while it waits, the try-with-resources
            // blocks in myDoInBackground stay open, and with them the connection and both
            // channels.
            channel.wait();
        }

    }
    private void myDoInBackground(){
        try {
            // The connection and both channels are closed as soon as establishSubscriptions
            // returns or throws.
            try (Connection connection = factory.newConnection();
                 Channel channel = connection.createChannel()) {
                try (Channel sendChannel = connection.createChannel()) {
                    // Publishing goes through this second channel, which all send threads share.
                    this.sendChannel = sendChannel;
                    this.theConnection = connection;

                    ShutdownListener listener = new ShutdownListener()
                    {
                        public void shutdownCompleted(ShutdownSignalException cause)
                        {
                            SimpleLog.log(logTag, "in shutdownCompleted()  rabbit shutdown listener");
                            SimpleLog.log(logTag, cause.toString());
                        }
                    };
                    theConnection.addShutdownListener(listener);
                    // Only a recoverable connection gets the listener that subscribes again after
                    // an automatic recovery.
                    if(theConnection instanceof Recoverable) {
                        ActorBase self = this;
                        final Recoverable recoverable = (Recoverable) theConnection;
                        RecoveryListener recoveryListener = new RecoveryListener() {
                            @Override
                            public void handleRecovery(Recoverable recoverable) {
                                SimpleLog.log(logTag, "in handleRecovery() rabbit recovery listener");
                                SimpleLog.log(logTag, recoverable.toString());
                                // The recovered connection and channels stay. The subscriptions
                                // are set up again on a thread of their own, as
                                // establishSubscriptions blocks.
                                new Thread(() -> {
                                    try {
                                        self.establishSubscriptions(channel);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }).start();
                            }
                            @Override
                            public void handleRecoveryStarted(Recoverable recoverable) {
                                SimpleLog.log(logTag, "in  handleRecoveryStarted() rabbit listener");
                            }
                        };
                        recoverable.addRecoveryListener(recoveryListener);
                    }
                    // Does not return while the wait inside it lasts.
                    establishSubscriptions(channel);
                }
            }
        } catch (TimeoutException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // Retries at once after an I/O failure: counting from 0, retries stop when the count
            // reaches 8, so at most eight failures occur across the process; timeouts and
            // interrupts are not retried.
            ioExceptionCount++;
            System.out.println("caught IOException with ioExceptionCount " + ioExceptionCount);
            if(ioExceptionCount < 8)
                myDoInBackground();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void AddHandler(String routingKey, ReplyHandler handler)
    {
        handlers.put(routingKey, handler);
    }

    public void SendMessage(String routingKey, Payload payload, ReplyHandler replyHandler)
    {
        // Returns silently, sending nothing and registering no handler, until the background
        // thread has declared the reply queue.
        if(replyQueue == null) return;

        final String correlationId = UUID.randomUUID().toString();
        if(replies == null)
            replies = Collections.synchronizedMap(new HashMap<>());
        replies.put(correlationId, replyHandler);

        AMQP.BasicProperties props = new AMQP.BasicProperties
                .Builder()
                .replyTo(replyQueue.getQueue())
                .correlationId(correlationId)
                .build();

        ActorBase self = this;
        // A local copy, so the thread removes the entry from the same map it was put into.
        Map<String,ReplyHandler> replies = this.replies;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String str = gson.toJson(payload);
                    SimpleLog.log(logTag, " [x] Sent using routingKey:"  + routingKey + " '" + str + "'");
                    self.sendChannel.basicPublish(micName, routingKey, props, str.getBytes(StandardCharsets.UTF_8));
                    // Keeps the handler registered for 30 s after publishing; if publishing
                    // throws, the sleep is skipped and the handler is removed at once.
                    Thread.sleep(30000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (AlreadyClosedException e){
                    e.printStackTrace();
                }
                if(replies.containsKey(correlationId))
                    replies.remove(correlationId);
            }
        });
        t.start();
        SimpleLog.log(logTag,"Sending message to RoutingKey" + routingKey);
    }

    public void disconnect() {
        // theConnection stays null until the background thread has connected, so calling this
        // earlier throws.
        try {
            theConnection.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void logLargeString(String comments)
    {
        // Cuts the text into 3000-character pieces, recursing once per piece: 7000 characters are
        // logged as 3000, 3000 and 1000.
        if(comments.length() > 3000) {
            SimpleLog.log(logTag, comments.substring(0, 3000));
            logLargeString(comments.substring(3000));
        } else {
            SimpleLog.log(logTag, comments);
        }
    }

    /**
     * Works like SendMessage but publishes to the given exchange. Dates go through the UTC adapter
     * too.
     */
    public void sendMessageToCustomExchange(String exchangeName, String routingKey, Payload payload, ReplyHandler replyHandler) {
        // Same early return as SendMessage while no reply queue exists.
        if(replyQueue == null) return;

        final String correlationId = UUID.randomUUID().toString();
        if(replies == null)
            replies = Collections.synchronizedMap(new HashMap<>());
        replies.put(correlationId, replyHandler);

        AMQP.BasicProperties props = new AMQP.BasicProperties
                .Builder()
                .replyTo(replyQueue.getQueue())
                .correlationId(correlationId)
                .build();

        ActorBase self = this;
        Map<String,ReplyHandler> replies = this.replies;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new Gson is built for each send here; the exchangeName parameter hides the
                    // field of the same name.
                    final Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                            .create();
                    String str = gson.toJson(payload);
                    SimpleLog.log(logTag, " [x] Sent '" + str + "'");
                    self.sendChannel.basicPublish(exchangeName, routingKey, props, str.getBytes(StandardCharsets.UTF_8));
                    // The same 30 s reply window as SendMessage.
                    Thread.sleep(30000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (AlreadyClosedException e) {
                    e.printStackTrace();
                }
                if(replies.containsKey(correlationId))
                    replies.remove(correlationId);
            }
        });
        t.start();
        SimpleLog.log(logTag,"Sending message to RoutingKey" + routingKey);
    }

    private void Send(Payload payload ) {
    }

    /**
     * Takes effect only for a setup that reaches its check after this call; the first setup may
     * already have passed it.
     */
    public void setInitCompleteHandler(InitCompletedHandler handler)
    {
        initCompletedHandler = handler;
    }
}
