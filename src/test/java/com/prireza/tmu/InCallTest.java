/*
 * Puts a logged-in MainActivity into a call with a second account driven by the inner Other class,
 * which talks to the backend through its own actor and sends audio and video through its own media
 * client, so each in-call feature is checked from both sides. Tests either host from the app and
 * let Other join by the session's code (hostWith), or let Other host and join from the app
 * (joinOf). Both helpers wait for the peer's tile, and joinOf also waits for its connected
 * downstream, before the test acts. Other records the events it receives in a queue that sees()
 * drains, and keeps chat events whole in a second queue. Camera statics are reset before each
 * test, and self keeps the app user's login for messages sent straight to its queue.
 */
package com.prireza.tmu;

import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.provider;
import static com.prireza.testing.sassymqtest.sassymq.MessagingTest.request;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.RggbChannelVector;
import android.database.Cursor;
import android.net.Uri;
import android.text.Spanned;
import android.util.Range;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.call.ui.AttachmentLinkSpan;
import app.call.ui.CallSessionState;
import app.conference.PeerViewState;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_chat;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;
import com.prireza.tmu.streaming.Camera2SourceTony;

import fm.liveswitch.AudioStream;
import fm.liveswitch.Client;
import fm.liveswitch.ConnectionState;
import fm.liveswitch.LocalMedia;
import fm.liveswitch.SfuDownstreamConnection;
import fm.liveswitch.VideoStream;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 14-20: MainActivity in a call with a second user, an actor of the test's own with a media client in the call's channel. */
public class InCallTest extends AppTestBase {

    /** The second user: its actor, the events it receives (last part of the routing key), its participant and media client. */
    class Other {
        final Payload login;
        final SMQTMUUser user;
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        /**
         * Chat events are kept whole, apart from the other events, because tests read their
         * message text and attachment; the chat this user sends itself also lands here.
         */
        final BlockingQueue<Payload> chats = new LinkedBlockingQueue<>();
        /**
         * Set by host() or join(); mine(), id() and stream() read it, so one of those two must run
         * first.
         */
        Payload joined;
        /**
         * Replaced on each stream() call; leave() unregisters it.
         */
        Client media;

        Other(String name) throws Exception {
            login = account(name);
            // The greedy ".*\\." strips everything up to and including the last dot, so a routing
            // key such as tmuuser.telemeetup.tmucoordinator.sendmrecallchat is logged as
            // sendmrecallchat.
            ActorBase.ReplyHandler log = (p, d) -> events.add(d.getEnvelope().getRoutingKey().replaceAll(".*\\.", ""));
            user = actor(login, u -> {
                u.AddTMUCoordinatorMreCallStreamPausedHandler(log);
                u.AddTMUCoordinatorMreCallStreamResumedHandler(log);
                u.AddTMUCoordinatorMicMutedHandler(log);
                u.AddTMUCoordinatorMicUnmutedHandler(log);
                u.AddTMUCoordinatorUserLeftMreCallHandler(log);
                u.AddTMUCoordinatorMreCallStoppedHandler(log);
                u.AddTMUCoordinatorRecordMreCallRequestHandler(log);
                u.AddTMUCoordinatorUserStoppedRecordingMreCallHandler(log);
                u.AddTMUCoordinatorSWISTWITStreamStartedHandler(log);
                u.AddTMUCoordinatorSWISTWITStreamStoppedHandler(log);
                u.AddTMUCoordinatorSendMreCallChatHandler((p, d) -> chats.add(p));
            });
        }

        /**
         * Every request carries this user's auth token and goes out through provider(p). A reply
         * with an ErrorMessage fails the test right here, so callers can use the reply directly.
         */
        Payload ask(BiConsumer<Payload, ActorBase.ReplyHandler> send, Payload p) throws Exception {
            p.AccessToken = login.AuthToken;
            Payload reply = request(h -> send.accept(provider(p), h));
            assertNull(reply.ErrorMessage);
            return reply;
        }

        /** A request about its own part in the call. */
        Payload mine() {
            Payload p = new Payload();
            p.MreCall = joined.MreCall;
            p.MreCallParticipant = joined.MreCallParticipant;
            return p;
        }

        Payload ask(BiConsumer<Payload, ActorBase.ReplyHandler> send) throws Exception {
            return ask(send, mine());
        }

        /**
         * Sends a chat line as this user; the app receives it as a chat event.
         */
        Payload says(String text) throws Exception {
            Payload p = mine();
            p.Content = text;
            return ask(user::SendMreCallChat, p);
        }

        /** Starts a call of its own (it is the host), streams into it, and gives its join code. */
        String host() throws Exception {
            Payload p = new Payload();
            p.MreCall = new mre_call();
            p.MreCall.setcall_subject("a call");
            // The reply is kept as joined, holding the new call and this user's participant, which
            // stream() then needs.
            joined = ask(user::StartMreCall, p);
            stream();
            return joined.MreCall.getjoin_code();
        }

        void join(String code) throws Exception {
            Payload p = new Payload();
            p.MreCallJoinCode = code;
            joined = ask(user::JoinMreCall, p);
            stream();
        }

        /** Starts its stream and sends it into the call's channel, as the app's media would. */
        void stream() throws Exception {
            Payload p = new Payload();
            p.MreCall = joined.MreCall;
            // The stream is started before its token is requested, and that token is what
            // registers the media client below.
            p.MreCallStream = ask(user::StartMreCallStream).MreCallStream;
            String token = ask(user::GetMreCallStreamToken, p).StreamToken;
            // The client uses this participant's id and the call's id as its user and device ids;
            // the tests' getPeerViewState(o.id()) looks the peer up by the same participant id.
            media = new Client(null, joined.FMApplicationID, id(), joined.MreCall.getmre_call_id().toString());
            // register yields the channels the token allows; the first one gets an upstream
            // connection with fresh local audio and video, so the app receives a real remote
            // stream.
            media.register(token).waitForResult()[0]
                    .createSfuUpstreamConnection(new AudioStream(new LocalMedia()), new VideoStream(new LocalMedia())).open();
        }

        void leave() throws Exception {
            // Media is unregistered first, and only then is the backend asked to take the
            // participant out of the call.
            media.unregister();
            ask(user::LeaveMreCall);
        }

        String id() {
            return joined.MreCallParticipant.getmre_call_participant_id().toString();
        }

        /** Events of different kinds may arrive in any order. */
        void sees(String... expected) throws Exception {
            // One poll per expected name, each waiting up to 20 seconds; a timeout adds null and
            // the sets differ. Events beyond the expected count stay queued for the next call, and
            // a name listed twice counts only once in the set.
            Set<String> seen = new HashSet<>();
            for (String event : expected)
                seen.add(events.poll(20, TimeUnit.SECONDS));
            assertEquals(Set.of(expected), seen);
        }
    }

    @Before
    public void cleanCameraStatics() {
        // These statics outlive a test instance, so each test starts with no preview request, no
        // gains and all three flags off.
        Camera2SourceTony.previewRequestBuilder = null;
        Camera2SourceTony.whiteBalanceGains = null;
        Camera2SourceTony.swisTwitEnabled = Camera2SourceTony.calibrating = Camera2SourceTony.handDetectionEnabled = false;
    }

    /** The app user's own login. */
    Payload self;

    MainActivity loggedIn(String name) throws Exception {
        // Kept in self so a test can send messages straight to this user's queue through
        // self.DMQueue.
        return loggedIn(self = account(name));
    }

    /** The app user starts a call from the make-call page and another user joins it. */
    Other hostWith(MainActivity a, String other) throws Exception {
        startCall(a);
        Other o = new Other(other);
        // session(a).call is the call started from the app; its join code is all the second user
        // needs.
        o.join(session(a).call.getjoin_code());
        // Waiting for the peer view makes sure the app has taken in the other user's media before
        // the test uses its tile.
        until(() -> a.callManager.getPeerViewState(o.id()) != null);
        return o;
    }

    /** Another user hosts a call and the app user joins it by its code. */
    Other joinOf(MainActivity a, String other) throws Exception {
        Other o = new Other(other);
        // Java evaluates o.host() before joinByCode runs, so the other user's call and stream
        // exist before the app joins.
        a.preCallJoinCallButton.performClick();
        joinByCode(a, o.host());
        inRoom(a);
        // the peer's view comes before its connection: wait until that is linked to the other's media too
        until(() -> {
            PeerViewState peer = a.callManager.getPeerViewState(o.id());
            // Downstream connections are keyed by the peer's id, not the participant id; a missing
            // peer or connection counts as not ready yet.
            SfuDownstreamConnection down = peer == null ? null : a.callManager.downstreamConnections.get(peer.peer.getId());
            return down != null && down.getState() == ConnectionState.Connected;
        });
        return o;
    }

    /** The texts of a list's rows, once it has been laid out. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Each row is read through its view holder, so every row must already be laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            texts.add(((TextView) holder(list, i).itemView.findViewById(textId)).getText().toString());
        return texts;
    }

    static List<String> chat(MainActivity a) {
        // The newest message comes first: the chat tests read index 0 for the latest line.
        return rows(a.chatMessagesRecyclerView, R.id.chatMessageTextView);
    }

    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 maps each byte to one char, so the body comes back byte for byte; ASCII
            // text like "ann's notes" compares equal.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void videoMicAndSpeakerButtonsTellTheOtherUserAlsoWhenItJoinsLater() throws Exception {
        MainActivity a = loggedIn("ann");
        startCall(a);
        a.videoButton.performClick();
        a.micButton.performClick();
        assertTrue(a.callManager.isVideoMuted() && a.callManager.isAudioMuted());
        // Muting video hides the local preview as INVISIBLE rather than removing it.
        assertEquals(View.INVISIBLE, a.callManager.getLocalVideoView().getVisibility());
        // the host sends its muted state again to whoever joins
        Other bob = new Other("bob");
        bob.join(session(a).call.getjoin_code());
        bob.sees("mrecallstreampaused", "micmuted");

        a.videoButton.performClick();
        a.micButton.performClick();
        assertFalse(a.callManager.isVideoMuted() || a.callManager.isAudioMuted());
        assertTrue(shown(a.callManager.getLocalVideoView()));
        // Unmuting sends the matching resumed and unmuted events.
        bob.sees("mrecallstreamresumed", "micunmuted");

        // bob's tile must exist before the speaker is muted, since the mute is checked below on
        // that peer through getAudioMuted.
        until(() -> a.callManager.getPeerViewState(bob.id()) != null);
        a.speakerButton.performClick();
        // The speaker button mutes the speaker and the mic together, so bob gets micmuted; while
        // the speaker stays muted, the mic button is refused.
        until(() -> toasted("Speaker sound and mic is muted"));
        assertTrue(a.callManager.speakerMuted && a.callManager.isAudioMuted());
        assertTrue(a.callManager.getPeerViewState(bob.id()).peer.getAudioMuted());
        a.micButton.performClick();
        until(() -> toasted("Unmute speaker first"));
        // Unmuting the speaker also unmutes the mic, which bob sees as micunmuted.
        a.speakerButton.performClick();
        until(() -> toasted("Speaker sound is unmuted"));
        assertFalse(a.callManager.speakerMuted || a.callManager.isAudioMuted());
        bob.sees("micmuted", "micunmuted");
    }

    @Test
    public void theOtherUsersTileAndTheParticipantsDialogFollowItsEvents() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = hostWith(a, "bob");
        PeerViewState tile = a.callManager.getPeerViewState(bob.id());
        // The tile's parts are found by view tag: the overlay carrying the user's name, and the
        // two audio icons.
        View overlay = tile.peer.getView().findViewWithTag("OVERLAY");
        View muted = tile.peer.getView().findViewWithTag("MUTEAUDIO"), audible = tile.peer.getView().findViewWithTag("AUDIOENABLED");

        bob.ask(bob.user::PauseMreCallStream);
        // A paused stream shows the name overlay and hides the video as INVISIBLE; resuming
        // reverses both.
        until(() -> shown(overlay));
        assertEquals("bob", ((TextView) overlay).getText().toString());
        assertEquals(View.INVISIBLE, tile.peer.textureView.getVisibility());
        bob.ask(bob.user::ResumeMreCallStream);
        until(() -> !shown(overlay) && shown(tile.peer.textureView));
        bob.ask(bob.user::MuteMic);
        until(() -> shown(muted) && !shown(audible));
        bob.ask(bob.user::UnmuteMic);
        until(() -> !shown(muted) && shown(audible));

        a.participantsTextView.performClick();
        // The count text has two spaces before the bracket, and it is polled because it updates
        // after the click.
        until(() -> a.participantsTextView.getText().toString().equals("Participants  (2)"));
        assertTrue(a.participantListDialog.isShowing());
        assertEquals(List.of("ann", "bob"), rows(a.participantListDialog.participantList, R.id.userNameTextView));

        bob.leave();
        // Leaving drops both the participant count and bob's tile.
        until(() -> a.participantsTextView.getText().toString().equals("Participants  (1)") && a.callManager.getPeerViewState(bob.id()) == null);
    }

    @Test
    public void inviteDialogShowsCopiesAndSharesTheJoinCodeAndUrl() throws Exception {
        MainActivity a = loggedIn("ann");
        startCall(a);
        String code = session(a).call.getjoin_code();
        a.addUserButton.performClick();
        assertTrue(a.inviteDialog.isShowing());
        assertEquals(code, a.inviteDialog.joinCodeEdit.getText().toString());
        // The call URL is built from the join code plus the endpoint and provider query parameters
        // shown.
        String url = "https://web.app.example/?token=" + code + "&endpoint=alpha&provider=00000000-0000-0000-0000-000000000000";
        assertEquals(url, a.inviteDialog.callUrlEdit.getText().toString());

        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button puts its field's text on the clipboard; copying the join code also
        // shows a toast.
        a.inviteDialog.joinCodeCopyButton.performClick();
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(toasted("text copied"));
        a.inviteDialog.callUrlCopyTextButton.performClick();
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a.inviteDialog.callUrlShareButton.performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent carrying the URL as its text.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
        a.inviteDialog.exitButton.performClick();
        assertFalse(a.inviteDialog.isShowing());
    }

    @Test
    public void leavingAsAParticipantAsksFirstThenTellsTheHost() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = joinOf(a, "bob");
        a.leaveCallButton.performClick();
        // Answering no keeps the app in the call; only the positive answer leaves and tells the
        // host.
        answer("Leave call?", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(MainActivity.inCall);
        a.leaveCallButton.performClick();
        answer("Leave call?", DialogInterface.BUTTON_POSITIVE);
        bob.sees("userleftmrecall");
        outOfTheCall(a);
    }

    @Test
    public void whenTheHostLeavesTheAppUserBecomesHostAndLeavingThenEndsTheCall() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = joinOf(a, "bob");
        bob.leave();
        // When the host leaves, the app user is promoted, with a toast naming both users, and
        // bob's tile goes away.
        until(() -> a.isLocalUserHost() && toasted("User bob has promoted ann to be the host user"));
        until(() -> a.callManager.getPeerViewState(bob.id()) == null);

        // bob rejoins as a plain participant, so ann's leaving now stops the whole call and bob
        // gets mrecallstopped rather than userleftmrecall.
        bob.join(session(a).call.getjoin_code());
        until(() -> a.callManager.getPeerViewState(bob.id()) != null);
        a.leaveCallButton.performClick();
        answer("Leave call?", DialogInterface.BUTTON_POSITIVE);
        bob.sees("mrecallstopped");
        outOfTheCall(a);
    }

    @Test
    public void theHostRemovingOrStoppingEndsTheAppUsersCall() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = joinOf(a, "bob");
        // The removal request is built from bob's own call and participant, with ann's participant
        // as its target.
        Payload remove = bob.mine();
        remove.TargetMreCallParticipant = new mre_call_participant();
        remove.TargetMreCallParticipant.setmre_call_participant_id(session(a).participant.getmre_call_participant_id());
        bob.ask(bob.user::RemoveParticipant, remove);
        outOfTheCall(a);

        // bob's media client from the first call is unregistered before host() makes a new one for
        // the second call.
        bob.media.unregister();
        a.preCallJoinCallButton.performClick();
        joinByCode(a, bob.host());
        inRoom(a);
        bob.ask(bob.user::StopMreCall);
        // Stopping the call shows the ended-by-host dialog, and the app is out of the call once it
        // is answered.
        answer("Call has ended by host", DialogInterface.BUTTON_POSITIVE);
        outOfTheCall(a);
    }

    @Test
    public void chatGoesBothWaysInTheChosenLanguageWhenThereIsATranslation() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = hostWith(a, "bob");
        a.chatOpenButton.performClick();
        assertTrue(shown(a.chatLayout));

        a.chatMessageEditText.setText("hello bob");
        a.chatSendButton.performClick();
        // Sending clears the input field.
        assertEquals("", a.chatMessageEditText.getText().toString());
        assertEquals("hello bob", bob.chats.poll(20, TimeUnit.SECONDS).MreCallChat.getmessage_text());
        until(() -> chat(a).equals(List.of("ann : hello bob")));

        // fr-FR is picked from the chat language menu by its index in the app's language list.
        AccountTest.languageMenu(a, a.chatLanguageButton).performItemClick(null, a.findLanguageIndex("fr-FR"), 0);
        bob.says("hi ann");
        // The event carries no translation yet, so the message shows as bob typed it.
        until(() -> chat(a).get(0).equals("bob : hi ann"));

        // the event carries a translation for the language ann chose
        Payload event = bob.chats.poll(20, TimeUnit.SECONDS);
        // The earlier poll took ann's message, so the event polled here is the one for bob's "hi
        // ann".
        mre_call_chat french = new mre_call_chat();
        french.setlanguage_id(a.languages[a.findLanguageIndex("fr-FR")].getlanguage_id());
        french.setmessage_text("salut ann");
        // The original chat stays first in MreCallChats beside the French one, whose language id
        // matches ann's choice.
        event.MreCallChats = new mre_call_chat[]{event.MreCallChat, french};
        // The edited event goes straight to ann's direct queue under the chat routing key, so the
        // app handles it like any chat event and shows the French text in place of bob's line.
        guest().sendMessageToCustomExchange(self.DMQueue, "tmuuser.telemeetup.tmucoordinator.sendmrecallchat", event, null);
        until(() -> chat(a).get(0).equals("bob : salut ann"));
    }

    @Test
    public void withTheChatSpeakerOnReceivedMessagesAreSpoken() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Every data source handed to a media player is recorded, and the returned media info lets
        // playback reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        MainActivity a = loggedIn("ann");
        Other bob = hostWith(a, "bob");
        bob.says("not spoken");
        // The first message arrives while the chat speaker is still off.
        until(() -> a.chatAdapter != null && a.chatAdapter.messages.size() == 1);

        a.chatSpeakerButton.performClick();
        assertTrue(MainActivity.isChatSpeakerOn(a));
        bob.says("spoken aloud");
        until(() -> a.mediaPlayer != null && shadowOf(a.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        // Only the message after the speaker was switched on reached the player, so exactly one
        // source was recorded.
        assertEquals(1, played.size());
    }

    @Test
    public void attachedFilesReachTheOtherUserAndItsAttachmentsShowAsLinks() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = hostWith(a, "bob");
        a.chatAttachButton.performClick();
        // The attach button asks for a document with ACTION_OPEN_DOCUMENT and waits for the
        // result.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Uri file = Uri.parse("content://documents/notes.txt");
        // The picked URI is given a readable stream, and the result is then fed back as though the
        // user had picked that file.
        shadowOf(a.getContentResolver()).registerInputStream(file, new ByteArrayInputStream("ann's notes".getBytes(StandardCharsets.UTF_8)));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        Payload sent = bob.chats.poll(20, TimeUnit.SECONDS);
        // The attachment takes its name from the URI, and the stored bytes come back unchanged
        // from the attachment URL.
        assertEquals("notes.txt", sent.MreCallAttachment.getname());
        assertEquals("ann's notes", fetch(sent.MreCallAttachment.getattachment_url()));

        Payload attach = bob.mine();
        attach.FileName = attach.Content = "plan.txt";
        // FileBytes is base64 of a data URL whose own payload is base64 of the text, so the
        // content is encoded twice.
        attach.FileBytes = Base64.getEncoder().encodeToString(("data:text/plain;base64," + Base64.getEncoder().encodeToString("bob's plan".getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
        String url = bob.ask(bob.user::SendMreCallChat, attach).MreCallAttachment.getattachment_url();
        // An attachment shows in the chat as its file name in brackets.
        until(() -> chat(a).get(0).equals("bob : [plan.txt]"));
        TextView row = (TextView) a.chatMessagesRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chatMessageTextView);
        // The file name carries exactly one clickable span; clicking it queues a download of the
        // attachment's URL, titled with the file name.
        AttachmentLinkSpan[] links = ((Spanned) row.getText()).getSpans(0, row.length(), AttachmentLinkSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(row);
        DownloadManager downloads = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor queued = downloads.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        assertEquals(url, queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
        assertEquals("tmu app: downloading file: plan.txt", queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)));
    }

    @Test
    public void recordingFromTheMenuShowsTheIndicatorAndAsksTheOtherUser() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = hostWith(a, "bob");
        a.recordCallButton.performClick();
        // The record button's tag holds the recording state, and the button animates while
        // recording.
        assertEquals(Boolean.TRUE, a.recordCallButton.getTag());
        assertNotNull(a.recordCallButton.getAnimation());
        bob.sees("recordmrecallrequest");
        a.recordCallButton.performClick();
        assertEquals(Boolean.FALSE, a.recordCallButton.getTag());
        assertNull(a.recordCallButton.getAnimation());
        bob.sees("userstoppedrecordingmrecall");
    }

    @Test
    public void recordingRequestConsentIsSentOnAccept() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = joinOf(a, "bob");
        bob.ask(bob.user::StartRecordingMreCall);
        // Accepting the consent dialog marks the app as recording.
        answer(CONSENT, DialogInterface.BUTTON_POSITIVE);
        until(() -> Boolean.TRUE.equals(a.recordCallButton.getTag()));
        String annId = session(a).participant.getmre_call_participant_id().toString();
        // The consent is read back from the backend through bob's view of the call, retried until
        // it shows true.
        until(() -> Boolean.TRUE.equals(get(() -> participant(bob, annId)).getconsent_recording()));
    }

    @Test
    public void decliningToBeRecordedTakesTheUserOutOfTheCallForEveryone() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = joinOf(a, "bob");
        String annId = session(a).participant.getmre_call_participant_id().toString();
        bob.ask(bob.user::StartRecordingMreCall);
        answer(CONSENT, DialogInterface.BUTTON_NEGATIVE);
        // Declining takes ann out of the call; the backend keeps her participant, but inactive and
        // with consent false.
        outOfTheCall(a);
        bob.sees("userleftmrecall");
        mre_call_participant ann = participant(bob, annId);
        assertEquals(Boolean.FALSE, ann.getis_active());
        assertEquals(Boolean.FALSE, ann.getconsent_recording());
    }

    /** A participant of the other user's call, as the backend lists it. */
    static mre_call_participant participant(Other bob, String id) throws Exception {
        Payload call = new Payload();
        call.MreCall = bob.joined.MreCall;
        // Searches the expanded call's participants by id string; if none matches, the test fails
        // with the id.
        for (mre_call_participant p : bob.ask(bob.user::GetExpandedMreCall, call).ExpandedMreCall.MreCallParticipants)
            if (p.getmre_call_participant_id().toString().equals(id))
                return p;
        throw new AssertionError("no participant " + id);
    }

    @Test
    public void swisTwitStartsAndStopsAndKeepsVideoAndMicOn() throws Exception {
        MainActivity a = loggedIn("ann");
        Other bob = hostWith(a, "bob");
        // While bob's session runs, the app's button is refused and stays off.
        bob.ask(bob.user::StartSWISTWITMreCallStream);
        a.swisTwitButton.performClick();
        until(() -> toasted("There already is a blue hand session running"));
        assertFalse(a.isSwisTwitOn());
        bob.ask(bob.user::StopSWISTWITMreCallStream);

        a.swisTwitButton.performClick();
        // Turning it on sets the app's state and the camera source's static flag, swaps the
        // button's top drawable, and tells bob.
        until(() -> a.isSwisTwitOn() && Camera2SourceTony.swisTwitEnabled);
        assertEquals(R.drawable.ic_swistwit_selected, shadowOf(a.swisTwitButton.getCompoundDrawables()[1]).getCreatedFromResId());
        bob.sees("swistwitstreamstarted");
        // While it runs, both video and mic muting are refused, so both stay on.
        a.videoButton.performClick();
        until(() -> toasted("Video cannot be muted while SwisTwit is active"));
        a.micButton.performClick();
        until(() -> toasted("Audio cannot be muted while SwisTwit is active"));
        assertFalse(a.callManager.isVideoMuted() || a.callManager.isAudioMuted());

        // Turning it off reverses the state, the flag, the drawable and the event.
        a.swisTwitButton.performClick();
        assertFalse(a.isSwisTwitOn() || Camera2SourceTony.swisTwitEnabled);
        assertEquals(R.drawable.ic_swistwit_not_selected, shadowOf(a.swisTwitButton.getCompoundDrawables()[1]).getCreatedFromResId());
        bob.sees("swistwitstreamstopped");
    }

    @Test
    public void whiteboardLoadsWithTheCallsParametersAndExitReturnsToTheRoom() throws Exception {
        MainActivity a = loggedIn("ann");
        startCall(a);
        CallSessionState s = session(a);
        a.whiteboardButton.performClick();
        assertTrue(shown(a.whiteboardLayout));
        // The page loaded is the local whiteboard asset with the call and participant ids, the
        // access token and the endpoint as query parameters; Width and Height only need to be
        // numbers.
        String url = shadowOf(a.whiteboardWebView).getLastLoadedUrl();
        assertTrue(url, url.matches("file:///android_asset/whiteboard\\.html\\?MreCallID=" + s.call.getmre_call_id() + "&Width=\\d+&Height=\\d+"
                + "&MreCallProviderID=" + MainActivity.providerId + "&MreCallParticipantID=" + s.participant.getmre_call_participant_id()
                + "&AccessToken=" + a.authToken.getaccess_token() + "&AppEndpoint=" + MainActivity.appEndpoint));
        a.whiteboardExitButton.performClick();
        until(() -> !shown(a.whiteboardLayout));
        assertTrue(shown(a.confRoomLayout) && shown(a.inCallMenuLayout));
    }

    @Test
    public void calibrationGoesThroughItsFiveStepsSavesAndRestoresTheCameraSettings() throws Exception {
        // A front camera with exposure compensation from -4 to 4 is registered under id "1" so
        // that the call can open it.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(front).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-4, 4));
        shadowOf(front).set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[]{0, 1});
        shadowOf(front).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, 1);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        // what an earlier calibration saved
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putFloat("ColorCorrectionGainsRed", 2f).putFloat("ColorCorrectionGainsGreenEven", 1f)
                .putFloat("ColorCorrectionGainsGreenOdd", 1f).putFloat("ColorCorrectionGainsBlue", 1.5f).putInt("ControlAEExposureCompensation", -1).commit();
        MainActivity a = loggedIn("ann");
        startCall(a);
        // the preview's surface comes up and the camera opens on it
        TextureView preview = (TextureView) a.callManager.getLocalVideoView();
        // Nothing draws in this test, so the surface and its available callback are supplied by
        // hand; the capture session appearing shows the camera opened on that surface.
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 640, 480);
        until(() -> a.callManager.cameraSource.captureSession != null);

        a.calibrateButton.performClick();
        assertTrue(shown(a.calibrationLayout) && !shown(a.confRoomLayout));
        CaptureRequest.Builder camera = Camera2SourceTony.previewRequestBuilder;
        // Entering calibration loads the saved gains and exposure into the preview request and
        // switches white balance to auto.
        assertEquals(new RggbChannelVector(2f, 1f, 1f, 1.5f), camera.get(CaptureRequest.COLOR_CORRECTION_GAINS));
        assertEquals(Integer.valueOf(-1), camera.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AWB_MODE_AUTO), camera.get(CaptureRequest.CONTROL_AWB_MODE));
        assertTrue(Camera2SourceTony.calibrating);

        // Five dialogs follow in order, each looked up by its title after the previous button
        // click.
        dialog("Calibration of Nimbus").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog colour = dialog("Colour Calibration");
        // The negative button on the colour step locks auto white balance; the test then presses
        // positive to move on.
        colour.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(Boolean.TRUE, camera.get(CaptureRequest.CONTROL_AWB_LOCK));
        colour.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog("White Background").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AlertDialog exposure = dialog("Exposure Calibration");
        assertTrue(shown(a.exposureSeekBar) && Camera2SourceTony.handDetectionEnabled);
        // The seek bar spans the whole compensation range, max 8 for -4..4, and its progress is
        // offset by the minimum: 6 + (-4) = 2.
        a.exposureSeekBar.setProgress(6);
        assertEquals(8, a.exposureSeekBar.getMax());
        assertEquals(Integer.valueOf(2), camera.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
        exposure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog done = dialog("Calibration Complete");
        // The seek bar is hidden again once the exposure step is done.
        assertFalse(shown(a.exposureSeekBar));

        // what the camera reports for the calibrated request is saved
        Camera2SourceTony.whiteBalanceGains = new RggbChannelVector(1.8f, 1f, 1f, 1.2f);
        // The saved values come from these statics, not from the request builder: gains 1.8 and
        // 1.2 and exposure 2 end up in prefs.
        Camera2SourceTony.exposureCompensation = 2;
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> shown(a.confRoomLayout) && !shown(a.calibrationLayout));
        assertFalse(Camera2SourceTony.calibrating);
        assertEquals(1.8f, a.prefs.getFloat("ColorCorrectionGainsRed", 0), 0);
        assertEquals(1.2f, a.prefs.getFloat("ColorCorrectionGainsBlue", 0), 0);
        assertEquals(2, a.prefs.getInt("ControlAEExposureCompensation", 0));
        // with no gains from the camera, the exposure is still saved
        Camera2SourceTony.whiteBalanceGains = null;
        Camera2SourceTony.exposureCompensation = -2;
        // With gains null, saveCameraCalibration still writes the exposure.
        MainActivity.saveCameraCalibration(a);
        assertEquals(-2, a.prefs.getInt("ControlAEExposureCompensation", 0));
    }

    @Test
    public void connectionStatsShowTheUpstreamAndTheOtherUsersDownstream() throws Exception {
        MainActivity a = loggedIn("ann");
        hostWith(a, "bob");
        a.connectionStatsButton.performClick();
        assertTrue(shown(a.connectionStatsLayout));
        String stats = a.connectionStatsText.getText().toString();
        // With only bob in the call there is a single downstream connection, so the first value is
        // his.
        String up = a.callManager.sfuConnection.getId(), down = a.callManager.downstreamConnections.values().iterator().next().getId();
        // The text holds labelled sections for the upstream and the remote downstream, with stream
        // ids formed from the connection id plus -video or -audio.
        for (String part : new String[]{"my sfe upstream stats -----> ", "\"mediaStreamId\": \"" + up + "-video\"",
                "remote user downstream stats -----> ", "\"mediaStreamId\": \"" + down + "-audio\"", "\"connectionState\": \"Connected\""})
            assertTrue(stats, stats.contains(part));
        a.connectionStatsCloseButton.performClick();
        assertFalse(shown(a.connectionStatsLayout));
    }
}
