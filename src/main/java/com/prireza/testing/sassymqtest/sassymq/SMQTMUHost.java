/*
 * Sends requests for the TMUHost actor. Its one method, Ping, passes the caller's payload and
 * reply handler to the inherited SendMessage under the fixed
 * tmucoordinator.telemeetup.tmuhost.ping key, and the constructor supplies the actor name
 * "TMUHost".
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public class SMQTMUHost extends ActorBase {

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQTMUHost(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
        super(connectionString, "TMUHost", exchangeName);
    }

    @Override
    public void CheckRouting(Delivery delivery) {
        String routingkey = delivery.getEnvelope().getRoutingKey();
    }


    public void Ping(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuhost.ping", payload, replyHandler);
    }

}
