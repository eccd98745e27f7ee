/*
 * Lets a caller act as the "TMUUser" participant on top of ActorBase, either by sending a request
 * under a fixed routing-key string or by registering a callback for one. Each request method takes
 * a Payload the caller has built and a ReplyHandler, and passes both unchanged to the inherited
 * SendMessage together with the key that names the operation. Each notification method passes a
 * ReplyHandler to the inherited AddHandler with the key of the event it should receive. The class
 * declares no fields, so any shared state lives in ActorBase, which the constructor sets up.
 * CheckRouting is the one override of an ActorBase hook, and it reads the routing key from an
 * incoming RabbitMQ Delivery.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * Each routing key here has four dot-separated lower-case segments. In the actions section the
 * first segment is tmucoordinator (tmuuser for the three public-key calls) and the third is
 * tmuuser. In the notifications section the first is tmuuser and the third is tmucoordinator,
 * except for the last three, whose keys repeat the public-key action keys. Within each section the
 * methods are in alphabetical order, so a new method belongs at its alphabetical place.
 */
public class SMQTMUUser extends ActorBase {
	/**
	 * The annotation only tells Android lint to check this constructor against API level 19
	 * (KitKat). It adds no runtime version check, so a caller on an older device gets no guard
	 * from it.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public SMQTMUUser( String connectionString, String exchangeName ) throws KeyManagementException, NoSuchAlgorithmException {
		// The second ActorBase argument is fixed to the literal "TMUUser", so callers supply only
		// the connection string and the exchange name. The two checked security exceptions are
		// declared rather than caught, so a failure while ActorBase sets up reaches the caller,
		// and in Java no object reference is returned when a constructor throws.
		super( connectionString, "TMUUser", exchangeName );
	}

	// **** Actions **** //

	public void AcceptAccessRequest( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The key is the domain telemeetup plus the method name in lower case, so
		// AcceptAccessRequest becomes tmucoordinator.telemeetup.tmuuser.acceptaccessrequest. The
		// key is a plain literal, so a typo still compiles and the message simply goes out under
		// another key. This method checks neither argument for null, so whatever SendMessage does
		// with a null reaches the caller directly.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.acceptaccessrequest", Payload, ReplyHandler );
	}

	public void AcceptFriendRequest( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Inside these bodies the bare name Payload refers to the parameter, not the type, because
		// Java prefers a variable when a simple name could be either. A static member of the
		// Payload class would have to be reached by a qualified name here.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.acceptfriendrequest", Payload, ReplyHandler );
	}

	public void AcceptMreCallInvite( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Mre call actions like this one stay in the telemeetup domain. Among the action keys,
		// only the security, billing and public-key operations use a different second segment.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.acceptmrecallinvite", Payload, ReplyHandler );
	}

	public void AcceptPrivacyPolicy( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The second segment is security instead of telemeetup. LogOut, the two email verification
		// calls, UpdateDMQueue, UpdatePassword and ValidatePassword use the same domain, so
		// renaming that domain means editing each of these literals.
		SendMessage( "tmucoordinator.security.tmuuser.acceptprivacypolicy", Payload, ReplyHandler );
		}

	public void AddFriend( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.addfriend", Payload, ReplyHandler );
	}

	public void BecomeHost( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Sending this request registers nothing. The userbecamehost event key is subscribed only
		// through AddTMUCoordinatorUserBecameHostHandler, which must be called on its own.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.becomehost", Payload, ReplyHandler );
	}

	public void ClearAllMreCalls( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Only the key and the two arguments are handed over. Any narrowing of which calls are
		// cleared can therefore come only from the Payload the caller builds.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.clearallmrecalls", Payload, ReplyHandler );
	}

	public void ClearInteractivePointer( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is one of a family with startinteractivepointer, updateinteractivepointer and
		// stopinteractivepointer. The notifications section has matching interactivepointer keys
		// ending in cleared, started, updated and stopped, and each one is a separate literal.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.clearinteractivepointer", Payload, ReplyHandler );
	}

	public void ConsentRecording( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key pairs with declinerecording below. The events userconsentedrecording and
		// userdeclinedrecording have their own keys and need their own handlers.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.consentrecording", Payload, ReplyHandler );
	}

	public void CreateChannel( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.createchannel", Payload, ReplyHandler );
	}

	public void CreatePersonalChannel( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This is a different literal from createchannel, even though both feed the channel list
		// read through GetChannels. Keep the two names apart when searching for key usages.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.createpersonalchannel", Payload, ReplyHandler );
	}

	public void CreateWhiteBoard( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Whiteboard keys come as create, get, update and remove, and each has a matching
		// whiteboard event key near the end of the notifications section.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.createwhiteboard", Payload, ReplyHandler );
	}

	public void DeclineAccessRequest( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.declineaccessrequest", Payload, ReplyHandler );
	}

	public void DeclineFriendRequest( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.declinefriendrequest", Payload, ReplyHandler );
	}

	public void DeclineMreCallInvite( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The decline keys for access requests, friend requests and Mre call invites differ only
		// in their middle words. A handler for the matching event, userdeclinedmrecallinvite, is
		// registered separately.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.declinemrecallinvite", Payload, ReplyHandler );
	}

	public void DeclineRecording( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.declinerecording", Payload, ReplyHandler );
	}

	public void DeleteAccount( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.deleteaccount", Payload, ReplyHandler );
	}

	public void DeleteMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.deletemrecall", Payload, ReplyHandler );
	}

	public void FinishCalibration( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Calibration has a start key and a finish key that are sent independently. Nothing in
		// this class tracks whether StartCalibration was called first.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.finishcalibration", Payload, ReplyHandler );
	}

	public void GetAccessRequests( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getaccessrequests", Payload, ReplyHandler );
	}

	public void GetBillingPlans( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The billing domain is shared with GetBillingProviders, GetInvoices, GetTransactions,
		// MakePayment and SetBillingPlan. These keys keep tmucoordinator first and tmuuser third
		// like the telemeetup ones.
		SendMessage( "tmucoordinator.billing.tmuuser.getbillingplans", Payload, ReplyHandler );
	}

	public void GetBillingProviders( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.billing.tmuuser.getbillingproviders", Payload, ReplyHandler );
	}

	public void GetChannelMessages( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getchannelmessages", Payload, ReplyHandler );
	}

	public void GetChannels( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getchannels", Payload, ReplyHandler );
	}

	public void GetDeviceTypes( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getdevicetypes", Payload, ReplyHandler );
	}

	public void GetDirectMessages( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getdirectmessages", Payload, ReplyHandler );
	}

	public void GetExpandedMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This literal is separate from getmrecall at the next method, even though the names
		// overlap. Replies come back through whichever ReplyHandler the caller passes to each.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getexpandedmrecall", Payload, ReplyHandler );
	}

	public void GetFriendRequests( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getfriendrequests", Payload, ReplyHandler );
	}

	public void GetFriends( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getfriends", Payload, ReplyHandler );
	}

	public void GetInvoices( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.billing.tmuuser.getinvoices", Payload, ReplyHandler );
	}

	public void GetMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getmrecall", Payload, ReplyHandler );
	}

	public void GetMreCallParticipants( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getmrecallparticipants", Payload, ReplyHandler );
	}

	public void GetMreCallReplay( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getmrecallreplay", Payload, ReplyHandler );
	}

	public void GetMreCallStreamToken( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The Payload is passed through as given, so any identifier the stream token is requested
		// for has to be inside it.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getmrecallstreamtoken", Payload, ReplyHandler );
	}

	public void GetMreCalls( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getmrecalls", Payload, ReplyHandler );
	}

	public void GetMyAccountProfile( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getmyaccountprofile", Payload, ReplyHandler );
	}

	public void GetMyMreCalls( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getmymrecalls", Payload, ReplyHandler );
	}

	public void GetMyRoles( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Roles can also change later. The rolechanged event is delivered only to a handler added
		// with AddTMUCoordinatorRoleChangedHandler, not to this request's ReplyHandler.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getmyroles", Payload, ReplyHandler );
	}

	public void GetOfflineModerators( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getofflinemoderators", Payload, ReplyHandler );
	}

	public void GetOfflineUsers( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getofflineusers", Payload, ReplyHandler );
	}

	public void GetOnlineGuests( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The online and offline lists are separate keys for users, moderators and guests. The
		// guestcameonline and guestwentoffline events near the end are registered on their own.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getonlineguests", Payload, ReplyHandler );
	}

	public void GetOnlineModerators( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getonlinemoderators", Payload, ReplyHandler );
	}

	public void GetOnlineUsers( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getonlineusers", Payload, ReplyHandler );
	}

	public void GetPublicKeys( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Unlike the other actions, this key starts with tmuuser and uses the e2eencryption
		// domain. It is exactly the string that AddTMUUserGetPublicKeysHandler registers, so one
		// instance can both send and listen on it. Changing one literal without the other breaks
		// that match.
		SendMessage( "tmuuser.e2eencryption.tmuuser.getpublickeys", Payload, ReplyHandler );
	}

	public void GetTransactions( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.billing.tmuuser.gettransactions", Payload, ReplyHandler );
	}

	public void GetWhiteBoards( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.getwhiteboards", Payload, ReplyHandler );
	}

	public void InviteToMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Inviting, joining and leaving are three separate keys. Their counterparts in the
		// notifications section are mrecallinvite, userjoinedmrecall and userleftmrecall.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.invitetomrecall", Payload, ReplyHandler );
	}

	public void JoinMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.joinmrecall", Payload, ReplyHandler );
	}

	public void LeaveMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.leavemrecall", Payload, ReplyHandler );
	}

	public void LogOut( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is in the security domain, not telemeetup.
		SendMessage( "tmucoordinator.security.tmuuser.logout", Payload, ReplyHandler );
	}

	public void MakeAppActive( Payload Payload, ReplyHandler ReplyHandler )
	{
		// These request keys use telemeetup, but the related event keys appmadeactive and
		// appmadeinactive use the general domain. A search by domain for one will not find the
		// other.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.makeappactive", Payload, ReplyHandler );
	}

	public void MakeAppInactive( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.makeappinactive", Payload, ReplyHandler );
	}

	public void MakePayment( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is in the billing domain. The payment details travel only inside the Payload.
		SendMessage( "tmucoordinator.billing.tmuuser.makepayment", Payload, ReplyHandler );
	}

	public void MuteAllParticipants( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.muteallparticipants", Payload, ReplyHandler );
	}

	public void MuteMic( Payload Payload, ReplyHandler ReplyHandler )
	{
		// muteMic and muteparticipant are separate keys. Their events are micmuted and
		// participantmuted, each registered through its own Add method.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.mutemic", Payload, ReplyHandler );
	}

	public void MuteParticipant( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.muteparticipant", Payload, ReplyHandler );
	}

	public void PauseMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Pause and resume keys exist both for the plain stream and for the screen-share stream,
		// and the notifications section has paused and resumed events for each.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.pausemrecallstream", Payload, ReplyHandler );
	}

	public void PauseScreenShareMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.pausescreensharemrecallstream", Payload, ReplyHandler );
	}

	public void Ping( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.ping", Payload, ReplyHandler );
	}

	public void PromoteToHost( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.promotetohost", Payload, ReplyHandler );
	}

	public void PublishPublicKeys( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is identical to the one AddTMUUserPublishPublicKeysHandler registers. It shares
		// the tmuuser-first form with GetPublicKeys and ReadyToReceivePublicKeys.
		SendMessage( "tmuuser.e2eencryption.tmuuser.publishpublickeys", Payload, ReplyHandler );
	}

	public void ReadyToReceivePublicKeys( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This is the third e2eencryption key. Its listening counterpart is
		// AddTMUUserReadyToReceivePublicKeysHandler.
		SendMessage( "tmuuser.e2eencryption.tmuuser.readytoreceivepublickeys", Payload, ReplyHandler );
	}

	public void RemoveFriend( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.removefriend", Payload, ReplyHandler );
	}

	public void RemoveParticipant( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.removeparticipant", Payload, ReplyHandler );
	}

	public void RemoveWhiteBoard( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.removewhiteboard", Payload, ReplyHandler );
	}

	public void RequestAccessToMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The access flow uses several keys. accesstomrecallrequested is an event,
		// AcceptAccessRequest and DeclineAccessRequest are actions, and accessrequestaccepted and
		// accessrequestdeclined are events again, each a separate literal.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.requestaccesstomrecall", Payload, ReplyHandler );
	}

	public void RequestEmailVerificationCode( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is in the security domain and pairs with submitemailverificationcode. The class
		// does not enforce the order in which the two are sent.
		SendMessage( "tmucoordinator.security.tmuuser.requestemailverificationcode", Payload, ReplyHandler );
	}

	public void RequestMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The mrecallrequested event key is registered only through
		// AddTMUCoordinatorMreCallRequestedHandler.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.requestmrecall", Payload, ReplyHandler );
		}

	public void ResumeMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.resumemrecallstream", Payload, ReplyHandler );
	}

	public void ResumeScreenShareMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.resumescreensharemrecallstream", Payload, ReplyHandler );
	}

	public void ScheduleMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The reminder for a scheduled call arrives under sendscheduledmrecallreminder, so a
		// handler has to be added for that key separately.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.schedulemrecall", Payload, ReplyHandler );
	}

	public void SearchForAccountProfile( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.searchforaccountprofile", Payload, ReplyHandler );
	}

	public void SendDirectMessage( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Direct messages use three keys: senddirectmessage and getdirectmessages as actions, and
		// receivedirectmessage as an event.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.senddirectmessage", Payload, ReplyHandler );
	}

	public void SendFriendRequest( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.sendfriendrequest", Payload, ReplyHandler );
	}

	public void SendMreCallChat( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The last segment sendmrecallchat also appears in an event key, but there the first and
		// third segments are swapped. These are two distinct strings, so registering the event
		// handler does not cover replies to this call.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.sendmrecallchat", Payload, ReplyHandler );
	}

	public void SendTextInvite( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.sendtextinvite", Payload, ReplyHandler );
	}

	public void SetBillingPlan( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is in the billing domain. The chosen plan is carried only by the Payload.
		SendMessage( "tmucoordinator.billing.tmuuser.setbillingplan", Payload, ReplyHandler );
	}

	public void StartCalibration( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startcalibration", Payload, ReplyHandler );
	}

	public void StartInteractivePointer( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startinteractivepointer", Payload, ReplyHandler );
	}

	public void StartMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startmrecall", Payload, ReplyHandler );
	}

	public void StartMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Each stream variant has its own start and stop literal. A text search for mrecallstream
		// also matches the screen-share, SWISTWIT and view variants, so match whole keys when
		// renaming.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startmrecallstream", Payload, ReplyHandler );
	}

	public void StartPushToTalkStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Push-to-talk keys do not contain mrecallstream. Their event is
		// pushtotalkstreamavailable.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startpushtotalkstream", Payload, ReplyHandler );
	}

	public void StartRecordingMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is kept apart from recordmrecallrequest, userrecordingmrecall and the
		// streaming-domain recordingfinished event.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startrecordingmrecall", Payload, ReplyHandler );
	}

	public void StartSWISTWITMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		// The stream events for this variant, swistwitstreamstarted and swistwitstreamstopped,
		// leave out the mrecall part of the name used here.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startswistwitmrecallstream", Payload, ReplyHandler );
	}

	public void StartScreenShareMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startscreensharemrecallstream", Payload, ReplyHandler );
	}

	public void StartSpeaking( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Speaking and typing are each a start and stop pair. Their events are userstartedspeaking
		// and userstoppedspeaking, and participantstartedtyping and participantstoppedtyping.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startspeaking", Payload, ReplyHandler );
	}

	public void StartTyping( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.starttyping", Payload, ReplyHandler );
	}

	public void StartViewMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.startviewmrecallstream", Payload, ReplyHandler );
	}

	public void StopInteractivePointer( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stopinteractivepointer", Payload, ReplyHandler );
	}

	public void StopMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stopmrecall", Payload, ReplyHandler );
	}

	public void StopMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stopmrecallstream", Payload, ReplyHandler );
	}

	public void StopMreCallStreams( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key differs from stopmrecallstream above only by the trailing s, so the two are
		// easy to mix up when editing.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stopmrecallstreams", Payload, ReplyHandler );
	}

	public void StopPushToTalkStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stoppushtotalkstream", Payload, ReplyHandler );
	}

	public void StopRecordingMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stoprecordingmrecall", Payload, ReplyHandler );
	}

	public void StopSWISTWITMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stopswistwitmrecallstream", Payload, ReplyHandler );
	}

	public void StopScreenShareMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stopscreensharemrecallstream", Payload, ReplyHandler );
	}

	public void StopSpeaking( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stopspeaking", Payload, ReplyHandler );
	}

	public void StopTyping( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stoptyping", Payload, ReplyHandler );
	}

	public void StopViewMreCallStream( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.stopviewmrecallstream", Payload, ReplyHandler );
	}

	public void SubmitEmailVerificationCode( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is in the security domain and pairs with requestemailverificationcode.
		SendMessage( "tmucoordinator.security.tmuuser.submitemailverificationcode", Payload, ReplyHandler );
	}

	public void TextToSpeech( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.texttospeech", Payload, ReplyHandler );
	}

	public void UnlockAccount( Payload Payload, ReplyHandler ReplyHandler )
	{
		// Although the name suggests account security, this key uses the telemeetup domain, not
		// security.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.unlockaccount", Payload, ReplyHandler );
	}

	public void UnmuteMic( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.unmutemic", Payload, ReplyHandler );
	}

	public void UnmuteParticipant( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.unmuteparticipant", Payload, ReplyHandler );
	}

	public void UpdateAccountProfile( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.updateaccountprofile", Payload, ReplyHandler );
	}

	public void UpdateDMQueue( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is in the security domain. The DM in the method name becomes dm in the key,
		// because the whole name is lower-cased.
		SendMessage( "tmucoordinator.security.tmuuser.updatedmqueue", Payload, ReplyHandler );
	}

	public void UpdateInteractivePointer( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.updateinteractivepointer", Payload, ReplyHandler );
	}

	public void UpdateMreCall( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.updatemrecall", Payload, ReplyHandler );
	}

	public void UpdatePassword( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This key is in the security domain, like validatepassword. Password text travels only in
		// the Payload.
		SendMessage( "tmucoordinator.security.tmuuser.updatepassword", Payload, ReplyHandler );
	}

	public void UpdateWhiteBoard( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.updatewhiteboard", Payload, ReplyHandler );
	}

	public void UpgradeGuestAccount( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.telemeetup.tmuuser.upgradeguestaccount", Payload, ReplyHandler );
	}

	public void ValidatePassword( Payload Payload, ReplyHandler ReplyHandler )
	{
		SendMessage( "tmucoordinator.security.tmuuser.validatepassword", Payload, ReplyHandler );
	}

	public void ViewMreCallStreams( Payload Payload, ReplyHandler ReplyHandler )
	{
		// This plural key is separate from startviewmrecallstream and stopviewmrecallstream.
		SendMessage( "tmucoordinator.telemeetup.tmuuser.viewmrecallstreams", Payload, ReplyHandler );
	}

	// **** Notifications **** //
	
	public void AddTMUCoordinatorAccessRequestAcceptedHandler( ReplyHandler ReplyHandler )
	{
		// This method registers rather than sends, so it takes no Payload. The key is the method
		// name with AddTMUCoordinator and Handler removed and the rest lower-cased, so
		// AccessRequestAccepted becomes accessrequestaccepted. Calling it twice passes the handler
		// to AddHandler twice, and AddHandler decides whether that adds or replaces.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.accessrequestaccepted", ReplyHandler );
	}

	public void AddTMUCoordinatorAccessRequestDeclinedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.accessrequestdeclined", ReplyHandler );
	}

	public void AddTMUCoordinatorAccessToMreCallRequestedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.accesstomrecallrequested", ReplyHandler );
	}

	public void AddTMUCoordinatorAppMadeActiveHandler( ReplyHandler ReplyHandler )
	{
		// This event key is in the general domain, like appmadeinactive, checkifalive,
		// nonactivecallstopped and userdisconnected.
		AddHandler( "tmuuser.general.tmucoordinator.appmadeactive", ReplyHandler );
	}

	public void AddTMUCoordinatorAppMadeInactiveHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.general.tmucoordinator.appmadeinactive", ReplyHandler );
	}

	public void AddTMUCoordinatorCalibrationFinishedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.calibrationfinished", ReplyHandler );
	}

	public void AddTMUCoordinatorCalibrationStartedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.calibrationstarted", ReplyHandler );
	}

	public void AddTMUCoordinatorCheckIfAliveHandler( ReplyHandler ReplyHandler )
	{
		// This key is in the general domain. Whatever answer it expects, the handler must produce
		// it, because this method only registers.
		AddHandler( "tmuuser.general.tmucoordinator.checkifalive", ReplyHandler );
	}

	public void AddTMUCoordinatorFriendCameOnlineHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.friendcameonline", ReplyHandler );
	}

	public void AddTMUCoordinatorFriendRemovedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.friendremoved", ReplyHandler );
	}

	public void AddTMUCoordinatorFriendRequestAcceptedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.friendrequestaccepted", ReplyHandler );
	}

	public void AddTMUCoordinatorFriendRequestDeclinedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.friendrequestdeclined", ReplyHandler );
	}

	public void AddTMUCoordinatorFriendRequestReceivedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.friendrequestreceived", ReplyHandler );
	}

	public void AddTMUCoordinatorFriendWentOfflineHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.friendwentoffline", ReplyHandler );
	}

	public void AddTMUCoordinatorGeneralNotificationHandler( ReplyHandler ReplyHandler )
	{
		// Despite its name, this key is in the telemeetup domain, not the general one.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.generalnotification", ReplyHandler );
	}

	public void AddTMUCoordinatorGuestCameOnlineHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.guestcameonline", ReplyHandler );
	}

	public void AddTMUCoordinatorGuestWentOfflineHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.guestwentoffline", ReplyHandler );
	}

	public void AddTMUCoordinatorInCallNotificationHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.incallnotification", ReplyHandler );
	}

	public void AddTMUCoordinatorInteractivePointerClearedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.interactivepointercleared", ReplyHandler );
	}

	public void AddTMUCoordinatorInteractivePointerStartedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.interactivepointerstarted", ReplyHandler );
	}

	public void AddTMUCoordinatorInteractivePointerStoppedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.interactivepointerstopped", ReplyHandler );
	}

	public void AddTMUCoordinatorInteractivePointerUpdatedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.interactivepointerupdated", ReplyHandler );
	}

	public void AddTMUCoordinatorMicMutedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.micmuted", ReplyHandler );
	}

	public void AddTMUCoordinatorMicUnmutedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.micunmuted", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallBeingRecordedHandler( ReplyHandler ReplyHandler )
	{
		// The streaming domain is used only here and by recordingfinished.
		AddHandler( "tmuuser.streaming.tmucoordinator.mrecallbeingrecorded", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallInviteHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallinvite", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallProviderUpdatedHandler( ReplyHandler ReplyHandler )
	{
		// This key and removedfrommrecallprovider are the only event keys that mention
		// mrecallprovider.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallproviderupdated", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallRequestedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallrequested", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallStartedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallstarted", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallStoppedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallstopped", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallStreamPausedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallstreampaused", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallStreamResumedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallstreamresumed", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallStreamStartedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallstreamstarted", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallStreamStoppedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallstreamstopped", ReplyHandler );
	}

	public void AddTMUCoordinatorMreCallUpdatedHandler( ReplyHandler ReplyHandler )
	{
		// This is the event counterpart of the UpdateMreCall action. The first and third segments
		// are swapped, and the last segment is in the past tense.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.mrecallupdated", ReplyHandler );
	}

	public void AddTMUCoordinatorNonActiveCallStoppedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.general.tmucoordinator.nonactivecallstopped", ReplyHandler );
	}

	public void AddTMUCoordinatorNotificationFromAdministratorHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.notificationfromadministrator", ReplyHandler );
	}

	public void AddTMUCoordinatorParticipantMutedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.participantmuted", ReplyHandler );
	}

	public void AddTMUCoordinatorParticipantStartedTypingHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.participantstartedtyping", ReplyHandler );
	}

	public void AddTMUCoordinatorParticipantStoppedTypingHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.participantstoppedtyping", ReplyHandler );
	}

	public void AddTMUCoordinatorParticipantUnmutedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.participantunmuted", ReplyHandler );
	}

	public void AddTMUCoordinatorPushToTalkStreamAvailableHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.pushtotalkstreamavailable", ReplyHandler );
	}

	public void AddTMUCoordinatorReceiveDirectMessageHandler( ReplyHandler ReplyHandler )
	{
		// Incoming direct messages arrive under this key, not under senddirectmessage.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.receivedirectmessage", ReplyHandler );
	}

	public void AddTMUCoordinatorRecordMreCallRequestHandler( ReplyHandler ReplyHandler )
	{
		// This key differs from the startrecordingmrecall action. A recording request and a
		// started recording are separate events here.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.recordmrecallrequest", ReplyHandler );
	}

	public void AddTMUCoordinatorRecordingFinishedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.streaming.tmucoordinator.recordingfinished", ReplyHandler );
	}

	public void AddTMUCoordinatorRemovedFromMreCallHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.removedfrommrecall", ReplyHandler );
	}

	public void AddTMUCoordinatorRemovedFromMreCallProviderHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.removedfrommrecallprovider", ReplyHandler );
	}

	public void AddTMUCoordinatorRoleChangedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.rolechanged", ReplyHandler );
	}

	public void AddTMUCoordinatorSWISTWITStreamStartedHandler( ReplyHandler ReplyHandler )
	{
		// The SWISTWIT event keys keep the name exactly as written in the action keys, without the
		// mrecall part.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.swistwitstreamstarted", ReplyHandler );
	}

	public void AddTMUCoordinatorSWISTWITStreamStoppedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.swistwitstreamstopped", ReplyHandler );
	}

	public void AddTMUCoordinatorScreenShareMreCallStreamPausedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.screensharemrecallstreampaused", ReplyHandler );
	}

	public void AddTMUCoordinatorScreenShareMreCallStreamResumedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.screensharemrecallstreamresumed", ReplyHandler );
	}

	public void AddTMUCoordinatorScreenShareMreCallStreamStartedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.screensharemrecallstreamstarted", ReplyHandler );
	}

	public void AddTMUCoordinatorScreenShareMreCallStreamStoppedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.screensharemrecallstreamstopped", ReplyHandler );
	}

	public void AddTMUCoordinatorSendMreCallChatHandler( ReplyHandler ReplyHandler )
	{
		// This event key repeats the action name sendmrecallchat with tmuuser first. It is a
		// different string from the key SendMreCallChat sends under.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.sendmrecallchat", ReplyHandler );
	}

	public void AddTMUCoordinatorSendScheduledMreCallReminderHandler( ReplyHandler ReplyHandler )
	{
		// This is the event for calls created through ScheduleMreCall.
		AddHandler( "tmuuser.telemeetup.tmucoordinator.sendscheduledmrecallreminder", ReplyHandler );
	}

	public void AddTMUCoordinatorUserBecameHostHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userbecamehost", ReplyHandler );
	}

	public void AddTMUCoordinatorUserConsentedRecordingHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userconsentedrecording", ReplyHandler );
	}

	public void AddTMUCoordinatorUserDeclinedMreCallInviteHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userdeclinedmrecallinvite", ReplyHandler );
	}

	public void AddTMUCoordinatorUserDeclinedRecordingHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userdeclinedrecording", ReplyHandler );
	}

	public void AddTMUCoordinatorUserDisconnectedHandler( ReplyHandler ReplyHandler )
	{
		// This key is in the general domain, unlike userjoinedmrecall and userleftmrecall.
		AddHandler( "tmuuser.general.tmucoordinator.userdisconnected", ReplyHandler );
	}

	public void AddTMUCoordinatorUserJoinedMreCallHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userjoinedmrecall", ReplyHandler );
	}

	public void AddTMUCoordinatorUserLeftMreCallHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userleftmrecall", ReplyHandler );
	}

	public void AddTMUCoordinatorUserRecordingMreCallHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userrecordingmrecall", ReplyHandler );
	}

	public void AddTMUCoordinatorUserStartedSpeakingHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userstartedspeaking", ReplyHandler );
	}

	public void AddTMUCoordinatorUserStoppedRecordingMreCallHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userstoppedrecordingmrecall", ReplyHandler );
	}

	public void AddTMUCoordinatorUserStoppedSpeakingHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.userstoppedspeaking", ReplyHandler );
	}

	public void AddTMUCoordinatorWhiteBoardCreatedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.whiteboardcreated", ReplyHandler );
	}

	public void AddTMUCoordinatorWhiteBoardRemovedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.whiteboardremoved", ReplyHandler );
	}

	public void AddTMUCoordinatorWhiteBoardUpdatedHandler( ReplyHandler ReplyHandler )
	{
		AddHandler( "tmuuser.telemeetup.tmucoordinator.whiteboardupdated", ReplyHandler );
	}

	public void AddTMUUserGetPublicKeysHandler( ReplyHandler ReplyHandler )
	{
		// This method has a different prefix, AddTMUUser, and its key has tmuuser as the third
		// segment. The string is identical to the one GetPublicKeys sends under.
		AddHandler( "tmuuser.e2eencryption.tmuuser.getpublickeys", ReplyHandler );
	}

	public void AddTMUUserPublishPublicKeysHandler( ReplyHandler ReplyHandler )
	{
		// This key matches PublishPublicKeys exactly, so edit both literals together.
		AddHandler( "tmuuser.e2eencryption.tmuuser.publishpublickeys", ReplyHandler );
	}

	public void AddTMUUserReadyToReceivePublicKeysHandler( ReplyHandler ReplyHandler )
	{
		// This key matches ReadyToReceivePublicKeys exactly.
		AddHandler( "tmuuser.e2eencryption.tmuuser.readytoreceivepublickeys", ReplyHandler );
	}


	// **** ActorBase overrides  **** //

	@Override
	public void CheckRouting(Delivery Delivery) {
		// In the RabbitMQ client, getEnvelope on a Delivery holds the delivery metadata, and
		// getRoutingKey returns the key the message was published with.
		Delivery.getEnvelope().getRoutingKey();
	}

}
