/*
 * Checks the JSON form of Payload that the messaging actors send and read, and how ReplyCallback
 * answers each reply delivery. The first test writes one Payload with a Gson that carries the
 * actor's UTC date adapter and checks fragments of the text. It then reads that text back with
 * both that Gson and a plain one, and checks how empty or partial credentials are read. The second
 * test feeds two deliveries to a ReplyCallback over a recording Channel proxy and checks which
 * broker call each delivery gets, and in what order.
 */
package com.prireza.testing.sassymqtest.sassymq;

import static org.junit.Assert.*;

import app.common.util.Endpoints;
import app.messaging.ReplyCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.prireza.testing.sassymqtest.dataclasses.credentials;
import com.prireza.testing.sassymqtest.dataclasses.language;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Delivery;
import com.rabbitmq.client.Envelope;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;

/** The rules every message rests on: Payload to JSON and back as ActorBase and ReplyCallback do it. */
public class PayloadJsonTest {
    @Test
    public void payloadRoundTrip() throws Exception {
        // GsonUTCDateAdapter is an inner class, so an ActorBase instance is needed only to create
        // it with actor.new.
        ActorBase actor = new SMQTMUGuest(Endpoints.defaultSassyMqUrl(), "");
        Gson sending = new GsonBuilder().registerTypeAdapter(Date.class, actor.new GsonUTCDateAdapter()).create();

        Payload p = new Payload();
        p.Credentials = new credentials();
        p.Credentials.setEmail_address("ann@example.com");
        p.Credentials.setPassword("secret");
        // The milliseconds part is nonzero (123), so the fragment check below shows that the
        // adapter writes milliseconds instead of dropping them.
        p.ScheduleDate = new Date(1715000000123L);
        p.MreCall = new mre_call();
        p.MreCall.setmre_call_id(UUID.randomUUID());
        p.MreCall.MreCallParticipants = new mre_call_participant[]{new mre_call_participant()};
        p.MreCall.MreCallParticipants[0].setname("Ann");
        p.LanguageObject = new language();
        p.LanguageObject.setcode("fr-FR");
        // A nonzero icon id lets the read-back value of 0 prove that the field is left out of the
        // JSON.
        p.LanguageObject.setIconResourceId(42);

        String json = sending.toJson(p);
        // field names are the JSON keys; dates are UTC with milliseconds; the icon id stays on the device
        assertTrue(json, json.contains("\"Credentials\":{\"email_address\":\"ann@example.com\",\"password\":\"secret\"}"));
        assertTrue(json, json.contains("\"ScheduleDate\":\"2024-05-06T12:53:20.123Z\""));
        assertTrue(json, json.contains("\"MreCallParticipants\":[{\"name\":\"Ann\"}]"));
        assertTrue(json, json.contains("\"LanguageObject\":{\"code\":\"fr-FR\"}"));

        // replies and events are read with a plain Gson
        for (Gson reading : new Gson[]{sending, new Gson()}) {
            // Both readers must give the same instant, milliseconds included, so the plain Gson's
            // default date parsing has to accept the text the adapter wrote.
            Payload back = reading.fromJson(json, Payload.class);
            assertEquals(p.ScheduleDate, back.ScheduleDate);
            assertEquals(p.MreCall.getmre_call_id(), back.MreCall.getmre_call_id());
            assertEquals("Ann", back.MreCall.MreCallParticipants[0].getname());
            assertEquals("fr-FR", back.LanguageObject.getcode());
            assertEquals(0, back.LanguageObject.getIconResourceId());
            // Both credentials are compared through their JSON text from the same Gson, so the
            // check rests only on the serialized fields.
            assertEquals(sending.toJson(p.Credentials), sending.toJson(back.Credentials));
        }

        // EmptyStringAsNullTypeAdapter: an empty string is no credentials at all
        assertNull(new Gson().fromJson("{\"Credentials\":\"\"}", Payload.class).Credentials);
        // Only the empty string maps to null; an object with just a password still becomes
        // credentials.
        assertNotNull(new Gson().fromJson("{\"Credentials\":{\"password\":\"x\"}}", Payload.class).Credentials);
        // the date adapter wants milliseconds
        assertThrows(JsonParseException.class, () -> sending.fromJson("{\"ScheduleDate\":\"2024-05-06T12:53:20Z\"}", Payload.class));
    }

    @Test
    public void aReplyIsAcknowledgedOnceItsHandlerReturnsAndRejectedWhenItFails() throws Exception {
        List<String> told = new ArrayList<>();
        // The proxy records each Channel call as its method name plus first argument and returns
        // null; for basicAck and basicReject that first argument is the delivery tag.
        Channel channel = (Channel) Proxy.newProxyInstance(Channel.class.getClassLoader(), new Class<?>[]{Channel.class},
                (proxy, method, args) -> {
                    told.add(method.getName() + " " + args[0]);
                    return null;
                });
        Map<String, ActorBase.ReplyHandler> handlers = new HashMap<>();
        // Handlers are looked up by the delivery's correlation id; one returns normally and the
        // other throws.
        handlers.put("fine", (p, d) -> {});
        handlers.put("failing", (p, d) -> { throw new Exception("no"); });
        ReplyCallback replies = new ReplyCallback(new SMQTMUGuest(Endpoints.defaultSassyMqUrl(), ""), handlers, channel);
        // Tags start at 1 and rise per delivery, so "fine" gets tag 1 and "failing" gets tag 2,
        // and the recorded list shows which delivery got which answer.
        long tag = 1;
        for (String id : new String[]{"fine", "failing"})
            replies.handle("", new Delivery(new Envelope(tag++, false, "", ""), new AMQP.BasicProperties.Builder().correlationId(id).build(), "{}".getBytes()));
        // List equality also pins the order: the ack for the first delivery comes before the
        // reject for the second.
        assertEquals(List.of("basicAck 1", "basicReject 2"), told);
    }
}
