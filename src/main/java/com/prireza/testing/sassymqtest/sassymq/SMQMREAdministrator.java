/*
 * Sends requests for the MREAdministrator actor. Each public method forwards the caller's payload
 * and reply handler to the inherited SendMessage under one fixed key in the
 * mrecoordinator.administration.mreadministrator namespace. These nine keys are the same strings
 * SMQMRECoordinator registers its MREAdministrator handlers under. A key changed here must be
 * changed there as well, or the send and that handler stop sharing a key.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public class SMQMREAdministrator extends ActorBase {

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQMREAdministrator(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
        super(connectionString, "MREAdministrator", exchangeName);
    }

    @Override
    public void CheckRouting(Delivery delivery) {
        String routingkey = delivery.getEnvelope().getRoutingKey();
    }

    
    /**
     * The payload is neither checked nor copied here. Whatever fields the caller set go to
     * SendMessage as they are, and replyHandler is passed along with them.
     */
    public void GenerateInvoices(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.generateinvoices", payload, replyHandler);
    }

    
    public void CloseInvoice(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.closeinvoice", payload, replyHandler);
    }

    
    public void GenerateInvoice(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.generateinvoice", payload, replyHandler);
    }

    
    public void RecalculateOpenInvoice(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.recalculateopeninvoice", payload, replyHandler);
    }

    
    public void UpdateAboutUs(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.updateaboutus", payload, replyHandler);
    }

    
    public void UpdatePrivacyPolicy(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.updateprivacypolicy", payload, replyHandler);
    }

    
    public void OpenInvoice(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.openinvoice", payload, replyHandler);
    }

    
    public void GetSystemInfo(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.getsysteminfo", payload, replyHandler);
    }

    
    public void UpdateTsAndCs(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.administration.mreadministrator.updatetsandcs", payload, replyHandler);
    }

}
