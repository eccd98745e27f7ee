/*
 * Sends requests for the Red5Service actor. Each method hands the payload and reply handler to the
 * inherited SendMessage under a fixed mrecoordinator.streaming.red5service key.
 * SMQMRECoordinator's AddRed5Service handler methods register for these same seven keys, so any
 * key changed here needs the matching change there.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public class SMQRed5Service extends ActorBase {

    /**
     * Only forwards the connection string and exchange name, adding the actor name "Red5Service".
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQRed5Service(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
        super(connectionString, "Red5Service", exchangeName);
    }

    @Override
    public void CheckRouting(Delivery delivery) {
        String routingkey = delivery.getEnvelope().getRoutingKey();
    }

    
    /**
     * SMQStreamingCoordinator has a method with the same name and parameters, but its key differs
     * in the third segment, so the two sends use different routing keys.
     */
    public void UpdateMreCallStreamURL(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.red5service.updatemrecallstreamurl", payload, replyHandler);
    }

    
    public void BeginMreCallStream(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.red5service.beginmrecallstream", payload, replyHandler);
    }

    
    public void ArchiveMreCallStream(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.red5service.archivemrecallstream", payload, replyHandler);
    }

    
    public void StopMreCallStream(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.red5service.stopmrecallstream", payload, replyHandler);
    }

    
    public void UploadThumbnail(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.red5service.uploadthumbnail", payload, replyHandler);
    }

    
    public void CheckPublishToken(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.red5service.checkpublishtoken", payload, replyHandler);
    }

    
    public void CheckViewToken(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.red5service.checkviewtoken", payload, replyHandler);
    }

}
