/*
 * Gives the guest actor one method per request it can send. Each method passes a fixed routing
 * key, the caller's payload and a reply handler to the inherited SendMessage. Keys follow the
 * pattern target.area.actor.action: the target is always tmucoordinator, the actor is tmupmvguest,
 * and the area is security, telemeetup or billing. The class adds no state of its own.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

@SuppressWarnings({"unused", "SameParameterValue"})
public class SMQTMUPMVGuest extends ActorBase
{
    // The only step is the base constructor call, so the declared checked exceptions can come only
    // from there. "TMUPMVGuest" is the fixed actor name passed up.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQTMUPMVGuest(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException
    {
        super(connectionString, "TMUPMVGuest", exchangeName);
    }

    @Override
    public void CheckRouting(Delivery delivery)
    {
        // The routing key is read, but no incoming message is dispatched for this actor.
        delivery.getEnvelope().getRoutingKey();
    }

    // FacebookAuth and GoogleAuth use the security area, unlike Login and Register, which use
    // telemeetup.
    public void FacebookAuth(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.security.tmupmvguest.facebookauth", payload, replyHandler);
    }

    public void ForgotPassword(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvguest.forgotpassword", payload, replyHandler);
    }

    public void GetBillingPlans(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.billing.tmupmvguest.getbillingplans", payload, replyHandler);
    }

    public void GoogleAuth(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.security.tmupmvguest.googleauth", payload, replyHandler);
    }

    public void Login(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvguest.login", payload, replyHandler);
    }

    public void Ping(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvguest.ping", payload, replyHandler);
    }

    public void Register(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvguest.register", payload, replyHandler);
    }

    public void ValidateToken(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvguest.validatetoken", payload, replyHandler);
    }
}
