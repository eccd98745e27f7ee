/*
 * Gives the manager actor one method per request, plus two methods that register handlers for
 * coordinator events. Each request method passes a fixed key of the form
 * tmucoordinator.area.tmupmvmanager.action, along with the caller's payload and handler, to the
 * inherited SendMessage; the area is security, administration, telemeetup or billing. The two
 * Add...Handler methods instead pass a key in the reversed order,
 * tmupmvmanager.administration.tmucoordinator.event, to the inherited AddHandler. Keys are
 * literals, so any change to an action name on the coordinator side means editing its string here
 * by hand.
 */
package com.prireza.testing.sassymqtest.sassymq;

import android.annotation.TargetApi;
import android.os.Build;

import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

@SuppressWarnings({"unused", "SameParameterValue"})
public class SMQTMUPMVManager extends ActorBase
{
    // As in the other actors, the only step is the base constructor call, so the declared checked
    // exceptions can come only from there. "TMUPMVManager" is the actor name passed up, and the
    // KITKAT annotation only marks the target API level for lint checks.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SMQTMUPMVManager(String connectionString, String exchangeName) throws KeyManagementException, NoSuchAlgorithmException
    {
        super(connectionString, "TMUPMVManager", exchangeName);
    }

    // AcceptPrivacyPolicy, ChangePassword, DeleteAccount and UpdateDMQueue are the only requests
    // here routed under the security area.
    public void AcceptPrivacyPolicy(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.security.tmupmvmanager.acceptprivacypolicy", payload, replyHandler);
    }

    // Provider app changes go under administration; AddProviderApp, EditProviderApp,
    // RemoveProviderApp and GetProviderApps all share that area.
    public void AddProviderApp(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.addproviderapp", payload, replyHandler);
    }

    // Takes no payload, since nothing is sent. The handler is passed to AddHandler under a key
    // that starts with this actor's name and ends with the event name, the reverse of the order
    // used by the request methods.
    public void AddTMUCoordinatorUserCameOnlineHandler(ReplyHandler replyHandler)
    {
        AddHandler("tmupmvmanager.administration.tmucoordinator.usercameonline", replyHandler);
    }

    // Same shape as the came-online registration; the two keys differ only in the final event
    // segment.
    public void AddTMUCoordinatorUserWentOfflineHandler(ReplyHandler replyHandler)
    {
        AddHandler("tmupmvmanager.administration.tmucoordinator.userwentoffline", replyHandler);
    }

    // AddUser goes under telemeetup, while PromoteUser and DemoteUser go under administration.
    public void AddUser(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.adduser", payload, replyHandler);
    }

    // All the admin-prefixed requests share the administration area. The account ones differ only
    // in the last key segment, for example admindeleteaccount versus admindeleteaccountprofile.
    public void AdminDeleteAccount(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.admindeleteaccount", payload, replyHandler);
    }

    // The key must keep its profile suffix; without it this request would share its key with
    // AdminDeleteAccount.
    public void AdminDeleteAccountProfile(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.admindeleteaccountprofile", payload, replyHandler);
    }

    public void AdminDeleteMreCallProvider(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.admindeletemrecallprovider", payload, replyHandler);
    }

    public void AdminGetAccountDetails(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.admingetaccountdetails", payload, replyHandler);
    }

    public void AdminGetAllAccounts(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.admingetallaccounts", payload, replyHandler);
    }

    public void AdminGetAllMreCallProviders(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.admingetallmrecallproviders", payload, replyHandler);
    }

    public void AdminGetAllPrivateModeVendors(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.admingetallprivatemodevendors", payload, replyHandler);
    }

    public void AdminUpdateAccountProfile(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.adminupdateaccountprofile", payload, replyHandler);
    }

    // BanUser is routed under telemeetup but UnbanUser under administration, so the pair does not
    // share an area segment.
    public void BanUser(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.banuser", payload, replyHandler);
    }

    public void ChangePassword(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.security.tmupmvmanager.changepassword", payload, replyHandler);
    }

    @Override
    public void CheckRouting(Delivery delivery)
    {
        // The routing key is read, but no incoming message is dispatched for this actor.
        delivery.getEnvelope().getRoutingKey();
    }

    // The message-channel requests (open, update, close, list and send) all use the administration
    // area.
    public void CloseMessageChannel(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.closemessagechannel", payload, replyHandler);
    }

    // CreateAppKey goes under telemeetup, not under administration like the provider app requests.
    public void CreateAppKey(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.createappkey", payload, replyHandler);
    }

    // DeleteAccount goes under security, whereas AdminDeleteAccount goes under administration;
    // their actions also differ, so the two keys never collide.
    public void DeleteAccount(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.security.tmupmvmanager.deleteaccount", payload, replyHandler);
    }

    // On this actor, DeleteCallProvider, RegisterCallProvider, UpdateCallProvider,
    // GetMyCallProviders and GetCallProviderCalls all use telemeetup.
    public void DeleteCallProvider(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.deletecallprovider", payload, replyHandler);
    }

    // DeleteMreCall, StopMreCall, GetExpandedMreCall and GetMreCallProviderData are all routed
    // under telemeetup.
    public void DeleteMreCall(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.deletemrecall", payload, replyHandler);
    }

    public void DemoteUser(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.demoteuser", payload, replyHandler);
    }

    public void EditProviderApp(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.editproviderapp", payload, replyHandler);
    }

    public void EmulateUser(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.emulateuser", payload, replyHandler);
    }

    // GetAWSStatistics, GetAppIntegrations and EmulateUser also go under administration.
    public void GetAWSStatistics(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.getawsstatistics", payload, replyHandler);
    }

    // Unlike GetMreCallProviderData, the three provider-user lists (all, online and offline) go
    // under administration.
    public void GetAllMreCallProviderUsers(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.getallmrecallproviderusers", payload, replyHandler);
    }

    public void GetAppIntegrations(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.getappintegrations", payload, replyHandler);
    }

    // Differs from the guest's GetBillingPlans only in the actor segment: tmupmvmanager instead of
    // tmupmvguest.
    public void GetBillingPlans(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.billing.tmupmvmanager.getbillingplans", payload, replyHandler);
    }

    // Every billing request on this actor uses the billing area: plans, providers, invoices,
    // transactions, payment and plan change.
    public void GetBillingProviders(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.billing.tmupmvmanager.getbillingproviders", payload, replyHandler);
    }

    public void GetCallProviderCalls(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.getcallprovidercalls", payload, replyHandler);
    }

    public void GetExpandedMreCall(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.getexpandedmrecall", payload, replyHandler);
    }

    public void GetInvoices(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.billing.tmupmvmanager.getinvoices", payload, replyHandler);
    }

    public void GetMessageChannels(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.getmessagechannels", payload, replyHandler);
    }

    public void GetMreCallProviderData(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.getmrecallproviderdata", payload, replyHandler);
    }

    public void GetMyCallProviders(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.getmycallproviders", payload, replyHandler);
    }

    // GetMyPrivateModeVendor and UpdatePrivateModeVendor use administration, the same area as
    // AdminGetAllPrivateModeVendors.
    public void GetMyPrivateModeVendor(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.getmyprivatemodevendor", payload, replyHandler);
    }

    public void GetOfflineMreCallProviderUsers(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.getofflinemrecallproviderusers", payload, replyHandler);
    }

    public void GetOnlineMreCallProviderUsers(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.getonlinemrecallproviderusers", payload, replyHandler);
    }

    public void GetProviderApps(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.getproviderapps", payload, replyHandler);
    }

    public void GetTransactions(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.billing.tmupmvmanager.gettransactions", payload, replyHandler);
    }

    // LogOut goes under telemeetup, the same area the guest's Login uses.
    public void LogOut(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.logout", payload, replyHandler);
    }

    public void MakePayment(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.billing.tmupmvmanager.makepayment", payload, replyHandler);
    }

    public void OpenNewMessageChannel(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.opennewmessagechannel", payload, replyHandler);
    }

    // The Ping keys of all four actors share the prefix tmucoordinator.telemeetup and end in
    // .ping, differing only in the actor segment.
    public void Ping(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.ping", payload, replyHandler);
    }

    public void PromoteUser(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.promoteuser", payload, replyHandler);
    }

    public void RegisterCallProvider(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.registercallprovider", payload, replyHandler);
    }

    public void RemoveProviderApp(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.removeproviderapp", payload, replyHandler);
    }

    public void SendMessageToChannel(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.sendmessagetochannel", payload, replyHandler);
    }

    // SendNotificationToUsers and SendMessageToChannel both go under administration and reach
    // SendMessage like every other request here. The method SendMessageToChannel is distinct from
    // the inherited SendMessage it calls.
    public void SendNotificationToUsers(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.sendnotificationtousers", payload, replyHandler);
    }

    public void SetBillingPlan(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.billing.tmupmvmanager.setbillingplan", payload, replyHandler);
    }

    public void StopMreCall(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.stopmrecall", payload, replyHandler);
    }

    public void UnbanUser(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.unbanuser", payload, replyHandler);
    }

    // UpdateAccountProfile uses the same administration area as AdminUpdateAccountProfile; only
    // the admin prefix in the action keeps the two keys apart.
    public void UpdateAccountProfile(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.updateaccountprofile", payload, replyHandler);
    }

    public void UpdateCallProvider(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.telemeetup.tmupmvmanager.updatecallprovider", payload, replyHandler);
    }

    // UpdateDMQueue is the last of the four security-area requests on this actor.
    public void UpdateDMQueue(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.security.tmupmvmanager.updatedmqueue", payload, replyHandler);
    }

    public void UpdateMessageChannel(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.updatemessagechannel", payload, replyHandler);
    }

    public void UpdatePrivateModeVendor(Payload payload, ReplyHandler replyHandler)
    {
        super.SendMessage("tmucoordinator.administration.tmupmvmanager.updateprivatemodevendor", payload, replyHandler);
    }
}
