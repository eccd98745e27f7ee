/*
 * Wraps a RabbitMQ-based actor base under the fixed actor name "TMUHostCoordinator" and adds
 * one-line helpers for two directions of traffic. Outgoing calls pass a fixed routing key, a
 * payload and a reply handler to the inherited SendMessage. Incoming interest is declared by
 * passing a fixed routing key and a callback to the inherited AddHandler. Outgoing keys begin with
 * tmucoordinator and have tmuhostcoordinator as their third segment, while each registration key
 * reverses the two. The class declares no fields, so connection, send and handler state all stay
 * in ActorBase.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * Everything but fixed strings and the CheckRouting override comes from ActorBase: the
 * constructor, SendMessage and AddHandler are all inherited.
 */
public class SMQTMUHostCoordinator extends ActorBase {

    /**
     * TargetApi only tells Android lint to check this constructor's API use against KitKat; it
     * adds no runtime version check. The two checked exceptions are declared because the body is
     * just the superclass call, which declares them.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQTMUHostCoordinator(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
		// The middle argument is fixed, and the other two pass through unchanged, e.g. new
		// SMQTMUHostCoordinator(conn, "ex") becomes super(conn, "TMUHostCoordinator", "ex").
		super(connectionString, "TMUHostCoordinator", exchangeName );
	}

	/**
	 * oPayload and oHandler go straight to SendMessage with no null check or copy here, so what
	 * happens on a null payload or handler, and when the handler runs, is up to ActorBase.
	 */
	public void Ping(Payload oPayload, ActorBase.ReplyHandler oHandler) {
		// Read as segments, the key is tmucoordinator / telemeetup / tmuhostcoordinator / ping.
		// The last segment is the lowercased action, and the first and third are the reverse of
		// those in the registration keys further down.
		super.SendMessage("tmucoordinator.telemeetup.tmuhostcoordinator.ping",oPayload, oHandler);
	}
	/**
	 * Identical to Ping except for the final key segment. Another outgoing call follows the same
	 * shape with a new lowercase action as the last segment.
	 */
	public void StartSession(Payload oPayload, ActorBase.ReplyHandler oHandler) {
		super.SendMessage("tmucoordinator.telemeetup.tmuhostcoordinator.startsession",oPayload, oHandler);
	}
	
	/**
	 * The routing key is fetched and then discarded, so nothing here compares it with the keys
	 * given to AddHandler. A null oDelivery throws NullPointerException from getEnvelope before
	 * anything else happens.
	 */
	@Override
	public void CheckRouting(Delivery oDelivery) {
		// This actor handles no routing keys of its own.
		oDelivery.getEnvelope().getRoutingKey();
	}
		/**
		 * Mirrors the outgoing Ping key with the first and third segments swapped:
		 * tmuhostcoordinator.telemeetup.tmucoordinator.ping here against
		 * tmucoordinator.telemeetup.tmuhostcoordinator.ping above. Each Add method below has this
		 * one-line shape, passing its literal key and oFunc to AddHandler without checking either.
		 */
		public void AddTMUCoordinatorPingHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.ping", oFunc);
	}
		/**
		 * Presenter and participant pings have keys of their own. A callback added for plain ping
		 * is not registered under them, so each variant needs its own Add call.
		 */
		public void AddTMUCoordinatorPresenterPingHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.presenterping", oFunc);
	}
		public void AddTMUCoordinatorParticipantPingHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.participantping", oFunc);
	}
		/**
		 * The key's last segment is the action from the method name, lowercased:
		 * AddTMUCoordinatorRegisterHandler gives register. Renaming the method does not change the
		 * key, and editing the key does not rename the method, so the two can drift apart.
		 */
		public void AddTMUCoordinatorRegisterHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.register", oFunc);
	}
		/**
		 * PromoteToHost and BecomeHost are separate keys, so registering one does not cover the
		 * other.
		 */
		public void AddTMUCoordinatorPromoteToHostHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.promotetohost", oFunc);
	}
		public void AddTMUCoordinatorBecomeHostHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.becomehost", oFunc);
	}
		/**
		 * The friend methods down to DeclineFriendRequest each register one exact key.
		 * Request-related ones, such as getfriendrequests and acceptfriendrequest, differ from
		 * getfriends and addfriend only in the last segment.
		 */
		public void AddTMUCoordinatorAddFriendHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.addfriend", oFunc);
	}
		public void AddTMUCoordinatorGetFriendRequestsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getfriendrequests", oFunc);
	}
		public void AddTMUCoordinatorRemoveFriendHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.removefriend", oFunc);
	}
		public void AddTMUCoordinatorGetFriendsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getfriends", oFunc);
	}
		public void AddTMUCoordinatorAcceptFriendRequestHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.acceptfriendrequest", oFunc);
	}
		public void AddTMUCoordinatorDeclineFriendRequestHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.declinefriendrequest", oFunc);
	}
		public void AddTMUCoordinatorGetChannelsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getchannels", oFunc);
	}
		public void AddTMUCoordinatorGetDirectMessagesHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getdirectmessages", oFunc);
	}
		public void AddTMUCoordinatorGetChannelMessagesHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getchannelmessages", oFunc);
	}
		/**
		 * Mixed-case parts of a name become one lowercase run in its key: GetExpandedMreCall gives
		 * getexpandedmrecall, with no separators added.
		 */
		public void AddTMUCoordinatorGetExpandedMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getexpandedmrecall", oFunc);
	}
		public void AddTMUCoordinatorHostPingHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.hostping", oFunc);
	}
		public void AddTMUCoordinatorCreateWhiteBoardHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.createwhiteboard", oFunc);
	}
		public void AddTMUCoordinatorRemoveWhiteBoardHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.removewhiteboard", oFunc);
	}
		public void AddTMUCoordinatorUpdateWhiteBoardHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.updatewhiteboard", oFunc);
	}
		public void AddTMUCoordinatorMuteAllParticipantsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.muteallparticipants", oFunc);
	}
		public void AddTMUCoordinatorAcceptMreCallInviteHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.acceptmrecallinvite", oFunc);
	}
		public void AddTMUCoordinatorDeclineMreCallInviteHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.declinemrecallinvite", oFunc);
	}
		public void AddTMUCoordinatorJoinMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.joinmrecall", oFunc);
	}
		public void AddTMUCoordinatorGetMreCallReplayHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getmrecallreplay", oFunc);
	}
		public void AddTMUCoordinatorStartMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startmrecallstream", oFunc);
	}
		public void AddTMUCoordinatorStopMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.stopmrecallstream", oFunc);
	}
		public void AddTMUCoordinatorLeaveMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.leavemrecall", oFunc);
	}
		public void AddTMUCoordinatorStartSpeakingHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startspeaking", oFunc);
	}
		public void AddTMUCoordinatorStopSpeakingHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.stopspeaking", oFunc);
	}
		public void AddTMUCoordinatorMuteMicHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.mutemic", oFunc);
	}
		public void AddTMUCoordinatorUnmuteMicHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.unmutemic", oFunc);
	}
		public void AddTMUCoordinatorStartMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startmrecall", oFunc);
	}
		public void AddTMUCoordinatorStopMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.stopmrecall", oFunc);
	}
		public void AddTMUCoordinatorStartMreCallAsGuestHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startmrecallasguest", oFunc);
	}
		public void AddTMUCoordinatorJoinAsGuestHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.joinasguest", oFunc);
	}
		/**
		 * The second segment here is general, not telemeetup. The HC ending of the name shows up
		 * as a trailing hc in the key, but the name gives no hint of the second segment, so match
		 * the literal against whatever publishes it.
		 */
		public void AddTMUCoordinatorGetStreamTokenHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.general.tmucoordinator.getstreamtokenhc", oFunc);
	}
		/**
		 * This key also ends in hc yet stays under telemeetup, so the hc suffix does not decide
		 * the second segment.
		 */
		public void AddTMUCoordinatorMreCallInviteHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.mrecallinvitehc", oFunc);
	}
		/**
		 * Active and inactive are two separate general keys. A callback that handles both has to
		 * be added through each method.
		 */
		public void AddTMUCoordinatorMakeAppActiveHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.general.tmucoordinator.makeappactivehc", oFunc);
	}
		public void AddTMUCoordinatorMakeAppInactiveHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.general.tmucoordinator.makeappinactivehc", oFunc);
	}
		public void AddTMUCoordinatorValidatePasswordHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.general.tmucoordinator.validatepasswordhc", oFunc);
	}
		public void AddTMUCoordinatorUnlockEmailHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.general.tmucoordinator.unlockemailhc", oFunc);
	}
		/**
		 * GetMreCall is registered under general, while GetMreCallParticipants, GetMreCalls and
		 * GetMyMreCalls further down use telemeetup. The keys differ in more than their last
		 * segment.
		 */
		public void AddTMUCoordinatorGetMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.general.tmucoordinator.getmrecall", oFunc);
	}
		public void AddTMUCoordinatorSendMreCallChatHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.sendmrecallchathc", oFunc);
	}
		/**
		 * The start and stop recording keys are the only two that use streaming as their second
		 * segment.
		 */
		public void AddTMUCoordinatorStartRecordingMreCallHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.streaming.tmucoordinator.startrecordingmrecallhc", oFunc);
	}
		public void AddTMUCoordinatorStopRecordingMreCallHCHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.streaming.tmucoordinator.stoprecordingmrecallhc", oFunc);
	}
		/**
		 * Consent and decline for recording are telemeetup keys without the hc suffix, unlike the
		 * recording start and stop keys just above.
		 */
		public void AddTMUCoordinatorConsentRecordingHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.consentrecording", oFunc);
	}
		public void AddTMUCoordinatorDeclineRecordingHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.declinerecording", oFunc);
	}
		public void AddTMUCoordinatorForgotPasswordHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.forgotpassword", oFunc);
	}
		/**
		 * One of four keys under security. The others are submitemailverificationcode,
		 * deleteaccount and acceptprivacypolicy.
		 */
		public void AddTMUCoordinatorRequestEmailVerificationCodeHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.security.tmucoordinator.requestemailverificationcode", oFunc);
	}
		public void AddTMUCoordinatorSubmitEmailVerificationCodeHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.security.tmucoordinator.submitemailverificationcode", oFunc);
	}
		/**
		 * nonregisteredlogin and login are distinct keys even though one contains the other. Each
		 * needs its own registration.
		 */
		public void AddTMUCoordinatorNonRegisteredLoginHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.nonregisteredlogin", oFunc);
	}
		public void AddTMUCoordinatorLoginHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.login", oFunc);
	}
		/**
		 * The two third-party register keys differ only in the provider prefix of the last
		 * segment.
		 */
		public void AddTMUCoordinatorGoogleAuthRegisterHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.googleauthregister", oFunc);
	}
		public void AddTMUCoordinatorFacebookAuthRegisterHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.facebookauthregister", oFunc);
	}
		public void AddTMUCoordinatorRequestAccessToMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.requestaccesstomrecall", oFunc);
	}
		/**
		 * User and guest requests for a call are separate keys, as are StartMreCallAsGuest and
		 * JoinAsGuest above.
		 */
		public void AddTMUCoordinatorUserRequestMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.userrequestmrecall", oFunc);
	}
		public void AddTMUCoordinatorGuestRequestMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.guestrequestmrecall", oFunc);
	}
		public void AddTMUCoordinatorSendDirectMessageHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.senddirectmessage", oFunc);
	}
		public void AddTMUCoordinatorSendTextInviteHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.sendtextinvite", oFunc);
	}
		public void AddTMUCoordinatorScheduleMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.schedulemrecall", oFunc);
	}
		/**
		 * clearallmrecalls and deletemrecall are distinct registrations. A callback for one does
		 * not receive the other's key.
		 */
		public void AddTMUCoordinatorClearAllMreCallsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.clearallmrecalls", oFunc);
	}
		public void AddTMUCoordinatorDeleteMreCallHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.deletemrecall", oFunc);
	}
		public void AddTMUCoordinatorMuteParticipantHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.muteparticipant", oFunc);
	}
		public void AddTMUCoordinatorUnmuteParticipantHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.unmuteparticipant", oFunc);
	}
		public void AddTMUCoordinatorRemoveParticipantHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.removeparticipant", oFunc);
	}
		/**
		 * Calibration has separate start and finish keys.
		 */
		public void AddTMUCoordinatorStartCalibrationHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startcalibration", oFunc);
	}
		public void AddTMUCoordinatorFinishCalibrationHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.finishcalibration", oFunc);
	}
		/**
		 * The four interactive-pointer keys (clear, update, start, stop) are each registered
		 * separately.
		 */
		public void AddTMUCoordinatorClearInteractivePointerHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.clearinteractivepointer", oFunc);
	}
		public void AddTMUCoordinatorUpdateInteractivePointerHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.updateinteractivepointer", oFunc);
	}
		public void AddTMUCoordinatorStartInteractivePointerHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startinteractivepointer", oFunc);
	}
		public void AddTMUCoordinatorStopInteractivePointerHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.stopinteractivepointer", oFunc);
	}
		public void AddTMUCoordinatorGetEndpointInfoHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getendpointinfo", oFunc);
	}
		public void AddTMUCoordinatorSearchForAccountProfileHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.searchforaccountprofile", oFunc);
	}
		/**
		 * getaccountprofile and getaccountprofiles differ only by the trailing s. Key matching
		 * depends on the exact literal, so the plural must be kept as written.
		 */
		public void AddTMUCoordinatorGetAccountProfileHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getaccountprofile", oFunc);
	}
		public void AddTMUCoordinatorGetAccountProfilesHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getaccountprofiles", oFunc);
	}
		public void AddTMUCoordinatorUpdateAccountProfileHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.updateaccountprofile", oFunc);
	}
		public void AddTMUCoordinatorUpdatePasswordHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.updatepassword", oFunc);
	}
		public void AddTMUCoordinatorTextToSpeechHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.texttospeech", oFunc);
	}
		public void AddTMUCoordinatorGetMreCallParticipantsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getmrecallparticipants", oFunc);
	}
		public void AddTMUCoordinatorGetMreCallsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getmrecalls", oFunc);
	}
		public void AddTMUCoordinatorGetMyMreCallsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getmymrecalls", oFunc);
	}
		public void AddTMUCoordinatorAcceptAccessRequestHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.acceptaccessrequest", oFunc);
	}
		public void AddTMUCoordinatorDeclineAccessRequestHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.declineaccessrequest", oFunc);
	}
		/**
		 * The online and offline lookups for users, moderators and guests are six separate keys
		 * here, though no offline-guests key is registered.
		 */
		public void AddTMUCoordinatorGetOnlineUsersHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getonlineusers", oFunc);
	}
		public void AddTMUCoordinatorGetOfflineUsersHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getofflineusers", oFunc);
	}
		public void AddTMUCoordinatorGetOnlineModeratorsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getonlinemoderators", oFunc);
	}
		public void AddTMUCoordinatorGetOfflineModeratorsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getofflinemoderators", oFunc);
	}
		public void AddTMUCoordinatorGetOnlineGuestsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getonlineguests", oFunc);
	}
		public void AddTMUCoordinatorGetRolesHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.getroles", oFunc);
	}
		public void AddTMUCoordinatorDeleteAccountHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.security.tmucoordinator.deleteaccount", oFunc);
	}
		/**
		 * Billing keys use billing as their second segment: getinvoices, gettransactions,
		 * getbillingproviders, getbillingplans, setbillingplan and makepayment.
		 */
		public void AddTMUCoordinatorGetInvoicesHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.billing.tmucoordinator.getinvoices", oFunc);
	}
		public void AddTMUCoordinatorGetTransactionsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.billing.tmucoordinator.gettransactions", oFunc);
	}
		public void AddTMUCoordinatorGetBillingProvidersHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.billing.tmucoordinator.getbillingproviders", oFunc);
	}
		public void AddTMUCoordinatorGetBillingPlansHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.billing.tmucoordinator.getbillingplans", oFunc);
	}
		public void AddTMUCoordinatorSetBillingPlanHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.billing.tmucoordinator.setbillingplan", oFunc);
	}
		public void AddTMUCoordinatorMakePaymentHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.billing.tmucoordinator.makepayment", oFunc);
	}
		/**
		 * acceptprivacypolicy sits under security rather than billing or telemeetup.
		 */
		public void AddTMUCoordinatorAcceptPrivacyPolicyHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.security.tmucoordinator.acceptprivacypolicy", oFunc);
	}
		public void AddTMUCoordinatorStartViewMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startviewmrecallstream", oFunc);
	}
		public void AddTMUCoordinatorStopViewMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.stopviewmrecallstream", oFunc);
	}
		/**
		 * The name part SWISTWIT is kept as written and lowercased to swistwit in the key.
		 */
		public void AddTMUCoordinatorStartSWISTWITMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startswistwitmrecallstream", oFunc);
	}
		public void AddTMUCoordinatorStopSWISTWITMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.stopswistwitmrecallstream", oFunc);
	}
		public void AddTMUCoordinatorPauseMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.pausemrecallstream", oFunc);
	}
		public void AddTMUCoordinatorResumeMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.resumemrecallstream", oFunc);
	}
		/**
		 * Screen-share start, stop, pause and resume have their own keys, separate from the plain
		 * stream keys registered above.
		 */
		public void AddTMUCoordinatorStartScreenShareMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.startscreensharemrecallstream", oFunc);
	}
		public void AddTMUCoordinatorStopScreenShareMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.stopscreensharemrecallstream", oFunc);
	}
		public void AddTMUCoordinatorPauseScreenShareMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.pausescreensharemrecallstream", oFunc);
	}
		public void AddTMUCoordinatorResumeScreenShareMreCallStreamHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.resumescreensharemrecallstream", oFunc);
	}
		/**
		 * stopmrecallstreams (plural) differs from stopmrecallstream registered earlier, so each
		 * needs its own handler.
		 */
		public void AddTMUCoordinatorStopMreCallStreamsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.stopmrecallstreams", oFunc);
	}
		/**
		 * viewmrecallstreams is distinct from startviewmrecallstream and stopviewmrecallstream.
		 */
		public void AddTMUCoordinatorViewMreCallStreamsHandler(ActorBase.ReplyHandler oFunc) {
	        this.AddHandler("tmuhostcoordinator.telemeetup.tmucoordinator.viewmrecallstreams", oFunc);
	}
	
	
	
}
