/*
 * Gives the presenter actor a single request, Ping, sent through the inherited SendMessage under
 * the key tmucoordinator.telemeetup.tmupresenter.ping. The constructor passes the fixed actor name
 * TMUPresenter to the base class.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

@SuppressWarnings({"unused", "SameParameterValue"})
public class SMQTMUPresenter extends ActorBase
{
    // The only step is the base constructor call, so the declared checked exceptions can come only
    // from there.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQTMUPresenter(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException
    {
        super(connectionString, "TMUPresenter", exchangeName);
    }

    @Override
    public void CheckRouting(Delivery delivery)
    {
        // The routing key is read, but no incoming message is dispatched for this actor.
        delivery.getEnvelope().getRoutingKey();
    }

    public void Ping(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupresenter.ping", payload, replyHandler);
    }
}
