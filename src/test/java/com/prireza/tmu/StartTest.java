/*
 * Tests how MainActivity starts up, with each test calling the inherited helpers to start it, wait
 * on conditions and log in. The first test checks the login page, the first language and the
 * provider logo. The second opens the activity from a link whose query sets the provider and a
 * join code, then checks the guest join dialog and the join page after logging in. The third saves
 * a login token with 'Remember Me', checks that the next start logs in with it, then checks that a
 * bad token is refused and removed.
 */
package com.prireza.tmu;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.call.ui.GuestJoinCallDialog;
import com.prireza.testing.sassymqtest.dataclasses.language;
import com.prireza.testing.sassymqtest.sassymq.Payload;

import java.util.UUID;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the start of MainActivity against the broker and backend stand-in. */
public class StartTest extends AppTestBase {

    @Test
    public void opensOnTheLoginPageWithTheStandInsLanguages() throws Exception {
        MainActivity a = start();
        assertTrue(shown(a.loginLayout));
        assertFalse(shown(a.sideMenuLayout));
        language english = a.languages[0];
        assertEquals("en-US", english.getcode());
        // The language entry maps its code to a drawable in the app's resources, so a wrong
        // mapping fails here.
        assertEquals(R.drawable.ic_lingmo_lang_united_states, english.getIconResourceId());
        // GetCallProviderDetails: the provider's icon goes into both logos
        until(() -> a.loginLogoImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && a.sideMenuLogo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void appLinkSetsTheProviderAndTheJoinCode() throws Exception {
        // a link without a query opens on the login page
        assertTrue(shown(start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.app.example/"))).get().loginLayout));
        // MainActivity.providerId is static, so a fresh random id shows it was set by this link
        // and not left over from an earlier start.
        String provider = UUID.randomUUID().toString();
        // a part without '=' is passed over
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.app.example/?token=123456&x&provider=" + provider));
        MainActivity a = start(link).get();
        assertEquals(provider, MainActivity.providerId);
        // The provider from the link is also kept in the "ServiceProviders" string set in prefs.
        assertTrue(a.prefs.getStringSet("ServiceProviders", null).contains(provider));
        // The guest join dialog appears only after replies are handled, so the test polls until it
        // is the latest dialog.
        until(() -> ShadowDialog.getLatestDialog() instanceof GuestJoinCallDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("123456", ((GuestJoinCallDialog) dialog).joinCodeEditText.getText().toString());
        // a user who logs in instead finds the code on the join page
        dialog.dismiss();
        Payload ann = account("ann");
        logIn(a, ann.AccountProfile.getemail_address(), "pw-ann");
        // The pending join code makes the join page, not the make-call page, the one shown after
        // login.
        assertTrue(shown(a.joinCallLayout) && !shown(a.makeCallLayout));
        assertEquals("123456", a.joinCallCodeEditText.getText().toString());
    }

    @Test
    public void rememberedTokenLogsInByItselfAndAnInvalidOneIsDropped() throws Exception {
        Payload ann = account("ann");
        MainActivity first = start();
        first.rememberMeCheckBox.setChecked(true);
        logIn(first, ann.AccountProfile.getemail_address(), "pw-ann");
        // With 'Remember Me' checked, the login saves the access token under
        // "lastLoginAccessToken".
        String token = first.authToken.getaccess_token();
        assertEquals(token, first.prefs.getString("lastLoginAccessToken", null));

        // The second start reads the prefs written by the first, so it logs in without a form.
        MainActivity later = start();
        until(() -> later.selectedLanguageIndex != null);
        assertTrue(toasted("Using credentials from 'Remember Me' to automatically Login"));
        assertFalse(shown(later.loginLayout));
        assertTrue(shown(later.sideMenuLayout));
        assertEquals(ann.AccountProfile.getaccount_profile_id(), later.accountProfile.getaccount_profile_id());

        // commit() writes at once, so the next start already sees the token the backend does not
        // know.
        later.prefs.edit().putString("lastLoginAccessToken", "no-such-token").commit();
        MainActivity refused = start();
        // A refused token is removed from prefs, and authToken stays null.
        until(() -> !refused.prefs.contains("lastLoginAccessToken"));
        until(() -> toasted("Login credentials from 'Remember Me' has become invalid. Please enter your Email and Password to login"));
        assertTrue(shown(refused.loginLayout));
        assertNull(refused.authToken);
    }
}
