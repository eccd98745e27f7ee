/*
 * Drives MainActivity's call pages under Robolectric: making a call with a picked contact, joining
 * by code with recording consent, joining as a guest, scheduling, and the call list with its
 * filters, paging and details. Other users are user actors the test owns. They start, accept, join
 * and inspect calls through the broker and report the events they receive into blocking queues.
 * joinMedia also puts a user's media into a call, so that the activity shows that user's peer
 * view.
 */
package com.prireza.tmu;

import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.mails;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.request;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import app.call.ui.CallListAdapter;
import app.call.ui.CallSessionState;
import app.call.ui.ContactPickerDialog;
import app.call.ui.ContactListAdapter.ContactViewHolder;
import app.call.ui.GuestJoinCallDialog;
import app.call.ui.ScheduleUserAdapter;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;

import fm.liveswitch.AudioStream;
import fm.liveswitch.Channel;
import fm.liveswitch.Client;
import fm.liveswitch.LocalMedia;
import fm.liveswitch.VideoStream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8-13: making, joining, scheduling, listing and accepting calls in MainActivity against the broker and backend stand-in. */
public class CallsTest extends AppTestBase {

    /** A user actor of the test's own; the call invites it receives go to invites. */
    SMQTMUUser user(Payload login, BlockingQueue<Payload> invites) throws Exception {
        // The only handler is for call invites, which are queued in arrival order for the test to
        // poll.
        return actor(login, u -> u.AddTMUCoordinatorMreCallInviteHandler((p, d) -> invites.add(p)));
    }

    /** The other user's media joins the call: its stream, the stream token, and a client of the media stand-in on that token's channel. */
    static void joinMedia(SMQTMUUser u, Payload login, Payload joined) throws Exception {
        // The request carries the user's token and provider and names the call and participant
        // taken from the join or start reply.
        Payload s = by(login, null);
        s.MreCall = joined.MreCall;
        s.MreCallParticipant = joined.MreCallParticipant;
        // The stream must be started before its token is asked for, since the token request sends
        // the new stream.
        s.MreCallStream = request(h -> u.StartMreCallStream(s, h)).MreCallStream;
        String token = request(h -> u.GetMreCallStreamToken(s, h)).StreamToken;
        Client client = new Client(joined.FMGatewayEndpoint, joined.FMApplicationID,
                joined.MreCallParticipant.getmre_call_participant_id().toString(), joined.MreCall.getmre_call_id().toString());
        // register blocks until the token is accepted, and the first returned channel is used.
        Channel channel = client.register(token).waitForResult()[0];
        LocalMedia media = new LocalMedia();
        // Opening an upstream connection with audio and video from one LocalMedia is what lets the
        // other side see this participant as a peer.
        channel.createSfuUpstreamConnection(new AudioStream(media), new VideoStream(media)).open().waitForResult();
    }

    /** A call the actor's user starts: the StartMreCall reply. */
    static Payload startedBy(SMQTMUUser u, Payload login, boolean record, account_profile... invited) throws Exception {
        // The subject is the screen name plus "'s call", which is why list rows later read "ann's
        // call Started" or "bob's call Joined".
        Payload start = by(login, null);
        start.MreCall = new mre_call();
        start.MreCall.setcall_subject(login.AccountProfile.getscreen_name() + "'s call");
        start.RecordCall = record;
        // AccountProfiles is set only when someone is invited; otherwise it stays unset.
        if (invited.length > 0)
            start.AccountProfiles = invited;
        Payload started = request(h -> u.StartMreCall(start, h));
        assertNull(started.ErrorMessage);
        return started;
    }

    /**
     * Searches the expanded call's participants by account profile id and returns null when the
     * account has none.
     */
    static mre_call_participant participant(mre_call expanded, Payload login) {
        for (mre_call_participant p : expanded.MreCallParticipants)
            if (p.getaccount_profile_id().equals(login.AccountProfile.getaccount_profile_id()))
                return p;
        return null;
    }

    @Test
    public void makeACallWithAPickedContactWhoGetsTheInviteAndJoins() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        BlockingQueue<Payload> bobInvites = new LinkedBlockingQueue<>();
        SMQTMUUser bobUser = user(bob, bobInvites);
        addFriend(bobUser, bob, ann);
        addFriend(bobUser, ann, bob);
        // ann logs in only after bob's actor is ready and both friendships exist, so bob appears
        // among her contacts.
        MainActivity a = loggedIn(ann);
        assertTrue(shown(a.makeCallLayout));
        a.makeCallSubjectEditText.setText("Plans");
        a.makeCallDescriptionEditText.setText("for the week");
        // Each toggle is clicked once, turning video Off and recording On, as the text check
        // confirms.
        a.makeCallVideoToggleLayout.performClick();
        a.makeCallRecordingToggleLayout.performClick();
        assertEquals("Off On", a.makeCallVideoToggleText.getText() + " " + a.makeCallRecordingToggleText.getText());

        a.makeCallContactsButton.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof ContactPickerDialog && a.contactsAdapter.filterMode == 4);
        ContactPickerDialog picker = (ContactPickerDialog) ShadowDialog.getLatestDialog();
        // bob is ann's only friend, so the picker's list has a single row.
        assertEquals(1, a.contactsAdapter.getItemCount());
        // holder() lays the list out so that row 0 has a view holder; tapping it closes the picker
        // and adds bob as a participant.
        AppTestBase.<ContactViewHolder>holder(picker.contactList, 0).contactItemLayout.performClick();
        assertFalse(picker.isShowing());
        assertEquals("bob", a.participantAdapter.contacts.get(0).getscreen_name());

        a.makeCallStartButton.performClick();
        CallSessionState state = inRoom(a);
        assertEquals("Plans", state.call.getcall_subject());
        // The stream the activity started belongs to ann's own participant.
        assertEquals(state.participant.getmre_call_participant_id(), state.stream.getmre_call_participant_id());
        // the media client joined the channel its stream token names
        assertEquals(state.call.getmre_call_id().toString(), a.callManager.channel.getId());

        // poll waits up to 20 seconds and returns null if no invite arrives.
        Payload invite = bobInvites.poll(20, TimeUnit.SECONDS);
        // The invite's participant is the inviter, ann.
        assertEquals("ann", invite.MreCallParticipant.getname());
        Payload accept = by(bob, null);
        accept.MreCall = invite.MreCall;
        Payload joined = request(h -> bobUser.AcceptMreCallInvite(accept, h));
        assertNull(joined.ErrorMessage);
        // the video toggle was off: the stream is paused at the start, the mic is not muted
        until(() -> participant(get(() -> request(h -> bobUser.GetExpandedMreCall(accept, h))).ExpandedMreCall, ann).getvideo_muted());
        mre_call call = request(h -> bobUser.GetExpandedMreCall(accept, h)).ExpandedMreCall;
        assertEquals("for the week", call.getdescription());
        // The recording toggle turned On shows up in the call as is_being_recorded.
        assertTrue(call.getis_being_recorded());
        assertFalse(participant(call, ann).getaudio_muted());

        joinMedia(bobUser, bob, joined);
        String bobId = joined.MreCallParticipant.getmre_call_participant_id().toString();
        // ann's peer view for bob appears only after joinMedia has opened bob's upstream
        // connection, keyed by bob's participant id.
        until(() -> a.callManager.getPeerViewState(bobId) != null);
        View bobView = a.callManager.getPeerViewState(bobId).remoteView;
        // The remote view is added directly into the conference container.
        assertSame(MainActivity.frozenMountainContainer, bobView.getParent());
    }

    @Test
    public void joinByCodeShowsAWrongCodesErrorAndARecordedCallAsksForConsentFirst() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        BlockingQueue<String> bobSees = new LinkedBlockingQueue<>();
        // Each join event adds the joining participant's name, so declining and accepting can be
        // told apart.
        SMQTMUUser bobUser = actor(bob, u -> u.AddTMUCoordinatorUserJoinedMreCallHandler((p, d) -> bobSees.add(p.MreCallParticipant.getname())));
        Payload started = startedBy(bobUser, bob, true);
        MainActivity a = loggedIn(ann);
        a.preCallJoinCallButton.performClick();
        assertTrue(shown(a.joinCallLayout));
        assertEquals("Join Call", a.joinCallTitleText.getText().toString());
        // A code with no call is toasted, and neither the loading dialog nor the in-call flag may
        // stay behind.
        joinByCode(a, "000000000");
        until(() -> toasted("No call with this join code"));
        assertFalse(a.loadingDialog.isShowing() || MainActivity.inCall);

        joinByCode(a, started.MreCallJoinCode);
        // The call records, so a consent dialog comes before joining; declining leaves ann out of
        // the call.
        answer(CONSENT, DialogInterface.BUTTON_NEGATIVE);
        outOfTheCall(a);
        assertFalse(a.loadingDialog.isShowing());
        Payload look = by(bob, null);
        look.MreCall = started.MreCall;
        // After declining, ann's participant is not active and bob gets no join event within one
        // second.
        assertFalse(participant(request(h -> bobUser.GetExpandedMreCall(look, h)).ExpandedMreCall, ann).getis_active());
        assertNull(bobSees.poll(1, TimeUnit.SECONDS));

        a.preCallJoinCallButton.performClick();
        joinByCode(a, started.MreCallJoinCode);
        // Accepting consent puts ann in the room, bob sees her screen name, and her
        // consent_recording is stored.
        answer(CONSENT, DialogInterface.BUTTON_POSITIVE);
        CallSessionState state = inRoom(a);
        assertEquals(started.MreCall.getmre_call_id(), state.call.getmre_call_id());
        assertEquals(ann.AccountProfile.getscreen_name(), bobSees.poll(20, TimeUnit.SECONDS));
        assertTrue(participant(request(h -> bobUser.GetExpandedMreCall(look, h)).ExpandedMreCall, ann).getconsent_recording());
    }

    @Test
    public void consentingAfterTheHostEndedTheRecordedCallMakesNobodyItsHost() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        SMQTMUUser bobUser = user(bob, new LinkedBlockingQueue<>());
        Payload started = startedBy(bobUser, bob, true);
        MainActivity a = loggedIn(ann);
        a.preCallJoinCallButton.performClick();
        joinByCode(a, started.MreCallJoinCode);
        // Waiting for the consent dialog first makes bob stop the call while ann is still
        // deciding.
        dialog(CONSENT);
        Payload stop = by(bob, null);
        stop.MreCall = started.MreCall;
        assertNull(request(h -> bobUser.StopMreCall(stop, h)).ErrorMessage);
        answer(CONSENT, DialogInterface.BUTTON_POSITIVE);
        inRoom(a);
        // Joining a call whose host ended it leaves ann in the room but not its host, and the
        // stored call has no active host and ann inactive.
        assertFalse(a.isLocalUserHost());
        mre_call ended = request(h -> bobUser.GetExpandedMreCall(stop, h)).ExpandedMreCall;
        assertFalse(ended.gethost_active());
        assertFalse(participant(ended, ann).getis_active());
    }

    @Test
    public void guestJoinsFromTheLoginPageAfterTheDialogsChecks() throws Exception {
        Payload bob = account("bob");
        BlockingQueue<String> bobSees = new LinkedBlockingQueue<>();
        SMQTMUUser bobUser = actor(bob, u -> {
            u.AddTMUCoordinatorUserJoinedMreCallHandler((p, d) -> bobSees.add("joined " + p.MreCallParticipant.getname()));
            u.AddTMUCoordinatorMicMutedHandler((p, d) -> bobSees.add("muted " + p.MreCallParticipant.getname()));
        });
        Payload started = startedBy(bobUser, bob, false);
        // bob's media joins first, so the guest must later see his peer view.
        joinMedia(bobUser, bob, started);

        MainActivity a = start();
        a.guestLoginButton.performClick();
        GuestJoinCallDialog d = a.guestNameDialog;
        assertTrue(d.isShowing());
        // The dialog checks one field at a time: the empty user name first, then the empty join
        // code.
        d.joinButton.performClick();
        assertEquals("Please fill-in the Username", d.userNameEditText.getError().toString());
        d.userNameEditText.setText("Gus");
        d.joinButton.performClick();
        assertEquals("Join Code cannot be empty", d.joinCodeEditText.getError().toString());
        d.joinCodeEditText.setText("000000000");
        d.joinButton.performClick();
        until(() -> toasted("No call with this join code"));

        // One click on the audio toggle makes the guest join muted, so bob's events must come as
        // the join and then the mute, in that order.
        d.audioToggleLayout.performClick();
        d.joinCodeEditText.setText(started.MreCallJoinCode);
        d.joinButton.performClick();
        CallSessionState state = inRoom(a);
        assertFalse(d.isShowing());
        // A guest join sets callMode to "G".
        assertEquals("G", a.callMode);
        assertEquals(started.MreCall.getmre_call_id(), state.call.getmre_call_id());
        assertEquals("joined Gus", bobSees.poll(20, TimeUnit.SECONDS));
        assertEquals("muted Gus", bobSees.poll(20, TimeUnit.SECONDS));
        String bobId = started.MreCallParticipant.getmre_call_participant_id().toString();
        until(() -> a.callManager.getPeerViewState(bobId) != null);
    }

    /** Picks a date and time in the stand-in's date and time pickers. */
    static void pick(MainActivity a, Calendar when) throws Exception {
        // The time picker opens only after the date is confirmed, so its appearance is waited for
        // before it is used.
        a.scheduleCalendarButton.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so it is passed
        // unchanged.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> !time.isShowing());
    }

    static List<String> recipients(MainActivity a) {
        // Each row's text is read through holder(), which lays the list out for that position.
        List<String> users = new ArrayList<>();
        for (int i = 0; i < a.scheduleUserAdapter.getItemCount(); i++)
            users.add(AppTestBase.<ScheduleUserAdapter.ScheduleUserViewHolder>holder(a.scheduleUserRecyclerView, i).userText.getText().toString());
        return users;
    }

    @Test
    public void scheduleACallAfterTheFormsChecksAndTheInviteeIsTold() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        BlockingQueue<Payload> bobInvites = new LinkedBlockingQueue<>();
        user(bob, bobInvites);
        MainActivity a = loggedIn(ann);
        a.preCallScheduleButton.performClick();
        assertTrue(shown(a.scheduleCallLayout));
        a.scheduleSubjectEditText.setText("Review");
        a.scheduleDescriptionEditText.setText("quarterly");
        // The form is checked in this order: a date, a date in the future, then at least one
        // recipient.
        a.scheduleButton.performClick();
        assertTrue(toasted("Choose a Date and Time first"));
        // A past date typed straight into the date text, with no pickers, is refused, so the check
        // reads that text.
        a.scheduleDateText.setText("Jan 5 2021  10:00 AM");
        a.scheduleButton.performClick();
        assertTrue(toasted("Date needs to be in the future"));

        // Two days ahead at 15:30 local time; the seconds of the current time stay in the
        // calendar.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 2);
        when.set(Calendar.HOUR_OF_DAY, 15);
        when.set(Calendar.MINUTE, 30);
        pick(a, when);
        // The date text must show the picked moment in the page's own format.
        assertEquals(new SimpleDateFormat("MMM d yyyy  hh:mm a").format(when.getTime()), a.scheduleDateText.getText().toString());
        a.scheduleButton.performClick();
        assertTrue(toasted("Add an email recipient first"));

        // An empty field and an invalid address are each toasted, and neither adds a recipient.
        a.scheduleAddUserButton.performClick();
        until(() -> toasted("Enter an Email Address first"));
        a.scheduleUserEditText.setText("bob@");
        a.scheduleAddUserButton.performClick();
        until(() -> toasted("Email Address not valid"));
        // sue's unique address has no account; it is added and then removed, so that no mail may
        // reach it.
        String sue = "sue-" + System.nanoTime() + "@example.com";
        for (String email : List.of(sue, bob.AccountProfile.getemail_address())) {
            a.scheduleUserEditText.setText(email);
            a.scheduleAddUserButton.performClick();
        }
        assertEquals(List.of(sue, bob.AccountProfile.getemail_address()), recipients(a));
        // The entry field is cleared after each address is added.
        assertEquals("", a.scheduleUserEditText.getText().toString());
        // a second quick tap, before the list is laid out again, removes nothing more
        ScheduleUserAdapter.ScheduleUserViewHolder first = holder(a.scheduleUserRecyclerView, 0);
        first.removeButton.performClick();
        first.removeButton.performClick();
        assertEquals(List.of(bob.AccountProfile.getemail_address()), recipients(a));

        // Once scheduling succeeds, the whole form is reset, the checkbox included.
        a.allowWithoutHostCheckBox.setChecked(true);
        a.scheduleButton.performClick();
        until(() -> toasted("Call successfully scheduled"));
        assertEquals("", a.scheduleSubjectEditText.getText().toString());
        assertEquals("(choose a date using the calendar)", a.scheduleDateText.getText().toString());
        assertEquals(0, a.scheduleUserAdapter.getItemCount());
        assertFalse(a.allowWithoutHostCheckBox.isChecked());

        Payload invite = bobInvites.poll(20, TimeUnit.SECONDS);
        mre_call call = invite.MreCall;
        assertEquals("Review quarterly", call.getcall_subject() + " " + call.getdescription());
        // The invite carries the scheduled, join-without-host and recording flags.
        assertTrue(call.getis_scheduled() && call.getallow_join_without_host() && call.getis_being_recorded());
        // The times are compared in whole minutes, because the pickers set only hour and minute
        // while the calendar kept its seconds: 90500 and 61000 ms both divide to 1.
        assertEquals(when.getTime().getTime() / 60000, call.getscheduled_date().getTime() / 60000);
        // the removed address was not sent
        assertTrue(mails(sue).isEmpty());
    }

    /**
     * Schedules a call for this time tomorrow through the actor, open to join without a host,
     * inviting the given addresses, and returns the reply.
     */
    static Payload schedule(SMQTMUUser u, Payload login, String subject, String... emails) throws Exception {
        Payload p = by(login, null);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        p.ScheduleDate = tomorrow.getTime();
        p.CallSubject = subject;
        p.EmailAddresses = emails;
        p.AllowJoinWithoutHost = true;
        return request(h -> u.ScheduleMreCall(p, h));
    }

    /** Picks a filter in the call list's filter menu. */
    static void filter(MainActivity a, int id) {
        // Clicks every menu row whose item id matches; an id with no row clicks nothing.
        a.callListFilterButton.performClick();
        ListView menu = (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == id)
                menu.performItemClick(null, i, 0);
    }

    /**
     * One "subject type" string per row, each read through holder().
     */
    static List<String> calls(MainActivity a) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.callListAdapter.getItemCount(); i++) {
            CallListAdapter.CallListViewHolder row = holder(a.callListRecyclerView, i);
            rows.add(row.nameTextView.getText() + " " + row.typeTextView.getText());
        }
        return rows;
    }

    /**
     * The row is found by its text among the current rows.
     */
    static void click(MainActivity a, String row) {
        AppTestBase.<CallListAdapter.CallListViewHolder>holder(a.callListRecyclerView, calls(a).indexOf(row)).itemView.performClick();
    }

    @Test
    public void callListFiltersPagesAndOpensTheDetailsToJoinFrom() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        SMQTMUUser annUser = user(ann, new LinkedBlockingQueue<>()), bobUser = user(bob, new LinkedBlockingQueue<>());
        // ann starts 20 calls and then joins one of bob's, and bob schedules one with her, so her
        // list holds 22 calls and the first page shows 20.
        for (int i = 0; i < 20; i++)
            startedBy(annUser, ann, false);
        Payload bobs = startedBy(bobUser, bob, false);
        Payload join = by(ann, null);
        join.MreCallJoinCode = bobs.MreCallJoinCode;
        assertNull(request(h -> annUser.JoinMreCall(join, h)).ErrorMessage);
        mre_call review = schedule(bobUser, bob, "Review", ann.AccountProfile.getemail_address()).MreCall;

        MainActivity a = loggedIn(ann);
        a.preCallAllCallsButton.performClick();
        assertTrue(shown(a.callListLayout) && !shown(a.makeCallLayout));
        until(() -> a.callListAdapter.getItemCount() == 20);
        // scrolled to the end, the list asks for the next page
        a.callListRecyclerView.scrollBy(0, 100000);
        a.callListRecyclerView.fling(0, 8000);
        until(() -> a.callListAdapter.getItemCount() == 22);

        filter(a, R.id.callListFilterMenuItemJoined);
        until(() -> calls(a).equals(List.of("bob's call Joined")));
        // a row that showed another call's avatar shows the plain icon for a host without one
        CallListAdapter.CallListViewHolder row = holder(a.callListRecyclerView, 0);
        // A foreign drawable is set first, so that rebinding the row must replace it with ic_user
        // for bob, who has no avatar.
        row.hostIconView.setImageDrawable(new ColorDrawable(Color.RED));
        a.callListAdapter.onBindViewHolder(row, 0);
        assertEquals(R.drawable.ic_user, shadowOf(row.hostIconView.getDrawable()).getCreatedFromResId());
        filter(a, R.id.callListFilterMenuItemScheduled);
        until(() -> calls(a).equals(List.of("Review Scheduled")));
        click(a, "Review Scheduled");
        until(() -> shown(a.callDetailsLayout));
        assertEquals("Review Scheduled bob", a.callDetailsSubjectText.getText() + " " + a.callDetailsTypeText.getText() + " " + a.callDetailsHostText.getText());
        // The scheduled call has no participants yet.
        assertEquals(0, a.callDetailsParticipantsLayout.getChildCount());
        // The details page shows the scheduled date in this format.
        assertEquals(new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z").format(review.getscheduled_date()), a.callDetailsDateText.getText().toString());
        assertTrue(shown(a.callDetailsJoinButton));
        a.callDetailsBackButton.performClick();
        assertTrue(shown(a.callListLayout) && !shown(a.callDetailsLayout));
        filter(a, R.id.callListFilterMenuItemHosted);
        // The hosted filter must show only ann's own 20 started calls.
        until(() -> a.callListAdapter.getItemCount() == 20 && calls(a).stream().allMatch("ann's call Started"::equals));

        filter(a, R.id.callListFilterMenuItemJoined);
        until(() -> calls(a).size() == 1);
        click(a, "bob's call Joined");
        until(() -> shown(a.callDetailsLayout) && !shown(a.callListLayout));
        assertEquals("bob's call Joined bob", a.callDetailsSubjectText.getText() + " " + a.callDetailsTypeText.getText() + " " + a.callDetailsHostText.getText());
        assertEquals(1, a.callDetailsParticipantsLayout.getChildCount());
        assertEquals("ann", ((TextView) a.callDetailsParticipantsLayout.getChildAt(0).findViewById(R.id.callDetailsParticipantTextView)).getText().toString());
        // The joined call shows a duration of 00:00:00.
        assertEquals("00:00:00", a.callDetailsDurationText.getText().toString());
        assertEquals("Join Call", a.callDetailsJoinButton.getText().toString());
        // The details page's join button opens the join page with the call's code filled in, and
        // joining from there enters bob's call.
        a.callDetailsJoinButton.performClick();
        assertTrue(shown(a.joinCallLayout) && !shown(a.callDetailsLayout));
        assertEquals(bobs.MreCallJoinCode, a.joinCallCodeEditText.getText().toString());
        a.joinCallButton.performClick();
        assertEquals(bobs.MreCall.getmre_call_id(), inRoom(a).call.getmre_call_id());
    }

    @Test
    public void anInvitesSnackbarAcceptJoinsTheCallAndAScheduledInviteIsAMessage() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        SMQTMUUser bobUser = user(bob, new LinkedBlockingQueue<>());
        MainActivity a = loggedIn(ann);
        // An invite to a scheduled call reaches the logged-in page as a toast.
        schedule(bobUser, bob, "Review", ann.AccountProfile.getemail_address());
        until(() -> toasted("bob has scheduled an upcoming call with you"));

        // Inviting ann's profile when starting the call shows a snackbar whose action joins that
        // call.
        Payload started = startedBy(bobUser, bob, false, ann.AccountProfile);
        until(() -> a.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        TextView text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("bob has invited you to a call", text.getText().toString());
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(started.MreCall.getmre_call_id(), inRoom(a).call.getmre_call_id());
    }
}
