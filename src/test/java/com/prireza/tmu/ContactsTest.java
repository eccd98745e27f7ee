package com.prireza.tmu;

import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.provider;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.ready;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.request;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.call.ui.ContactsAdapter2.ContactViewHolder;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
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
        SMQTMUUser u = new SMQTMUUser(MainActivity.sassyMqUrl, login.DMQueue);
        u.AddTMUCoordinatorFriendRequestReceivedHandler((p, d) -> events.add("request " + p.AccountProfile.getscreen_name()));
        actors.add(ready(u));
        return u;
    }

    static Payload by(Payload login, account_profile profile) {
        Payload p = provider(new Payload());
        p.AccessToken = login.AuthToken;
        p.AccountProfile = profile;
        return p;
    }

    /** The names on the contacts page, once its list has been laid out. */
    static List<String> rows(MainActivity a) {
        RecyclerView list = a.contactsRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < a.contactsAdapter.getItemCount(); i++)
            names.add(((ContactViewHolder) list.findViewHolderForAdapterPosition(i)).userNameView.getText().toString());
        return names;
    }

    static ContactViewHolder row(MainActivity a, String name) {
        return (ContactViewHolder) a.contactsRecyclerView.findViewHolderForAdapterPosition(rows(a).indexOf(name));
    }

    static void showsRows(MainActivity a, int mode, String... names) throws Exception {
        until(() -> a.contactsAdapter.filterMode == mode && rows(a).equals(List.of(names)));
    }

    MainActivity loggedIn(Payload login, String name) throws Exception {
        MainActivity a = start();
        logIn(a, login.AccountProfile.getemail_address(), "pw-" + name);
        return a;
    }

    @Test
    public void searchSendsAFriendRequestTheOtherUserSeesAndCancelWithdrawsIt() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        BlockingQueue<String> bobSees = new LinkedBlockingQueue<>();
        user(bob, bobSees);
        MainActivity a = loggedIn(ann, "ann");
        a.sideMenuContactsButton.performClick();
        assertTrue(shown(a.contactsLayout) && shown(a.contactsTabIndicator));
        a.contactsOutgoingTab.performClick();
        assertTrue(shown(a.contactsSearchLayout) && shown(a.outgoingTabIndicator));

        a.contactsSearchEditText.setText("nobody@example.com");
        a.contactsSearchButton.performClick();
        until(() -> toasted("No matches for nobody@example.com"));

        a.contactsSearchEditText.setText(bob.AccountProfile.getemail_address());
        a.contactsSearchButton.performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Email found.\nSend Friend Request?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(ask.isShowing());
        assertEquals("", a.contactsSearchEditText.getText().toString());
        until(() -> toasted("Send Friend Request"));
        showsRows(a, 3, "bob");
        assertEquals("request ann", bobSees.poll(20, TimeUnit.SECONDS));

        row(a, "bob").cancelButton.performClick();
        until(() -> toasted("Friend request cancelled"));
        showsRows(a, 3);
    }
}
