/*
 * Acts as both sender and receiver. It sends three actions on
 * tmucoordinator.streaming.streamingcoordinator keys and seven on
 * mrecoordinator.streaming.streamingcoordinator keys; the seven match the handlers
 * SMQMRECoordinator registers. It also registers handlers for eight
 * streamingcoordinator.streaming.tmucoordinator keys. Each method is a single call into ActorBase
 * with a fixed key, passing the payload and handler through unchanged. Its outgoing and incoming
 * keys never share a string.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public class SMQStreamingCoordinator extends ActorBase {

    /**
     * Forwards the connection string and exchange name to ActorBase with the fixed actor name
     * "StreamingCoordinator".
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQStreamingCoordinator(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
        super(connectionString, "StreamingCoordinator", exchangeName);
    }

    @Override
    public void CheckRouting(Delivery delivery) {
        String routingkey = delivery.getEnvelope().getRoutingKey();
    }

    
    /**
     * This is the first of three sends keyed under tmucoordinator.streaming.streamingcoordinator.
     * The seven sends further down use the mrecoordinator prefix instead, so moving a method
     * between the two groups changes its routing key.
     */
    public void FinishedProcessingRecording(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.streaming.streamingcoordinator.finishedprocessingrecording", payload, replyHandler);
    }

    
    public void ParticipantDisconnected(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.streaming.streamingcoordinator.participantdisconnected", payload, replyHandler);
    }

    
    public void ParticipantConnected(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("tmucoordinator.streaming.streamingcoordinator.participantconnected", payload, replyHandler);
    }

    
    /**
     * Registers replyHandler for a key in the streamingcoordinator.streaming.tmucoordinator
     * namespace. In all eight registrations this class's actor name is the first key segment,
     * while in its sends it is the third.
     */
    public void AddTMUCoordinatorClearInteractivePointerSCHandler(ReplyHandler replyHandler) {
        super.AddHandler("streamingcoordinator.streaming.tmucoordinator.clearinteractivepointersc", replyHandler);
    }

    
    public void AddTMUCoordinatorGetStreamTokenHandler(ReplyHandler replyHandler) {
        super.AddHandler("streamingcoordinator.streaming.tmucoordinator.getstreamtoken", replyHandler);
    }

    
    public void AddTMUCoordinatorMonitorMreCallHandler(ReplyHandler replyHandler) {
        super.AddHandler("streamingcoordinator.streaming.tmucoordinator.monitormrecall", replyHandler);
    }

    
    public void AddTMUCoordinatorStartInteractivePointerSCHandler(ReplyHandler replyHandler) {
        super.AddHandler("streamingcoordinator.streaming.tmucoordinator.startinteractivepointersc", replyHandler);
    }

    
    /**
     * startrecordingmrecall and stoprecordingmrecall are separate keys, so a handler added for
     * starting does not receive the stop key. Register both to cover a recording from start to
     * end.
     */
    public void AddTMUCoordinatorStartRecordingMreCallHandler(ReplyHandler replyHandler) {
        super.AddHandler("streamingcoordinator.streaming.tmucoordinator.startrecordingmrecall", replyHandler);
    }

    
    public void AddTMUCoordinatorStopInteractivePointerSCHandler(ReplyHandler replyHandler) {
        super.AddHandler("streamingcoordinator.streaming.tmucoordinator.stopinteractivepointersc", replyHandler);
    }

    
    public void AddTMUCoordinatorStopRecordingMreCallHandler(ReplyHandler replyHandler) {
        super.AddHandler("streamingcoordinator.streaming.tmucoordinator.stoprecordingmrecall", replyHandler);
    }

    
    public void AddTMUCoordinatorUpdateInteractivePointerSCHandler(ReplyHandler replyHandler) {
        super.AddHandler("streamingcoordinator.streaming.tmucoordinator.updateinteractivepointersc", replyHandler);
    }

    
    /**
     * This has the same action and key tail as SMQRed5Service.UpdateMreCallStreamURL, but with
     * streamingcoordinator as the third segment. That key matches
     * SMQMRECoordinator.AddStreamingCoordinatorUpdateMreCallStreamURLHandler.
     */
    public void UpdateMreCallStreamURL(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.streamingcoordinator.updatemrecallstreamurl", payload, replyHandler);
    }

    
    public void BeginMreCallStream(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.streamingcoordinator.beginmrecallstream", payload, replyHandler);
    }

    
    public void ArchiveMreCallStream(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.streamingcoordinator.archivemrecallstream", payload, replyHandler);
    }

    
    public void StopMreCallStream(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.streamingcoordinator.stopmrecallstream", payload, replyHandler);
    }

    
    public void UploadThumbnail(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.streamingcoordinator.uploadthumbnail", payload, replyHandler);
    }

    
    public void CheckPublishToken(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.streamingcoordinator.checkpublishtoken", payload, replyHandler);
    }

    
    public void CheckViewToken(Payload payload, ActorBase.ReplyHandler replyHandler) {
        super.SendMessage("mrecoordinator.streaming.streamingcoordinator.checkviewtoken", payload, replyHandler);
    }

}
