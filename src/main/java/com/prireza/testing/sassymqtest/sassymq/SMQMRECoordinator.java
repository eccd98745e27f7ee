/*
 * Registers ReplyHandlers with the inherited AddHandler, one method per fixed routing key, and has
 * no send methods of its own. Its nine mreadministrator keys match the ones SMQMREAdministrator
 * sends on. Its seven red5service keys match those of SMQRed5Service, and its seven
 * streamingcoordinator keys match those of SMQStreamingCoordinator. Red5Service and
 * StreamingCoordinator carry the same seven action names under different third segments, so a
 * handler added for one sender's key is a separate registration from the other's. Every key must
 * stay exactly equal to the sender's string.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public class SMQMRECoordinator extends ActorBase {

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQMRECoordinator(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
        super(connectionString, "MRECoordinator", exchangeName);
    }

    @Override
    public void CheckRouting(Delivery delivery) {
        String routingkey = delivery.getEnvelope().getRoutingKey();
    }

    
    /**
     * Registers replyHandler for the key SMQMREAdministrator.CloseInvoice sends on. The nine
     * administration registrations that follow differ only in the last key segment.
     */
    public void AddMREAdministratorCloseInvoiceHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.closeinvoice", replyHandler);
    }

    
    public void AddMREAdministratorGenerateInvoiceHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.generateinvoice", replyHandler);
    }

    
    /**
     * generateinvoices and generateinvoice are separate keys, so registering a handler for one
     * leaves the other without it.
     */
    public void AddMREAdministratorGenerateInvoicesHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.generateinvoices", replyHandler);
    }

    
    public void AddMREAdministratorGetSystemInfoHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.getsysteminfo", replyHandler);
    }

    
    public void AddMREAdministratorOpenInvoiceHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.openinvoice", replyHandler);
    }

    
    public void AddMREAdministratorRecalculateOpenInvoiceHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.recalculateopeninvoice", replyHandler);
    }

    
    public void AddMREAdministratorUpdateAboutUsHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.updateaboutus", replyHandler);
    }

    
    public void AddMREAdministratorUpdatePrivacyPolicyHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.updateprivacypolicy", replyHandler);
    }

    
    public void AddMREAdministratorUpdateTsAndCsHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.administration.mreadministrator.updatetsandcs", replyHandler);
    }

    
    /**
     * The red5service keys start here. The StreamingCoordinator registrations further down use the
     * same action names, so choose the method by the sender's third key segment, not by the
     * action.
     */
    public void AddRed5ServiceArchiveMreCallStreamHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.red5service.archivemrecallstream", replyHandler);
    }

    
    public void AddRed5ServiceBeginMreCallStreamHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.red5service.beginmrecallstream", replyHandler);
    }

    
    public void AddRed5ServiceCheckPublishTokenHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.red5service.checkpublishtoken", replyHandler);
    }

    
    public void AddRed5ServiceCheckViewTokenHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.red5service.checkviewtoken", replyHandler);
    }

    
    public void AddRed5ServiceStopMreCallStreamHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.red5service.stopmrecallstream", replyHandler);
    }

    
    /**
     * The action segment is updatemrecallstreamurl, all in lower case, which matches the key in
     * SMQRed5Service.UpdateMreCallStreamURL exactly.
     */
    public void AddRed5ServiceUpdateMreCallStreamURLHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.red5service.updatemrecallstreamurl", replyHandler);
    }

    
    public void AddRed5ServiceUploadThumbnailHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.red5service.uploadthumbnail", replyHandler);
    }

    
    /**
     * These keys match the ones SMQStreamingCoordinator sends on. A handler registered only under
     * the red5service key is a different registration and does not share this key.
     */
    public void AddStreamingCoordinatorArchiveMreCallStreamHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.streamingcoordinator.archivemrecallstream", replyHandler);
    }

    
    public void AddStreamingCoordinatorBeginMreCallStreamHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.streamingcoordinator.beginmrecallstream", replyHandler);
    }

    
    public void AddStreamingCoordinatorCheckPublishTokenHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.streamingcoordinator.checkpublishtoken", replyHandler);
    }

    
    public void AddStreamingCoordinatorCheckViewTokenHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.streamingcoordinator.checkviewtoken", replyHandler);
    }

    
    public void AddStreamingCoordinatorStopMreCallStreamHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.streamingcoordinator.stopmrecallstream", replyHandler);
    }

    
    public void AddStreamingCoordinatorUpdateMreCallStreamURLHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.streamingcoordinator.updatemrecallstreamurl", replyHandler);
    }

    
    public void AddStreamingCoordinatorUploadThumbnailHandler(ReplyHandler replyHandler) {
        super.AddHandler("mrecoordinator.streaming.streamingcoordinator.uploadthumbnail", replyHandler);
    }

}
