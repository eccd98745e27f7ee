/*
 * Drives MainActivity's account pages under Robolectric through their own views: log in, sign up
 * with a mailed code, reset a password, edit the profile and avatar, choose a language, log out,
 * and react to lifecycle and connectivity changes. Each test makes fresh accounts through the
 * guest actor that AppTestBase keeps. It clicks views, then waits with until() for the
 * asynchronous replies to show as toasts, visible layouts or fields. The backend's own state is
 * checked separately, through loginReply or user actors the test owns, not through the activity.
 */
package com.prireza.tmu;

import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.provider;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.mailedCode;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.mails;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.request;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import app.call.ui.ForgotPasswordDialog;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import com.rabbitmq.client.Connection;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 2-6, 21 and 22: the account pages of MainActivity against the broker and backend stand-in. */
public class AccountTest extends AppTestBase {

    @Test
    public void logInShowsTheMainPagesAndAWrongPasswordTheServersError() throws Exception {
        // bob is made only so that a second account can send ann a friend request once she is
        // logged in.
        Payload ann = account("ann"), bob = account("bob");
        String email = ann.AccountProfile.getemail_address();
        MainActivity a = start();
        a.loginEmailEditText.setText(email);
        // A wrong password must leave the login page showing, create no user actor, and toast the
        // error text the server returned.
        a.loginPasswordEditText.setText("not-it");
        a.loginButton.performClick();
        until(() -> toasted("Invalid email address or password"));
        assertTrue(shown(a.loginLayout));
        assertNull(a.userClient);

        // logIn waits until the user actor's start-up has set the language index again and the
        // login page is hidden, so the assertions below see the logged-in state.
        logIn(a, email, "pw-ann");
        assertTrue(shown(a.sideMenuLayout) && shown(a.makeCallLayout) && shown(a.preCallMenuLayout));
        assertEquals("ann", a.accountProfile.getscreen_name());
        // A new account has no avatar, so the side menu shows the ic_user resource.
        assertEquals(R.drawable.ic_user, shadowOf(a.sideMenuProfileImage.getDrawable()).getCreatedFromResId());
        // The remember-me box is not checked in this test, so no access token may be stored in the
        // preferences.
        assertFalse(a.prefs.contains("lastLoginAccessToken"));
        // the user actor's event handlers are in place: bob's friend request reaches the page
        addFriend(actor(bob, u -> {}), bob, ann);
        until(() -> toasted("bob has just sent you a friend request"));
    }

    @Test
    public void signUpChecksTheFormThenRegistersWithTheMailedCode() throws Exception {
        MainActivity a = start();
        a.loginSignUpButton.performClick();
        // The sign-up button starts disabled and follows the terms checkbox; three clicks leave
        // the box checked and the button enabled.
        assertTrue(shown(a.signUpLayout) && !shown(a.loginLayout));
        assertFalse(a.signUpButton.isEnabled());
        a.termsAgreeCheckBox.performClick();
        assertTrue(a.signUpButton.isEnabled());
        a.termsAgreeCheckBox.performClick();
        assertFalse(a.signUpButton.isEnabled());
        a.termsAgreeCheckBox.performClick();

        EditText first = a.findViewById(R.id.signupPageFirstNameEditText), last = a.findViewById(R.id.signupPageLastNameEditText),
                mail = a.findViewById(R.id.signupPageEmailEditText), password = a.findViewById(R.id.signupPagePasswordEditText);
        // With an empty form every required field gets an error, and the e-mail field's error is
        // about validity rather than blankness.
        a.signUpButton.performClick();
        assertEquals("This field can not be blank", first.getError().toString());
        assertEquals("This field can not be blank", last.getError().toString());
        assertEquals("This field can not be blank", password.getError().toString());
        assertEquals("Email invalid", mail.getError().toString());
        first.setText("Sam");
        last.setText("Ortiz");
        password.setText("secret-1");
        // This address is still refused as invalid, while the now-filled first name must lose its
        // error.
        mail.setText("sam@nowhere");
        a.signUpButton.performClick();
        assertEquals("Email invalid", mail.getError().toString());
        assertNull(first.getError());

        // nanoTime makes the address unique per run, so the sign-up never collides with an account
        // made earlier on the same backend.
        String email = "sam-" + System.nanoTime() + "@example.com";
        mail.setText(email);
        a.signUpButton.performClick();
        until(() -> a.signupVerifyDialog != null && a.signupVerifyDialog.isShowing());
        until(() -> toasted("A verification code was sent to " + email));
        // Asking again sends a second mail, which is why the wait below expects exactly two mails
        // for the address.
        a.signupVerifyDialog.haventReceivedLink.performClick();
        // get() turns the checked exceptions of mails() into an AssertionError, because a
        // BooleanSupplier cannot throw them.
        until(() -> get(() -> mails(email)).size() == 2);
        // A wrong code keeps the dialog open and puts the error on the code field.
        a.signupVerifyDialog.verificationCodeField.setText("12345");
        a.signupVerifyDialog.validateButton.performClick();
        assertEquals("code is invalid", a.signupVerifyDialog.verificationCodeField.getError().toString());
        a.signupVerifyDialog.verificationCodeField.setText(mailedCode(email));
        a.signupVerifyDialog.validateButton.performClick();
        until(() -> shown(a.loginLayout) && toasted("Sign Up succeded. Now please Sign In."));
        assertFalse(a.signupVerifyDialog.isShowing() || shown(a.signUpLayout));

        // a second sign-up in the same run gets a verification dialog of its own
        a.loginSignUpButton.performClick();
        // The wait below also requires the dialog's email to be this second address, so a dialog
        // left over from the first sign-up cannot pass it.
        String second = "sam-" + System.nanoTime() + "@example.com";
        mail.setText(second);
        a.signUpButton.performClick();
        until(() -> a.signupVerifyDialog.isShowing() && second.equals(a.signupVerifyDialog.email));
        a.signupVerifyDialog.verificationCodeField.setText(mailedCode(second));
        a.signupVerifyDialog.validateButton.performClick();
        until(() -> shown(a.loginLayout) && !a.signupVerifyDialog.isShowing());

        // Logging in with the second account shows that registration stored the form: the screen
        // name SamO is expected from Sam and Ortiz.
        logIn(a, second, "secret-1");
        assertEquals("SamO", a.accountProfile.getscreen_name());
        assertEquals("Ortiz", a.accountProfile.getlast_name());
    }

    @Test
    public void forgotPasswordSetsANewPasswordWithTheMailedCode() throws Exception {
        // The account is made through the test's guest actor; the activity starts only afterwards
        // and is not logged in.
        String email = account("ann").AccountProfile.getemail_address();
        MainActivity a = start();
        a.forgotPasswordText.performClick();
        // The dialog's three stages are told apart by which of part1Layout, part2Layout and
        // part3Layout is visible.
        ForgotPasswordDialog d = a.forgotPasswordDialog;
        assertTrue(d.isShowing() && shown(d.part1Layout) && !shown(d.part2Layout));
        // An incomplete address is refused on the form, and the dialog stays on its first stage.
        d.emailField.setText("ann@");
        d.sendEmailButton.performClick();
        assertEquals("Email invalid", d.emailField.getError().toString());
        d.emailField.setText(email);
        d.sendEmailButton.performClick();
        until(() -> shown(d.part2Layout) && !shown(d.part1Layout));
        assertTrue(toasted("A password reset code was sent to " + email));

        d.resetCodeField.setText(mailedCode(email));
        d.sendResetCodeButton.performClick();
        until(() -> shown(d.part3Layout) && a.selectedLanguageIndex != null);
        d.passwordField.setText("new-pw");
        // The two fields differ only in the case of one letter, so the match check must be
        // case-sensitive.
        d.confirmPasswordField.setText("new-pW");
        d.savePasswordButton.performClick();
        assertEquals("The passwords do not match", d.confirmPasswordField.getError().toString());
        d.confirmPasswordField.setText("new-pw");
        d.savePasswordButton.performClick();
        until(() -> toasted("Password has been updated"));
        assertFalse(d.isShowing());
        // Both logins go through the test's own guest actor: the new password must work, and the
        // old one must get the same error as any wrong password.
        assertNull(loginReply(email, "new-pw").ErrorMessage);
        assertEquals("Invalid email address or password", loginReply(email, "pw-ann").ErrorMessage);
    }

    @Test
    public void profileEditsAndAvatarAreKeptByTheStandIn() throws Exception {
        Payload ann = account("ann");
        String email = ann.AccountProfile.getemail_address();
        // loggedIn logs in with "pw-" plus the screen name, which matches the password that
        // account("ann") set.
        MainActivity a = loggedIn(ann);
        a.sideMenuProfileImage.performClick();
        assertTrue(shown(a.profileLayout));
        assertEquals("ann", a.profileUserNameEditText.getText().toString());
        assertEquals(email, a.profileEmailEditText.getText().toString());
        a.profileFirstNameEditText.setText("Ann");
        a.profileLastNameEditText.setText("Lee");
        a.profileUserNameEditText.setText("annie");
        a.profilePhoneEditText.setText("555-0100");

        a.profileAvatarImage.performClick();
        // Tapping the avatar starts a document-open intent for a result; the test answers that
        // intent itself.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG is made in memory to be the picked file's content; the same bytes are
        // compared later with what the avatar URL serves.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The supplier makes a new stream on each call, so the activity can read the picked
        // content more than once.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked uri is kept as the avatar view's tag, which is what the save step uploads
        // from.
        assertEquals(picked, a.profileAvatarImage.getTag());

        a.profileSaveButton.performClick();
        until(() -> toasted("Profile has been updated"));
        // the side menu shows the saved avatar, loaded from the stand-in (the default icon is a shape)
        until(() -> a.sideMenuProfileImage.getDrawable() instanceof BitmapDrawable);
        // The saved profile is read back from a fresh login reply, not from the activity's own
        // copy.
        Payload stored = loginReply(email, "pw-ann");
        account_profile p = stored.AccountProfile;
        assertEquals("Ann Lee annie 555-0100", p.getfirst_name() + " " + p.getlast_name() + " " + p.getscreen_name() + " " + p.getphone_number());
        // The stored avatar URL must serve exactly the uploaded PNG bytes.
        try (InputStream avatar = new URL(p.getavatar_url()).openStream()) {
            assertArrayEquals(png.toByteArray(), avatar.readAllBytes());
        }
        // Leaving the profile page and opening it again must show the saved screen name, not the
        // one the page first loaded.
        a.sideMenuCallButton.performClick();
        a.sideMenuProfileImage.performClick();
        assertEquals("annie", a.profileUserNameEditText.getText().toString());
    }

    /**
     * Clicking the button opens a popup whose content view is a ListView; Robolectric's
     * application shadow returns the latest popup, so the button given must be one that opens a
     * menu.
     */
    static ListView languageMenu(MainActivity a, View button) {
        button.performClick();
        return (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void languageMenuListsTheStandInsLanguagesAndInACallTheChoiceReachesTheStandIn() throws Exception {
        String email = account("ann").AccountProfile.getemail_address();
        MainActivity a = start();
        ListView menu = languageMenu(a, a.guestLanguageButton);
        // The menu has one row per language the activity received from GetLanguages.
        assertEquals(a.languages.length, menu.getAdapter().getCount());
        // Menu positions follow the order of a.languages, so the index from findLanguageIndex is
        // also the row to click.
        int german = a.findLanguageIndex("de-DE");
        assertEquals("German (Germany)", ((MenuItem) menu.getAdapter().getItem(german)).getTitle().toString());
        menu.performItemClick(null, german, 0);
        assertEquals(Integer.valueOf(german), a.selectedLanguageIndex);
        assertEquals("German (Germany)", a.guestLanguageButton.getText().toString());
        // Even outside a call, choosing a language switches the chat button's background to that
        // language's flag.
        assertEquals(R.drawable.ic_lingmo_lang_germany, shadowOf(a.chatLanguageButton.getBackground()).getCreatedFromResId());

        // in a call the chat's menu sends the choice with the profile
        logIn(a, email, "pw-ann");
        startCall(a);
        languageMenu(a, a.chatLanguageButton).performItemClick(null, a.findLanguageIndex("fr-FR"), 0);
        assertEquals(R.drawable.ic_lingmo_lang_france, shadowOf(a.chatLanguageButton.getBackground()).getCreatedFromResId());
        // The language is sent asynchronously, so the stored WhoAmI language is asked for again on
        // each check until the backend returns fr-FR.
        until(() -> "fr-FR".equals(get(() -> loginReply(email, "pw-ann")).WhoAmI.Language.getcode()));
    }

    @Test
    public void logOutReturnsToTheLoginPageAndEndsTheToken() throws Exception {
        Payload ann = account("ann");
        MainActivity a = start();
        // Remember me is checked, yet the assertion below expects no stored token while the
        // confirm dialog is open.
        a.rememberMeCheckBox.setChecked(true);
        logIn(a, ann.AccountProfile.getemail_address(), "pw-ann");
        // The token and the user actor are kept now, because logging out sets userClient to null.
        String token = a.authToken.getaccess_token();
        SMQTMUUser user = a.userClient;
        a.sideMenuLogoutButton.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Log Out and return to Log In screen?", shadowOf(confirm).getMessage().toString());
        assertFalse(a.prefs.contains("lastLoginAccessToken"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> shown(a.loginLayout) && !shown(a.sideMenuLayout));
        assertNull(a.userClient);
        // the logged-out user actor's connection is closed: no more events reach the page
        Field connection = ActorBase.class.getDeclaredField("theConnection");
        connection.setAccessible(true);
        until(() -> !((Connection) get(() -> connection.get(user))).isOpen());

        // A guest Login with only the old access token and the provider fields must be refused
        // once the token has been ended; until() allows for the logout finishing asynchronously.
        Payload byToken = provider(new Payload());
        byToken.AccessToken = token;
        until(() -> "INVALID TOKEN".equals(get(() -> request(h -> guest.Login(byToken, h))).ErrorMessage));
    }

    @Test
    public void inACallStopAndResumeTellTheStandInAndLostConnectivityShowsTheDialog() throws Exception {
        Payload ann = account("ann"), bob = account("bob");
        BlockingQueue<String> bobSees = new LinkedBlockingQueue<>();
        // All four handlers are registered before the actor connects; presence events add offline
        // or online with the screen name, and participation events add inactive or active with the
        // participant name.
        SMQTMUUser bobUser = actor(bob, u -> {
            u.AddTMUCoordinatorFriendWentOfflineHandler((p, d) -> bobSees.add("offline " + p.AccountProfile.getscreen_name()));
            u.AddTMUCoordinatorFriendCameOnlineHandler((p, d) -> bobSees.add("online " + p.AccountProfile.getscreen_name()));
            u.AddTMUCoordinatorAppMadeInactiveHandler((p, d) -> bobSees.add("inactive " + p.MreCallParticipant.getname()));
            u.AddTMUCoordinatorAppMadeActiveHandler((p, d) -> bobSees.add("active " + p.MreCallParticipant.getname()));
        });
        // The friendship is made in both directions so that ann's presence events reach bob.
        addFriend(bobUser, bob, ann);
        addFriend(bobUser, ann, bob);
        // The controller is kept, not just the activity, so the test can drive pause, stop,
        // restart and resume.
        ActivityController<MainActivity> c = start(new Intent(Intent.ACTION_MAIN));
        MainActivity a = c.get();
        // before login there is nothing to tell the stand-in
        c.pause().stop();
        c.restart().resume();
        // Resuming with no one logged in shows no reconnecting dialog.
        assertFalse(a.loadingDialog.isShowing());
        logIn(a, ann.AccountProfile.getemail_address(), "pw-ann");
        // The request carries bob's token and the provider with no profile; the join code comes
        // from the call ann starts.
        Payload join = by(bob, null);
        join.MreCallJoinCode = startCall(a).call.getjoin_code();
        assertNull(request(h -> bobUser.JoinMreCall(join, h)).ErrorMessage);

        c.pause().stop();
        // The two events may arrive in either order, so they are compared as a set; a poll that
        // times out after 20 seconds returns null, and the sets then differ.
        assertEquals(Set.of("offline ann", "inactive ann"), Set.of(bobSees.poll(20, TimeUnit.SECONDS), bobSees.poll(20, TimeUnit.SECONDS)));
        c.restart().resume();
        // Resuming during a call shows the loading dialog with the reconnecting text until the
        // rejoin is done.
        assertTrue(a.loadingDialog.isShowing());
        assertEquals("Reconnecting...", a.loadingDialog.messageText.getText().toString());
        assertEquals(Set.of("online ann", "active ann"), Set.of(bobSees.poll(20, TimeUnit.SECONDS), bobSees.poll(20, TimeUnit.SECONDS)));
        until(() -> !a.loadingDialog.isShowing());

        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(ConnectivityManager.class);
        // A null active network followed by the connectivity broadcast makes the activity see the
        // network as lost.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog lost = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exiting because internet not available. Please enable internet connectivity, and re-run app.",
                shadowOf(lost).getMessage().toString());
        lost.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the lost-connection dialog finishes the activity.
        until(a::isFinishing);
    }
}
