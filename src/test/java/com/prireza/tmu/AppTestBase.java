package com.prireza.tmu;

import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.provider;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.ready;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.request;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.call.ui.CallSessionState;
import app.common.util.Endpoints;
import app.conference.Conference;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.MessagingTest;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUGuest;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import host.AppHost;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts MainActivity under Robolectric against the broker and backend stand-in (stubs/backend.sh), from a clean state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    final List<ActivityController<MainActivity>> started = new ArrayList<>();
    final List<ActorBase> actors = new ArrayList<>();

    @Before
    public void cleanStatics() {
        MainActivity.providerId = "00000000-0000-0000-0000-000000000000";
        MainActivity.sassyMqUrl = Endpoints.defaultSassyMqUrl();
        MainActivity.inCall = false;
        MainActivity.wasStopped = false;
        MainActivity.frozenMountainContainer = null;
        Conference.instance = null;
    }

    @After
    public void disconnect() {
        for (ActivityController<MainActivity> c : started) {
            if (c.get().userClient != null) c.get().userClient.disconnect();
            if (c.get().guestClient != null) c.get().guestClient.disconnect();
        }
        for (ActorBase a : actors) a.disconnect();
    }

    /** Starts the activity and waits for the guest actor's GetLanguages reply. */
    ActivityController<MainActivity> start(Intent intent) throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(c);
        until(() -> c.get().languages != null);
        return c;
    }

    MainActivity start() throws Exception {
        return start(new Intent(Intent.ACTION_MAIN)).get();
    }

    static void until(BooleanSupplier condition) throws Exception {
        assertTrue("timed out", AppHost.idleUntil(condition, 20000));
    }

    /** For requests inside an until() condition. */
    static <T> T get(java.util.concurrent.Callable<T> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    SMQTMUGuest guest;

    /** The stand-in's answer to a Login with e-mail and password, through a guest actor of the test's own. */
    Payload loginReply(String email, String password) throws Exception {
        SMQTMUGuest g = guest();
        return MessagingTest.request(h -> g.Login(MessagingTest.credentials(email, password), h));
    }

    SMQTMUGuest guest() throws Exception {
        if (guest == null) actors.add(guest = MessagingTest.ready(new SMQTMUGuest(MainActivity.sassyMqUrl, "")));
        return guest;
    }

    /** An account made through the guest actor; its password is "pw-" + name. */
    Payload account(String name) throws Exception {
        return MessagingTest.signUp(guest(), name);
    }

    /** Logs in on the login page as a user would, and waits until the user actor has registered its handlers. */
    static void logIn(MainActivity a, String email, String password) throws Exception {
        a.selectedLanguageIndex = null; // set again by the user actor's start-up (LanguageInitHandler)
        a.loginEmailEditText.setText(email);
        a.loginPasswordEditText.setText(password);
        a.loginButton.performClick();
        until(() -> a.selectedLanguageIndex != null && !shown(a.loginLayout));
    }

    MainActivity loggedIn(Payload login) throws Exception {
        MainActivity a = start();
        logIn(a, login.AccountProfile.getemail_address(), "pw-" + login.AccountProfile.getscreen_name());
        return a;
    }

    /** A user actor of the test's own for an account, with its event handlers in place before it connects. */
    SMQTMUUser actor(Payload login, Consumer<SMQTMUUser> handlers) throws Exception {
        SMQTMUUser u = new SMQTMUUser(MainActivity.sassyMqUrl, login.DMQueue);
        handlers.accept(u);
        actors.add(ready(u));
        return u;
    }

    /** A request with the logged-in user's token and the provider, about the given profile. */
    static Payload by(Payload login, account_profile profile) {
        Payload p = provider(new Payload());
        p.AccessToken = login.AuthToken;
        p.AccountProfile = profile;
        return p;
    }

    static Payload addFriend(SMQTMUUser via, Payload from, Payload to) throws Exception {
        account_profile profile = new account_profile();
        profile.setaccount_profile_id(to.AccountProfile.getaccount_profile_id());
        return request(h -> via.AddFriend(by(from, profile), h));
    }

    /** A row of a list, once the list has been laid out. */
    @SuppressWarnings("unchecked")
    static <H extends RecyclerView.ViewHolder> H holder(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null)
            list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (H) list.findViewHolderForAdapterPosition(position);
    }

    /** The showing alert dialog with this message or title. */
    static AlertDialog dialog(String text) throws Exception {
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && (text.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))
                || text.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()))));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void answer(String message, int button) throws Exception {
        AlertDialog d = dialog(message);
        d.getButton(button).performClick();
        until(() -> !d.isShowing());
    }

    static final String CONSENT = "This Call is being recorded. Please Accept to join the call";

    /** Starts a call from the make-call page. */
    static CallSessionState startCall(MainActivity a) throws Exception {
        a.makeCallStartButton.performClick();
        return inRoom(a);
    }

    static void joinByCode(MainActivity a, String code) {
        a.joinCallCodeEditText.setText(code);
        a.joinCallButton.performClick();
    }

    /** The conference room's own view, once the call-start chain has put it in the room. */
    static CallSessionState inRoom(MainActivity a) throws Exception {
        until(() -> MainActivity.inCall && a.callManager.getLocalView() != null && a.callManager.getLocalView().getTag() != null && !a.loadingDialog.isShowing());
        assertTrue(shown(a.confRoomLayout) && !shown(a.makeCallLayout) && !shown(a.joinCallLayout));
        ViewParent parent = a.callManager.getLocalView().getParent();
        while (parent != null && parent != MainActivity.frozenMountainContainer)
            parent = parent.getParent();
        assertNotNull("the local view is not in the room", parent);
        return session(a);
    }

    static CallSessionState session(MainActivity a) {
        return (CallSessionState) a.callManager.getLocalView().getTag();
    }

    static void outOfTheCall(MainActivity a) throws Exception {
        until(() -> !MainActivity.inCall && a.callManager.getLocalView() == null && shown(a.makeCallLayout));
    }
}
