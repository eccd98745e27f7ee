/*
 * Turns each named action into a single call on the inherited ActorBase messaging. Each send
 * method passes a fixed, dot-separated, four-part key, the caller's Payload and ReplyHandler to
 * SendMessage, and tmucoordinator is always the third segment of that key. Each registration
 * method passes a key beginning with tmucoordinator, together with the handler, to AddHandler. The
 * constructor fixes the actor name and forwards the connection string and exchange name. No fields
 * are declared here, so any state that calls share, such as registered handlers, belongs to
 * ActorBase.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * Has two kinds of method besides the constructor: sends, which take a Payload and a ReplyHandler,
 * and registrations, whose names start with Add, end in Handler and take only a ReplyHandler.
 * CheckRouting is the only override.
 */
public class SMQTMUCoordinator extends ActorBase {
	
	/* Methods/Actions */
	
	public void AcceptAccessRequest(Payload payload, ReplyHandler replyHandler) {
		// Worked split of the key: tmuhostcoordinator, telemeetup, tmucoordinator,
		// acceptaccessrequest. Calling super.SendMessage skips any SendMessage override declared
		// in this class. There is none, so it matches an unqualified call.
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.acceptaccessrequest",payload,replyHandler);
	}
	
	/**
	 * Has the same action word as the key of AddTMUUserAcceptFriendRequestHandler. In this key
	 * tmucoordinator is third, not first.
	 */
	public void AcceptFriendRequest(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.acceptfriendrequest",payload,replyHandler);
	}
	
	/**
	 * The payload and handler go straight to SendMessage, with no check or change here, so a null
	 * reaches the base as it is.
	 */
	public void AcceptMreCallInvite(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.acceptmrecallinvite",payload,replyHandler);
	}
	
	/**
	 * Uses the security category where its neighbours use telemeetup. The same category appears in
	 * AddTMUUserAcceptPrivacyPolicyHandler's key.
	 */
	public void AcceptPrivacyPolicy(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.security.tmucoordinator.acceptprivacypolicy",payload,replyHandler);
	}
	
	/**
	 * Begins with tmuuser rather than tmuhostcoordinator, so it differs from AcceptAccessRequest
	 * in the first and last segments.
	 */
	public void AccessRequestAccepted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.accessrequestaccepted",payload,replyHandler);
	}
	
	/**
	 * Differs from AccessRequestAccepted's key only in the last segment.
	 */
	public void AccessRequestDeclined(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.accessrequestdeclined",payload,replyHandler);
	}
	
	/**
	 * Another key that begins with tmuuser in the telemeetup category.
	 */
	public void AccessToMreCallRequested(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.accesstomrecallrequested",payload,replyHandler);
	}
	
	/**
	 * Has the same action word as AddTMUUserAddFriendHandler's key. This send begins with
	 * tmuhostcoordinator.
	 */
	public void AddFriend(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.addfriend",payload,replyHandler);
	}
	
	/**
	 * A registration passes no payload, only the key and the handler. Its third segment is
	 * streamingcoordinator and its category is streaming.
	 */
	public void AddStreamingCoordinatorFinishedProcessingRecordingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.streaming.streamingcoordinator.finishedprocessingrecording", replyHandler);
	}
	
	/**
	 * Has the same streaming and streamingcoordinator middle as the other two streaming
	 * registrations; only the action differs.
	 */
	public void AddStreamingCoordinatorParticipantConnectedHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.streaming.streamingcoordinator.participantconnected", replyHandler);
	}
	
	/**
	 * Differs from the participantconnected key only in its last segment. Each registration uses
	 * its own key.
	 */
	public void AddStreamingCoordinatorParticipantDisconnectedHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.streaming.streamingcoordinator.participantdisconnected", replyHandler);
	}
	
	/**
	 * Guest keys use telemeetup, security or billing as their category, so the method name alone
	 * does not show which one applies.
	 */
	public void AddTMUGuestCheckIfUsernameIsAvailableHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.checkifusernameisavailable", replyHandler);
	}
	
	/**
	 * Uses the security category, as does the tmupmvguest facebookauth registration.
	 */
	public void AddTMUGuestFacebookAuthHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuguest.facebookauth", replyHandler);
	}
	
	/**
	 * Uses the security category. AddTMUPMVGuestForgotPasswordHandler registers the same action
	 * word under telemeetup.
	 */
	public void AddTMUGuestForgotPasswordHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuguest.forgotpassword", replyHandler);
	}
	
	/**
	 * Uses the billing category. The tmupmvguest, tmupmvmanager and tmuuser roles each register
	 * getbillingplans under their own third segment.
	 */
	public void AddTMUGuestGetBillingPlansHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmuguest.getbillingplans", replyHandler);
	}
	
	/**
	 * Differs from the getcallproviders key only by the details suffix on the action.
	 */
	public void AddTMUGuestGetCallProviderDetailsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.getcallproviderdetails", replyHandler);
	}
	
	/**
	 * No send method in this class uses the getcallproviders action.
	 */
	public void AddTMUGuestGetCallProvidersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.getcallproviders", replyHandler);
	}
	
	/**
	 * Shares its action with AddTMUUserGetDeviceTypesHandler. Only the third segment, tmuguest
	 * against tmuuser, separates the two keys.
	 */
	public void AddTMUGuestGetDeviceTypesHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.getdevicetypes", replyHandler);
	}
	
	/**
	 * The GetEndpointInfo send uses the same action word, with tmuhostcoordinator first.
	 */
	public void AddTMUGuestGetEndpointInfoHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.getendpointinfo", replyHandler);
	}
	
	/**
	 * Worked split: tmucoordinator, telemeetup, tmuguest, getlanguages. Every registration key in
	 * this class has this four-part form.
	 */
	public void AddTMUGuestGetLanguagesHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.getlanguages", replyHandler);
	}
	
	/**
	 * The GetMreCall send shares this action word, but it uses the general category instead of
	 * telemeetup.
	 */
	public void AddTMUGuestGetMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.getmrecall", replyHandler);
	}
	
	/**
	 * Every key here is lower case, so the mixed-case method name becomes
	 * gettmuprivatemodevendors.
	 */
	public void AddTMUGuestGetTMUPrivateModeVendorsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.gettmuprivatemodevendors", replyHandler);
	}
	
	/**
	 * Uses the security category. GoogleAuthRegister sends under telemeetup.
	 */
	public void AddTMUGuestGoogleAuthHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuguest.googleauth", replyHandler);
	}
	
	/**
	 * Matches the action word of the JoinAsGuest send.
	 */
	public void AddTMUGuestJoinAsGuestHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.joinasguest", replyHandler);
	}
	
	/**
	 * Login sits under telemeetup, not security, as it does for the tmupmvguest login
	 * registration.
	 */
	public void AddTMUGuestLoginHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.login", replyHandler);
	}
	
	/**
	 * Uses the security category, unlike the plain login registration. The NonRegisteredLogin send
	 * uses telemeetup for the same action.
	 */
	public void AddTMUGuestNonRegisteredLoginHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuguest.nonregisteredlogin", replyHandler);
	}
	
	/**
	 * The action word register is shared with the tmupmvguest registration and with the Register
	 * send.
	 */
	public void AddTMUGuestRegisterHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.register", replyHandler);
	}
	
	/**
	 * tmuuser has a registration with the same category and action.
	 */
	public void AddTMUGuestRequestEmailVerificationCodeHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuguest.requestemailverificationcode", replyHandler);
	}
	
	/**
	 * AddTMUUserRequestMreCallHandler watches the tmuuser key for the same action.
	 */
	public void AddTMUGuestRequestMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.requestmrecall", replyHandler);
	}
	
	/**
	 * Matches the action word of the StartMreCallAsGuest send.
	 */
	public void AddTMUGuestStartMreCallAsGuestHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuguest.startmrecallasguest", replyHandler);
	}
	
	/**
	 * Same category and third segment as the code-request registration; only the action differs.
	 */
	public void AddTMUGuestSubmitEmailVerificationCodeHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuguest.submitemailverificationcode", replyHandler);
	}
	
	/**
	 * Here tmuhostcoordinator is the third segment. It is the same word that begins many send
	 * keys.
	 */
	public void AddTMUHostCoordinatorPingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuhostcoordinator.ping", replyHandler);
	}
	
	/**
	 * No send in this class uses the startsession action.
	 */
	public void AddTMUHostCoordinatorStartSessionHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuhostcoordinator.startsession", replyHandler);
	}
	
	/**
	 * Its third segment is tmuhost, not tmuhostcoordinator. That is the only segment that
	 * separates it from the previous ping key.
	 */
	public void AddTMUHostPingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuhost.ping", replyHandler);
	}
	
	/**
	 * Uses the security category, like the tmuguest facebookauth key.
	 */
	public void AddTMUPMVGuestFacebookAuthHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmupmvguest.facebookauth", replyHandler);
	}
	
	/**
	 * Uses telemeetup, while AddTMUGuestForgotPasswordHandler uses security for the same action.
	 */
	public void AddTMUPMVGuestForgotPasswordHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvguest.forgotpassword", replyHandler);
	}
	
	/**
	 * Uses the billing category, like every getbillingplans registration.
	 */
	public void AddTMUPMVGuestGetBillingPlansHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmupmvguest.getbillingplans", replyHandler);
	}
	
	/**
	 * Uses the security category, matching the tmuguest googleauth key.
	 */
	public void AddTMUPMVGuestGoogleAuthHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmupmvguest.googleauth", replyHandler);
	}
	
	/**
	 * Uses telemeetup for login, as the tmuguest login key does.
	 */
	public void AddTMUPMVGuestLoginHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvguest.login", replyHandler);
	}
	
	/**
	 * Seven roles have a ping registration here. All share the action word ping and the telemeetup
	 * category.
	 */
	public void AddTMUPMVGuestPingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvguest.ping", replyHandler);
	}
	
	/**
	 * Third segment tmupmvguest, action register.
	 */
	public void AddTMUPMVGuestRegisterHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvguest.register", replyHandler);
	}
	
	/**
	 * The only key in this class with the validatetoken action.
	 */
	public void AddTMUPMVGuestValidateTokenHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvguest.validatetoken", replyHandler);
	}
	
	/**
	 * Uses the security category, as the tmuuser acceptprivacypolicy key does.
	 */
	public void AddTMUPMVManagerAcceptPrivacyPolicyHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmupmvmanager.acceptprivacypolicy", replyHandler);
	}
	
	/**
	 * The administration category is used only by tmupmvmanager registrations and by the
	 * UserCameOnline and UserWentOffline sends.
	 */
	public void AddTMUPMVManagerAddProviderAppHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.addproviderapp", replyHandler);
	}
	
	/**
	 * Uses telemeetup, not administration, although it is a manager action.
	 */
	public void AddTMUPMVManagerAddUserHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.adduser", replyHandler);
	}
	
	/**
	 * The admin prefix sits inside the action word. The plain deleteaccount registration uses
	 * security.
	 */
	public void AddTMUPMVManagerAdminDeleteAccountHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.admindeleteaccount", replyHandler);
	}
	
	/**
	 * Differs from the admindeleteaccount key only by the profile suffix.
	 */
	public void AddTMUPMVManagerAdminDeleteAccountProfileHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.admindeleteaccountprofile", replyHandler);
	}
	
	/**
	 * Uses the administration category with an admin-prefixed action word.
	 */
	public void AddTMUPMVManagerAdminDeleteMreCallProviderHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.admindeletemrecallprovider", replyHandler);
	}
	
	/**
	 * Uses the administration category; the action is admingetaccountdetails.
	 */
	public void AddTMUPMVManagerAdminGetAccountDetailsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.admingetaccountdetails", replyHandler);
	}
	
	/**
	 * Uses the administration category; the action is admingetallaccounts.
	 */
	public void AddTMUPMVManagerAdminGetAllAccountsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.admingetallaccounts", replyHandler);
	}
	
	/**
	 * Differs from the getallmrecallproviderusers key in its action word but shares its category.
	 */
	public void AddTMUPMVManagerAdminGetAllMreCallProvidersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.admingetallmrecallproviders", replyHandler);
	}
	
	/**
	 * Uses the administration category; the action is admingetallprivatemodevendors.
	 */
	public void AddTMUPMVManagerAdminGetAllPrivateModeVendorsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.admingetallprivatemodevendors", replyHandler);
	}
	
	/**
	 * The admin prefix separates this action from the updateaccountprofile registration, which is
	 * also in administration.
	 */
	public void AddTMUPMVManagerAdminUpdateAccountProfileHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.adminupdateaccountprofile", replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the matching unbanuser key uses administration.
	 */
	public void AddTMUPMVManagerBanUserHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.banuser", replyHandler);
	}
	
	/**
	 * Uses the security category for changepassword.
	 */
	public void AddTMUPMVManagerChangePasswordHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmupmvmanager.changepassword", replyHandler);
	}
	
	/**
	 * Closes the set of message-channel keys, all of which are in administration.
	 */
	public void AddTMUPMVManagerCloseMessageChannelHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.closemessagechannel", replyHandler);
	}
	
	/**
	 * Uses the telemeetup category for createappkey.
	 */
	public void AddTMUPMVManagerCreateAppKeyHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.createappkey", replyHandler);
	}
	
	/**
	 * Uses the security category. The tmuuser deleteaccount key uses telemeetup.
	 */
	public void AddTMUPMVManagerDeleteAccountHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmupmvmanager.deleteaccount", replyHandler);
	}
	
	/**
	 * Uses the telemeetup category for deletecallprovider.
	 */
	public void AddTMUPMVManagerDeleteCallProviderHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.deletecallprovider", replyHandler);
	}
	
	/**
	 * Uses telemeetup, the same category as the tmuuser deletemrecall key.
	 */
	public void AddTMUPMVManagerDeleteMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.deletemrecall", replyHandler);
	}
	
	/**
	 * Uses administration, as promoteuser does.
	 */
	public void AddTMUPMVManagerDemoteUserHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.demoteuser", replyHandler);
	}
	
	/**
	 * One of the providerapp keys, all of which are in administration.
	 */
	public void AddTMUPMVManagerEditProviderAppHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.editproviderapp", replyHandler);
	}
	
	/**
	 * Uses the administration category for emulateuser.
	 */
	public void AddTMUPMVManagerEmulateUserHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.emulateuser", replyHandler);
	}
	
	/**
	 * In the action segment the acronym becomes getawsstatistics, in lower case.
	 */
	public void AddTMUPMVManagerGetAWSStatisticsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.getawsstatistics", replyHandler);
	}
	
	/**
	 * Uses the administration category; the action is getallmrecallproviderusers.
	 */
	public void AddTMUPMVManagerGetAllMreCallProviderUsersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.getallmrecallproviderusers", replyHandler);
	}
	
	/**
	 * Uses the administration category; the action is getappintegrations.
	 */
	public void AddTMUPMVManagerGetAppIntegrationsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.getappintegrations", replyHandler);
	}
	
	/**
	 * Uses the billing category, like the other getbillingplans keys.
	 */
	public void AddTMUPMVManagerGetBillingPlansHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmupmvmanager.getbillingplans", replyHandler);
	}
	
	/**
	 * Uses the billing category. tmuuser has the same action.
	 */
	public void AddTMUPMVManagerGetBillingProvidersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmupmvmanager.getbillingproviders", replyHandler);
	}
	
	/**
	 * Uses the telemeetup category for getcallprovidercalls.
	 */
	public void AddTMUPMVManagerGetCallProviderCallsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.getcallprovidercalls", replyHandler);
	}
	
	/**
	 * The GetExpandedMreCall send and the tmuuser registration share this action.
	 */
	public void AddTMUPMVManagerGetExpandedMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.getexpandedmrecall", replyHandler);
	}
	
	/**
	 * Uses the billing category, shared with the tmuuser getinvoices key.
	 */
	public void AddTMUPMVManagerGetInvoicesHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmupmvmanager.getinvoices", replyHandler);
	}
	
	/**
	 * Uses the administration category for getmessagechannels.
	 */
	public void AddTMUPMVManagerGetMessageChannelsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.getmessagechannels", replyHandler);
	}
	
	/**
	 * Uses the telemeetup category for getmrecallproviderdata.
	 */
	public void AddTMUPMVManagerGetMreCallProviderDataHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.getmrecallproviderdata", replyHandler);
	}
	
	/**
	 * Uses the telemeetup category for getmycallproviders.
	 */
	public void AddTMUPMVManagerGetMyCallProvidersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.getmycallproviders", replyHandler);
	}
	
	/**
	 * Uses the administration category; the action is getmyprivatemodevendor, singular.
	 */
	public void AddTMUPMVManagerGetMyPrivateModeVendorHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.getmyprivatemodevendor", replyHandler);
	}
	
	/**
	 * Differs from the online variant only by offline in its action.
	 */
	public void AddTMUPMVManagerGetOfflineMreCallProviderUsersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.getofflinemrecallproviderusers", replyHandler);
	}
	
	/**
	 * Differs from the offline variant only by online in its action.
	 */
	public void AddTMUPMVManagerGetOnlineMreCallProviderUsersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.getonlinemrecallproviderusers", replyHandler);
	}
	
	/**
	 * Uses the administration category for getproviderapps.
	 */
	public void AddTMUPMVManagerGetProviderAppsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.getproviderapps", replyHandler);
	}
	
	/**
	 * Uses the billing category; tmuuser has the same key shape.
	 */
	public void AddTMUPMVManagerGetTransactionsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmupmvmanager.gettransactions", replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the tmuuser logout key uses security.
	 */
	public void AddTMUPMVManagerLogOutHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.logout", replyHandler);
	}
	
	/**
	 * Uses the billing category; the MakePayment send shares the action.
	 */
	public void AddTMUPMVManagerMakePaymentHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmupmvmanager.makepayment", replyHandler);
	}
	
	/**
	 * Uses the administration category for opennewmessagechannel.
	 */
	public void AddTMUPMVManagerOpenNewMessageChannelHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.opennewmessagechannel", replyHandler);
	}
	
	/**
	 * Uses telemeetup, like every ping registration.
	 */
	public void AddTMUPMVManagerPingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.ping", replyHandler);
	}
	
	/**
	 * Uses administration, like demoteuser.
	 */
	public void AddTMUPMVManagerPromoteUserHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.promoteuser", replyHandler);
	}
	
	/**
	 * Uses the telemeetup category for registercallprovider.
	 */
	public void AddTMUPMVManagerRegisterCallProviderHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.registercallprovider", replyHandler);
	}
	
	/**
	 * Uses the administration category for removeproviderapp.
	 */
	public void AddTMUPMVManagerRemoveProviderAppHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.removeproviderapp", replyHandler);
	}
	
	/**
	 * Uses the administration category for sendmessagetochannel.
	 */
	public void AddTMUPMVManagerSendMessageToChannelHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.sendmessagetochannel", replyHandler);
	}
	
	/**
	 * Uses the administration category for sendnotificationtousers.
	 */
	public void AddTMUPMVManagerSendNotificationToUsersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.sendnotificationtousers", replyHandler);
	}
	
	/**
	 * Uses the billing category; the SetBillingPlan send shares the action.
	 */
	public void AddTMUPMVManagerSetBillingPlanHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmupmvmanager.setbillingplan", replyHandler);
	}
	
	/**
	 * Uses telemeetup, like the tmuuser stopmrecall key.
	 */
	public void AddTMUPMVManagerStopMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.stopmrecall", replyHandler);
	}
	
	/**
	 * Uses administration, while banuser uses telemeetup.
	 */
	public void AddTMUPMVManagerUnbanUserHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.unbanuser", replyHandler);
	}
	
	/**
	 * Uses administration here, while the tmuuser updateaccountprofile key uses telemeetup.
	 */
	public void AddTMUPMVManagerUpdateAccountProfileHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.updateaccountprofile", replyHandler);
	}
	
	/**
	 * Uses the telemeetup category for updatecallprovider.
	 */
	public void AddTMUPMVManagerUpdateCallProviderHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupmvmanager.updatecallprovider", replyHandler);
	}
	
	/**
	 * Uses security, as does the tmuuser updatedmqueue key.
	 */
	public void AddTMUPMVManagerUpdateDMQueueHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmupmvmanager.updatedmqueue", replyHandler);
	}
	
	/**
	 * Uses the administration category for updatemessagechannel.
	 */
	public void AddTMUPMVManagerUpdateMessageChannelHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.updatemessagechannel", replyHandler);
	}
	
	/**
	 * Uses the administration category for updateprivatemodevendor.
	 */
	public void AddTMUPMVManagerUpdatePrivateModeVendorHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.administration.tmupmvmanager.updateprivatemodevendor", replyHandler);
	}
	
	/**
	 * The tmuparticipant ping key. ParticipantPing sends the participantping action.
	 */
	public void AddTMUParticipantPingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuparticipant.ping", replyHandler);
	}
	
	/**
	 * The tmupresenter ping key. PresenterPing sends the presenterping action.
	 */
	public void AddTMUPresenterPingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmupresenter.ping", replyHandler);
	}
	
	/**
	 * The AcceptAccessRequest send uses the same action word.
	 */
	public void AddTMUUserAcceptAccessRequestHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.acceptaccessrequest", replyHandler);
	}
	
	/**
	 * The AcceptFriendRequest send uses the same action word.
	 */
	public void AddTMUUserAcceptFriendRequestHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.acceptfriendrequest", replyHandler);
	}
	
	/**
	 * The AcceptMreCallInvite send uses the same action word.
	 */
	public void AddTMUUserAcceptMreCallInviteHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.acceptmrecallinvite", replyHandler);
	}
	
	/**
	 * Uses the security category, matching the AcceptPrivacyPolicy send.
	 */
	public void AddTMUUserAcceptPrivacyPolicyHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuuser.acceptprivacypolicy", replyHandler);
	}
	
	/**
	 * The AddFriend send uses the same action word.
	 */
	public void AddTMUUserAddFriendHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.addfriend", replyHandler);
	}
	
	/**
	 * The BecomeHost send uses the same action word.
	 */
	public void AddTMUUserBecomeHostHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.becomehost", replyHandler);
	}
	
	/**
	 * The ClearAllMreCalls send uses the same action word.
	 */
	public void AddTMUUserClearAllMreCallsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.clearallmrecalls", replyHandler);
	}
	
	/**
	 * The ClearInteractivePointer send uses the same action word.
	 */
	public void AddTMUUserClearInteractivePointerHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.clearinteractivepointer", replyHandler);
	}
	
	/**
	 * The ConsentRecording send uses the same action word.
	 */
	public void AddTMUUserConsentRecordingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.consentrecording", replyHandler);
	}
	
	/**
	 * No send in this class uses createchannel.
	 */
	public void AddTMUUserCreateChannelHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.createchannel", replyHandler);
	}
	
	/**
	 * No send in this class uses createpersonalchannel.
	 */
	public void AddTMUUserCreatePersonalChannelHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.createpersonalchannel", replyHandler);
	}
	
	/**
	 * The CreateWhiteBoard send uses the same action word.
	 */
	public void AddTMUUserCreateWhiteBoardHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.createwhiteboard", replyHandler);
	}
	
	/**
	 * The DeclineAccessRequest send uses the same action word.
	 */
	public void AddTMUUserDeclineAccessRequestHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.declineaccessrequest", replyHandler);
	}
	
	/**
	 * The DeclineFriendRequest send uses the same action word.
	 */
	public void AddTMUUserDeclineFriendRequestHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.declinefriendrequest", replyHandler);
	}
	
	/**
	 * The DeclineMreCallInvite send uses the same action word.
	 */
	public void AddTMUUserDeclineMreCallInviteHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.declinemrecallinvite", replyHandler);
	}
	
	/**
	 * The DeclineRecording send uses the same action word.
	 */
	public void AddTMUUserDeclineRecordingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.declinerecording", replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the DeleteAccount send uses security.
	 */
	public void AddTMUUserDeleteAccountHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.deleteaccount", replyHandler);
	}
	
	/**
	 * The DeleteMreCall send uses the same action word.
	 */
	public void AddTMUUserDeleteMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.deletemrecall", replyHandler);
	}
	
	/**
	 * The FinishCalibration send uses the same action word.
	 */
	public void AddTMUUserFinishCalibrationHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.finishcalibration", replyHandler);
	}
	
	/**
	 * Uses the telemeetup category; the action is getaccessrequests.
	 */
	public void AddTMUUserGetAccessRequestsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getaccessrequests", replyHandler);
	}
	
	/**
	 * Uses the billing category, matching the GetBillingPlans send.
	 */
	public void AddTMUUserGetBillingPlansHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmuuser.getbillingplans", replyHandler);
	}
	
	/**
	 * Uses the billing category, matching the GetBillingProviders send.
	 */
	public void AddTMUUserGetBillingProvidersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmuuser.getbillingproviders", replyHandler);
	}
	
	/**
	 * The GetChannelMessages send uses the same action word.
	 */
	public void AddTMUUserGetChannelMessagesHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getchannelmessages", replyHandler);
	}
	
	/**
	 * The GetChannels send uses the same action word.
	 */
	public void AddTMUUserGetChannelsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getchannels", replyHandler);
	}
	
	/**
	 * Only the third segment separates this key from the tmuguest getdevicetypes key.
	 */
	public void AddTMUUserGetDeviceTypesHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getdevicetypes", replyHandler);
	}
	
	/**
	 * The GetDirectMessages send uses the same action word.
	 */
	public void AddTMUUserGetDirectMessagesHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getdirectmessages", replyHandler);
	}
	
	/**
	 * The GetExpandedMreCall send uses the same action word.
	 */
	public void AddTMUUserGetExpandedMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getexpandedmrecall", replyHandler);
	}
	
	/**
	 * The GetFriendRequests send uses the same action word.
	 */
	public void AddTMUUserGetFriendRequestsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getfriendrequests", replyHandler);
	}
	
	/**
	 * The GetFriends send uses the same action word.
	 */
	public void AddTMUUserGetFriendsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getfriends", replyHandler);
	}
	
	/**
	 * Uses the billing category, matching the GetInvoices send.
	 */
	public void AddTMUUserGetInvoicesHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmuuser.getinvoices", replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the GetMreCall send uses general.
	 */
	public void AddTMUUserGetMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getmrecall", replyHandler);
	}
	
	/**
	 * The GetMreCallParticipants send uses the same action word.
	 */
	public void AddTMUUserGetMreCallParticipantsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getmrecallparticipants", replyHandler);
	}
	
	/**
	 * The GetMreCallReplay send uses the same action word.
	 */
	public void AddTMUUserGetMreCallReplayHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getmrecallreplay", replyHandler);
	}
	
	/**
	 * The stream-token sends use the getstreamtoken and getstreamtokenhc actions, not this one.
	 */
	public void AddTMUUserGetMreCallStreamTokenHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getmrecallstreamtoken", replyHandler);
	}
	
	/**
	 * Differs from the getmrecall key only by a trailing s.
	 */
	public void AddTMUUserGetMreCallsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getmrecalls", replyHandler);
	}
	
	/**
	 * No send in this class uses getmyaccountprofile.
	 */
	public void AddTMUUserGetMyAccountProfileHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getmyaccountprofile", replyHandler);
	}
	
	/**
	 * The GetMyMreCalls send uses the same action word.
	 */
	public void AddTMUUserGetMyMreCallsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getmymrecalls", replyHandler);
	}
	
	/**
	 * The GetRoles send uses getroles, without the my.
	 */
	public void AddTMUUserGetMyRolesHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getmyroles", replyHandler);
	}
	
	/**
	 * The GetOfflineModerators send uses the same action word.
	 */
	public void AddTMUUserGetOfflineModeratorsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getofflinemoderators", replyHandler);
	}
	
	/**
	 * The GetOfflineUsers send uses the same action word.
	 */
	public void AddTMUUserGetOfflineUsersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getofflineusers", replyHandler);
	}
	
	/**
	 * The GetOnlineGuests send uses the same action word.
	 */
	public void AddTMUUserGetOnlineGuestsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getonlineguests", replyHandler);
	}
	
	/**
	 * The GetOnlineModerators send uses the same action word.
	 */
	public void AddTMUUserGetOnlineModeratorsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getonlinemoderators", replyHandler);
	}
	
	/**
	 * The GetOnlineUsers send uses the same action word.
	 */
	public void AddTMUUserGetOnlineUsersHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getonlineusers", replyHandler);
	}
	
	/**
	 * Uses the billing category, matching the GetTransactions send.
	 */
	public void AddTMUUserGetTransactionsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmuuser.gettransactions", replyHandler);
	}
	
	/**
	 * No send in this class uses getwhiteboards.
	 */
	public void AddTMUUserGetWhiteBoardsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.getwhiteboards", replyHandler);
	}
	
	/**
	 * No send in this class uses invitetomrecall. The invite sends use mrecallinvite and
	 * mrecallinvitehc.
	 */
	public void AddTMUUserInviteToMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.invitetomrecall", replyHandler);
	}
	
	/**
	 * The JoinMreCall send uses the same action word.
	 */
	public void AddTMUUserJoinMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.joinmrecall", replyHandler);
	}
	
	/**
	 * The LeaveMreCall send uses the same action word.
	 */
	public void AddTMUUserLeaveMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.leavemrecall", replyHandler);
	}
	
	/**
	 * Uses security, while the tmupmvmanager logout key uses telemeetup.
	 */
	public void AddTMUUserLogOutHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuuser.logout", replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the MakeAppActiveHC send uses general and the makeappactivehc action.
	 */
	public void AddTMUUserMakeAppActiveHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.makeappactive", replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the MakeAppInactiveHC send uses general and the makeappinactivehc
	 * action.
	 */
	public void AddTMUUserMakeAppInactiveHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.makeappinactive", replyHandler);
	}
	
	/**
	 * Uses the billing category, matching the MakePayment send.
	 */
	public void AddTMUUserMakePaymentHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmuuser.makepayment", replyHandler);
	}
	
	/**
	 * The MuteAllParticipants send uses the same action word.
	 */
	public void AddTMUUserMuteAllParticipantsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.muteallparticipants", replyHandler);
	}
	
	/**
	 * The MuteMic send uses the same action word.
	 */
	public void AddTMUUserMuteMicHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.mutemic", replyHandler);
	}
	
	/**
	 * The MuteParticipant send uses the same action word.
	 */
	public void AddTMUUserMuteParticipantHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.muteparticipant", replyHandler);
	}
	
	/**
	 * The PauseMreCallStream send uses the same action word.
	 */
	public void AddTMUUserPauseMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.pausemrecallstream", replyHandler);
	}
	
	/**
	 * The PauseScreenShareMreCallStream send uses the same action word.
	 */
	public void AddTMUUserPauseScreenShareMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.pausescreensharemrecallstream", replyHandler);
	}
	
	/**
	 * The tmuuser ping key. The Ping send uses ping with tmuhostcoordinator first.
	 */
	public void AddTMUUserPingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.ping", replyHandler);
	}
	
	/**
	 * The PromoteToHost send uses the same action word.
	 */
	public void AddTMUUserPromoteToHostHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.promotetohost", replyHandler);
	}
	
	/**
	 * The RemoveFriend send uses the same action word.
	 */
	public void AddTMUUserRemoveFriendHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.removefriend", replyHandler);
	}
	
	/**
	 * The RemoveParticipant send uses the same action word.
	 */
	public void AddTMUUserRemoveParticipantHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.removeparticipant", replyHandler);
	}
	
	/**
	 * The RemoveWhiteBoard send uses the same action word.
	 */
	public void AddTMUUserRemoveWhiteBoardHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.removewhiteboard", replyHandler);
	}
	
	/**
	 * The RequestAccessToMreCall send uses the same action word.
	 */
	public void AddTMUUserRequestAccessToMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.requestaccesstomrecall", replyHandler);
	}
	
	/**
	 * Uses the security category, matching the RequestEmailVerificationCode send.
	 */
	public void AddTMUUserRequestEmailVerificationCodeHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuuser.requestemailverificationcode", replyHandler);
	}
	
	/**
	 * Sends use guestrequestmrecall and userrequestmrecall, not this bare action.
	 */
	public void AddTMUUserRequestMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.requestmrecall", replyHandler);
	}
	
	/**
	 * The ResumeMreCallStream send uses the same action word.
	 */
	public void AddTMUUserResumeMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.resumemrecallstream", replyHandler);
	}
	
	/**
	 * The ResumeScreenShareMreCallStream send uses the same action word.
	 */
	public void AddTMUUserResumeScreenShareMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.resumescreensharemrecallstream", replyHandler);
	}
	
	/**
	 * The ScheduleMreCall send uses the same action word.
	 */
	public void AddTMUUserScheduleMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.schedulemrecall", replyHandler);
	}
	
	/**
	 * The SearchForAccountProfile send uses the same action word.
	 */
	public void AddTMUUserSearchForAccountProfileHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.searchforaccountprofile", replyHandler);
	}
	
	/**
	 * The SendDirectMessage send uses the same action word.
	 */
	public void AddTMUUserSendDirectMessageHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.senddirectmessage", replyHandler);
	}
	
	/**
	 * No send in this class uses sendfriendrequest.
	 */
	public void AddTMUUserSendFriendRequestHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.sendfriendrequest", replyHandler);
	}
	
	/**
	 * The SendMreCallChat send uses this action but starts with tmuuser, not tmuhostcoordinator.
	 */
	public void AddTMUUserSendMreCallChatHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.sendmrecallchat", replyHandler);
	}
	
	/**
	 * The SendTextInvite send uses the same action word.
	 */
	public void AddTMUUserSendTextInviteHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.sendtextinvite", replyHandler);
	}
	
	/**
	 * Uses the billing category, matching the SetBillingPlan send.
	 */
	public void AddTMUUserSetBillingPlanHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.billing.tmuuser.setbillingplan", replyHandler);
	}
	
	/**
	 * The StartCalibration send uses the same action word.
	 */
	public void AddTMUUserStartCalibrationHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startcalibration", replyHandler);
	}
	
	/**
	 * The StartInteractivePointer send uses the same action word.
	 */
	public void AddTMUUserStartInteractivePointerHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startinteractivepointer", replyHandler);
	}
	
	/**
	 * The StartMreCall send uses the same action word.
	 */
	public void AddTMUUserStartMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startmrecall", replyHandler);
	}
	
	/**
	 * The StartMreCallStream send uses the same action word.
	 */
	public void AddTMUUserStartMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startmrecallstream", replyHandler);
	}
	
	/**
	 * No send in this class uses startpushtotalkstream.
	 */
	public void AddTMUUserStartPushToTalkStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startpushtotalkstream", replyHandler);
	}
	
	/**
	 * Matches the action of the streamingcoordinator send StartRecordingMreCall, not the hc
	 * variant.
	 */
	public void AddTMUUserStartRecordingMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startrecordingmrecall", replyHandler);
	}
	
	/**
	 * The acronym becomes swistwit in lower case, as in the StartSWISTWITMreCallStream send.
	 */
	public void AddTMUUserStartSWISTWITMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startswistwitmrecallstream", replyHandler);
	}
	
	/**
	 * The StartScreenShareMreCallStream send uses the same action word.
	 */
	public void AddTMUUserStartScreenShareMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startscreensharemrecallstream", replyHandler);
	}
	
	/**
	 * The StartSpeaking send uses the same action word.
	 */
	public void AddTMUUserStartSpeakingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startspeaking", replyHandler);
	}
	
	/**
	 * No send in this class uses starttyping.
	 */
	public void AddTMUUserStartTypingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.starttyping", replyHandler);
	}
	
	/**
	 * The StartViewMreCallStream send uses the same action word.
	 */
	public void AddTMUUserStartViewMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.startviewmrecallstream", replyHandler);
	}
	
	/**
	 * The StopInteractivePointer send uses the same action word.
	 */
	public void AddTMUUserStopInteractivePointerHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stopinteractivepointer", replyHandler);
	}
	
	/**
	 * The StopMreCall send uses the same action word.
	 */
	public void AddTMUUserStopMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stopmrecall", replyHandler);
	}
	
	/**
	 * Differs from the stopmrecallstreams key only by the plural.
	 */
	public void AddTMUUserStopMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stopmrecallstream", replyHandler);
	}
	
	/**
	 * The StopMreCallStreams send uses the same action word.
	 */
	public void AddTMUUserStopMreCallStreamsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stopmrecallstreams", replyHandler);
	}
	
	/**
	 * No send in this class uses stoppushtotalkstream.
	 */
	public void AddTMUUserStopPushToTalkStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stoppushtotalkstream", replyHandler);
	}
	
	/**
	 * Matches the action of the streamingcoordinator send StopRecordingMreCall.
	 */
	public void AddTMUUserStopRecordingMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stoprecordingmrecall", replyHandler);
	}
	
	/**
	 * The StopSWISTWITMreCallStream send uses the same action word.
	 */
	public void AddTMUUserStopSWISTWITMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stopswistwitmrecallstream", replyHandler);
	}
	
	/**
	 * The StopScreenShareMreCallStream send uses the same action word.
	 */
	public void AddTMUUserStopScreenShareMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stopscreensharemrecallstream", replyHandler);
	}
	
	/**
	 * The StopSpeaking send uses the same action word.
	 */
	public void AddTMUUserStopSpeakingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stopspeaking", replyHandler);
	}
	
	/**
	 * No send in this class uses stoptyping.
	 */
	public void AddTMUUserStopTypingHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stoptyping", replyHandler);
	}
	
	/**
	 * The StopViewMreCallStream send uses the same action word.
	 */
	public void AddTMUUserStopViewMreCallStreamHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.stopviewmrecallstream", replyHandler);
	}
	
	/**
	 * Uses the security category, matching the SubmitEmailVerificationCode send.
	 */
	public void AddTMUUserSubmitEmailVerificationCodeHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuuser.submitemailverificationcode", replyHandler);
	}
	
	/**
	 * The TextToSpeech send uses the same action word.
	 */
	public void AddTMUUserTextToSpeechHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.texttospeech", replyHandler);
	}
	
	/**
	 * The UnlockEmailHC send uses a different action, unlockemailhc, in the general category.
	 */
	public void AddTMUUserUnlockAccountHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.unlockaccount", replyHandler);
	}
	
	/**
	 * The UnmuteMic send uses the same action word.
	 */
	public void AddTMUUserUnmuteMicHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.unmutemic", replyHandler);
	}
	
	/**
	 * The UnmuteParticipant send uses the same action word.
	 */
	public void AddTMUUserUnmuteParticipantHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.unmuteparticipant", replyHandler);
	}
	
	/**
	 * Uses telemeetup, matching the UpdateAccountProfile send.
	 */
	public void AddTMUUserUpdateAccountProfileHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.updateaccountprofile", replyHandler);
	}
	
	/**
	 * Uses the security category, like the tmupmvmanager updatedmqueue key.
	 */
	public void AddTMUUserUpdateDMQueueHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuuser.updatedmqueue", replyHandler);
	}
	
	/**
	 * The UpdateInteractivePointer send uses the same action word.
	 */
	public void AddTMUUserUpdateInteractivePointerHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.updateinteractivepointer", replyHandler);
	}
	
	/**
	 * No send in this class uses updatemrecall. MreCallUpdated sends mrecallupdated.
	 */
	public void AddTMUUserUpdateMreCallHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.updatemrecall", replyHandler);
	}
	
	/**
	 * Uses security, while the UpdatePassword send uses telemeetup.
	 */
	public void AddTMUUserUpdatePasswordHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuuser.updatepassword", replyHandler);
	}
	
	/**
	 * The UpdateWhiteBoard send uses the same action word.
	 */
	public void AddTMUUserUpdateWhiteBoardHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.updatewhiteboard", replyHandler);
	}
	
	/**
	 * No send in this class uses upgradeguestaccount.
	 */
	public void AddTMUUserUpgradeGuestAccountHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.upgradeguestaccount", replyHandler);
	}
	
	/**
	 * Uses security, while the ValidatePasswordHC send uses general and the validatepasswordhc
	 * action.
	 */
	public void AddTMUUserValidatePasswordHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.security.tmuuser.validatepassword", replyHandler);
	}
	
	/**
	 * The last registration. The ViewMreCallStreams send uses the same action word.
	 */
	public void AddTMUUserViewMreCallStreamsHandler(ReplyHandler replyHandler) {
		AddHandler("tmucoordinator.telemeetup.tmuuser.viewmrecallstreams", replyHandler);
	}
	
	/**
	 * The general category is used by eleven sends and by no registration.
	 */
	public void AppMadeActive(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.general.tmucoordinator.appmadeactive",payload,replyHandler);
	}
	
	/**
	 * Differs from AppMadeActive's key only in its action.
	 */
	public void AppMadeInactive(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.general.tmucoordinator.appmadeinactive",payload,replyHandler);
	}
	
	/**
	 * Sends becomehost, the action that AddTMUUserBecomeHostHandler registers for.
	 */
	public void BecomeHost(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.becomehost",payload,replyHandler);
	}
	
	/**
	 * Begins with tmuuser, so it differs from FinishCalibration in the first and last segments.
	 */
	public void CalibrationFinished(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.calibrationfinished",payload,replyHandler);
	}
	
	/**
	 * Uses the same tmuuser and telemeetup prefix as CalibrationFinished.
	 */
	public void CalibrationStarted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.calibrationstarted",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser prefix with the general category.
	 */
	public void CheckIfAlive(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.general.tmucoordinator.checkifalive",payload,replyHandler);
	}
	
	/**
	 * Overrides the ActorBase hook that receives a RabbitMQ Delivery. It reads the routing key
	 * from the delivery's envelope.
	 */
	@Override
	public void CheckRouting(Delivery delivery) {
		delivery.getEnvelope().getRoutingKey();
	}
	
	/**
	 * Sends the clearallmrecalls action with tmuhostcoordinator first.
	 */
	public void ClearAllMreCalls(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.clearallmrecalls",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator, while ClearInteractivePointerSC starts with
	 * streamingcoordinator.
	 */
	public void ClearInteractivePointer(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.clearinteractivepointer",payload,replyHandler);
	}
	
	/**
	 * Each SC-suffixed send starts with streamingcoordinator in the streaming category and keeps
	 * sc in its action.
	 */
	public void ClearInteractivePointerSC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("streamingcoordinator.streaming.tmucoordinator.clearinteractivepointersc",payload,replyHandler);
	}
	
	/**
	 * Sends consentrecording; UserConsentedRecording sends the tmuuser-first key.
	 */
	public void ConsentRecording(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.consentrecording",payload,replyHandler);
	}
	
	/**
	 * Sends createwhiteboard; WhiteBoardCreated sends the tmuuser-first key.
	 */
	public void CreateWhiteBoard(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.createwhiteboard",payload,replyHandler);
	}
	
	/**
	 * Differs from AcceptAccessRequest's key only in its action.
	 */
	public void DeclineAccessRequest(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.declineaccessrequest",payload,replyHandler);
	}
	
	/**
	 * Differs from AcceptFriendRequest's key only in its action.
	 */
	public void DeclineFriendRequest(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.declinefriendrequest",payload,replyHandler);
	}
	
	/**
	 * Differs from AcceptMreCallInvite's key only in its action.
	 */
	public void DeclineMreCallInvite(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.declinemrecallinvite",payload,replyHandler);
	}
	
	/**
	 * Sends declinerecording; UserDeclinedRecording sends the tmuuser-first key.
	 */
	public void DeclineRecording(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.declinerecording",payload,replyHandler);
	}
	
	/**
	 * Uses the security category, while AddTMUUserDeleteAccountHandler uses telemeetup.
	 */
	public void DeleteAccount(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.security.tmucoordinator.deleteaccount",payload,replyHandler);
	}
	
	/**
	 * Sends the deletemrecall action with tmuhostcoordinator first.
	 */
	public void DeleteMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.deletemrecall",payload,replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the facebookauth registrations use security.
	 */
	public void FacebookAuthRegister(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.facebookauthregister",payload,replyHandler);
	}
	
	/**
	 * Pairs with StartCalibration; both use the tmuhostcoordinator prefix.
	 */
	public void FinishCalibration(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.finishcalibration",payload,replyHandler);
	}
	
	/**
	 * Uses telemeetup, while AddTMUGuestForgotPasswordHandler uses security.
	 */
	public void ForgotPassword(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.forgotpassword",payload,replyHandler);
	}
	
	/**
	 * The friend-event sends that follow all start with tmuuser.
	 */
	public void FriendCameOnline(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.friendcameonline",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is friendremoved.
	 */
	public void FriendRemoved(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.friendremoved",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is friendrequestaccepted.
	 */
	public void FriendRequestAccepted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.friendrequestaccepted",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is friendrequestdeclined.
	 */
	public void FriendRequestDeclined(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.friendrequestdeclined",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is friendrequestreceived.
	 */
	public void FriendRequestReceived(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.friendrequestreceived",payload,replyHandler);
	}
	
	/**
	 * Mirrors FriendCameOnline; only the action differs.
	 */
	public void FriendWentOffline(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.friendwentoffline",payload,replyHandler);
	}
	
	/**
	 * Despite the name, the category is telemeetup, not general.
	 */
	public void GeneralNotification(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.generalnotification",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getaccountprofile.
	 */
	public void GetAccountProfile(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getaccountprofile",payload,replyHandler);
	}
	
	/**
	 * Differs from GetAccountProfile's key only by a trailing s.
	 */
	public void GetAccountProfiles(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getaccountprofiles",payload,replyHandler);
	}
	
	/**
	 * Uses the billing category, with tmuhostcoordinator first.
	 */
	public void GetBillingPlans(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.billing.tmucoordinator.getbillingplans",payload,replyHandler);
	}
	
	/**
	 * Uses the billing category, with tmuhostcoordinator first.
	 */
	public void GetBillingProviders(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.billing.tmucoordinator.getbillingproviders",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getchannelmessages.
	 */
	public void GetChannelMessages(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getchannelmessages",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getchannels.
	 */
	public void GetChannels(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getchannels",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getdirectmessages.
	 */
	public void GetDirectMessages(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getdirectmessages",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getendpointinfo.
	 */
	public void GetEndpointInfo(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getendpointinfo",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getexpandedmrecall.
	 */
	public void GetExpandedMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getexpandedmrecall",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getfriendrequests.
	 */
	public void GetFriendRequests(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getfriendrequests",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getfriends.
	 */
	public void GetFriends(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getfriends",payload,replyHandler);
	}
	
	/**
	 * Uses the billing category, with tmuhostcoordinator first.
	 */
	public void GetInvoices(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.billing.tmucoordinator.getinvoices",payload,replyHandler);
	}
	
	/**
	 * Uses the general category, while the getmrecall registrations use telemeetup.
	 */
	public void GetMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.general.tmucoordinator.getmrecall",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getmrecallparticipants.
	 */
	public void GetMreCallParticipants(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getmrecallparticipants",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getmrecallreplay.
	 */
	public void GetMreCallReplay(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getmrecallreplay",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getmrecalls.
	 */
	public void GetMreCalls(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getmrecalls",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getmymrecalls.
	 */
	public void GetMyMreCalls(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getmymrecalls",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getofflinemoderators.
	 */
	public void GetOfflineModerators(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getofflinemoderators",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getofflineusers.
	 */
	public void GetOfflineUsers(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getofflineusers",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getonlineguests.
	 */
	public void GetOnlineGuests(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getonlineguests",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getonlinemoderators.
	 */
	public void GetOnlineModerators(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getonlinemoderators",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is getonlineusers.
	 */
	public void GetOnlineUsers(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getonlineusers",payload,replyHandler);
	}
	
	/**
	 * Sends getroles, while the tmuuser registration uses getmyroles.
	 */
	public void GetRoles(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.getroles",payload,replyHandler);
	}
	
	/**
	 * Starts with streamingcoordinator. GetStreamTokenHC sends to tmuhostcoordinator instead.
	 */
	public void GetStreamToken(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("streamingcoordinator.streaming.tmucoordinator.getstreamtoken",payload,replyHandler);
	}
	
	/**
	 * Every HC-suffixed send starts with tmuhostcoordinator and keeps hc in its action.
	 */
	public void GetStreamTokenHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.general.tmucoordinator.getstreamtokenhc",payload,replyHandler);
	}
	
	/**
	 * Uses the billing category, with tmuhostcoordinator first.
	 */
	public void GetTransactions(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.billing.tmucoordinator.gettransactions",payload,replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the googleauth registrations use security.
	 */
	public void GoogleAuthRegister(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.googleauthregister",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is guestcameonline.
	 */
	public void GuestCameOnline(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.guestcameonline",payload,replyHandler);
	}
	
	/**
	 * Differs from UserRequestMreCall's key only by the guest prefix in its action.
	 */
	public void GuestRequestMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.guestrequestmrecall",payload,replyHandler);
	}
	
	/**
	 * Mirrors GuestCameOnline; only the action differs.
	 */
	public void GuestWentOffline(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.guestwentoffline",payload,replyHandler);
	}
	
	/**
	 * Sends hostping, while the tmuhost registration uses plain ping.
	 */
	public void HostPing(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.hostping",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is incallnotification.
	 */
	public void InCallNotification(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.incallnotification",payload,replyHandler);
	}
	
	/**
	 * The four interactive-pointer events start with tmuuser. The matching commands start with
	 * tmuhostcoordinator.
	 */
	public void InteractivePointerCleared(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.interactivepointercleared",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is interactivepointerstarted.
	 */
	public void InteractivePointerStarted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.interactivepointerstarted",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is interactivepointerstopped.
	 */
	public void InteractivePointerStopped(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.interactivepointerstopped",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is interactivepointerupdated.
	 */
	public void InteractivePointerUpdated(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.interactivepointerupdated",payload,replyHandler);
	}
	
	/**
	 * Sends joinasguest, the action the tmuguest registration watches.
	 */
	public void JoinAsGuest(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.joinasguest",payload,replyHandler);
	}
	
	/**
	 * Pairs with LeaveMreCall under the same prefix.
	 */
	public void JoinMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.joinmrecall",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is leavemrecall.
	 */
	public void LeaveMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.leavemrecall",payload,replyHandler);
	}
	
	/**
	 * Uses telemeetup, matching the login registrations.
	 */
	public void Login(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.login",payload,replyHandler);
	}
	
	/**
	 * Uses the general category; the action is makeappactivehc.
	 */
	public void MakeAppActiveHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.general.tmucoordinator.makeappactivehc",payload,replyHandler);
	}
	
	/**
	 * Differs from MakeAppActiveHC's key only in its action.
	 */
	public void MakeAppInactiveHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.general.tmucoordinator.makeappinactivehc",payload,replyHandler);
	}
	
	/**
	 * Uses the billing category, with tmuhostcoordinator first.
	 */
	public void MakePayment(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.billing.tmucoordinator.makepayment",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; MuteMic sends the tmuhostcoordinator key.
	 */
	public void MicMuted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.micmuted",payload,replyHandler);
	}
	
	/**
	 * Mirrors MicMuted; only the action differs.
	 */
	public void MicUnmuted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.micunmuted",payload,replyHandler);
	}
	
	/**
	 * Starts with streamingcoordinator in the streaming category.
	 */
	public void MonitorMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("streamingcoordinator.streaming.tmucoordinator.monitormrecall",payload,replyHandler);
	}
	
	/**
	 * One of two sends that start with tmuuser in the streaming category.
	 */
	public void MreCallBeingRecorded(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.streaming.tmucoordinator.mrecallbeingrecorded",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser, while MreCallInviteHC starts with tmuhostcoordinator.
	 */
	public void MreCallInvite(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallinvite",payload,replyHandler);
	}
	
	/**
	 * The HC variant; its action is mrecallinvitehc.
	 */
	public void MreCallInviteHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.mrecallinvitehc",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallproviderupdated.
	 */
	public void MreCallProviderUpdated(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallproviderupdated",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallrequested.
	 */
	public void MreCallRequested(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallrequested",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallstarted.
	 */
	public void MreCallStarted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallstarted",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallstopped.
	 */
	public void MreCallStopped(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallstopped",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallstreampaused.
	 */
	public void MreCallStreamPaused(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallstreampaused",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallstreamresumed.
	 */
	public void MreCallStreamResumed(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallstreamresumed",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallstreamstarted.
	 */
	public void MreCallStreamStarted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallstreamstarted",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallstreamstopped.
	 */
	public void MreCallStreamStopped(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallstreamstopped",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is mrecallupdated.
	 */
	public void MreCallUpdated(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.mrecallupdated",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is muteallparticipants.
	 */
	public void MuteAllParticipants(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.muteallparticipants",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is mutemic.
	 */
	public void MuteMic(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.mutemic",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is muteparticipant.
	 */
	public void MuteParticipant(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.muteparticipant",payload,replyHandler);
	}
	
	/**
	 * Uses tmuuser with the general category.
	 */
	public void NonActiveCallStopped(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.general.tmucoordinator.nonactivecallstopped",payload,replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the nonregisteredlogin registration uses security.
	 */
	public void NonRegisteredLogin(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.nonregisteredlogin",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is notificationfromadministrator.
	 */
	public void NotificationFromAdministrator(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.notificationfromadministrator",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser, while MuteParticipant starts with tmuhostcoordinator.
	 */
	public void ParticipantMuted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.participantmuted",payload,replyHandler);
	}
	
	/**
	 * Sends participantping, while the tmuparticipant registration uses ping.
	 */
	public void ParticipantPing(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.participantping",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is participantstartedtyping.
	 */
	public void ParticipantStartedTyping(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.participantstartedtyping",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is participantstoppedtyping.
	 */
	public void ParticipantStoppedTyping(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.participantstoppedtyping",payload,replyHandler);
	}
	
	/**
	 * Mirrors ParticipantMuted; only the action differs.
	 */
	public void ParticipantUnmuted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.participantunmuted",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is pausemrecallstream.
	 */
	public void PauseMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.pausemrecallstream",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is pausescreensharemrecallstream.
	 */
	public void PauseScreenShareMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.pausescreensharemrecallstream",payload,replyHandler);
	}
	
	/**
	 * Sends plain ping with tmuhostcoordinator first.
	 */
	public void Ping(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.ping",payload,replyHandler);
	}
	
	/**
	 * Sends presenterping, while the tmupresenter registration uses ping.
	 */
	public void PresenterPing(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.presenterping",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is promotetohost.
	 */
	public void PromoteToHost(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.promotetohost",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is pushtotalkstreamavailable.
	 */
	public void PushToTalkStreamAvailable(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.pushtotalkstreamavailable",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser, while SendDirectMessage starts with tmuhostcoordinator.
	 */
	public void ReceiveDirectMessage(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.receivedirectmessage",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is recordmrecallrequest.
	 */
	public void RecordMreCallRequest(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.recordmrecallrequest",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser in the streaming category, like MreCallBeingRecorded.
	 */
	public void RecordingFinished(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.streaming.tmucoordinator.recordingfinished",payload,replyHandler);
	}
	
	/**
	 * Uses telemeetup, the category of the register registrations.
	 */
	public void Register(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.register",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; FriendRemoved sends the tmuuser-first key.
	 */
	public void RemoveFriend(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.removefriend",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; RemovedFromMreCall sends the tmuuser-first key.
	 */
	public void RemoveParticipant(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.removeparticipant",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; WhiteBoardRemoved sends the tmuuser-first key.
	 */
	public void RemoveWhiteBoard(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.removewhiteboard",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is removedfrommrecall.
	 */
	public void RemovedFromMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.removedfrommrecall",payload,replyHandler);
	}
	
	/**
	 * Differs from RemovedFromMreCall's key only by the provider suffix.
	 */
	public void RemovedFromMreCallProvider(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.removedfrommrecallprovider",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; AccessToMreCallRequested sends the tmuuser-first key.
	 */
	public void RequestAccessToMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.requestaccesstomrecall",payload,replyHandler);
	}
	
	/**
	 * Uses the security category, matching the registrations for this action.
	 */
	public void RequestEmailVerificationCode(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.security.tmucoordinator.requestemailverificationcode",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is resumemrecallstream.
	 */
	public void ResumeMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.resumemrecallstream",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is resumescreensharemrecallstream.
	 */
	public void ResumeScreenShareMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.resumescreensharemrecallstream",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is rolechanged.
	 */
	public void RoleChanged(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.rolechanged",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is swistwitstreamstarted.
	 */
	public void SWISTWITStreamStarted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.swistwitstreamstarted",payload,replyHandler);
	}
	
	/**
	 * Mirrors SWISTWITStreamStarted; only the action differs.
	 */
	public void SWISTWITStreamStopped(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.swistwitstreamstopped",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is schedulemrecall.
	 */
	public void ScheduleMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.schedulemrecall",payload,replyHandler);
	}
	
	/**
	 * The four screen-share events start with tmuuser.
	 */
	public void ScreenShareMreCallStreamPaused(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.screensharemrecallstreampaused",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is screensharemrecallstreamresumed.
	 */
	public void ScreenShareMreCallStreamResumed(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.screensharemrecallstreamresumed",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is screensharemrecallstreamstarted.
	 */
	public void ScreenShareMreCallStreamStarted(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.screensharemrecallstreamstarted",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is screensharemrecallstreamstopped.
	 */
	public void ScreenShareMreCallStreamStopped(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.screensharemrecallstreamstopped",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is searchforaccountprofile.
	 */
	public void SearchForAccountProfile(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.searchforaccountprofile",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is senddirectmessage.
	 */
	public void SendDirectMessage(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.senddirectmessage",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser, while SendMreCallChatHC starts with tmuhostcoordinator.
	 */
	public void SendMreCallChat(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.sendmrecallchat",payload,replyHandler);
	}
	
	/**
	 * The HC variant; its action is sendmrecallchathc.
	 */
	public void SendMreCallChatHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.sendmrecallchathc",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is sendscheduledmrecallreminder.
	 */
	public void SendScheduledMreCallReminder(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.sendscheduledmrecallreminder",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is sendtextinvite.
	 */
	public void SendTextInvite(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.sendtextinvite",payload,replyHandler);
	}
	
	/**
	 * Uses the billing category, with tmuhostcoordinator first.
	 */
	public void SetBillingPlan(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.billing.tmucoordinator.setbillingplan",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is startcalibration.
	 */
	public void StartCalibration(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startcalibration",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; the SC variant below starts with streamingcoordinator.
	 */
	public void StartInteractivePointer(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startinteractivepointer",payload,replyHandler);
	}
	
	/**
	 * The action keeps the sc suffix: startinteractivepointersc.
	 */
	public void StartInteractivePointerSC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("streamingcoordinator.streaming.tmucoordinator.startinteractivepointersc",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is startmrecall.
	 */
	public void StartMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startmrecall",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is startmrecallasguest.
	 */
	public void StartMreCallAsGuest(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startmrecallasguest",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is startmrecallstream.
	 */
	public void StartMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startmrecallstream",payload,replyHandler);
	}
	
	/**
	 * Starts with streamingcoordinator in the streaming category.
	 */
	public void StartRecordingMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("streamingcoordinator.streaming.tmucoordinator.startrecordingmrecall",payload,replyHandler);
	}
	
	/**
	 * The HC variant keeps the streaming category but starts with tmuhostcoordinator.
	 */
	public void StartRecordingMreCallHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.streaming.tmucoordinator.startrecordingmrecallhc",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is startswistwitmrecallstream.
	 */
	public void StartSWISTWITMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startswistwitmrecallstream",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is startscreensharemrecallstream.
	 */
	public void StartScreenShareMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startscreensharemrecallstream",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; UserStartedSpeaking sends the tmuuser-first key.
	 */
	public void StartSpeaking(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startspeaking",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is startviewmrecallstream.
	 */
	public void StartViewMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.startviewmrecallstream",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; the SC variant starts with streamingcoordinator.
	 */
	public void StopInteractivePointer(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.stopinteractivepointer",payload,replyHandler);
	}
	
	/**
	 * The action keeps the sc suffix: stopinteractivepointersc.
	 */
	public void StopInteractivePointerSC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("streamingcoordinator.streaming.tmucoordinator.stopinteractivepointersc",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is stopmrecall.
	 */
	public void StopMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.stopmrecall",payload,replyHandler);
	}
	
	/**
	 * Differs from StopMreCallStreams' key only by the plural.
	 */
	public void StopMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.stopmrecallstream",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is stopmrecallstreams.
	 */
	public void StopMreCallStreams(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.stopmrecallstreams",payload,replyHandler);
	}
	
	/**
	 * Starts with streamingcoordinator in the streaming category.
	 */
	public void StopRecordingMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("streamingcoordinator.streaming.tmucoordinator.stoprecordingmrecall",payload,replyHandler);
	}
	
	/**
	 * The HC variant keeps the streaming category but starts with tmuhostcoordinator.
	 */
	public void StopRecordingMreCallHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.streaming.tmucoordinator.stoprecordingmrecallhc",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is stopswistwitmrecallstream.
	 */
	public void StopSWISTWITMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.stopswistwitmrecallstream",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is stopscreensharemrecallstream.
	 */
	public void StopScreenShareMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.stopscreensharemrecallstream",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; UserStoppedSpeaking sends the tmuuser-first key.
	 */
	public void StopSpeaking(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.stopspeaking",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is stopviewmrecallstream.
	 */
	public void StopViewMreCallStream(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.stopviewmrecallstream",payload,replyHandler);
	}
	
	/**
	 * Uses the security category, like RequestEmailVerificationCode.
	 */
	public void SubmitEmailVerificationCode(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.security.tmucoordinator.submitemailverificationcode",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is texttospeech.
	 */
	public void TextToSpeech(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.texttospeech",payload,replyHandler);
	}
	
	/**
	 * Uses the general category and the unlockemailhc action.
	 */
	public void UnlockEmailHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.general.tmucoordinator.unlockemailhc",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; MicUnmuted sends the tmuuser-first key.
	 */
	public void UnmuteMic(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.unmutemic",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; ParticipantUnmuted sends the tmuuser-first key.
	 */
	public void UnmuteParticipant(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.unmuteparticipant",payload,replyHandler);
	}
	
	/**
	 * Uses telemeetup, matching the tmuuser registration for this action.
	 */
	public void UpdateAccountProfile(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.updateaccountprofile",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; the SC variant starts with streamingcoordinator.
	 */
	public void UpdateInteractivePointer(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.updateinteractivepointer",payload,replyHandler);
	}
	
	/**
	 * The action keeps the sc suffix: updateinteractivepointersc.
	 */
	public void UpdateInteractivePointerSC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("streamingcoordinator.streaming.tmucoordinator.updateinteractivepointersc",payload,replyHandler);
	}
	
	/**
	 * Uses telemeetup, while the tmuuser updatepassword registration uses security.
	 */
	public void UpdatePassword(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.updatepassword",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator; WhiteBoardUpdated sends the tmuuser-first key.
	 */
	public void UpdateWhiteBoard(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.updatewhiteboard",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userbecamehost.
	 */
	public void UserBecameHost(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userbecamehost",payload,replyHandler);
	}
	
	/**
	 * One of only two sends that start with tmupmvmanager, in the administration category.
	 */
	public void UserCameOnline(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmupmvmanager.administration.tmucoordinator.usercameonline",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userconsentedrecording.
	 */
	public void UserConsentedRecording(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userconsentedrecording",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userdeclinedmrecallinvite.
	 */
	public void UserDeclinedMreCallInvite(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userdeclinedmrecallinvite",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userdeclinedrecording.
	 */
	public void UserDeclinedRecording(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userdeclinedrecording",payload,replyHandler);
	}
	
	/**
	 * Uses tmuuser with the general category.
	 */
	public void UserDisconnected(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.general.tmucoordinator.userdisconnected",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userjoinedmrecall.
	 */
	public void UserJoinedMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userjoinedmrecall",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userleftmrecall.
	 */
	public void UserLeftMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userleftmrecall",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userrecordingmrecall.
	 */
	public void UserRecordingMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userrecordingmrecall",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuhostcoordinator, unlike the surrounding tmuuser-first User sends.
	 */
	public void UserRequestMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.userrequestmrecall",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userstartedspeaking.
	 */
	public void UserStartedSpeaking(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userstartedspeaking",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userstoppedrecordingmrecall.
	 */
	public void UserStoppedRecordingMreCall(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userstoppedrecordingmrecall",payload,replyHandler);
	}
	
	/**
	 * Starts with tmuuser; the action is userstoppedspeaking.
	 */
	public void UserStoppedSpeaking(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.userstoppedspeaking",payload,replyHandler);
	}
	
	/**
	 * Mirrors UserCameOnline under the tmupmvmanager prefix.
	 */
	public void UserWentOffline(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmupmvmanager.administration.tmucoordinator.userwentoffline",payload,replyHandler);
	}
	
	/**
	 * Uses the general category; the action is validatepasswordhc.
	 */
	public void ValidatePasswordHC(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.general.tmucoordinator.validatepasswordhc",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuhostcoordinator prefix; the action is viewmrecallstreams.
	 */
	public void ViewMreCallStreams(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuhostcoordinator.telemeetup.tmucoordinator.viewmrecallstreams",payload,replyHandler);
	}
	
	/**
	 * The three whiteboard events start with tmuuser.
	 */
	public void WhiteBoardCreated(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.whiteboardcreated",payload,replyHandler);
	}
	
	/**
	 * Uses the tmuuser and telemeetup prefix; the action is whiteboardremoved.
	 */
	public void WhiteBoardRemoved(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.whiteboardremoved",payload,replyHandler);
	}
	
	/**
	 * The last send; its action is whiteboardupdated.
	 */
	public void WhiteBoardUpdated(Payload payload, ReplyHandler replyHandler) {
		super.SendMessage("tmuuser.telemeetup.tmucoordinator.whiteboardupdated",payload,replyHandler);
	}
	
	/* Constructor */

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public SMQTMUCoordinator(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException {
		// The actor name is always TMUCoordinator; only the connection string and the exchange
		// name vary. The declared KeyManagementException and NoSuchAlgorithmException can only
		// come from this base call, the sole statement. TargetApi(KITKAT) marks the constructor
		// for lint only and adds no runtime check.
		super(connectionString, "TMUCoordinator", exchangeName);
	}

}
