/*
 * Sends requests for the TMUGuest actor. Each of its twenty methods passes the caller's payload
 * and reply handler to the inherited SendMessage under one fixed key beginning with
 * tmucoordinator. The second key segment puts each method under telemeetup (thirteen), security
 * (six) or billing (one). Methods that look alike can therefore sit under different segments:
 * Login uses telemeetup, while NonRegisteredLogin uses security. The class holds no fields of its
 * own.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public class SMQTMUGuest extends ActorBase {

    /**
     * Forwards the connection string and exchange name to ActorBase with the fixed actor name
     * "TMUGuest".
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQTMUGuest(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
        super(connectionString, "TMUGuest", exchangeName);
    }

    @Override
    public void CheckRouting(Delivery delivery) {
        String routingkey = delivery.getEnvelope().getRoutingKey();
    }

    
    public void Login(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.login", payload, replyHandler);
    }

    
    public void CheckIfUsernameIsAvailable(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.checkifusernameisavailable", payload, replyHandler);
    }

    
    /**
     * This is the only send under the billing segment; the other nineteen use telemeetup or
     * security.
     */
    public void GetBillingPlans(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.billing.tmuguest.getbillingplans", payload, replyHandler);
    }

    
    /**
     * Payload has AuthToken and AccessToken fields, but nothing here sets or checks them. Whatever
     * the caller put in the payload is sent as it is.
     */
    public void GoogleAuth(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.security.tmuguest.googleauth", payload, replyHandler);
    }

    
    public void FacebookAuth(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.security.tmuguest.facebookauth", payload, replyHandler);
    }

    
    public void JoinAsGuest(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.joinasguest", payload, replyHandler);
    }

    
    public void GetLanguages(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.getlanguages", payload, replyHandler);
    }

    
    public void GetCallProviders(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.getcallproviders", payload, replyHandler);
    }

    
    public void StartMreCallAsGuest(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.startmrecallasguest", payload, replyHandler);
    }

    
    public void Register(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.register", payload, replyHandler);
    }

    
    public void ForgotPassword(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.security.tmuguest.forgotpassword", payload, replyHandler);
    }

    
    /**
     * RequestMreCall and StartMreCallAsGuest share the telemeetup segment but have separate keys.
     * Nothing in this class ties one call to the other.
     */
    public void RequestMreCall(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.requestmrecall", payload, replyHandler);
    }

    
    public void NonRegisteredLogin(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.security.tmuguest.nonregisteredlogin", payload, replyHandler);
    }

    
    public void GetEndpointInfo(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.getendpointinfo", payload, replyHandler);
    }

    
    public void GetDeviceTypes(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.getdevicetypes", payload, replyHandler);
    }

    
    /**
     * SubmitEmailVerificationCode and RequestEmailVerificationCode both use the security segment,
     * while Register uses telemeetup. Moving a method into the other group means changing its key
     * string, not just its place in the class.
     */
    public void SubmitEmailVerificationCode(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.security.tmuguest.submitemailverificationcode", payload, replyHandler);
    }

    
    public void GetTMUPrivateModeVendors(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.gettmuprivatemodevendors", payload, replyHandler);
    }

    
    public void RequestEmailVerificationCode(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.security.tmuguest.requestemailverificationcode", payload, replyHandler);
    }

    
    public void GetCallProviderDetails(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.getcallproviderdetails", payload, replyHandler);
    }

    
    public void GetMreCall(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.telemeetup.tmuguest.getmrecall", payload, replyHandler);
    }

}
