package com.prireza.tmu;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.common.util.Endpoints;
import app.conference.Conference;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.MessagingTest;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUGuest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.AppHost;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    /** The codes the stand-in mailed to this address (its log is the mailbox). */
    static List<String> mailedCodes(String email) {
        List<String> codes = new ArrayList<>();
        for (String line : get(() -> Files.readAllLines(Paths.get(MessagingTest.BACKEND_LOG))))
            if (line.contains("MAIL to " + email + " "))
                codes.add(line.replaceAll(".*code is (\\d+).*", "$1"));
        return codes;
    }

    static String mailedCode(String email) {
        List<String> codes = mailedCodes(email);
        return codes.get(codes.size() - 1);
    }

    /** Logs in on the login page as a user would, and waits until the user actor has registered its handlers. */
    static void logIn(MainActivity a, String email, String password) throws Exception {
        a.selectedLanguageIndex = null; // set again by the user actor's start-up (LanguageInitHandler)
        a.loginEmailEditText.setText(email);
        a.loginPasswordEditText.setText(password);
        a.loginButton.performClick();
        until(() -> a.selectedLanguageIndex != null && !shown(a.loginLayout));
    }
}
