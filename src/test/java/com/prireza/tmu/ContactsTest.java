/*
 * Drives the contacts page of a logged-in MainActivity through its friends, incoming and outgoing
 * tabs, while other accounts act through actors of their own so that requests, acceptances and
 * online changes come from outside the app. Each test makes accounts, sets up friend state through
 * an actor, logs in, and calls openContacts before clicking any tab. Rows are read back by user
 * name from the recycler view's holders. showsRows waits until both the adapter's filter mode and
 * the sorted names match, so a check cannot pass on the previous tab's list.
 */
package com.prireza.tmu;

import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.request;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.call.ui.AccountSearchReplyHandler;
import app.call.ui.ContactListAdapter;
import app.call.ui.ContactListAdapter.ContactViewHolder;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 7: the contacts page of MainActivity against the broker and backend stand-in, with other users as actors. */
public class ContactsTest extends AppTestBase {

    /** A user actor of the test's own, logged in as the account; friend requests it receives go to events. */
    SMQTMUUser user(Payload login, BlockingQueue<String> events) throws Exception {
        // The handler turns each received friend request into "request <sender's screen name>",
        // which is the string the first test polls for; the returned actor is what tests use to
        // act as that account.
        return actor(login, u -> u.AddTMUCoordinatorFriendRequestReceivedHandler((p, d) -> events.add("request " + p.AccountProfile.getscreen_name())));
    }

    /** The names on the contacts page. */
    static List<String> rows(MainActivity a) {
        List<String> names = new ArrayList<>();
        // Reads every item the adapter reports through its view holder, so the list must already
        // be laid out; names come back in display order, not sorted.
        for (int i = 0; i < a.contactsAdapter.getItemCount(); i++)
            names.add(AppTestBase.<ContactViewHolder>holder(a.contactsRecyclerView, i).userNameView.getText().toString());
        return names;
    }

    static ContactViewHolder row(MainActivity a, String name) {
        // indexOf gives the first row with that name, so the name must already be on the page when
        // this is called.
        return holder(a.contactsRecyclerView, rows(a).indexOf(name));
    }

    static void showsRows(MainActivity a, int mode, String... names) throws Exception {
        // Names must be passed in sorted order because the rows are sorted before comparing: rows
        // [cat, bob] match showsRows(a, 2, "bob", "cat"). With no names it waits for an empty
        // list. In these tests mode 1 is the friends tab, 2 incoming and 3 outgoing.
        until(() -> a.contactsAdapter.filterMode == mode && rows(a).stream().sorted().toList().equals(List.of(names)));
    }

    /** Opens the contacts page from the side menu and waits for its friends tab (a tab clicked sooner races its reply). */
    static void openContacts(MainActivity a) throws Exception {
        a.sideMenuContactsButton.performClick();
        until(() -> a.contactsAdapter.profiles != null);
    }

    @Test
    public void searchSendsAFriendRequestTheOtherUserSeesAndCancelWithdrawsIt() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        BlockingQueue<String> bobSees = new LinkedBlockingQueue<>();
        // bob's actor is created before ann's app sends anything, so its handler is in place to
        // record the request in bobSees.
        user(bob, bobSees);
        MainActivity a = loggedIn(ann);
        openContacts(a);
        assertTrue(shown(a.contactsLayout) && shown(a.contactsTabIndicator));
        // The search layout is expected on the outgoing tab; the incoming test checks that it is
        // hidden there.
        a.contactsOutgoingTab.performClick();
        assertTrue(shown(a.contactsSearchLayout) && shown(a.outgoingTabIndicator));

        a.contactsSearchEditText.setText("nobody@example.com");
        a.contactsSearchButton.performClick();
        until(() -> toasted("No matches for nobody@example.com"));
        // a reply that leaves the profiles out is no match either
        new AccountSearchReplyHandler(a, "none@example.com").handle(new Payload(), null);
        until(() -> toasted("No matches for none@example.com"));

        a.contactsSearchEditText.setText(bob.AccountProfile.getemail_address());
        a.contactsSearchButton.performClick();
        // A known email opens a confirmation dialog instead of a toast; the search reply is
        // asynchronous, so the test waits for the dialog.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Email found.\nSend Friend Request?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> toasted("Send Friend Request"));
        assertFalse(ask.isShowing());
        // Sending clears the search field, and the new request shows as bob's row on the outgoing
        // tab (mode 3).
        assertEquals("", a.contactsSearchEditText.getText().toString());
        showsRows(a, 3, "bob");
        // poll returns null after 20 seconds without an event, which fails the comparison instead
        // of hanging.
        assertEquals("request ann", bobSees.poll(20, TimeUnit.SECONDS));

        row(a, "bob").cancelButton.performClick();
        until(() -> toasted("Friend request cancelled"));
        // Cancelling the request leaves the outgoing list empty.
        showsRows(a, 3);
    }

    @Test
    public void incomingRequestsAreAcceptedOrDeclined() throws Exception {
        Payload ann = account("ann"), bob = account("bob"), cat = account("cat");
        SMQTMUUser others = user(bob, new LinkedBlockingQueue<>());
        // Both pending requests to ann are made through bob's one actor, once with bob's login and
        // once with cat's, before ann logs in, so both are on her incoming tab.
        addFriend(others, bob, ann);
        addFriend(others, cat, ann);
        MainActivity a = loggedIn(ann);
        openContacts(a);
        a.contactsIncomingTab.performClick();
        assertFalse(shown(a.contactsSearchLayout));
        showsRows(a, 2, "bob", "cat");

        // a tap right after the list changed, before it is laid out again, does nothing
        ContactViewHolder bobRow = row(a, "bob");
        // bobRow is kept from before the change; the second click goes through row() again to get
        // a holder of the re-laid-out list, and only one acceptance toast is expected.
        a.contactsAdapter.notifyDataSetChanged();
        bobRow.acceptButton.performClick();
        row(a, "bob").acceptButton.performClick();
        until(() -> toasted("bob has been added as a friend"));
        // Accepting takes bob off the incoming tab; declining then takes cat off too.
        showsRows(a, 2, "cat");
        row(a, "cat").declineButton.performClick();
        until(() -> toasted("Declined friend request"));
        showsRows(a, 2);
        a.contactsTab.performClick();
        // Only the accepted request became a friendship: the friends tab (mode 1) shows bob and
        // not cat.
        showsRows(a, 1, "bob");
        // a first page appended to a list that was never set
        ContactListAdapter fresh = new ContactListAdapter(a);
        fresh.appendProfiles(1, a.contactsAdapter.profiles);
        // The friends list holds only bob, so the new adapter ends up with exactly 1 item.
        assertEquals(1, fresh.getItemCount());
        // a declined request is gone for its sender too
        assertEquals(0, request(h -> others.GetFriendRequests(by(cat, null), h)).SentFriendRequests.length);
    }

    @Test
    public void friendsTabFollowsOnlineEventsRemovesAndCallsAFriend() throws Exception {
        Payload ann = account("ann"), bob = account("bob"), cat = account("cat");
        SMQTMUUser bobUser = user(bob, new LinkedBlockingQueue<>());
        // Friendship is set up in both directions for bob and for cat, so both appear on ann's
        // friends tab.
        for (Payload friend : List.of(bob, cat)) {
            addFriend(bobUser, friend, ann);
            addFriend(bobUser, ann, friend);
        }
        MainActivity a = loggedIn(ann);
        openContacts(a);
        showsRows(a, 1, "bob", "cat");
        // An online friend's row shows the online indicator together with call and remove buttons.
        assertTrue(shown(row(a, "bob").onlineIndicator) && shown(row(a, "bob").callButton) && shown(row(a, "bob").removeButton));

        // request waits for the backend's reply, so the status change has been made before the
        // page is polled; the row then follows the event without ann doing anything.
        request(h -> bobUser.MakeAppInactive(by(bob, null), h));
        until(() -> shown(row(a, "bob").offlineIndicator) && !shown(row(a, "bob").onlineIndicator));
        request(h -> bobUser.MakeAppActive(by(bob, null), h));
        until(() -> shown(row(a, "bob").onlineIndicator));

        row(a, "cat").removeButton.performClick();
        until(() -> toasted("Friend removed"));
        showsRows(a, 1, "bob");
        // Removal takes effect on both sides: cat's own friends list, asked through bob's actor
        // with cat's login, is empty.
        assertEquals(0, request(h -> bobUser.GetFriends(by(cat, null), h)).AccountProfiles.length);

        // Calling a friend leaves the contacts page for the make-call page, with that friend as
        // the first participant.
        row(a, "bob").callButton.performClick();
        assertTrue(shown(a.makeCallLayout) && !shown(a.contactsLayout));
        assertEquals("bob", a.participantAdapter.contacts.get(0).getscreen_name());
    }
}
