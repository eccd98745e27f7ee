/*
 * Runs a video-calling client from one activity: sign-up, login and guest join; a side menu over
 * profile, contacts and calls; a pre-call menu for listing, starting, joining and scheduling
 * calls; and an in-call room with chat, whiteboard, recording, camera calibration and connection
 * stats. Each request builds a Payload carrying the access token and the provider id, then sends
 * it through the guest or user messaging client, whose reply handler classes write results back
 * into this activity's public fields and methods. Server pushes arrive through the reply handler
 * fields built in the constructor, which registerCallHandlers attaches to the user client after
 * login. Call actions read the CallSessionState stored as the tag of the conference's local view,
 * and many of them return early when that view or tag is absent. onCreate binds every view field
 * and listener, so it must run before any handler touches the UI.
 */
package com.prireza.tmu;

import app.util.ProviderHelpers;
import app.common.util.Endpoints;
import com.bumptech.glide.Glide;
import app.call.ui.JoinCallReplyHandler;
import app.call.ui.WhiteboardChromeClient;
import app.call.ui.ScheduleCallReplyHandler;
import app.call.ui.LoginReplyHandler;
import app.call.ui.CustomWebViewClient;
import app.call.ui.GuestJoinReplyHandler;
import app.call.ui.StopRecordingReplyHandler;
import app.call.ui.AdapterSetupTask;
import app.call.ui.StopMediaAction;
import app.call.ui.ClearChatRunnable;
import app.call.ui.IncomingRequestsReplyHandler;
import app.call.ui.RecyclerSetupRunnable;
import app.call.ui.AcceptInviteReplyHandler;
import app.call.ui.StopOrLeaveCallReplyHandler;
import app.call.ui.StateChangeReplyHandler;
import app.call.ui.ScheduleCallResetRunnable;
import app.call.ui.ParticipantsReplyHandler;
import app.call.ui.StopSwisTwitReplyHandler;
import app.call.ui.HideViewTask;
import app.call.ui.SwisTwitReplyHandler;
import app.call.ui.StatusCheckHandler;
import app.call.ui.CallJoinReplyHandler;
import app.call.ui.ContactsAdapter;
import app.call.ui.CallListAdapter;
import app.call.ui.CalibrationDialogFragment;
import app.call.ui.TextToSpeechReplyHandler;
import app.call.ui.SoundEffects;
import app.call.ui.FriendActionReplyHandler;
import app.call.ui.UiReplyHandler;
import app.call.ui.ChatAdapter;
import app.call.ui.InternetConnectivityReceiver;
import app.call.ui.EmailVerificationReplyHandler;
import app.call.ui.StartCallReplyHandler;
import app.call.ui.ContactListAdapter;
import app.call.ui.ParticipantListDialog;
import app.call.ui.ResumeStreamReplyHandler;
import app.call.ui.ContactPickerDialog;
import app.call.ui.ActivityDialogListener;
import app.call.ui.LogOutReplyHandler;
import app.call.ui.ErrorOnlyReplyHandler;
import app.call.ui.ImageLoadTask;
import app.call.ui.UserListAdapter;
import app.call.ui.ResetFlagConsumer;
import app.call.ui.SentRequestsReplyHandler;
import app.call.ui.ForgotPasswordDialog;
import app.call.ui.RecordingConsentClickListener;
import app.call.ui.SignupVerifyDialog;
import app.call.ui.StartRecordingReplyHandler;
import app.call.ui.StartSwisTwitStreamReplyHandler;
import app.call.ui.GuestJoinCallDialog;
import app.call.ui.JoinRecordingConsentListener;
import app.call.ui.ScheduleUserAdapter;
import app.call.ui.FriendsReplyHandler;
import app.call.ui.FriendRequestReplyHandler;
import app.call.ui.InviteDialog;
import app.call.ui.CallSessionState;
import app.call.ui.CallListReplyHandler;
import app.call.ui.ProfileUpdateReplyHandler;
import app.call.ui.LoadingDialog;
import app.call.ui.AccountSearchReplyHandler;
import app.call.ui.StartupInitHandler;
import app.call.ui.ErrorCheckHandler;
import app.call.ui.CallEndedDialogListener;
import app.call.ui.UserCallJoinReplyHandler;
import app.call.ui.SimpleUiReplyHandler;
import app.call.ui.ChatSentReplyHandler;
import app.call.ui.ErrorOnlyHandler;
import app.call.ui.LanguageMenuClickListener;
import app.call.ui.PassThroughReplyHandler;
import app.conference.PeerViewState;
import app.conference.CameraCharacteristicsReader;
import app.conference.Conference;
import app.conference.UnregisterErrorHandler;
import app.conference.ResetFlagHandler;
import app.conference.PeerStatsBinder;
import app.conference.SfuStatsLogger;

import android.animation.LayoutTransition;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.RggbChannelVector;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.auth_token;
import com.prireza.testing.sassymqtest.dataclasses.baseclasses.account_profileBase;
import com.prireza.testing.sassymqtest.dataclasses.baseclasses.languageBase;
import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_callBase;
import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_call_participantBase;
import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_call_streamBase;
import com.prireza.testing.sassymqtest.dataclasses.credentials;
import com.prireza.testing.sassymqtest.dataclasses.language;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_chat;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUGuest;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;
import com.prireza.tmu.streaming.Camera2SourceTony;
import com.rabbitmq.client.Delivery;

import fm.liveswitch.Client;
import fm.liveswitch.Future;
import fm.liveswitch.ManagedConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;

/**
 * Fields are public and the helper classes in the ui and conference packages take this activity as
 * an argument, so most state here is read and written from outside as well as by the methods
 * below. Page switching is done by setting visibility on sibling layouts by hand, so showing a
 * page usually means hiding its neighbours first.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives a single activity instance; onStop removes it from
     * videoConfFrameLayout and onResume adds it back, which keeps the video surface attached only
     * while the activity is in the foreground.
     */
    public static RelativeLayout frozenMountainContainer;
    /**
     * Broker URL handed to the guest client constructor in onCreate. A deep link with an endpoint
     * parameter replaces it and clears both client references, so the guest client is rebuilt
     * against the new URL.
     */
    public static String sassyMqUrl;
    public static String appEndpoint;
    /**
     * Every request runs this through UUID.fromString, so it must stay a well-formed UUID string
     * or each of those calls throws IllegalArgumentException. A deep link with a provider
     * parameter replaces it for the rest of the process.
     */
    public static String providerId;
    /**
     * Set by onStop and read by onResume to show the reconnecting dialog when the activity returns
     * with a live user client.
     */
    public static boolean wasStopped;
    /**
     * endCall reads it to choose between unregistering from the conference and tearing down the
     * messaging client; refreshCallState and the leave-call dialog also depend on it.
     */
    public static boolean inCall;
    public CheckBox termsAgreeCheckBox;
    public TextView makeCallAudioToggleText;
    public EditText contactsSearchEditText;
    public TextView termsLinkText;
    public TextView makeCallRecordingToggleText;
    public RecyclerView contactsRecyclerView;
    public TextView privacyLinkText;
    public RecyclerView makeCallParticipantRecyclerView;
    public ContactListAdapter contactsAdapter;
    public ConstraintLayout profileLayout;
    public ContactsAdapter participantAdapter;
    public Button contactsSearchButton;
    public CircleImageView profileAvatarImage;
    public ContactPickerDialog contactPickerDialog;
    public EditText profileFirstNameEditText;
    public Button makeCallContactsButton;
    public ConstraintLayout sideMenuLayout;
    public EditText profileLastNameEditText;
    public Button joinCallButton;
    public EditText profileUserNameEditText;
    public EditText joinCallCodeEditText;
    public ImageView sideMenuLogo;
    public EditText profileEmailEditText;
    public TextView joinCallTitleText;
    public ImageButton sideMenuPhoneExpandButton;
    public EditText profilePhoneEditText;
    public LinearLayout joinCallVideoToggleLayout;
    public CircleImageView sideMenuProfileImage;
    public Button profileSaveButton;
    public LinearLayout joinCallAudioToggleLayout;
    public Button sideMenuCallButton;
    public ConstraintLayout confRoomLayout;
    public ImageView joinCallVideoToggleImage;
    public Button sideMenuContactsButton;
    public FrameLayout videoConfFrameLayout;
    public ImageView joinCallAudioToggleImage;
    public Button sideMenuLogoutButton;
    public ConstraintLayout videoConfLayout;
    public TextView joinCallVideoToggleText;
    public LinearLayout preCallMenuLayout;
    public TextView addUserButton;
    public TextView joinCallAudioToggleText;
    public Button preCallAllCallsButton;
    public TextView participantsTextView;
    public LinearLayout whiteboardLayout;
    public Button preCallMakeCallButton;
    public InviteDialog inviteDialog;
    public ImageButton whiteboardExitButton;
    public Button preCallJoinCallButton;
    public ParticipantListDialog participantListDialog;
    public ConstraintLayout callListLayout;
    public Button preCallScheduleButton;
    public ImageButton videoButton;
    public RecyclerView callListRecyclerView;
    public LinearLayout inCallMenuLayout;
    public ImageButton micButton;
    public CallListAdapter callListAdapter;
    public Button whiteboardButton;
    public ImageButton speakerButton;
    public ImageButton callListFilterButton;
    public Button screenShareButton;
    public ImageButton leaveCallButton;
    /**
     * Maps each call-list filter menu item id to whether that filter is on. loadCallList creates
     * it with all three filters off when null, and the All Calls button sets it back to null to
     * clear every filter.
     */
    public Map<Integer, Boolean> callListFilters;
    public Button swisTwitButton;
    public Chronometer callTimer;
    public ConstraintLayout callDetailsLayout;
    public Button calibrateButton;
    public ConstraintLayout inCallButtonRow2Layout;
    public Button callDetailsBackButton;
    public Button recordCallButton;
    public ImageButton chatOpenButton;
    public CircleImageView callDetailsHostImage;
    public FrameLayout calibrationLayout;
    public TextView callDetailsHostText;
    public PowerManager.WakeLock wakeLock;
    public LinearLayout callDetailsParticipantsLayout;
    public SharedPreferences prefs;
    /**
     * Mic state captured when the speaker is muted, so unmuting the speaker turns the mic back on
     * only if it was on before.
     */
    public Boolean micMutedBeforeSpeakerMute;
    public TextView callDetailsSubjectText;
    public SeekBar exposureSeekBar;
    public FrameLayout connectionStatsLayout;
    public ConstraintLayout chatLayout;
    public TextView callDetailsTypeText;
    public ImageView calibrationImage;
    public ImageButton connectionStatsCloseButton;
    public WebView whiteboardWebView;
    public TextView callDetailsDateText;
    /**
     * Filled on the first calibration from the camera's characteristics; the exposure seek bar
     * reads its exposureRange and the calibration code reads its white-balance modes and hardware
     * level.
     */
    public CameraCharacteristicsReader cameraCapabilities;
    public TextView connectionStatsText;
    public ConstraintLayout makeCallLayout;
    public TextView callDetailsDurationText;
    public Button connectionStatsButton;
    public ConstraintLayout joinCallLayout;
    public Button callDetailsJoinButton;
    /**
     * Languages offered in the language menus; selectedLanguageIndex indexes into it, and menu
     * item ids are the array index plus one.
     */
    public language[] languages;
    public ConstraintLayout loginLayout;
    public RecyclerView chatMessagesRecyclerView;
    public ConstraintLayout scheduleCallLayout;
    /**
     * Index into languages of the chosen chat language, or null when none is chosen; chatHandler
     * then shows the untranslated message.
     */
    public Integer selectedLanguageIndex;
    public ImageView loginLogoImage;
    public UserListAdapter participantListAdapter;
    public EditText scheduleSubjectEditText;
    public MediaPlayer mediaPlayer;
    public EditText loginEmailEditText;
    public ChatAdapter chatAdapter;
    public EditText scheduleDescriptionEditText;
    /**
     * The process-wide Conference singleton, assigned in onCreate; it owns the local and peer
     * views, media capture and mute state.
     */
    public Conference callManager;
    public EditText loginPasswordEditText;
    public ImageButton chatCloseButton;
    public CheckBox recordCallCheckBox;
    public SMQTMUGuest guestClient;
    public Button loginSignUpButton;
    public TextInputEditText chatMessageEditText;
    public CheckBox allowWithoutHostCheckBox;
    public SMQTMUUser userClient;
    public Button loginButton;
    public ImageButton chatSendButton;
    public ImageButton scheduleCalendarButton;
    /**
     * Replaced with a fresh token by registerCallHandlers; nearly every request builder
     * dereferences it, so those requests are only valid after login.
     */
    public auth_token authToken;
    public Button guestLoginButton;
    public ImageButton chatLanguageButton;
    public TextView scheduleDateText;
    public account_profile accountProfile;
    public CheckBox rememberMeCheckBox;
    public ImageButton chatSpeakerButton;
    public Button scheduleButton;
    public mre_call_participant hostParticipant;
    public TextView forgotPasswordText;
    public ImageButton chatAttachButton;
    public RecyclerView scheduleUserRecyclerView;
    public ForgotPasswordDialog forgotPasswordDialog;
    public ImageButton chatRecordVoiceButton;
    public ScheduleUserAdapter scheduleUserAdapter;
    public ConstraintLayout guestLoginLayout;
    public Button makeCallStartButton;
    public EditText scheduleUserEditText;
    /**
     * Refreshed from the camera's exposure range on every seek bar change, together with
     * maxExposure.
     */
    public int minExposure;
    public Button guestJoinButton;
    public EditText makeCallSubjectEditText;
    public ImageButton scheduleAddUserButton;
    public int maxExposure;
    public GuestJoinCallDialog guestNameDialog;
    public EditText makeCallDescriptionEditText;
    public ConstraintLayout contactsLayout;
    public ImageView guestLoginLogo;
    public LinearLayout makeCallVideoToggleLayout;
    public LinearLayout contactsTab;
    public Button guestLanguageButton;
    public LinearLayout makeCallAudioToggleLayout;
    public LinearLayout contactsIncomingTab;
    public LoadingDialog loadingDialog;
    public LinearLayout makeCallRecordingToggleLayout;
    public LinearLayout contactsOutgoingTab;
    public ConstraintLayout signUpLayout;
    public ImageView makeCallVideoToggleImage;
    public View contactsTabIndicator;
    public Button signUpButton;
    public ImageView makeCallAudioToggleImage;
    public View incomingTabIndicator;
    public TextView alreadyMemberText;
    public ImageView makeCallRecordingToggleImage;
    public View outgoingTabIndicator;
    public SignupVerifyDialog signupVerifyDialog;
    public TextView makeCallVideoToggleText;
    public LinearLayout contactsSearchLayout;
    /**
     * Only the first opening of the chat panel focuses the message box and forces the soft
     * keyboard up.
     */
    public boolean chatOpened = false;
    /**
     * Compared against "U" and "G" by endCall, setInCallChromeHidden and the leave-call dialog;
     * null makes endCall show the login page.
     */
    public String callMode = null;
    /**
     * While true, opening the contacts page from the side menu reloads the friend list and selects
     * the contacts tab.
     */
    public boolean contactsFirstOpen = true;
    /**
     * Read by updateSideMenuLabels before the toggle listener flips it, so the labels follow the
     * state the menu is changing into.
     */
    public boolean sideMenuExpanded = false;
    /**
     * Receives the Next/OK answers of the calibration dialogs and steps through them.
     */
    public CalibrationDialogListener calibrationListener = new CalibrationDialogListener();
    /**
     * Replaced with a fresh getFragmentManager() result each time calibration starts, before the
     * first calibration dialog is shown.
     */
    public FragmentManager fragmentManager = getFragmentManager();
    /**
     * SwisTwit capture flag saved when calibration starts, since calibration switches capture off.
     */
    public Boolean swisTwitStateBeforeCalibration = Boolean.FALSE;
    /**
     * Join token taken from the token parameter of the deep link that launched the activity.
     */
    public String joinToken = null;
    public InternetConnectivityReceiver networkReceiver = null;
    /**
     * Last exposure compensation applied from the calibration seek bar, equal to the bar's
     * progress shifted by minExposure.
     */
    public int exposureValue;
    /**
     * The reply handler fields below are built in the constructor and attached by
     * registerCallHandlers. Each first turns a non-empty ErrorMessage into a thrown Exception,
     * leaving its handling to the client; an ErrorMessage that is null or of length zero counts as
     * success.
     */
    public ActorBase.ReplyHandler userStoppedRecordingHandler;
    public ActorBase.ReplyHandler recordRequestHandler;
    public ActorBase.ReplyHandler beingRecordedHandler;
    public ActorBase.ReplyHandler recordingFinishedHandler;
    public ActorBase.ReplyHandler friendCameOnlineHandler;
    public ActorBase.ReplyHandler friendWentOfflineHandler;
    public ActorBase.ReplyHandler whiteboardUpdatedHandler;
    public ActorBase.ReplyHandler callInviteHandler;
    public ActorBase.ReplyHandler friendRequestHandler;
    public ActorBase.ReplyHandler userBecameHostHandler;
    public ActorBase.ReplyHandler appInactiveHandler;
    public ActorBase.ReplyHandler appActiveHandler;
    public ActorBase.ReplyHandler removedFromCallHandler;
    public ActorBase.ReplyHandler screenShareStartedHandler;
    public ActorBase.ReplyHandler screenShareStoppedHandler;
    public ActorBase.ReplyHandler screenSharePausedHandler;
    public ActorBase.ReplyHandler userJoinedHandler;
    public ActorBase.ReplyHandler userLeftHandler;
    public ActorBase.ReplyHandler streamStartedHandler;
    public ActorBase.ReplyHandler callStoppedHandler;
    public ActorBase.ReplyHandler streamPausedHandler;
    public ActorBase.ReplyHandler streamResumedHandler;
    public ActorBase.ReplyHandler chatHandler;
    public ActorBase.ReplyHandler swisTwitStartedHandler;
    public ActorBase.ReplyHandler swisTwitStoppedHandler;
    public ActorBase.ReplyHandler micMutedHandler;
    public ActorBase.ReplyHandler micUnmutedHandler;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy; it only shows a toast.
     */
    public BroadcastReceiver downloadCompleteReceiver;

    /**
     * Runs once per process before any instance exists, so the native libraries and default
     * endpoints are in place before the constructor or onCreate.
     */
    static
    {
        // System.loadLibrary throws UnsatisfiedLinkError when a library is absent, which fails
        // class initialization and so the activity cannot be created at all.
        System.loadLibrary("opencv_java4");
        System.loadLibrary("jniimgproc");
        // Default broker URL; onCreate replaces it when a deep link names an endpoint.
        sassyMqUrl = Endpoints.defaultSassyMqUrl();
        appEndpoint = "wss://alpha-mq.app.example:15673/ws";
        providerId = "00000000-0000-0000-0000-000000000000";
        wasStopped = false;
        inCall = false;
    }

    /**
     * Runs before onCreate, so the handlers built here hold no view references; they reach views
     * through MainActivity.this only when invoked, by which time onCreate has bound them.
     */
    public MainActivity()
    {
        new BaseLoaderCallback(this) {
            @Override
            public void onManagerConnected(int status) {
                if (status != LoaderCallbackInterface.SUCCESS) {
                    super.onManagerConnected(status);
                }
            }
        };
        exposureValue = -999;
        // Push telling this user that recording was stopped: turns the record button's indicator
        // off.
        userStoppedRecordingHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                // View changes go through runOnUiThread, which runs the task at once when already
                // on the main thread and queues it otherwise, so these handlers work from whatever
                // thread the client delivers on.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.setRecordingIndicator(MainActivity.this, false);
                    }
                });
            }
        };
        // Push asking for consent to record: every participant except the call's owner gets an
        // Accept/Decline dialog.
        recordRequestHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(final Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // only other participants are asked to consent
                        if (!payload.MreCall.getaccount_profile_id().equals(MainActivity.this.accountProfile.getaccount_profile_id())) {
                            MainActivity activity = MainActivity.this;
                            mre_call call = payload.MreCall;
                            RecordingConsentClickListener consentListener = new RecordingConsentClickListener(activity, call);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage("This Call is being recorded. Please Accept to join the call")
                                    .setPositiveButton("Accept", consentListener).setNegativeButton("Decline", consentListener);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            // AlertDialog creates its buttons during show(), so they are fetched
                            // and restyled after show() and not before.
                            Button acceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            Button declineButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            acceptButton.setBackgroundColor(Color.TRANSPARENT);
                            declineButton.setBackgroundColor(Color.TRANSPARENT);
                            acceptButton.setTextColor(Color.BLACK);
                        }
                    }
                });
            }
        };
        // Push that the call is being recorded: turns the blinking record indicator on.
        beingRecordedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.setRecordingIndicator(MainActivity.this, true);
                    }
                });
            }
        };
        recordingFinishedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {}
                });
            }
        };
        // Push that a friend came online: reloads the visible contacts tab and marks that profile
        // online in the new-call contact list.
        friendCameOnlineHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(final Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                // Reloads whichever contacts tab indicator is showing; when none is visible
                // nothing is fetched.
                MainActivity.refreshVisibleContactsTab(MainActivity.this);
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.participantAdapter.updateOnlineStatus(payload.AccountProfile, true);
                    }
                });
            }
        };
        // Mirror of friendCameOnlineHandler that marks the profile offline.
        friendWentOfflineHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(final Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                MainActivity.refreshVisibleContactsTab(MainActivity.this);
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.participantAdapter.updateOnlineStatus(payload.AccountProfile, false);
                    }
                });
            }
        };
        // Whiteboard change push: only plays the message sound, since the whiteboard page itself
        // lives in the web view.
        whiteboardUpdatedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                SoundEffects.playSound(SoundEffects.SoundEvent.MESSAGE);
            }
        };
        // Call invite push. A scheduled call only produces a text notice; a live call produces an
        // indefinite snackbar whose Accept action accepts the invite, with the incoming-call sound
        // ringing until the snackbar goes away.
        callInviteHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(final Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                mre_call_participantBase inviter = payload.MreCallParticipant;
                String inviterName;
                // Falls back to the word "user" when the payload has no inviting participant or
                // that participant has no name.
                if (inviter != null && inviter.getname() != null) {
                    inviterName = payload.MreCallParticipant.getname();
                } else {
                    inviterName = "user";
                }
                // getis_scheduled returns a Boolean, so null is checked first and treated as not
                // scheduled instead of being unboxed.
                if (payload.MreCall.getis_scheduled() != null && payload.MreCall.getis_scheduled()) {
                    MainActivity.this.showMessage(inviterName + " has scheduled an upcoming call with you");
                    return;
                }
                String inviteMessage = ProviderHelpers.concatStrings(inviterName, " has invited you to a call");
                // LENGTH_INDEFINITE keeps the snackbar until Accept, a swipe or another dismissal,
                // so the ring keeps playing until the user reacts.
                Snackbar snackbar = Snackbar.make(MainActivity.this.findViewById(R.id.globalView),
                        inviteMessage, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Accept", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stops the ringing stream; any failure, for example before the sound pool
                        // exists, is printed and ignored so that accepting still goes on.
                        try {
                            SoundEffects.soundPool.stop(SoundEffects.streamId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Accepting switches to the pre-call layout with the pre-call pages hidden
                        // and shows the loading dialog; AcceptInviteReplyHandler carries on from
                        // the server's reply.
                        MainActivity.hidePreCallPages(MainActivity.this);
                        MainActivity.this.setInCallLayout(true);
                        MainActivity activity = MainActivity.this;
                        mre_call call = payload.MreCall;
                        activity.loadingDialog.messageText.setText("Accepting Call...");
                        activity.loadingDialog.show();
                        Payload acceptPayload = new Payload();
                        acceptPayload.AccessToken = activity.authToken.getaccess_token();
                        acceptPayload.MreCallProvider = new mre_call_provider();
                        acceptPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                        acceptPayload.MreCall = call;
                        activity.userClient.AcceptMreCallInvite(acceptPayload, new AcceptInviteReplyHandler(activity, true, true));
                    }
                });
                // onDismissed fires for every way the snackbar leaves the screen, including after
                // Accept, so the ring is always stopped here as well.
                snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        try {
                            SoundEffects.soundPool.stop(SoundEffects.streamId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Behavior that ignores the direction it is given and always passes
                // SWIPE_DIRECTION_ANY to its parent, so the invite can be swiped away in any
                // direction.
                class AnyDirectionSwipeBehavior extends BaseTransientBottomBar.Behavior {
                    public AnyDirectionSwipeBehavior(ActorBase.ReplyHandler handler) {}

                    @Override
                    public void setSwipeDirection(int direction) {
                        super.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
                    }
                }
                snackbar.setBehavior(new AnyDirectionSwipeBehavior(this));
                snackbar.show();
                // The ring starts after show(), and the dismissal callback above is already
                // attached, so any dismissal stops it.
                SoundEffects.playSound(SoundEffects.SoundEvent.INCOMINGCALL);
            }
        };
        // Friend request push. The sender is named by screen name, else email, else "A user"; a
        // payload with no profile shows nothing.
        friendRequestHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                account_profileBase requester = payload.AccountProfile;
                if (requester != null) {
                    String requesterName = requester.getscreen_name() != null ? payload.AccountProfile.getscreen_name()
                            : payload.AccountProfile.getemail_address() != null
                            ? payload.AccountProfile.getemail_address() : "A user";
                    MainActivity.this.showMessage(requesterName + " has just sent you a friend request");
                }
            }
        };
        // Push that host rights moved. The message names the old host when one is known, for
        // example "User Ann has promoted Bob to be the host user", else "User Bob is now the host
        // user".
        userBecameHostHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(final Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                // Read before posting to the UI thread, because the runnable itself replaces
                // hostParticipant with the new host.
                final mre_call_participant formerHost = MainActivity.this.hostParticipant;
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (payload.MreCallParticipant != null) {
                            String message = formerHost != null
                                    ? ProviderHelpers.newBuilderWith("User ").append(formerHost.getname()).append(" has promoted ")
                                    .append(payload.MreCallParticipant.getname()).append(" to be the host user").toString()
                                    : ProviderHelpers.newBuilderWith("User ").append(payload.MreCallParticipant.getname())
                                    .append(" is now the host user").toString();
                            Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
                            // isLocalUserHost compares against this field, so host-only behaviour
                            // follows the new host from here on.
                            MainActivity.this.hostParticipant = payload.MreCallParticipant;
                        }
                    }
                });
            }
        };
        // Push that a participant's app went to the background: shows that peer's overlay with
        // name and avatar under the "USERBACKGROUNDED" key.
        appInactiveHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                final String participantName = payload.MreCallParticipant.getname();
                final String participantId = payload.MreCallParticipant.getmre_call_participant_id().toString();
                final String avatarUrl = payload.MreCallParticipant.getavatar_url();
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.callManager.showPeerOverlay(participantId, participantName, avatarUrl, "USERBACKGROUNDED");
                    }
                });
            }
        };
        // Clears the overlay set by appInactiveHandler; the key must match the one used there or
        // the overlay stays.
        appActiveHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                final String participantName = payload.MreCallParticipant.getname();
                final String participantId = payload.MreCallParticipant.getmre_call_participant_id().toString();
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.callManager.hidePeerOverlay(participantId, participantName, "USERBACKGROUNDED");
                    }
                });
            }
        };
        // Push that someone was removed from the call; only acts when the removed participant is
        // this device's local participant.
        removedFromCallHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                payload.MreCallParticipant.getname();
                String targetId = payload.TargetMreCallParticipant.getmre_call_participant_id().toString();
                String localId = MainActivity.this.callManager.getLocalParticipantId();
                // A null local id means this device holds no conference participant, so the
                // removal cannot concern it.
                if (localId == null) {
                    return;
                }
                if (targetId.equals(localId)) {
                    MainActivity.this.endCall(false);
                }
            }
        };
        // The screen-share pushes only run the error check; no view changes follow from them here.
        screenShareStartedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
            }
        };
        screenShareStoppedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
            }
        };
        screenSharePausedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
            }
        };
        // Push that a participant joined: refreshes the participant list, re-applies a muted
        // speaker, and, when this user is host, re-sends the host's paused video and muted mic so
        // the newcomer sees them.
        userJoinedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                MainActivity.this.refreshCallState();
                if (MainActivity.isSpeakerMuted(MainActivity.this)) {
                    MainActivity.this.callManager.setSpeakerMuted(true);
                }
                if (MainActivity.this.isLocalUserHost()) {
                    // give the new participant time to connect before re-sending the host's mute state
                    SystemClock.sleep(8000L);
                    MainActivity activity = MainActivity.this;
                    // Mute state is read after the wait, so changes the host made during those
                    // seconds are what get re-sent.
                    boolean videoOn = !activity.callManager.isVideoMuted();
                    boolean audioOn = !MainActivity.this.callManager.isAudioMuted();
                    if (!videoOn) {
                        activity.pauseVideoStream();
                    }
                    if (!audioOn) {
                        activity.muteMic();
                    }
                }
                SoundEffects.playSound(SoundEffects.SoundEvent.JOINED);
            }
        };
        // Push that a participant left: refreshes the participant list and plays the leave sound.
        userLeftHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                MainActivity.this.refreshCallState();
                SoundEffects.playSound(SoundEffects.SoundEvent.LEFT);
            }
        };
        // Push that a stream started: waits five seconds on the delivering thread, then refreshes
        // the participant list.
        streamStartedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                SystemClock.sleep(5000L);
                MainActivity.this.refreshCallState();
            }
        };
        // Push that a call stopped. It only acts when the stopped call id equals the id in the
        // local session; non-hosts then get a "Call has ended by host" dialog and a reloaded call
        // list, and everyone runs endCall.
        callStoppedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                try {
                    View localView = MainActivity.this.callManager.getLocalView();
                    if (localView == null) {
                        return;
                    }
                    CallSessionState sessionState = (CallSessionState) localView.getTag();
                    if (sessionState == null) {
                        return;
                    }
                    mre_callBase call = sessionState.call;
                    if (call != null && call.getmre_call_id().equals(payload.MreCall.getmre_call_id())) {
                        // The host gets no dialog, since stopping the call came from the host's
                        // side.
                        if (!MainActivity.this.isLocalUserHost()) {
                            MainActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MainActivity activity = MainActivity.this;
                                    CallEndedDialogListener okListener = new CallEndedDialogListener(activity);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setMessage("Call has ended by host").setPositiveButton("OK", okListener);
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                    Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                    okButton.setBackgroundColor(Color.TRANSPARENT);
                                    okButton.setTextColor(Color.BLACK);
                                    MainActivity.this.setSwisTwitIcon(false);
                                    MainActivity.loadCallList(MainActivity.this, false);
                                }
                            });
                        }
                        // endCall posts its own view work to the UI thread, so calling it from
                        // here is enough; any exception in this block is printed and swallowed.
                        MainActivity.this.endCall(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Push that a peer paused video: shows that peer's overlay under the "USERVIDEOMUTED" key;
        // streamResumedHandler removes it with the same key.
        streamPausedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                final String participantName = payload.MreCallParticipant.getname();
                final String participantId = payload.MreCallParticipant.getmre_call_participant_id().toString();
                final String avatarUrl = payload.MreCallParticipant.getavatar_url();
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.callManager.showPeerOverlay(participantId, participantName, avatarUrl, "USERVIDEOMUTED");
                    }
                });
            }
        };
        streamResumedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                final String participantName = payload.MreCallParticipant.getname();
                final String participantId = payload.MreCallParticipant.getmre_call_participant_id().toString();
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.callManager.hidePeerOverlay(participantId, participantName, "USERVIDEOMUTED");
                    }
                });
            }
        };
        // Chat push. It prefers the translation in the user's chosen language, adds the message at
        // the top of the chat list, and reads it aloud through TextToSpeech when the chat speaker
        // is on.
        chatHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(final Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                SoundEffects.playSound(SoundEffects.SoundEvent.MESSAGE);
                MainActivity activity = MainActivity.this;
                Integer languageIndex = activity.selectedLanguageIndex;
                String messageText = null;
                languageBase chatLanguage;
                // With no chosen language the translation search is skipped and the original
                // message is used.
                if (languageIndex != null) {
                    chatLanguage = activity.languages[languageIndex.intValue()];
                } else {
                    chatLanguage = null;
                }
                // prefer the translation matching the selected language
                mre_call_chat[] translations;
                mre_call_chat matchingChat;
                // The loop keeps the last matching translation, so if two entries share the chosen
                // language id the later one is shown.
                if (chatLanguage != null && (translations = payload.MreCallChats) != null && translations.length > 0) {
                    matchingChat = null;
                    for (mre_call_chat translation : translations) {
                        if (chatLanguage.getlanguage_id().equals(translation.getlanguage_id())) {
                            messageText = translation.getmessage_text();
                            matchingChat = translation;
                        }
                    }
                } else {
                    matchingChat = null;
                }
                // Falls back to the untranslated chat when no language is chosen, no translations
                // came, or none matched; for example chosen language fr with only an es
                // translation shows the original.
                if (messageText == null) {
                    messageText = payload.MreCallChat.getmessage_text();
                    matchingChat = payload.MreCallChat;
                }
                final String text = messageText;
                final mre_call_chat chat = matchingChat;
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatAdapter adapter = MainActivity.this.chatAdapter;
                        // A message arriving before the chat adapter exists, or with no text, is
                        // dropped.
                        if (adapter != null && text != null) {
                            Payload received = payload;
                            // An attachment becomes a link entry with its URL and file name;
                            // anything else becomes a plain text entry.
                            if (received.MreCallAttachment != null) {
                                String sender = received.MreCallParticipant.getname();
                                String attachmentUrl = payload.MreCallAttachment.getattachment_url();
                                String attachmentName = payload.MreCallAttachment.getname();
                                ChatAdapter.ChatMessage message = adapter.new ChatMessage();
                                message.linkUrl = attachmentUrl;
                                message.linkText = attachmentName;
                                message.userName = sender;
                                // Inserting at index 0 keeps the newest message first;
                                // notifyDataSetChanged redraws the whole list.
                                adapter.messages.add(0, message);
                                adapter.notifyDataSetChanged();
                            } else {
                                String sender = received.MreCallParticipant.getname();
                                ChatAdapter.ChatMessage message = adapter.new ChatMessage();
                                message.message = text;
                                message.userName = sender;
                                adapter.messages.add(0, message);
                                adapter.notifyDataSetChanged();
                            }
                            // The spoken chat is the matched translation when there is one, else
                            // the original.
                            if (MainActivity.isChatSpeakerOn(MainActivity.this)) {
                                mre_call_chat spokenChat = chat;
                                if (spokenChat != null) {
                                    MainActivity speakingActivity = MainActivity.this;
                                    Payload speechPayload = new Payload();
                                    speechPayload.AccessToken = speakingActivity.authToken.getaccess_token();
                                    speechPayload.MreCallProvider = new mre_call_provider();
                                    speechPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                                    speechPayload.MreCallChat = spokenChat;
                                    speakingActivity.userClient.TextToSpeech(speechPayload, new TextToSpeechReplyHandler(speakingActivity));
                                }
                            }
                        }
                    }
                });
            }
        };
        // SwisTwit pushes only run the error check and read the stream token; no view changes
        // follow here.
        swisTwitStartedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                payload.MreCallStream.getstream_token().toString();
            }
        };
        swisTwitStoppedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                payload.MreCallStream.getstream_token().toString();
            }
        };
        // Push that a peer muted the mic: marks that peer's tile muted. Events about this device,
        // or with no connected local participant, or for a peer without view state, are ignored.
        micMutedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                payload.MreCallParticipant.getname();
                final String participantId = payload.MreCallParticipant.getmre_call_participant_id().toString();
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String localId = MainActivity.this.callManager.getLocalParticipantId();
                        if (localId == null) {
                            return;
                        }
                        if (localId.equals(participantId)) {
                            return;
                        }
                        PeerViewState peerState = MainActivity.this.callManager.getPeerViewState(participantId);
                        if (peerState == null) {
                            return;
                        }
                        peerState.audioMuted = Boolean.TRUE;
                        MainActivity.this.updateParticipantTiles(participantId, peerState);
                    }
                });
            }
        };
        // Mirror of micMutedHandler that clears the peer's muted flag and redraws its tile icons.
        micUnmutedHandler = new ActorBase.ReplyHandler() {
            @Override
            public void handle(Payload payload, Delivery delivery) throws Exception {
                if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                    throw new Exception(payload.ErrorMessage);
                }
                payload.MreCallParticipant.getname();
                final String participantId = payload.MreCallParticipant.getmre_call_participant_id().toString();
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String localId = MainActivity.this.callManager.getLocalParticipantId();
                        if (localId == null) {
                            return;
                        }
                        if (localId.equals(participantId)) {
                            return;
                        }
                        PeerViewState peerState = MainActivity.this.callManager.getPeerViewState(participantId);
                        if (peerState == null) {
                            return;
                        }
                        peerState.audioMuted = Boolean.FALSE;
                        MainActivity.this.updateParticipantTiles(participantId, peerState);
                    }
                });
            }
        };
        // Download-complete broadcasts only produce a toast.
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                Toast.makeText(context, "file download finished", Toast.LENGTH_LONG).show();
            }
        };
    }

    /**
     * Linear scan used for the camera's supported-mode arrays; a null array counts as not
     * containing the value. Example: [0, 1, 3] with 1 gives true, with 2 gives false.
     */
    public static boolean containsValue(int[] arrValues, int value) {
        if (arrValues == null) {
            return false;
        }

        for (int candidate : arrValues) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a popup with one item per language; item id and order are the array index plus one,
     * so languages[0] becomes item 1 and an item id maps back to the array with id - 1.
     */
    public static void showLanguageMenu(MainActivity activity, View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        int itemId;
        // The loop advances by assigning itemId back to i, so each pass moves one language
        // forward.
        for (int i = 0; i < activity.languages.length; i = itemId) {
            Menu languageMenu = menu.getMenu();
            itemId = i + 1;
            languageMenu.add(Menu.NONE, itemId, itemId, activity.languages[i].getname());
        }
        menu.setOnMenuItemClickListener(new LanguageMenuClickListener(activity));
        menu.show();
    }

    /**
     * Re-binds chatSpeakerButton from the layout and reads its Boolean tag; a tag that was never
     * set counts as off.
     */
    public static boolean isChatSpeakerOn(MainActivity activity)
    {
        Boolean tag = (Boolean) (activity.chatSpeakerButton = activity.findViewById(R.id.confRoomPageChatSpeakerImageButton))
                .getTag();
        return tag != null && tag;
    }

    /**
     * Slides the chat panel out to the right over 600 ms; beginDelayedTransition must come before
     * the visibility change for that change to be animated.
     */
    public static void hideChat(MainActivity activity) {
        Slide slide = new Slide();
        slide.setDuration(600L);
        slide.setSlideEdge(Gravity.RIGHT);
        TransitionManager.beginDelayedTransition(activity.confRoomLayout, slide);
        activity.chatLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Requests the user's calls with the current filters. Each filter sets its payload flag only
     * when on, and V2 is always sent; CallListReplyHandler fills or extends the list.
     */
    public static void loadCallList(MainActivity activity, boolean append) {
        if (activity.callListFilters == null) {
            HashMap<Integer, Boolean> filters = new HashMap<>();
            activity.callListFilters = filters;
            Boolean off = Boolean.FALSE;
            filters.put(R.id.callListFilterMenuItemHosted, off);
            activity.callListFilters.put(R.id.callListFilterMenuItemJoined, off);
            activity.callListFilters.put(R.id.callListFilterMenuItemScheduled, off);
        }
        Boolean hosted = activity.callListFilters.get(R.id.callListFilterMenuItemHosted);
        Boolean scheduled = activity.callListFilters.get(R.id.callListFilterMenuItemScheduled);
        Boolean joined = activity.callListFilters.get(R.id.callListFilterMenuItemJoined);
        Payload payload = new Payload();
        payload.AccessToken = activity.authToken.getaccess_token();
        mre_call_provider provider = payload.MreCallProvider = new mre_call_provider();
        Boolean on = Boolean.TRUE;
        payload.V2 = on;
        provider.setmre_call_provider_id(UUID.fromString(providerId));
        // The map always holds all three keys once created above, so these Boolean values are
        // non-null when unboxed.
        if (hosted) {
            payload.GetStartedCalls = on;
        }
        if (joined) {
            payload.GetJoinedCalls = on;
        }
        if (scheduled) {
            payload.ShowScheduledCalls = on;
        }
        // Appending asks for the next page after the items already shown: with 20 calls listed,
        // StartIndex is 21.
        if (append) {
            payload.StartIndex = activity.callListAdapter.getItemCount() + 1;
        }
        activity.userClient.GetMyMreCalls(payload, new CallListReplyHandler(activity, append));
    }

    /**
     * Hides the three pages reachable from the side menu so the caller can show just one.
     */
    public static void hideMainPages(MainActivity activity) {
        activity.profileLayout.setVisibility(View.INVISIBLE);
        activity.confRoomLayout.setVisibility(View.INVISIBLE);
        activity.contactsLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Splits the query on '&' and each pair on its first '=', decoding both sides as UTF-8 into an
     * insertion-ordered map. Example: "token=ab%20c&x&a=1=2" gives token to "ab c" and a to "1=2",
     * skipping "x"; a repeated key keeps its last value.
     */
    public static Map<String, String> parseUriQuery(Uri uri) throws UnsupportedEncodingException {
        Map<String, String> queryPairs = new LinkedHashMap<>();
        // A link without a query has no pairs, and a part without '=' is no pair.
        if (uri.getQuery() == null) {
            return queryPairs;
        }
        for (String pair : uri.getQuery().split("&")) {
            int separator = pair.indexOf("=");
            if (separator < 0) {
                continue;
            }
            queryPairs.put(URLDecoder.decode(pair.substring(0, separator), "UTF-8"),
                    URLDecoder.decode(pair.substring(separator + 1), "UTF-8"));
        }
        return queryPairs;
    }

    /**
     * Hides every pre-call page plus chat and contacts, so the caller can show exactly one.
     */
    public static void hidePreCallPages(MainActivity activity) {
        activity.callListLayout.setVisibility(View.INVISIBLE);
        activity.makeCallLayout.setVisibility(View.INVISIBLE);
        activity.joinCallLayout.setVisibility(View.INVISIBLE);
        activity.chatLayout.setVisibility(View.INVISIBLE);
        activity.callDetailsLayout.setVisibility(View.INVISIBLE);
        activity.scheduleCallLayout.setVisibility(View.INVISIBLE);
        activity.contactsLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * "STARTCALL" locks the join-code field and relabels the page for starting; "JOINCALL" unlocks
     * it for entering a code. Any other mode leaves the page as it was.
     */
    public static void setJoinModeLabels(MainActivity activity, String joinMode) {
        if (joinMode.equals("STARTCALL")) {
            activity.joinCallCodeEditText.setEnabled(false);
            activity.joinCallTitleText.setText("Start Call");
            activity.joinCallButton.setText("Start");
        } else if (joinMode.equals("JOINCALL")) {
            activity.joinCallCodeEditText.setEnabled(true);
            activity.joinCallTitleText.setText("Join Call");
            activity.joinCallButton.setText("Join");
        }
    }

    /**
     * The record button's Boolean tag is the state the record menu item reads to choose between
     * stopping and starting, so it is kept in step with the indicator here.
     */
    public static void setRecordingIndicator(MainActivity activity, boolean on) {
        Button recordButton = activity.recordCallButton;

        Drawable[] drawables = recordButton.getCompoundDrawables();

        if (on) {
            recordButton.setTag(Boolean.TRUE);

            // getCompoundDrawables returns left, top, right, bottom, so index 1 is the icon above
            // the button text, which is tinted green while recording.
            drawables[1].setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);

            // Fades between half and zero opacity every 800 ms, reversing forever until
            // clearAnimation in the off branch.
            Animation alphaAnim = new AlphaAnimation(0.5f, 0.0f);
            alphaAnim.setDuration(800L);
            alphaAnim.setInterpolator(new LinearInterpolator());
            alphaAnim.setRepeatCount(Animation.INFINITE);
            alphaAnim.setRepeatMode(Animation.REVERSE);
            recordButton.startAnimation(alphaAnim);
        } else {
            recordButton.setTag(Boolean.FALSE);
            recordButton.clearAnimation();
            drawables[1].setColorFilter(null);
        }
    }

    /**
     * Hides all three tab indicators, then shows the chosen one; refreshVisibleContactsTab later
     * uses which indicator is visible to know the open tab.
     */
    public static void showOnlyTab(MainActivity activity, View selected)
    {
        activity.contactsTabIndicator.setVisibility(View.INVISIBLE);
        activity.incomingTabIndicator.setVisibility(View.INVISIBLE);
        activity.outgoingTabIndicator.setVisibility(View.INVISIBLE);
        selected.setVisibility(View.VISIBLE);
    }

    /**
     * Persists the camera's white-balance gains, when any are set, and its exposure compensation.
     * The calibration button restores them only when the red-gain key exists, so a save without
     * gains is not restored. apply() writes asynchronously.
     */
    public static void saveCameraCalibration(MainActivity activity) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        RggbChannelVector gains = Camera2SourceTony.whiteBalanceGains;
        if (gains != null) {
            editor.putFloat("ColorCorrectionGainsRed", gains.getRed());
            editor.putFloat("ColorCorrectionGainsGreenEven", Camera2SourceTony.whiteBalanceGains.getGreenEven());
            editor.putFloat("ColorCorrectionGainsGreenOdd", Camera2SourceTony.whiteBalanceGains.getGreenOdd());
            editor.putFloat("ColorCorrectionGainsBlue", Camera2SourceTony.whiteBalanceGains.getBlue());
        }
        editor.putInt("ControlAEExposureCompensation", Camera2SourceTony.exposureCompensation);
        if (gains != null) {
            Camera2SourceTony.whiteBalanceGains.getRed();
            Camera2SourceTony.whiteBalanceGains.getGreenEven();
            Camera2SourceTony.whiteBalanceGains.getGreenOdd();
            Camera2SourceTony.whiteBalanceGains.getBlue();
        }
        int exposureCompGet = Camera2SourceTony.exposureCompensation;
        editor.apply();
    }

    /**
     * Checked in tab order, so the first visible indicator decides the reload: 1 friends, 2
     * incoming requests, 3 outgoing requests.
     */
    public static void refreshVisibleContactsTab(MainActivity activity) {
        if (activity.contactsTabIndicator.getVisibility() == View.VISIBLE) {
            activity.loadContacts(1, false, false);
        } else if (activity.incomingTabIndicator.getVisibility() == View.VISIBLE) {
            activity.loadContacts(2, false, false);
        } else if (activity.outgoingTabIndicator.getVisibility() == View.VISIBLE) {
            activity.loadContacts(3, false, false);
        }
    }

    /**
     * Only sends the pause or mute requests for media that is off; media that is on is left alone
     * and nothing is turned on here.
     */
    public static void restoreMicAndVideo(MainActivity activity, boolean isVideoOn, boolean isAudioOn) {
        if (!isVideoOn) {
            activity.pauseVideoStream();
        }
        if (!isAudioOn) {
            activity.muteMic();
        }
    }

    /**
     * Sends the chosen chat language to the server as part of the user's profile, taken from the
     * session's own profile language when fromProfile is set and falling back to en-US when no
     * index results.
     */
    public static void updateParticipantLanguage(MainActivity activity, boolean fromProfile) {
        View localView = activity.callManager.getLocalView();
        if (localView != null) {
            CallSessionState sessionState = (CallSessionState) localView.getTag();
            if (sessionState != null) {
                if (fromProfile) {
                    activity.selectedLanguageIndex = activity.findLanguageIndex(sessionState.whoAmI.Language.getcode());
                }

                // The fallback also applies when fromProfile is false and no language was chosen
                // before.
                if (activity.selectedLanguageIndex == null) {
                    activity.selectedLanguageIndex = activity.findLanguageIndex("en-US");
                }

                Payload mPayload = new Payload();

                mPayload.AccessToken = activity.authToken.getaccess_token();

                mPayload.MreCallProvider = new mre_call_provider();
                mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

                mPayload.AccountProfile = sessionState.profile;

                mPayload.LanguageObject = activity.languages[activity.selectedLanguageIndex.intValue()];

                mPayload.LanguageObject.getname();

                activity.userClient.UpdateAccountProfile(mPayload, new SimpleUiReplyHandler(activity));
            }
        }
    }

    /**
     * RemoveFriend request; FriendActionReplyHandler receives the screen name for its feedback to
     * the user.
     */
    public static void removeFriend(MainActivity activity, account_profile profile, String screenName) {
        Payload mPayload = new Payload();

        mPayload.AccessToken = activity.authToken.getaccess_token();

        mPayload.MreCallProvider = new mre_call_provider();
        mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

        mPayload.AccountProfile = profile;

        activity.userClient.RemoveFriend(mPayload, new FriendActionReplyHandler(activity, screenName));
    }

    /**
     * AddFriend request for the given profile; FriendRequestReplyHandler handles the reply.
     */
    public static void sendFriendRequest(MainActivity activity, account_profile profile) {
        Payload mPayload = new Payload();
        mPayload.AccessToken = activity.authToken.getaccess_token();

        mPayload.MreCallProvider = new mre_call_provider();
        mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

        mPayload.AccountProfile = profile;

        activity.userClient.AddFriend(mPayload, new FriendRequestReplyHandler(activity));
    }

    /**
     * Fetches the full call record by id before joining; the original payload and the join options
     * travel to CallJoinReplyHandler, which takes audioOn before videoOn.
     */
    public static void openExpandedCall(MainActivity activity, String displayName, Payload payload, boolean videoOn, boolean audioOn) {
        Payload expandPayload = new Payload();
        expandPayload.AccessToken = activity.authToken.getaccess_token();
        expandPayload.MreCallProvider = new mre_call_provider();
        expandPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
        expandPayload.MreCall = new mre_call();
        expandPayload.MreCall.setmre_call_id(payload.MreCall.getmre_call_id());

        activity.userClient.GetExpandedMreCall(expandPayload, new CallJoinReplyHandler(activity, payload, audioOn, videoOn, displayName));
    }

    /**
     * Restores the schedule form's defaults, with recording on and join-without-host off, and
     * empties the invitee list when its adapter exists.
     */
    public static void resetScheduleCallForm(MainActivity activity) {
        activity.scheduleSubjectEditText.setText("");
        activity.scheduleDescriptionEditText.setText("");
        activity.scheduleDateText.setText("(choose a date using the calendar)");
        ScheduleUserAdapter adapter = activity.scheduleUserAdapter;
        if (adapter != null) {
            adapter.users.clear();
            adapter.notifyDataSetChanged();
        }
        activity.allowWithoutHostCheckBox.setChecked(false);
        activity.recordCallCheckBox.setChecked(true);
    }

    /**
     * Stores a new token holding only the access token, then attaches every push handler to the
     * user client. It needs userClient to exist and belongs right after login, since handlers
     * attached later miss earlier pushes.
     */
    public static void registerCallHandlers(MainActivity activity, String accessToken)
    {
        (activity.authToken = new auth_token()).setaccess_token(accessToken);
        activity.userClient.AddTMUCoordinatorUserJoinedMreCallHandler(activity.userJoinedHandler);
        activity.userClient.AddTMUCoordinatorUserLeftMreCallHandler(activity.userLeftHandler);
        activity.userClient.AddTMUCoordinatorMreCallStreamStartedHandler(activity.streamStartedHandler);
        activity.userClient.AddTMUCoordinatorMreCallStoppedHandler(activity.callStoppedHandler);
        activity.userClient.AddTMUCoordinatorMreCallStreamPausedHandler(activity.streamPausedHandler);
        activity.userClient.AddTMUCoordinatorMreCallStreamResumedHandler(activity.streamResumedHandler);
        activity.userClient.AddTMUCoordinatorSendMreCallChatHandler(activity.chatHandler);
        activity.userClient.AddTMUCoordinatorSWISTWITStreamStartedHandler(activity.swisTwitStartedHandler);
        activity.userClient.AddTMUCoordinatorSWISTWITStreamStoppedHandler(activity.swisTwitStoppedHandler);
        activity.userClient.AddTMUCoordinatorMicMutedHandler(activity.micMutedHandler);
        activity.userClient.AddTMUCoordinatorMicUnmutedHandler(activity.micUnmutedHandler);
        activity.userClient.AddTMUCoordinatorScreenShareMreCallStreamStartedHandler(activity.screenShareStartedHandler);
        activity.userClient.AddTMUCoordinatorScreenShareMreCallStreamStoppedHandler(activity.screenShareStoppedHandler);
        activity.userClient.AddTMUCoordinatorScreenShareMreCallStreamPausedHandler(activity.screenSharePausedHandler);
        // The paused screen-share handler object is attached for the resumed event as well.
        activity.userClient.AddTMUCoordinatorScreenShareMreCallStreamResumedHandler(activity.screenSharePausedHandler);
        activity.userClient.AddTMUCoordinatorRemovedFromMreCallHandler(activity.removedFromCallHandler);
        activity.userClient.AddTMUCoordinatorAppMadeActiveHandler(activity.appActiveHandler);
        activity.userClient.AddTMUCoordinatorAppMadeInactiveHandler(activity.appInactiveHandler);
        activity.userClient.AddTMUCoordinatorUserBecameHostHandler(activity.userBecameHostHandler);
        activity.userClient.AddTMUCoordinatorFriendRequestReceivedHandler(activity.friendRequestHandler);
        activity.userClient.AddTMUCoordinatorMreCallInviteHandler(activity.callInviteHandler);
        activity.userClient.AddTMUCoordinatorWhiteBoardUpdatedHandler(activity.whiteboardUpdatedHandler);
        activity.userClient.AddTMUCoordinatorFriendCameOnlineHandler(activity.friendCameOnlineHandler);
        activity.userClient.AddTMUCoordinatorFriendWentOfflineHandler(activity.friendWentOfflineHandler);
        activity.userClient.AddTMUCoordinatorRecordMreCallRequestHandler(activity.recordRequestHandler);
        activity.userClient.AddTMUCoordinatorMreCallBeingRecordedHandler(activity.beingRecordedHandler);
        activity.userClient.AddTMUCoordinatorRecordingFinishedHandler(activity.recordingFinishedHandler);
        activity.userClient.AddTMUCoordinatorUserStoppedRecordingMreCallHandler(activity.userStoppedRecordingHandler);
    }

    /**
     * Same consent dialog as recordRequestHandler, but for a user about to start or join;
     * JoinRecordingConsentListener continues or abandons the join with the stored options.
     */
    public static void showRecordingConsentDialog(MainActivity activity, boolean isStarting, Payload payload, boolean videoOn, boolean audioOn) {
        JoinRecordingConsentListener consentListener = new JoinRecordingConsentListener(activity, payload, isStarting, videoOn, audioOn);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("This Call is being recorded. Please Accept to join the call")
                .setPositiveButton("Accept", consentListener).setNegativeButton("Decline", consentListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        Button acceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button declineButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        acceptButton.setBackgroundColor(Color.TRANSPARENT);
        declineButton.setBackgroundColor(Color.TRANSPARENT);
        acceptButton.setTextColor(Color.BLACK);
    }

    /**
     * Re-binds speakerButton and reads its Boolean tag, which the speaker button listener keeps in
     * step with the conference's speaker mute; a missing tag counts as not muted.
     */
    public static boolean isSpeakerMuted(MainActivity activity) {
        Boolean tag = (Boolean) (activity.speakerButton = activity.findViewById(R.id.confRoomPageSpeakerImageButton))
                .getTag();
        return tag != null && tag;
    }

    /**
     * Sign-up goes through the guest client with no access token; the reply handler keeps the
     * entered names, email and password for the steps after verification.
     */
    public void requestEmailVerification(String firstName, String lastName, String emailAddress, String password) {
        Payload payload = new Payload();
        payload.MreCallProvider = new mre_call_provider();
        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
        payload.EmailAddress = emailAddress;
        guestClient.RequestEmailVerificationCode(payload, new EmailVerificationReplyHandler(this, firstName, lastName, emailAddress, password));
    }

    /** Declines to be recorded: sends DeclineRecording for this user's part in the call, whose reply ends the call. */
    public void declineRecordingConsent(boolean callAborted) {
        View localView = this.callManager.getLocalView();
        CallSessionState state = localView != null ? (CallSessionState) localView.getTag() : null;
        // With no session tag or participant there is nothing to decline on the server, so the
        // call is ended locally with the caller's flag.
        if (state == null || state.participant == null) {
            endCall(callAborted);
            return;
        }

        Payload payload = new Payload();
        payload.AccessToken = this.authToken.getaccess_token();
        payload.MreCallProvider = new mre_call_provider();
        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
        payload.MreCall = state.call;
        payload.MreCallParticipant = state.participant;
        this.userClient.DeclineRecording(payload, new StateChangeReplyHandler(this));
    }

    /**
     * Asks the server to stop the local stream; call and participant ids are taken from the stream
     * record, and StopOrLeaveCallReplyHandler receives the session to finish leaving.
     */
    public void stopVideoStream() {
        View localView = this.callManager.getLocalView();
        if (localView == null) {
            return;
        }

        CallSessionState mCallSessionState =  (CallSessionState)localView.getTag();
        if (mCallSessionState == null) {
            return;
        }

        Payload mPayload = new Payload();
        mPayload.AccessToken = this.authToken.getaccess_token();

        mPayload.MreCallProvider = new mre_call_provider();
        mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

        mPayload.MreCall = new mre_call();
        mPayload.MreCall.setmre_call_id(mCallSessionState.stream.getmre_call_id());

        mPayload.MreCallParticipant = new mre_call_participant();
        mPayload.MreCallParticipant.setmre_call_participant_id(mCallSessionState.stream.getmre_call_participant_id());

        mPayload.MreCallStream = mCallSessionState.stream;

        this.userClient.StopMreCallStream(mPayload, new StopOrLeaveCallReplyHandler(MainActivity.this, mCallSessionState));
    }

    /**
     * Sends UnmuteMic for the local stream; the local mute flag is set separately by
     * updateMicButton.
     */
    public void unmuteAudioStream() {
        View localView = this.callManager.getLocalView();
        if ((this.callManager != null) && (localView != null)) {
            CallSessionState mCallSessionState =  (CallSessionState)localView.getTag();
            if (mCallSessionState == null) {
                return;
            }

            Payload mPayload = new Payload();
            mPayload.AccessToken = this.authToken.getaccess_token();

            mPayload.MreCallProvider = new mre_call_provider();
            mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

            mPayload.MreCall = mCallSessionState.call;

            mPayload.MreCallParticipant = mCallSessionState.participant;

            mPayload.MreCallStream = mCallSessionState.stream;

            this.userClient.UnmuteMic(mPayload, PassThroughReplyHandler.INSTANCE);
        }
    }

    /**
     * The Boolean tag set here is what isSwisTwitOn reads, so the icon and the reported state
     * always change together.
     */
    public void setSwisTwitIcon(boolean swisTwitIconOn) {
        Button button = this.swisTwitButton;
        if (swisTwitIconOn) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_swistwit_selected, null), null, null);

            button.setTag(Boolean.TRUE);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_swistwit_not_selected, null), null, null);

            button.setTag(Boolean.FALSE);
        }
    }

    /**
     * Converts density-independent pixels to pixels, dropping the fraction: 110 dp at density 2.0
     * gives 220 px, and 44 dp at 2.75 gives 121.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Turns SwisTwit off locally: resets the icon and the capture flag, stops capture, and removes
     * the group peer view when one exists.
     */
    public void stopSwisTwitStream() {
        setSwisTwitIcon(false);
        Camera2SourceTony.swisTwitEnabled = false;

        callManager.stopSwisTwitCapture();

        View localView = callManager.getLocalView();
        if (localView != null) {
            final CallSessionState mCallSessionState = (CallSessionState) localView.getTag();
            final PeerViewState groupState = mCallSessionState.group;
            if (groupState != null) {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run() {
                        MainActivity.this.callManager.removePeerView(groupState);

                        mCallSessionState.group = null;
                        groupState.receiving = Boolean.FALSE;

                        // Layout and peer controls are rebuilt two seconds after the removal,
                        // posted on the main looper.
                        new Handler(Looper.getMainLooper())
                        .postDelayed(new Runnable()
                        {
                            @Override
                            public void run() {
                                MainActivity.this.callManager.updateLayout();
                                MainActivity.this.callManager.updatePeerControls();
                            }
                        }, 2000L);
                    }
                });
            }
        }
    }

    /**
     * Records the call participant whose id matches; with a null call, list or id, hostParticipant
     * keeps its previous value. If several entries match, the last wins.
     */
    public final void findHostParticipant(UUID participantId, mre_call mCall)
    {
        if (mCall != null) {
            mre_call_participant[] participants = mCall.MreCallParticipants;
            if (participants != null && participantId != null) {
                for (mre_call_participant callParticipant : participants)
                {
                    if (callParticipant.getmre_call_participant_id().equals(participantId))
                    {
                        callParticipant.getname();
                        hostParticipant = callParticipant;
                    }
                }
            }
        }
    }

    /**
     * Scheduled and not yet stopped gives "Scheduled"; otherwise a call owned by this account
     * gives "Started"; anything else gives "Joined". A stopped scheduled call owned by this user
     * is therefore "Started".
     */
    public String callTypeLabel(mre_call mCall)
    {
        String label = "Joined";
        if ((mCall.getis_scheduled() != null) && (mCall.getis_scheduled().booleanValue()) && (mCall.getstop_time() == null)) {
            label = "Scheduled";
        } else if (accountProfile.getaccount_profile_id().equals(mCall.getaccount_profile_id())) {
            label = "Started";
        }
        return label;
    }

    /**
     * Copies the content in 16 KiB chunks; on IOException it returns whatever was read so far,
     * possibly an empty array.
     */
    public byte[] readUriBytes(Uri uri)
    {
        uri.toString();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try (InputStream is = this.getContentResolver().openInputStream(uri))
        {
            byte[] buffer = new byte[16384];
            int bytesRead;
            while ((bytesRead = is.read(buffer, 0, 16384)) !=  -1) {
                os.write(buffer, 0, bytesRead);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return os.toByteArray();
    }

    /**
     * For content URIs the provider's display name is used; otherwise, or when that yields
     * nothing, the last path segment: "/docs/a/report.pdf" gives "report.pdf".
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Returns the index of the language with this code, the last one when codes repeat, or null
     * when none matches.
     */
    public final Integer findLanguageIndex(String languageCode)
    {
        Integer ret = null;
        for (int i = 0; i < this.languages.length; i++) {
            if ((this.languages[i].getcode() != null) && (this.languages[i].getcode().equals(languageCode))) {
                ret = Integer.valueOf(i);
            }
        }
        return ret;
    }

    public String getScreenName()
    {
        return this.accountProfile.getscreen_name();
    }

    /**
     * The difference between the real screen height and the usable height is taken as the
     * navigation bar: 2340 real and 2220 usable gives 120 px; no difference gives 0.
     */
    public final int getNavigationBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        }
        return 0;
    }

    /**
     * Hides or shows the in-call controls and timer; the logout button is the opposite of the
     * controls, and is only shown on hiding for callMode "U".
     */
    public void setInCallChromeHidden(boolean hidden)
    {
        if (hidden)
        {
            this.videoButton.setVisibility(View.INVISIBLE);
            this.micButton.setVisibility(View.INVISIBLE);
            this.speakerButton.setVisibility(View.INVISIBLE);
            this.leaveCallButton.setVisibility(View.INVISIBLE);
            this.callTimer.setVisibility(View.INVISIBLE);
            if ((this.callMode != null) && (this.callMode.equals("U"))) {
                this.sideMenuLogoutButton.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            this.videoButton.setVisibility(View.VISIBLE);
            this.micButton.setVisibility(View.VISIBLE);
            this.speakerButton.setVisibility(View.VISIBLE);
            this.leaveCallButton.setVisibility(View.VISIBLE);
            this.callTimer.setVisibility(View.VISIBLE);

            // Showing the controls also redraws the local tile's mute and camera icons from the
            // conference's current state.
            refreshInCallButtons();

            this.sideMenuLogoutButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Swaps a peer tile between the muted-mic and mic-on icons on the UI thread; a null connection
     * id or a peer whose state is marked muted is left alone.
     */
    public void updateMuteIcons(final String connectionId, PeerViewState peerState, final boolean muteAudio) {
        if (connectionId == null) {
            return;
        }

        if (peerState.muted) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View muteAudioImage = MainActivity.this.callManager.getPeerControl(connectionId, "MUTEAUDIO");

                View audioOnImage = MainActivity.this.callManager.getPeerControl(connectionId, "AUDIOENABLED");

                if (muteAudio) {
                    if (audioOnImage.getVisibility() == View.VISIBLE) {
                        audioOnImage.setVisibility(View.GONE);
                    }

                    muteAudioImage.setVisibility(View.VISIBLE);
                } else {
                    if (audioOnImage.getVisibility() == View.GONE) {
                        audioOnImage.setVisibility(View.VISIBLE);
                    }

                    muteAudioImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts FriendsLoadRunnable to the UI thread, which may run it immediately when already there.
     */
    public final void loadContactsList() {
        runOnUiThread(new FriendsLoadRunnable(this));
    }

    /**
     * Re-binds swisTwitButton and reads the tag set by setSwisTwitIcon; a missing tag counts as
     * off.
     */
    public boolean isSwisTwitOn() {
        Boolean tag = (Boolean) (swisTwitButton = findViewById(R.id.bottomInCallMenuSWISTWITButton))
                .getTag();
        return tag != null && tag;
    }

    /**
     * The toggles store "ON" or "OFF" as a String tag, compared without case; a null view or tag
     * counts as off.
     */
    public boolean isToggleOn(ImageView toggle)
    {
        if (toggle == null) {
            return false;
        }

        String state = (String)toggle.getTag();
        if (state == null) {
            return false;
        }
        if (state.equalsIgnoreCase("ON")) {
            return true;
        }
        return false;
    }

    /**
     * Guest join goes through the guest client with the guest name and join code only;
     * GuestJoinReplyHandler continues with the chosen media options.
     */
    public final void joinAsGuest(String guestName, String joinCode, boolean videoOn, boolean audioOn) {
        loadingDialog.messageText.setText("Joining Call...");
        loadingDialog.show();
        Payload payload = new Payload();
        payload.MreCallProvider = new mre_call_provider();
        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
        payload.GuestName = guestName;
        payload.MreCallJoinCode = joinCode;
        guestClient.JoinAsGuest(payload, new GuestJoinReplyHandler(this, videoOn, audioOn, guestName));
    }

    /**
     * Stores the media gateway endpoint and application id on Conference only when the payload
     * carries them, so earlier values stay otherwise; then fetches the full call for
     * UserCallJoinReplyHandler.
     */
    public final void handleJoinPayload(Payload payload, boolean videoOn, boolean audioOn) {
        String gatewayEndpoint = payload.FMGatewayEndpoint;
        if (gatewayEndpoint != null) {
            Conference.gatewayEndpoint = gatewayEndpoint;
        }

        String applicationId = payload.FMApplicationID;
        if (applicationId != null) {
            Conference.applicationId = applicationId;
        }

        Payload expandPayload = new Payload();
        expandPayload.AccessToken = this.authToken.getaccess_token();
        expandPayload.MreCallProvider = new mre_call_provider();
        expandPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
        expandPayload.MreCall = new mre_call();
        expandPayload.MreCall.setmre_call_id(payload.MreCall.getmre_call_id());

        this.userClient.GetExpandedMreCall(expandPayload, new UserCallJoinReplyHandler(MainActivity.this, payload, videoOn, audioOn));
    }

    /**
     * Three paths: an aborted call only resets the UI; a joined call unregisters from the
     * conference and stops media; otherwise the user logs out (mode "U") or the client
     * disconnects, and the client and mode are cleared. The UI reset below runs in every path.
     */
    public final void endCall(boolean callAborted) {
        boolean joinedCall = MainActivity.inCall;
        if (!callAborted) {
            Future disconnect = null;
            if (joinedCall) {
                Conference conference = callManager;
                Client client = conference.client;
                if (client != null) {
                    // The unregistering flag is raised before unregister is called;
                    // ResetFlagHandler runs on success and UnregisterErrorHandler on failure.
                    conference.unregistering = true;

                    disconnect = client.unregister().then(new ResetFlagHandler(conference)).
                                fail(new UnregisterErrorHandler(conference));
                }

                // With no client to unregister, the media stops at once.
                if (disconnect == null) {
                    new StopMediaAction(this).invoke(null);
                } else {
                    // Otherwise stopping the media is chained onto the unregister future instead
                    // of running now.
                    disconnect.then(new StopMediaAction(this));
                }
            } else {
                // Failures from log out or disconnect are printed so the client and mode are still
                // cleared below.
                try {
                    if (this.callMode != null && this.callMode.equals("U")) {
                        logOut();
                    } else {
                        ActorBase client = this.userClient;
                        if (client != null) {
                            client.disconnect();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // With callMode now null, the UI block below takes the branch that shows the login
                // page.
                this.userClient = null;
                this.callMode = null;
            }
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.loadingDialog.dismiss();
                MainActivity activity = MainActivity.this;
                activity.sideMenuLayout.setVisibility(View.INVISIBLE);

                // Mode "G" goes back to login; mode "U" goes back to the make-call page with the
                // pre-call menu and side menu.
                if (activity.callMode != null) {
                    if (activity.callMode.equals("G")) {
                        activity.confRoomLayout.setVisibility(View.INVISIBLE);
                        activity.loginLayout.setVisibility(View.VISIBLE);
                    }
                    if (activity.callMode.equals("U")) {
                        activity.setInCallLayout(true);
                        activity.loginLayout.setVisibility(View.INVISIBLE);
                        activity.makeCallLayout.setVisibility(View.VISIBLE);
                        activity.preCallMenuLayout.setVisibility(View.VISIBLE);
                        activity.inCallMenuLayout.setVisibility(View.INVISIBLE);
                        activity.inCallButtonRow2Layout.setVisibility(View.INVISIBLE);
                        activity.sideMenuLayout.setVisibility(View.VISIBLE);
                        activity.chatLayout.setVisibility(View.INVISIBLE);
                        activity.profileLayout.setVisibility(View.INVISIBLE);
                        activity.contactsLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    activity.confRoomLayout.setVisibility(View.INVISIBLE);
                    activity.loginLayout.setVisibility(View.VISIBLE);
                    activity.profileLayout.setVisibility(View.INVISIBLE);
                    activity.contactsLayout.setVisibility(View.INVISIBLE);
                }
                // In-call controls are hidden in every path, which for mode "U" also shows the
                // logout button.
                activity.setInCallChromeHidden(true);

                MainActivity.this.loginEmailEditText.setText("");
                MainActivity.this.loginPasswordEditText.setText("");

                Dialog dialog = MainActivity.this.inviteDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // ClearChatRunnable and HideViewTask are queued onto the UI thread from within it,
                // so they run after this runnable finishes.
                MainActivity.this.runOnUiThread(new ClearChatRunnable(MainActivity.this));

                MainActivity.this.runOnUiThread(new HideViewTask(MainActivity.this));

                MainActivity.this.setSwisTwitIcon(false);

                MainActivity.setRecordingIndicator(MainActivity.this, false);

                // Empties the contacts picked for a new call, so the next call starts with none.
                ContactsAdapter adapter = MainActivity.this.participantAdapter;
                adapter.contacts.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Redraws the local tile's icons: the muted-mic icon whenever audio is muted, the mic-on icon
     * otherwise, and the switch-camera icon only while video is on. Example: video off, audio on
     * shows mic-on with no camera switch.
     */
    public final void refreshInCallButtons() {
        Boolean videoMuted = callManager.isVideoMuted();
        Boolean audioMuted = callManager.isAudioMuted();
        View muteAudioImage = callManager.getLocalControl("MUTEAUDIO");
        View audioOnImage = callManager.getLocalControl("AUDIOENABLED");
        View switchCameraImage = callManager.getLocalControl("SWITCHCAMERA");
        muteAudioImage.setVisibility(View.GONE);
        audioOnImage.setVisibility(View.GONE);
        switchCameraImage.setVisibility(View.VISIBLE);
        if (videoMuted && audioMuted) {
            muteAudioImage.setVisibility(View.VISIBLE);
            switchCameraImage.setVisibility(View.GONE);
        } else if (!videoMuted && audioMuted) {
            muteAudioImage.setVisibility(View.VISIBLE);
        } else if (videoMuted && !audioMuted) {
            audioOnImage.setVisibility(View.VISIBLE);
            switchCameraImage.setVisibility(View.GONE);
        } else if (!videoMuted && !audioMuted) {
            audioOnImage.setVisibility(View.VISIBLE);
        }
        // Also re-applies both mute states to the buttons, which pushes them back into the
        // conference through updateVideoButton and updateMicButton.
        updateVideoButton(callManager.isVideoMuted());
        updateMicButton(callManager.isAudioMuted());
    }

    /**
     * Peer version of refreshInCallButtons driven by the pushed peer state; peers never get a
     * switch-camera icon, and a peer marked muted or a null id is skipped.
     */
    public void updateParticipantTiles(String connectionId, PeerViewState peerState) {
        if (connectionId == null) {
            return;
        }

        if (peerState.muted) {
            return;
        }

        Boolean isVideoMuted = peerState.videoMuted;
        Boolean isAudioMuted = peerState.audioMuted;

        View muteAudioImage = callManager.getPeerControl(connectionId, "MUTEAUDIO");
        View audioOnImage = callManager.getPeerControl(connectionId, "AUDIOENABLED");
        View switchCameraImage = callManager.getPeerControl(connectionId, "SWITCHCAMERA");

        muteAudioImage.setVisibility(View.GONE);
        audioOnImage.setVisibility(View.GONE);
        switchCameraImage.setVisibility(View.INVISIBLE);

        if (isVideoMuted && isAudioMuted) {
            muteAudioImage.setVisibility(View.VISIBLE);
        } else if ((isVideoMuted == false) && (isAudioMuted)) {
            muteAudioImage.setVisibility(View.VISIBLE);
        } else if ((isVideoMuted) && (isAudioMuted == false)) {
            audioOnImage.setVisibility(View.VISIBLE);
        } else if ((isVideoMuted == false) && (isAudioMuted == false)) {
            audioOnImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the icon, the Boolean tag and the conference's local audio mute; the server is told
     * separately by muteMic or unmuteAudioStream.
     */
    public final void updateMicButton(boolean muteMic) {
        if (muteMic) {
            this.micButton.setBackgroundResource(R.drawable.ic_mute_microphone);
            this.micButton.setTag(Boolean.TRUE);
            this.callManager.setAudioMuted(true);
        } else {
            this.micButton.setBackgroundResource(R.drawable.ic_microphone_on);
            this.micButton.setTag(Boolean.FALSE);
            this.callManager.setAudioMuted(false);
        }
    }

    /**
     * Needs both the local tile and its video view; when video is muted the video is hidden and
     * the tile shows the user's avatar loaded by ImageLoadTask, or a default background when the
     * profile has no avatar URL.
     */
    public final void updateVideoButton(boolean muteVideo) {
        View localView = callManager.getLocalView();
        if (localView == null) {
            return;
        }

        FrameLayout frameLayout =  (FrameLayout)localView;

        View videoView = callManager.getLocalVideoView();
        if (videoView == null) {
            return;
        }

        TextureView textureView = (TextureView) videoView;

        if (muteVideo) {
            videoButton.setBackgroundResource(R.drawable.ic_mute_camera);
            videoButton.setTag(Boolean.TRUE);

            callManager.setVideoMuted(true);

            textureView.setVisibility(View.INVISIBLE);

            account_profileBase profile = this.accountProfile;
            if (profile != null && profile.getavatar_url() != null) {
                new ImageLoadTask(this, frameLayout).execute(new String[]{this.accountProfile.getavatar_url()});
            } else {
                frameLayout.setBackgroundResource(R.drawable.ic_no_avatar_bg);
            }
        } else {
            videoButton.setBackgroundResource(R.drawable.ic_video_on);
            videoButton.setTag(Boolean.FALSE);

            callManager.setVideoMuted(false);

            textureView.setVisibility(View.VISIBLE);

            // With video on the tile background returns to a fixed colour behind the video.
            frameLayout.setBackgroundColor(Color.parseColor("#80baeb"));
        }
    }

    /**
     * The lock is created on the first hold and acquired with no timeout, so it stays held until a
     * release; any exception is printed and swallowed.
     */
    public void setWakeLockHeld(boolean isHeld) {
        try {
            if (isHeld) {
                if (this.wakeLock == null) {
                    PowerManager powerManager =
                            ((PowerManager) getSystemService(Context.POWER_SERVICE));

                    this.wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "tmu:");
                }

                this.wakeLock.acquire();
            } else {
                this.wakeLock.release();
                this.wakeLock = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true shows the pre-call menu and hides the video area and second button row; false does the
     * opposite. The same flag is passed to setInCallChromeHidden, so the call controls follow.
     */
    public final void setInCallLayout(boolean showPreCall)
    {
        ViewGroup titleLayout = findViewById(R.id.confRoomTitle2);

        titleLayout.setVisibility(View.VISIBLE);
        if (showPreCall)
        {
            titleLayout.setVisibility(View.INVISIBLE);
            this.videoConfLayout.setVisibility(View.INVISIBLE);
            this.inCallButtonRow2Layout.setVisibility(View.INVISIBLE);
            this.preCallMenuLayout.setVisibility(View.VISIBLE);
            this.inCallMenuLayout.setVisibility(View.INVISIBLE);
            this.videoConfFrameLayout.setVisibility(View.GONE);

            setInCallChromeHidden(showPreCall);
        }
        else
        {
            titleLayout.setVisibility(View.VISIBLE);
            this.videoConfLayout.setVisibility(View.VISIBLE);
            this.inCallButtonRow2Layout.setVisibility(View.VISIBLE);
            this.preCallMenuLayout.setVisibility(View.INVISIBLE);
            this.inCallMenuLayout.setVisibility(View.VISIBLE);
            this.videoConfFrameLayout.setVisibility(View.VISIBLE);

            setInCallChromeHidden(showPreCall);
        }
    }

    /**
     * Starts SwisTwit on the server for the local stream; StartSwisTwitStreamReplyHandler receives
     * the tapped view to continue. Nothing is sent without a call or stream in the session.
     */
    public void backendStartSwisStream(View view) {
        View localView = callManager.getLocalView();
        if (localView == null) {
            return;
        }
        CallSessionState sessionState = (CallSessionState) localView.getTag();
        if (sessionState != null && sessionState.call != null) {
            mre_call_streamBase stream = sessionState.stream;
            if (stream == null) {
                return;
            }
            stream.getstream_token();
            Payload payload = new Payload();
            payload.AccessToken = authToken.getaccess_token();
            payload.MreCallProvider = new mre_call_provider();
            payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
            payload.MreCall = sessionState.call;
            // The same stream record fills both the SwisTwit stream and the regular stream fields
            // of the request.
            payload.SWISTWITCallStream = payload.MreCallStream = sessionState.stream;
            payload.MreCallParticipant = sessionState.participant;
            userClient.StartSWISTWITMreCallStream(payload, new StartSwisTwitStreamReplyHandler(this, view));
        }
    }

    /**
     * Delegates to ProviderHelpers.postToUiThread, so it can be called from any thread.
     */
    public void showMessage(String message) {
        ProviderHelpers.postToUiThread(this, message);
    }

    /**
     * Reads sideMenuExpanded before the caller flips it: collapsed makes every item 110 dp wide
     * with its label, expanded makes them 44 dp wide with no label.
     */
    public void updateSideMenuLabels() {
        Button callBtn = findViewById(R.id.sideMenuCallButton);
        Button chatBtn = findViewById(R.id.sideMenuChatButton);
        Button contactsBtn = findViewById(R.id.sideMenuContactsButton);
        Button settingsBtn = findViewById(R.id.sideMenuSettingsButton);
        Button logoutBtn = findViewById(R.id.sideMenuLogoutButton);
        ConstraintLayout.LayoutParams menuItemParams;

        if (this.sideMenuExpanded == false) {
            menuItemParams = (ConstraintLayout.LayoutParams)callBtn.getLayoutParams();
            menuItemParams.width = dpToPx(110);
            callBtn.setLayoutParams(menuItemParams);
            callBtn.setText("Calls");

            menuItemParams = (ConstraintLayout.LayoutParams)chatBtn.getLayoutParams();
            menuItemParams.width = dpToPx(110);
            chatBtn.setLayoutParams(menuItemParams);
            chatBtn.setText("Chats");

            menuItemParams = (ConstraintLayout.LayoutParams)contactsBtn.getLayoutParams();
            menuItemParams.width = dpToPx(110);
            contactsBtn.setLayoutParams(menuItemParams);
            contactsBtn.setText("Contacts");

            menuItemParams = (ConstraintLayout.LayoutParams)settingsBtn.getLayoutParams();
            menuItemParams.width = dpToPx(110);
            settingsBtn.setLayoutParams(menuItemParams);
            settingsBtn.setText("Settings");

            menuItemParams = (ConstraintLayout.LayoutParams)logoutBtn.getLayoutParams();
            menuItemParams.width = dpToPx(110);
            logoutBtn.setLayoutParams(menuItemParams);
            logoutBtn.setText("Sign out");
        } else {
            menuItemParams = (ConstraintLayout.LayoutParams)callBtn.getLayoutParams();
            menuItemParams.width = dpToPx(44);
            callBtn.setLayoutParams(menuItemParams);
            callBtn.setText("");

            menuItemParams = (ConstraintLayout.LayoutParams)chatBtn.getLayoutParams();
            menuItemParams.width = dpToPx(44);
            chatBtn.setLayoutParams(menuItemParams);
            chatBtn.setText("");

            menuItemParams = (ConstraintLayout.LayoutParams)contactsBtn.getLayoutParams();
            menuItemParams.width = dpToPx(44);
            contactsBtn.setLayoutParams(menuItemParams);
            contactsBtn.setText("");

            menuItemParams = (ConstraintLayout.LayoutParams)settingsBtn.getLayoutParams();
            menuItemParams.width = dpToPx(44);
            settingsBtn.setLayoutParams(menuItemParams);
            settingsBtn.setText("");

            menuItemParams = (ConstraintLayout.LayoutParams)logoutBtn.getLayoutParams();
            menuItemParams.width = dpToPx(44);
            logoutBtn.setLayoutParams(menuItemParams);
            logoutBtn.setText("");
        }
    }

    /**
     * Starting resets the base to now, so each start counts from zero again; stopping freezes the
     * shown time.
     */
    public final void setCallTimerRunning(boolean isRunning) {
        try {
            if (isRunning) {
                this.callTimer.setBase(SystemClock.elapsedRealtime());
                this.callTimer.setFormat("%s");
                this.callTimer.start();
            } else {
                this.callTimer.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Flips the toggle's "ON"/"OFF" tag and updates its label and tint to match; isToggleOn reads
     * the tag back.
     */
    public void toggleOption(ImageView toggle, TextView label) {
        if (isToggleOn(toggle)) {
            label.setText("Off");
            toggle.setTag("OFF");
            toggle.setBackgroundTintList(ColorStateList.valueOf(getResources()
                    .getColor(R.color.lightGray)));
        } else {
            label.setText("On");
            toggle.setTag("ON");
            toggle.setBackgroundTintList(ColorStateList.valueOf(getResources()
                    .getColor(R.color.colorPrimary)));
        }
    }

    /**
     * Only runs while signed in and in a call: sets up the participant adapter on the UI thread,
     * then fetches the full call for ParticipantsReplyHandler.
     */
    public void refreshCallState() {
        if ((this.userClient != null) && inCall) {
            runOnUiThread(new AdapterSetupTask(this));

            View localView = callManager.getLocalView();
            if (localView == null) {
                return;
            }

            CallSessionState mCallSessionState = (CallSessionState)localView.getTag();
            if (mCallSessionState == null) {
                return;
            }

            Payload mPayload = new Payload();
            mPayload.AccessToken = this.authToken.getaccess_token();

            mPayload.MreCallProvider = new mre_call_provider();
            mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

            mPayload.MreCall = mCallSessionState.call;

            this.userClient.GetExpandedMreCall(mPayload, new ParticipantsReplyHandler(MainActivity.this));
        }
    }

    /**
     * Request code 42 is the avatar picker and 43 the chat file picker, both started from
     * onCreate's listeners; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData)
    {
        super.onActivityResult(requestCode, resultCode, resultData);
        if ((requestCode == 42) && (resultCode == RESULT_OK)) {
            if (resultData != null) {
                Uri resultUri = resultData.getData();
                resultUri.toString();
                byte[] imageBytes = readUriBytes(resultUri);

                // The picked image is scaled to the avatar view's current size, and its URI is
                // kept as the view's tag for the save button to upload.
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                CircleImageView avatar = profileAvatarImage;
                avatar.setImageBitmap(Bitmap.createScaledBitmap(bitmap, avatar.getWidth(), profileAvatarImage.getHeight(), false));

                profileAvatarImage.setTag(resultUri);
            }
        }
        else if ((requestCode == 43) && (resultCode == RESULT_OK) && (resultData != null)) {
            Uri resultUri = resultData.getData();
            resultUri.toString();
            try {
                View localView = callManager.getLocalView();
                if (localView != null) {
                    CallSessionState mCallSessionState = (CallSessionState) localView.getTag();
                    if (mCallSessionState != null) {
                        Payload payload = new Payload();
                        payload.AccessToken = this.authToken.getaccess_token();

                        payload.MreCallProvider = new mre_call_provider();
                        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

                        payload.MreCall = mCallSessionState.call;

                        payload.MreCallParticipant = mCallSessionState.participant;

                        String fileName = getFileName(resultUri);
                        if (fileName != null) {
                            payload.FileName = fileName;
                            // Content carries the file name, which is what the other participants
                            // see as the message text.
                            payload.Content = fileName;

                            // The bytes are base64 encoded, prefixed with a data URL header built
                            // from the content type, and the whole string is base64 encoded again:
                            // bytes become "data:image/png;base64,iVBOR..." and that text is
                            // encoded once more into FileBytes.
                            String encodedFile = Base64.encodeToString(readUriBytes(resultUri), Base64.NO_WRAP);

                            String dataPrefix = "data:" + getContentResolver().getType(resultUri) + ";base64,";

                            payload.FileBytes = Base64.encodeToString((dataPrefix + encodedFile).getBytes(), Base64.NO_WRAP);

                            // send to other call participants
                            this.userClient.SendMreCallChat(payload, StatusCheckHandler.INSTANCE);
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back is only passed to the system while the guest login page is visible; everywhere else the
     * press is ignored.
     */
    @Override
    public void onBackPressed() {
        if (guestLoginLayout.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    /**
     * Setup order: permissions, connectivity receiver, preferences, deep link, guest client,
     * conference singleton, then every page's views and listeners, and finally sounds and the
     * download receiver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            Class.forName("android.os.AsyncTask");
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // If any one of the six permissions is missing, all six are requested together with
        // request code 1.
        if ((checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission("android.permission.WAKE_LOCK") != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.WAKE_LOCK", "android.permission.RECORD_AUDIO" }, 1);
        }

        // Connectivity changes go to InternetConnectivityReceiver; onDestroy unregisters it.
        IntentFilter networkFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.networkReceiver = new InternetConnectivityReceiver(this);
        registerReceiver(networkReceiver, networkFilter);

        this.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        Intent launchIntent = getIntent();
        launchIntent.getAction();
        Uri appLinkData = launchIntent.getData();

        // A launching deep link can select the broker endpoint, the service provider and a join
        // token through its query parameters.
        if (appLinkData != null)
        {
            String logMessage = "sam - appLinkData is " + appLinkData;
            try
            {
                Map<String, String> queryParams = parseUriQuery(appLinkData);
                if (queryParams.containsKey("endpoint"))
                {
                    String endpoint = queryParams.get("endpoint");
                    // The value "dev" selects the embedded broker URL and any other value restores
                    // the default; either way both client references are cleared so the guest
                    // client is rebuilt below.
                    if ((endpoint != null) && (endpoint.equals("dev")))
                    {
                        String decodedUrl;
                        try
                        {
                            byte[] decoded = Base64.decode("YW1xcHM6Ly9tcmVzZW5jZTptcmVzZW5jZTEyM0BkZXYtc2Fzc3ktbXEubXJlc2VuY2UuY29tL01SRQ==", 0);
                            decodedUrl = new String(decoded, "UTF-8");
                        }
                        catch (UnsupportedEncodingException e)
                        {
                            e.printStackTrace();
                            decodedUrl = null;
                        }
                        sassyMqUrl = decodedUrl;
                        guestClient = null;
                        userClient = null;
                    }
                    else
                    {
                        sassyMqUrl = Endpoints.defaultSassyMqUrl();
                        guestClient = null;
                        userClient = null;
                    }
                }
                // A provider already in the stored set is just selected. An unknown one replaces
                // the stored set with only the current and new ids: stored {A, B} with current A
                // and link C becomes {A, C}.
                if (queryParams.containsKey("provider"))
                {
                    String provider = queryParams.get("provider");
                    new HashSet<>();
                    Set<String> knownProviders = this.prefs.getStringSet("ServiceProviders", null);
                    if ((knownProviders != null) && (knownProviders.contains(provider)))
                    {
                        if (knownProviders.contains(provider)) {
                            providerId = provider;
                        }
                    }
                    else
                    {
                        HashSet<String> providers = new HashSet<>();
                        providers.add(providerId);
                        providers.add(provider);

                        SharedPreferences.Editor editor = this.prefs.edit();
                        editor.putStringSet("ServiceProviders", providers);
                        editor.apply();
                        providerId = provider;
                    }
                }
                // Kept in joinToken for the join steps after startup.
                if (queryParams.containsKey("token")) {
                    joinToken = queryParams.get("token");
                }
            }
            catch (UnsupportedEncodingException encodingException)
            {
                encodingException.printStackTrace();
            }
        }
        // The guest client is created only when absent, and StartupInitHandler runs once it
        // finishes initialising; construction exceptions are printed and leave it null.
        if (guestClient == null) {
            try
            {
                this.guestClient = new SMQTMUGuest(sassyMqUrl, "");

                this.guestClient.setInitCompleteHandler(new StartupInitHandler(this));
            }
            catch (KeyManagementException e)
            {
                e.printStackTrace();
            }
            catch (NoSuchAlgorithmException e)
            {
                e.printStackTrace();
            }
        }

        Conference conference;
        // The lock makes the singleton check-and-create atomic, so every activity instance in the
        // process shares the first Conference created.
        synchronized (Conference.class) {
            if (Conference.instance == null) {
                Conference.instance = new Conference(this, this);
            }

            conference = Conference.instance;
        }

        callManager = conference;

        final View.OnClickListener buildVersionListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Toast.makeText(MainActivity.this, "Build Version: 2101251902", Toast.LENGTH_LONG).show();
            }
        };

        this.loginLayout = findViewById(R.id.mainLoginPageConstraintLayout);

        this.loginLogoImage = findViewById(R.id.mainLoginPageLogoImageView);
        this.loginLogoImage.setOnClickListener(buildVersionListener);

        this.guestLoginButton = findViewById(R.id.mainLoginPageGuestLoginButton);
        this.guestLoginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.guestNameDialog.show();
            }
        });

        this.loginEmailEditText = findViewById(R.id.mainLoginPageEmailEditText);
        this.loginPasswordEditText = findViewById(R.id.mainLoginPagePasswordEditText);

        this.loginButton = findViewById(R.id.mainLoginPageLoginButton);
        this.loginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Three nulls make login read the email and password fields.
                MainActivity.this.login(null, null, null);
            }
        });

        this.loginSignUpButton = findViewById(R.id.mainLoginPageSignUpButton);
        this.loginSignUpButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.loginLayout.setVisibility(View.INVISIBLE);
                MainActivity.this.signUpLayout.setVisibility(View.VISIBLE);
            }
        });

        this.rememberMeCheckBox = findViewById(R.id.mainLoginPageRememberMeCheckBox);

        this.forgotPasswordText = findViewById(R.id.mainLoginPageForgotPasswordLinkTextView);
        this.forgotPasswordText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                forgotPasswordDialog = new ForgotPasswordDialog(MainActivity.this);

                forgotPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                forgotPasswordDialog.setCancelable(false);

                forgotPasswordDialog.show();
            }
        });

        this.signUpLayout = findViewById(R.id.signupPageConstraintLayout);

        this.signUpButton = findViewById(R.id.signupPageSignupButton);
        // Sign-up starts disabled and half transparent; only the terms checkbox enables it.
        this.signUpButton.setEnabled(false);
        this.signUpButton.setAlpha(0.5F);
        this.signUpButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                EditText firstNameEditText = MainActivity.this.findViewById(R.id.signupPageFirstNameEditText);
                EditText lastNameEditText = MainActivity.this.findViewById(R.id.signupPageLastNameEditText);
                EditText emailEditText = MainActivity.this.findViewById(R.id.signupPageEmailEditText);
                EditText passwordEditText = MainActivity.this.findViewById(R.id.signupPagePasswordEditText);
                // Every field is checked so all errors show at once, and focus ends on the last
                // failing field.
                boolean hasError = false;
                firstNameEditText.setError(null);
                if (firstNameEditText.getText().toString().trim().equalsIgnoreCase("")) {
                    firstNameEditText.requestFocus();
                    firstNameEditText.setError("This field can not be blank");
                    hasError = true;
                }
                lastNameEditText.setError(null);
                if (lastNameEditText.getText().toString().trim().equalsIgnoreCase("")) {
                    lastNameEditText.requestFocus();
                    lastNameEditText.setError("This field can not be blank");
                    hasError = true;
                }
                emailEditText.setError(null);
                if (emailEditText.getText().toString().trim().equalsIgnoreCase("")) {
                    emailEditText.requestFocus();
                    emailEditText.setError("This field can not be blank");
                    hasError = true;
                }
                // An empty email also fails the pattern, so its "This field can not be blank"
                // error is replaced by "Email invalid".
                if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString().trim()).matches()) {
                    emailEditText.requestFocus();
                    emailEditText.setError("Email invalid");
                    hasError = true;
                }
                passwordEditText.setError(null);
                if (passwordEditText.getText().toString().trim().equalsIgnoreCase("")) {
                    passwordEditText.requestFocus();
                    passwordEditText.setError("This field can not be blank");
                    hasError = true;
                }
                // The trimmed values go to requestEmailVerification; the account is not created
                // here.
                if (!hasError) {
                    MainActivity.this.requestEmailVerification(firstNameEditText.getText().toString().trim(), lastNameEditText.getText().toString().trim(),
                            emailEditText.getText().toString().trim(), passwordEditText.getText().toString().trim());
                }
            }
        });

        this.alreadyMemberText = findViewById(R.id.signupPageAlreadyMemberSignInTextView);
        this.alreadyMemberText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.loginLayout.setVisibility(View.VISIBLE);
                MainActivity.this.signUpLayout.setVisibility(View.INVISIBLE);
            }
        });

        this.termsAgreeCheckBox = findViewById(R.id.signupPageTermsAgreeCheckBox);
        this.termsAgreeCheckBox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Mirrors the checkbox: checked enables sign-up at full opacity, unchecked
                // disables it at half.
                if (MainActivity.this.termsAgreeCheckBox.isChecked()) {
                    MainActivity.this.signUpButton.setEnabled(true);
                    MainActivity.this.signUpButton.setAlpha(1.0F);
                } else {
                    MainActivity.this.signUpButton.setEnabled(false);
                    MainActivity.this.signUpButton.setAlpha(0.5F);
                }
            }
        });

        this.termsLinkText = findViewById(R.id.signupPageTermsLinkTextView);
        this.termsLinkText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.app.example/terms-of-use.html"));
                MainActivity.this.startActivity(intent);
            }
        });

        this.privacyLinkText = findViewById(R.id.signupPagePrivacyLinkTextView);
        this.privacyLinkText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.app.example/privacy-policy.html"));
                MainActivity.this.startActivity(intent);
            }
        });

        this.profileLayout = findViewById(R.id.profilePageConstraintLayout);

        this.profileAvatarImage = findViewById(R.id.profilePageAvatarCircleImageView);
        this.profileAvatarImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the system document picker for images; the result arrives in
                // onActivityResult with code 42.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                MainActivity.this.startActivityForResult(intent, 42);
            }
        });

        this.profileFirstNameEditText = findViewById(R.id.profilePageFirstNameEditText);

        this.profileLastNameEditText = findViewById(R.id.profilePageLastNameEditText);

        this.profileUserNameEditText = findViewById(R.id.profilePageUserNameEditText);

        this.profileEmailEditText = findViewById(R.id.profilePageEmailEditText);

        this.profilePhoneEditText = findViewById(R.id.profilePageCellPhoneEditText);

        this.profileSaveButton = findViewById(R.id.profilePageSaveButton);
        // Sends the edited profile fields under the current account id, plus the picked avatar
        // when the avatar view holds a URI tag. A failure encoding the image is printed and the
        // profile is still sent without it.
        this.profileSaveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity activity = MainActivity.this;
                Payload payload = new Payload();
                payload.AccessToken = activity.authToken.getaccess_token();
                payload.MreCallProvider = new mre_call_provider();
                payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                payload.AccountProfile = new account_profile();
                payload.AccountProfile.setaccount_profile_id(activity.accountProfile.getaccount_profile_id());
                payload.AccountProfile.setfirst_name(activity.profileFirstNameEditText.getText().toString());
                payload.AccountProfile.setlast_name(activity.profileLastNameEditText.getText().toString());
                payload.AccountProfile.setscreen_name(activity.profileUserNameEditText.getText().toString());
                payload.AccountProfile.setemail_address(activity.profileEmailEditText.getText().toString());
                payload.AccountProfile.setphone_number(activity.profilePhoneEditText.getText().toString());
                Uri avatarUri = (Uri) activity.profileAvatarImage.getTag();
                if (avatarUri != null) {
                    try {
                        String encodedImage = Base64.encodeToString(activity.readUriBytes(avatarUri), Base64.NO_WRAP);
                        String dataPrefix = "data:" + activity.getContentResolver().getType(avatarUri) + ";base64,";
                        payload.FileBytes = Base64.encodeToString((dataPrefix + encodedImage).getBytes(), Base64.NO_WRAP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.userClient.UpdateAccountProfile(payload, new ProfileUpdateReplyHandler(activity));
            }
        });

        this.guestLoginLayout = findViewById(R.id.guestLoginPage);

        this.guestLoginLogo = findViewById(R.id.guestLoginPageLogoImageView);
        this.guestLoginLogo.setOnClickListener(buildVersionListener);

        EditText guestUserNameEditText = findViewById(R.id.guestLoginPageGuestUserNameEditText);

        Button guestStartCallButton = findViewById(R.id.guestLoginPageStartCallButton);

        this.loadingDialog = new LoadingDialog(this);
        // Created once; ActivityDialogListener receives the dialog's answer.
        if (this.guestNameDialog == null)
        {
            this.guestNameDialog = new GuestJoinCallDialog(this);
            this.guestNameDialog.host = new ActivityDialogListener(this);
        }

        this.guestJoinButton = findViewById(R.id.guestLoginPageJoinCallButton);
        this.guestJoinButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.guestNameDialog.show();
            }
        });

        this.guestLanguageButton = findViewById(R.id.guestLoginPageChooseLanguageButton);
        this.guestLanguageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.showLanguageMenu(MainActivity.this, view);
            }
        });

        this.calibrationLayout = findViewById(R.id.calibrationPage);
        this.exposureSeekBar = findViewById(R.id.calibrationPageExposureSeekBar);
        this.exposureSeekBar.setVisibility(View.INVISIBLE);
        // Moving the exposure bar sets auto-exposure compensation on the preview request; nothing
        // happens before the camera's request builder exists.
        this.exposureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CaptureRequest.Builder builder = Camera2SourceTony.previewRequestBuilder;
                if (builder == null) {
                    return;
                }
                MainActivity activity = MainActivity.this;
                activity.minExposure = activity.cameraCapabilities.exposureRange.getLower().intValue();
                activity.maxExposure = activity.cameraCapabilities.exposureRange.getUpper().intValue();
                // the seek bar starts at zero, so shift the progress by the negative minimum
                seekBar.setMax(Math.abs(activity.minExposure) + activity.maxExposure);
                // The camera range -12..12 gives a bar maximum of 24; progress 0 applies -12, 12
                // applies 0 and 24 applies 12.
                int compensation = activity.exposureValue = progress + activity.minExposure;
                builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, compensation);
                // The preview is rebuilt with the new compensation straight away.
                activity.callManager.cameraSource.updatePreview(builder, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        ImageView pictureInPictureImage = findViewById(R.id.calibrationPagePicInPicImageView);
        this.calibrationImage = findViewById(R.id.calibrationPageImageView);

        this.confRoomLayout = findViewById(R.id.confRoomPage);
        frozenMountainContainer = findViewById(R.id.confRoomFrozenMountainContainer);

        this.addUserButton = findViewById(R.id.confRoomPageAddUserImageButton);
        // Builds an invite link from the call's join code and shows InviteDialog; calls without a
        // join code show nothing.
        this.addUserButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                View localView = MainActivity.this.callManager.getLocalView();
                if (localView == null) {
                    return;
                }
                CallSessionState sessionState = (CallSessionState) localView.getTag();
                if (sessionState != null) {
                    mre_callBase call = sessionState.call;
                    if (call != null && call.getjoin_code() != null) {
                        String inviteUrl = ProviderHelpers.newBuilderWith("https://web.app.example/?token=").append(sessionState.call.getjoin_code())
                                .append("&endpoint=alpha&provider=00000000-0000-0000-0000-000000000000").toString();
                        MainActivity.this.inviteDialog = new InviteDialog(MainActivity.this, sessionState.call.getjoin_code(), inviteUrl,
                                sessionState.call.getmre_call_id().toString());
                        MainActivity.this.inviteDialog.show();
                    }
                }
            }
        });

        this.participantsTextView = findViewById(R.id.confRoomPageParticipantsTextView);
        // Refreshes the participant list, then shows the list dialog over the current adapter; the
        // refresh is asynchronous, so the dialog may first show the older list.
        this.participantsTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.refreshCallState();
                MainActivity activity = MainActivity.this;
                MainActivity.this.participantListDialog = new ParticipantListDialog(activity, activity.participantListAdapter);
                MainActivity.this.participantListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                MainActivity.this.participantListDialog.show();
            }
        });

        // Shared by the leave-call button and the logout button. The question depends on whether a
        // call is active and on callMode; Yes stops the video stream during a call, and otherwise
        // ends the session.
        final View.OnClickListener leaveCallListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                DialogInterface.OnClickListener answerListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Negative only dismisses; positive dismisses and acts; other answers do
                        // nothing.
                        if (which != DialogInterface.BUTTON_NEGATIVE) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                try {
                                    dialog.dismiss();
                                    if (MainActivity.inCall) {
                                        MainActivity.this.stopVideoStream();
                                    } else {
                                        MainActivity.this.endCall(false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                if (MainActivity.inCall && MainActivity.this.callMode != null) {
                    if (MainActivity.this.callMode.equals("G")) {
                        builder.setMessage("Leave call and return to Login screen?").setPositiveButton("Yes", answerListener)
                                .setNegativeButton("No", answerListener);
                    }
                    if (MainActivity.this.callMode.equals("U")) {
                        builder.setMessage("Leave call?").setPositiveButton("Yes", answerListener).setNegativeButton("No", answerListener);
                    }
                } else {
                    builder.setMessage("Log Out and return to Log In screen?").setPositiveButton("Yes", answerListener)
                            .setNegativeButton("No", answerListener);
                }
                AlertDialog dialog = builder.create();
                dialog.show();
                Button yesButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button noButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                yesButton.setBackgroundColor(Color.TRANSPARENT);
                yesButton.setTextColor(Color.BLACK);
                noButton.setBackgroundColor(Color.TRANSPARENT);
                noButton.setTextColor(Color.BLACK);
            }
        };
        this.leaveCallButton = findViewById(R.id.confRoomPageLeaveCallImageButton);
        this.leaveCallButton.setOnClickListener(leaveCallListener);

        this.callTimer = findViewById(R.id.confRoomPageChronometer);

        this.videoButton = findViewById(R.id.confRoomPageVideoImageButton);
        this.videoButton.setTag(Boolean.FALSE);
        // Video on: pausing is refused while SwisTwit runs, otherwise video is muted locally and
        // paused on the server. Video off: unmuted locally and resumed on the server for the
        // session's stream.
        this.videoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (MainActivity.this.callManager.isVideoMuted()) {
                    MainActivity.this.updateVideoButton(false);
                    MainActivity activity = MainActivity.this;
                    View localView = activity.callManager.getLocalView();
                    if (activity.callManager != null && localView != null) {
                        CallSessionState sessionState = (CallSessionState) localView.getTag();
                        Payload payload = new Payload();
                        payload.AccessToken = activity.authToken.getaccess_token();
                        payload.MreCallProvider = new mre_call_provider();
                        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                        payload.MreCall = sessionState.call;
                        payload.MreCallParticipant = sessionState.participant;
                        payload.MreCallStream = sessionState.stream;
                        activity.userClient.ResumeMreCallStream(payload, ResumeStreamReplyHandler.INSTANCE);
                    }
                    MainActivity.this.refreshInCallButtons();
                } else {
                    if (MainActivity.this.isSwisTwitOn()) {
                        ProviderHelpers.postToUiThread(MainActivity.this, "Video cannot be muted while SwisTwit is active");
                        return;
                    }
                    MainActivity.this.updateVideoButton(true);
                    MainActivity.this.pauseVideoStream();
                    MainActivity.this.refreshInCallButtons();
                }
            }
        });

        this.micButton = findViewById(R.id.confRoomPageAudioMuteImageButton);
        this.micButton.setTag(Boolean.FALSE);
        // The mic cannot be changed while the speaker is muted, since speaker mute also muted the
        // mic. Muting is refused while SwisTwit runs; otherwise the local flag and the server are
        // both updated.
        this.micButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (MainActivity.isSpeakerMuted(MainActivity.this)) {
                    ProviderHelpers.postToUiThread(MainActivity.this, "Unmute speaker first");
                    return;
                }
                if (MainActivity.this.callManager.isAudioMuted()) {
                    MainActivity.this.updateMicButton(false);
                    MainActivity.this.unmuteAudioStream();
                    MainActivity.this.refreshInCallButtons();
                } else {
                    if (MainActivity.this.isSwisTwitOn()) {
                        ProviderHelpers.postToUiThread(MainActivity.this, "Audio cannot be muted while SwisTwit is active");
                        return;
                    }
                    MainActivity.this.updateMicButton(true);
                    MainActivity.this.muteMic();
                    MainActivity.this.refreshInCallButtons();
                }
            }
        });

        this.speakerButton = findViewById(R.id.confRoomPageSpeakerImageButton);
        this.speakerButton.setTag(Boolean.FALSE);
        // Muting the speaker also mutes the mic and records the mic's earlier state. Unmuting the
        // speaker turns the mic back on only if it was on before: on, speaker muted, speaker
        // unmuted gives on again; off stays off.
        this.speakerButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (!MainActivity.isSpeakerMuted(MainActivity.this)) {
                    view.setBackgroundResource(R.drawable.ic_mute_speaker);
                    view.setTag(Boolean.TRUE);
                    ProviderHelpers.postToUiThread(MainActivity.this, "Speaker sound and mic is muted");
                    MainActivity.this.callManager.setSpeakerMuted(true);
                    // remember the mic state so unmuting the speaker can restore it
                    MainActivity.this.micMutedBeforeSpeakerMute = MainActivity.this.callManager.isAudioMuted();
                    MainActivity.this.updateMicButton(true);
                    MainActivity.this.muteMic();
                } else {
                    view.setBackgroundResource(R.drawable.ic_speaker_on);
                    view.setTag(Boolean.FALSE);
                    ProviderHelpers.postToUiThread(MainActivity.this, "Speaker sound is unmuted");
                    MainActivity.this.callManager.setSpeakerMuted(false);
                    if (!MainActivity.this.micMutedBeforeSpeakerMute) {
                        MainActivity.this.updateMicButton(false);
                        MainActivity.this.unmuteAudioStream();
                    }
                }
            }
        });

        this.videoConfLayout = findViewById(R.id.confRoomPageVideoConfConstraintLayout);
        this.videoConfFrameLayout = findViewById(R.id.confRoomPageVideoConfFrameLayout);

        this.chatLayout = findViewById(R.id.confRoomPageChatConstraintLayout);
        this.chatMessagesRecyclerView = findViewById(R.id.confRoomPageChatMsgsRecyclerView);
        this.chatMessageEditText = findViewById(R.id.confRoomPageChatMsgEditText);

        this.chatSendButton = findViewById(R.id.confRoomPageChatSendImageButton);
        // An empty message does nothing; otherwise it is sent for the session's call and
        // participant, and the box is cleared even when no session exists.
        this.chatSendButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String messageText = MainActivity.this.chatMessageEditText.getText().toString();
                if (messageText != null && !messageText.isEmpty()) {
                    MainActivity activity = MainActivity.this;
                    View localView = activity.callManager.getLocalView();
                    if (localView != null) {
                        CallSessionState sessionState = (CallSessionState) localView.getTag();
                        if (sessionState != null) {
                            Payload payload = new Payload();
                            payload.AccessToken = activity.authToken.getaccess_token();
                            payload.MreCallProvider = new mre_call_provider();
                            payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                            payload.MreCall = sessionState.call;
                            payload.MreCallParticipant = sessionState.participant;
                            payload.Content = messageText;
                            activity.userClient.SendMreCallChat(payload, ChatSentReplyHandler.INSTANCE);
                        }
                    }
                    MainActivity.this.chatMessageEditText.setText("");
                }
            }
        });

        this.chatLanguageButton = findViewById(R.id.confRoomPageLanguageImageButton);
        this.chatLanguageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.showLanguageMenu(MainActivity.this, view);
            }
        });

        this.chatSpeakerButton = findViewById(R.id.confRoomPageChatSpeakerImageButton);
        this.chatSpeakerButton.setTag(Boolean.FALSE);
        // Green tint and tag TRUE mean on, and chatHandler reads that tag to decide whether to
        // speak incoming messages.
        this.chatSpeakerButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (MainActivity.isChatSpeakerOn(MainActivity.this)) {
                    view.getBackground().clearColorFilter();
                    view.invalidate();
                    view.setTag(Boolean.FALSE);
                } else {
                    view.getBackground().setColorFilter(Color.parseColor("#89E07C"), PorterDuff.Mode.SRC_ATOP);
                    view.invalidate();
                    view.setTag(Boolean.TRUE);
                }
            }
        });

        this.chatAttachButton = findViewById(R.id.confRoomPageChatAttachFileImageButton);
        // Any file type; the result arrives in onActivityResult with code 43 and is sent as a chat
        // attachment.
        this.chatAttachButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                MainActivity.this.startActivityForResult(intent, 43);
            }
        });

        this.chatRecordVoiceButton = findViewById(R.id.confRoomPageChatRecordVoiceImageButton);
        // Only the blinking animation and the Boolean tag change here; no audio is captured by
        // this listener.
        this.chatRecordVoiceButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Boolean recording = (Boolean) view.getTag();
                if (recording != null && recording) {
                    view.clearAnimation();
                    view.setTag(Boolean.FALSE);
                } else {
                    Animation alphaAnim = new AlphaAnimation(0.5F, 0.0F);
                    alphaAnim.setDuration(500L);
                    alphaAnim.setInterpolator(new LinearInterpolator());
                    alphaAnim.setRepeatCount(Animation.INFINITE);
                    alphaAnim.setRepeatMode(Animation.REVERSE);
                    view.startAnimation(alphaAnim);
                    view.setTag(Boolean.TRUE);
                }
            }
        });

        this.chatCloseButton = findViewById(R.id.confRoomPageChatCloseScreenImageButton);
        this.chatCloseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.hideChat(MainActivity.this);
                MainActivity.this.callManager.updateLayout();
            }
        });

        ImageView remoteMirrorImage = findViewById(R.id.confRoomPageVideoConfRemoteUserMirrorImageView);

        WebView webView = findViewById(R.id.confRoomPageWhiteboardWebView);
        // The whiteboard page is loaded later from the app's assets, with JavaScript on and the
        // helper chrome and web view clients attached here.
        this.whiteboardWebView = webView;
        webView.getSettings().setMinimumFontSize(12);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings()
                .setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12) AppleWebKit/602.1.50 (KHTML, like Gecko) Version/10.0 Safari/602.1.50");
        webView.setWebChromeClient(new WhiteboardChromeClient(this));
        webView.setWebViewClient(new CustomWebViewClient(this));

        this.inCallButtonRow2Layout = findViewById(R.id.confRoomPageButtonRow2ConstraintLayout);

        this.chatOpenButton = findViewById(R.id.confRoomPageButtonRow2ChatOpenScreenButton);
        // Opening slides the chat in from the right, forces the keyboard only on first open,
        // refreshes participants and shows the chosen language's icon, so selectedLanguageIndex
        // must be set by then.
        this.chatOpenButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (MainActivity.this.chatLayout.getVisibility() == View.INVISIBLE) {
                    MainActivity activity = MainActivity.this;
                    Slide slide = new Slide();
                    slide.setSlideEdge(Gravity.RIGHT);
                    slide.setDuration(600L);
                    TransitionManager.beginDelayedTransition(activity.confRoomLayout, slide);
                    activity.chatLayout.setVisibility(View.VISIBLE);
                    if (!activity.chatOpened) {
                        activity.chatMessageEditText.requestFocus();
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        activity.chatOpened = true;
                    }
                    activity.isSwisTwitOn();
                    activity.refreshCallState();
                    language selectedLanguage = activity.languages[activity.selectedLanguageIndex.intValue()];
                    activity.chatLanguageButton.setBackground(activity.getDrawable(selectedLanguage.getIconResourceId()));
                } else {
                    MainActivity.hideChat(MainActivity.this);
                }
            }
        });

        this.makeCallLayout = findViewById(R.id.makeCallPageConstraintLayout);

        this.makeCallStartButton = findViewById(R.id.confRoomPageMakeCallStartButton);
        // Starts a call with the subject, description, recording choice and, when any were picked,
        // the contacts in participantAdapter as invitees; the media toggles travel to
        // StartCallReplyHandler.
        this.makeCallStartButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                account_profile[] invitedProfiles = MainActivity.this.participantAdapter.contacts.toArray(new account_profile[0]);
                MainActivity activity = MainActivity.this;
                boolean videoOn = activity.isToggleOn(activity.makeCallVideoToggleImage);
                boolean audioOn = activity.isToggleOn(activity.makeCallAudioToggleImage);
                boolean recordCall = activity.isToggleOn(activity.makeCallRecordingToggleImage);
                String mode = activity.callMode;
                activity.loadingDialog.messageText.setText("Starting Call...");
                activity.loadingDialog.show();
                Payload payload = new Payload();
                payload.AccessToken = activity.authToken.getaccess_token();
                payload.MreCallProvider = new mre_call_provider();
                payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                payload.MreCall = new mre_call();
                payload.MreCall.setcall_subject(activity.makeCallSubjectEditText.getText().toString());
                payload.MreCall.setdescription(activity.makeCallDescriptionEditText.getText().toString());
                payload.RecordCall = recordCall;
                // An empty pick list leaves AccountProfiles unset, so the call starts with no
                // invitees.
                if (invitedProfiles != null && invitedProfiles.length > 0) {
                    payload.AccountProfiles = invitedProfiles;
                }
                activity.userClient.StartMreCall(payload, new StartCallReplyHandler(activity, videoOn, audioOn, recordCall));
            }
        });

        this.makeCallSubjectEditText = findViewById(R.id.confRoomPageMakeCallCallSubjectEditText);

        this.makeCallDescriptionEditText = findViewById(R.id.confRoomPageMakeCallCallDescriptionEditText);

        this.makeCallVideoToggleLayout = findViewById(R.id.confRoomPageMakeCallVideoToggleLinearLayout);
        this.makeCallVideoToggleLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity activity = MainActivity.this;
                activity.toggleOption(activity.makeCallVideoToggleImage, activity.makeCallVideoToggleText);
            }
        });

        this.makeCallAudioToggleLayout = findViewById(R.id.confRoomPageMakeCallAudioToggleLinearLayout);
        this.makeCallAudioToggleLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity activity = MainActivity.this;
                activity.toggleOption(activity.makeCallAudioToggleImage, activity.makeCallAudioToggleText);
            }
        });

        this.makeCallRecordingToggleLayout = findViewById(R.id.confRoomPageMakeCallRecordingToggleLinearLayout);
        this.makeCallRecordingToggleLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity activity = MainActivity.this;
                activity.toggleOption(activity.makeCallRecordingToggleImage, activity.makeCallRecordingToggleText);
            }
        });

        this.makeCallVideoToggleImage = findViewById(R.id.confRoomPageMakeCallVideoToggleImageView);

        this.makeCallAudioToggleImage = findViewById(R.id.confRoomPageMakeCallAudioToggleImageView);

        this.makeCallRecordingToggleImage = findViewById(R.id.confRoomPageMakeCallRecordingToggleImageView);

        this.makeCallVideoToggleText = findViewById(R.id.confRoomPageMakeCallVideoToggleTextView);

        this.makeCallAudioToggleText = findViewById(R.id.confRoomPageMakeCallAudioToggleTextView);

        this.makeCallRecordingToggleText = findViewById(R.id.confRoomPageMakeCallRecordingToggleTextView);

        this.makeCallContactsButton = findViewById(R.id.confRoomPageMakeCallContactsButton);
        this.makeCallContactsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.loadContactsList();
                // Tab code 4 asks FriendsReplyHandler to fill the picker for a new call.
                MainActivity.this.loadContacts(4, false, true);
            }
        });

        this.makeCallParticipantRecyclerView = findViewById(R.id.confRoomPageMakeCallParticipantRecyclerView);
        // Created once and bound to the new-call participant list; endCall empties it after each
        // call.
        if (this.participantAdapter == null) {
            ContactsAdapter adapter = this.participantAdapter = new ContactsAdapter(this);
            this.makeCallParticipantRecyclerView.setAdapter(adapter);
        }

        LinearLayout participantsLayout = findViewById(R.id.makeCallPageParticipantsLinearLayout);
        LinearLayout subjectAndDescriptionLayout = findViewById(R.id.makeCallPageCallSubjectAndDescriptionLinearLayout);

        this.joinCallLayout = findViewById(R.id.joinCallPageConstraintLayout);

        this.joinCallCodeEditText = findViewById(R.id.confRoomPageJoinCallJoinCodeEditText);

        this.joinCallButton = findViewById(R.id.confRoomPageJoinCallJoinButton);
        // Joins by the typed code with the page's video and audio toggles; JoinCallReplyHandler
        // continues.
        this.joinCallButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String joinCode = MainActivity.this.joinCallCodeEditText.getText().toString();
                MainActivity activity = MainActivity.this;
                boolean videoOn = activity.isToggleOn(activity.joinCallVideoToggleImage);
                boolean audioOn = activity.isToggleOn(activity.joinCallAudioToggleImage);
                activity.loadingDialog.messageText.setText("Joining Call...");
                activity.loadingDialog.show();
                Payload payload = new Payload();
                payload.AccessToken = activity.authToken.getaccess_token();
                payload.MreCallProvider = new mre_call_provider();
                payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                payload.MreCallJoinCode = joinCode;
                activity.userClient.JoinMreCall(payload, new JoinCallReplyHandler(activity, videoOn, audioOn));
            }
        });

        this.joinCallTitleText = findViewById(R.id.joinCallPageTitleTextView);

        this.joinCallVideoToggleLayout = findViewById(R.id.confRoomPageJoinCallVideoToggleLinearLayout);
        this.joinCallVideoToggleLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity activity = MainActivity.this;
                activity.toggleOption(activity.joinCallVideoToggleImage, activity.joinCallVideoToggleText);
            }
        });

        this.joinCallAudioToggleLayout = findViewById(R.id.confRoomPageJoinCallAudioToggleLinearLayout);
        this.joinCallAudioToggleLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity activity = MainActivity.this;
                activity.toggleOption(activity.joinCallAudioToggleImage, activity.joinCallAudioToggleText);
            }
        });

        this.joinCallVideoToggleImage = findViewById(R.id.confRoomPageJoinCallVideoToggleImageView);

        this.joinCallAudioToggleImage = findViewById(R.id.confRoomPageJoinCallAudioToggleImageView);

        this.joinCallVideoToggleText = findViewById(R.id.confRoomPageJoinCallVideoToggleTextView);

        this.joinCallAudioToggleText = findViewById(R.id.confRoomPageJoinCallAudioToggleTextView);

        this.whiteboardLayout = findViewById(R.id.whiteboardPageLinearLayout);

        this.whiteboardExitButton = findViewById(R.id.whiteboardPageExitImageButton);
        // Leaving the whiteboard hides it through HideViewTask and returns to the call layout and
        // side menu.
        this.whiteboardExitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity activity = MainActivity.this;
                activity.runOnUiThread(new HideViewTask(activity));
                MainActivity.this.confRoomLayout.setVisibility(View.VISIBLE);
                MainActivity.this.setInCallLayout(false);
                MainActivity.this.sideMenuLayout.setVisibility(View.VISIBLE);
            }
        });

        this.callListLayout = findViewById(R.id.callListPageConstraintLayout);

        this.callListRecyclerView = findViewById(R.id.callListPageRecyclerView);
        // Keeps up to 20 off-screen rows built and draws a vertical divider between calls.
        this.callListRecyclerView.setItemViewCacheSize(20);
        this.callListRecyclerView.setDrawingCacheEnabled(true);
        this.callListRecyclerView.addItemDecoration(new DividerItemDecoration(this.callListRecyclerView.getContext(), DividerItemDecoration.VERTICAL));

        this.callListFilterButton = findViewById(R.id.callListPageFilterImageButton);
        // Shows the filter menu with each active filter checked; relies on loadCallList having
        // created callListFilters, since every item's value is looked up and unboxed.
        this.callListFilterButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                PopupMenu menu = new PopupMenu(MainActivity.this, view);
                menu.getMenuInflater().inflate(R.menu.call_list_filter_menu, menu.getMenu());
                Menu filterMenu = menu.getMenu();
                for (int i = 0; i < filterMenu.size(); i++) {
                    MenuItem item = filterMenu.getItem(i);
                    Boolean checked = MainActivity.this.callListFilters.get(item.getItemId());
                    if (checked) {
                        item.setChecked(checked);
                    }
                    ProviderHelpers.newBuilderWith("sam - in onClick() Map key: ").append((Object) item.getTitle()).append(" is ").append(checked)
                            .toString();
                }
                menu.show();
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Every entry goes through ResetFlagConsumer before the tapped item is
                        // flipped; the list then reloads from the first page.
                        MainActivity.this.callListFilters.forEach(new ResetFlagConsumer(MainActivity.this));
                        if (item.isChecked()) {
                            item.setChecked(false);
                            MainActivity.this.callListFilters.put(item.getItemId(), Boolean.FALSE);
                            String logMessage = "sam - in onMenuItemClick() setting Map " + item.getTitle() + " to false";
                        } else {
                            item.setChecked(true);
                            MainActivity.this.callListFilters.put(item.getItemId(), Boolean.TRUE);
                            String logMessage = "sam - in onMenuItemClick() setting Map " + item.getTitle() + " to true";
                        }
                        MainActivity.loadCallList(MainActivity.this, false);
                        return true;
                    }
                });
            }
        });

        // A one-element array, so RecyclerSetupRunnable can change the flag from inside its own
        // code.
        final boolean[] scrolledToTop = { true };
        runOnUiThread(new RecyclerSetupRunnable(this, scrolledToTop));

        this.callDetailsLayout = findViewById(R.id.callDetailsPageConstraintLayout);

        this.callDetailsBackButton = findViewById(R.id.callDetailsPageBackButton);
        this.callDetailsBackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.callDetailsLayout.setVisibility(View.INVISIBLE);
                MainActivity.this.callListLayout.setVisibility(View.VISIBLE);
            }
        });

        this.callDetailsHostImage = findViewById(R.id.callDetailsPageHostUserImageView);

        this.callDetailsHostText = findViewById(R.id.callDetailsPageHostUserTextView);

        this.callDetailsParticipantsLayout = findViewById(R.id.callDetailsPageParticipantsLinearLayout);

        this.callDetailsSubjectText = findViewById(R.id.callDetailsPageSubjectTextView);

        this.callDetailsTypeText = findViewById(R.id.callDetailsPageTypeTextView);

        this.callDetailsDateText = findViewById(R.id.callDetailsPageDateTextView);

        this.callDetailsDurationText = findViewById(R.id.callDetailsPageDurationTextView);

        this.callDetailsJoinButton = findViewById(R.id.callDetailsPageJoinCallButton);

        this.scheduleCallLayout = findViewById(R.id.scheduleCallPageConstraintLayout);

        this.scheduleSubjectEditText = findViewById(R.id.scheduleCallPageSubjectEditText);

        this.scheduleDescriptionEditText = findViewById(R.id.scheduleCallPageDescriptionEditText);

        this.recordCallCheckBox = findViewById(R.id.scheduleCallPageRecordCallCheckBox);

        this.allowWithoutHostCheckBox = findViewById(R.id.scheduleCallPageAllowUsersWithoutHostCheckBox);

        this.scheduleCalendarButton = findViewById(R.id.scheduleCallPageCalendarButton);
        this.scheduleCalendarButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The picker only offers future times in 15-minute steps; the chosen date is shown
                // with the same pattern the Schedule button parses, so both patterns must stay
                // identical.
                new SingleDateAndTimePickerDialog.Builder(MainActivity.this).curved().mustBeOnFuture().minutesStep(15)
                        .displayHours(true).displayMinutes(true).title("Schedule a call")
                        .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        String formattedDate = new SimpleDateFormat("MMM d yyyy  hh:mm a").format(date);
                        MainActivity.this.scheduleDateText.setText(formattedDate);
                    }
                }).display();
            }
        });

        this.scheduleDateText = findViewById(R.id.scheduleCallPageDateTimeTextView);

        this.scheduleButton = findViewById(R.id.scheduleCallPageScheduleButton);
        // Schedules a call once a parseable date is shown, the date is not in the past, and at
        // least one email was added; each failed check stops with a toast.
        this.scheduleButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String subject = MainActivity.this.scheduleSubjectEditText.getText().toString();
                String description = MainActivity.this.scheduleDescriptionEditText.getText().toString();
                SimpleDateFormat format = new SimpleDateFormat("MMM d yyyy  hh:mm a");
                String dateText = MainActivity.this.scheduleDateText.getText().toString();
                Date scheduleDate;
                try {
                    // The placeholder text does not match the date pattern, so an unpicked date
                    // ends here with "Choose a Date and Time first".
                    scheduleDate = format.parse(dateText);
                } catch (ParseException e) {
                    Toast.makeText(MainActivity.this, "Choose a Date and Time first", Toast.LENGTH_LONG).show();
                    return;
                }
                // A negative compareTo means the chosen time is already past.
                if (scheduleDate.compareTo(new Date()) < 0) {
                    Toast.makeText(MainActivity.this, "Date needs to be in the future", Toast.LENGTH_LONG).show();
                    return;
                }
                String[] emailAddresses = MainActivity.this.scheduleUserAdapter.users.toArray(new String[0]);
                if (emailAddresses != null && emailAddresses.length != 0) {
                    boolean recordCall = MainActivity.this.recordCallCheckBox.isChecked();
                    boolean allowWithoutHost = MainActivity.this.allowWithoutHostCheckBox.isChecked();
                    MainActivity activity = MainActivity.this;
                    Payload payload = new Payload();
                    payload.AccessToken = activity.authToken.getaccess_token();
                    payload.MreCallProvider = new mre_call_provider();
                    payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                    payload.ScheduleDate = scheduleDate;
                    payload.CallSubject = subject;
                    payload.CallDescription = description;
                    payload.EmailAddresses = emailAddresses;
                    payload.AllowJoinWithoutHost = allowWithoutHost;
                    payload.RecordCall = recordCall;
                    activity.userClient.ScheduleMreCall(payload, new ScheduleCallReplyHandler(activity));
                    return;
                }
                Toast.makeText(MainActivity.this, "Add an email recipient first", Toast.LENGTH_LONG).show();
            }
        });

        this.scheduleUserRecyclerView = findViewById(R.id.scheduleCallPageUserToAddRecyclerView);

        this.scheduleUserEditText = findViewById(R.id.scheduleCallPageUserToAddEditText);

        this.scheduleAddUserButton = findViewById(R.id.scheduleCallPageAddUserToListButton);
        // Adds an address to the invitee list only when it is non-empty and matches the email
        // pattern, then clears the box.
        this.scheduleAddUserButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String emailAddress = MainActivity.this.scheduleUserEditText.getText().toString();
                if (emailAddress.isEmpty()) {
                    ProviderHelpers.postToUiThread(MainActivity.this, "Enter an Email Address first");
                    return;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                    ProviderHelpers.postToUiThread(MainActivity.this, "Email Address not valid");
                    return;
                }
                ScheduleUserAdapter adapter = MainActivity.this.scheduleUserAdapter;
                adapter.users.add(emailAddress);
                adapter.notifyDataSetChanged();
                MainActivity.this.scheduleUserEditText.setText("");
            }
        });

        this.sideMenuLayout = findViewById(R.id.sideMenuConstraintlayout);
        // CHANGING transitions animate the item width changes made by updateSideMenuLabels.
        this.sideMenuLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // Both branches relabel using the old state and then flip the flag, so collapsed widens
        // and expanded narrows.
        final View.OnClickListener sideMenuToggleListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (sideMenuExpanded == false)
                {
                    updateSideMenuLabels();

                    sideMenuExpanded = true;
                }
                else
                {
                    updateSideMenuLabels();

                    sideMenuExpanded = false;
                }
            }
        };
        this.sideMenuLayout.setOnClickListener(sideMenuToggleListener);

        this.sideMenuLogo = findViewById(R.id.sideMenuLogoImageView);

        this.sideMenuPhoneExpandButton = findViewById(R.id.sideMenuPhoneExpandImageButton);
        this.sideMenuPhoneExpandButton.setOnClickListener(sideMenuToggleListener);

        // Clears the highlight on the three items, then highlights the tapped one and shows its
        // page; the profile page is first filled from accountProfile, with the avatar loaded
        // through Glide only when its URL is non-empty.
        final View.OnClickListener sideMenuItemListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sideMenuCallButton.setBackgroundResource(0);

                sideMenuProfileImage.setBackgroundResource(0);

                sideMenuContactsButton.setBackgroundResource(0);

                int viewId = view.getId();
                if (viewId != R.id.sideMenuCallButton)
                {
                    if (viewId != R.id.sideMenuContactsButton)
                    {
                        if (viewId == R.id.sideMenuProfileImage)
                        {
                            profileFirstNameEditText.setText(accountProfile.getfirst_name());
                            profileLastNameEditText.setText(accountProfile.getlast_name());
                            profileUserNameEditText.setText(accountProfile.getscreen_name());
                            profileEmailEditText.setText(accountProfile.getemail_address());
                            profilePhoneEditText.setText(accountProfile.getphone_number());
                            if ((accountProfile.getavatar_url() != null) && (!accountProfile.getavatar_url().isEmpty())) {
                                Glide.with(MainActivity.this).load(accountProfile.getavatar_url()).into(profileAvatarImage);
                            }

                            sideMenuProfileImage.setBackgroundResource(R.drawable.button_shape1);

                            MainActivity.hideMainPages(MainActivity.this);

                            profileLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        sideMenuContactsButton.setBackgroundResource(R.drawable.button_shape1);

                        MainActivity.hideMainPages(MainActivity.this);
                        // The first opening loads friends and selects the contacts tab; afterwards
                        // the page shows as last left.
                        if (contactsFirstOpen == true)
                        {
                            MainActivity.this.loadContactsList();

                            MainActivity.this.loadContacts(1, false, false);

                            MainActivity.showOnlyTab(MainActivity.this, MainActivity.this.contactsTabIndicator);
                        }
                        contactsLayout.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    sideMenuCallButton.setBackgroundResource(R.drawable.button_shape1);

                    MainActivity.hideMainPages(MainActivity.this);

                    confRoomLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        this.sideMenuProfileImage = findViewById(R.id.sideMenuProfileImage);
        this.sideMenuProfileImage.setOnClickListener(sideMenuItemListener);

        this.sideMenuCallButton = findViewById(R.id.sideMenuCallButton);
        this.sideMenuCallButton.setOnClickListener(sideMenuItemListener);
        Button sideMenuChatButton = findViewById(R.id.sideMenuChatButton);
        this.sideMenuContactsButton = findViewById(R.id.sideMenuContactsButton);
        this.sideMenuContactsButton.setOnClickListener(sideMenuItemListener);
        Button sideMenuSettingsButton = findViewById(R.id.sideMenuSettingsButton);
        this.sideMenuLogoutButton = findViewById(R.id.sideMenuLogoutButton);
        // Forgets the saved access token, then shows the same confirmation as the leave-call
        // button.
        this.sideMenuLogoutButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                SharedPreferences.Editor editor = MainActivity.this.prefs.edit();
                editor.remove("lastLoginAccessToken");
                editor.apply();
                leaveCallListener.onClick(view);
            }
        });

        // Every pre-call button first hides all pre-call pages and restores the pre-call layout,
        // then shows its own page.
        final View.OnClickListener preCallMenuListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.hidePreCallPages(MainActivity.this);

                MainActivity.this.setInCallLayout(true);

                switch (view.getId())
                {
                    case R.id.bottomPreCallMenuAllCallsButton:
                        {
                            MainActivity activity = MainActivity.this;
                            boolean[] scrolledToTop = { true };
                            activity.runOnUiThread(new RecyclerSetupRunnable(activity, scrolledToTop));
                            // Nulling the filters makes loadCallList rebuild them all off, so All
                            // Calls always lists without filters.
                            activity.callListFilters = null;
                            MainActivity.loadCallList(activity, false);
                            MainActivity.this.callListLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                    case R.id.bottomPreCallMenuJoinCallButton:
                        MainActivity.setJoinModeLabels(MainActivity.this, "JOINCALL");
                        MainActivity.this.joinCallLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.bottomPreCallMenuMakeCallButton:
                        MainActivity.this.makeCallLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.bottomPreCallMenuScheduleCallButton:
                        {
                            MainActivity activity = MainActivity.this;
                            // ScheduleCallResetRunnable runs on the UI thread, and then the date
                            // placeholder is set again.
                            activity.runOnUiThread(new ScheduleCallResetRunnable(activity));
                            MainActivity.this.scheduleDateText.setText("(choose a date using the calendar)");
                            MainActivity.this.scheduleCallLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                    default:
                        break;
                }
            }
        };
        this.preCallMenuLayout = findViewById(R.id.bottomPreCallMenuLinearLayout);
        this.preCallAllCallsButton = findViewById(R.id.bottomPreCallMenuAllCallsButton);
        this.preCallMakeCallButton = findViewById(R.id.bottomPreCallMenuMakeCallButton);
        this.preCallJoinCallButton = findViewById(R.id.bottomPreCallMenuJoinCallButton);
        this.preCallScheduleButton = findViewById(R.id.bottomPreCallMenuScheduleCallButton);
        this.preCallAllCallsButton.setOnClickListener(preCallMenuListener);
        this.preCallMakeCallButton.setOnClickListener(preCallMenuListener);
        this.preCallJoinCallButton.setOnClickListener(preCallMenuListener);
        this.preCallScheduleButton.setOnClickListener(preCallMenuListener);

        final View.OnClickListener inCallMenuListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                switch (view.getId())
                {
                    // Calibration hides the call room, saves the SwisTwit state, reads the
                    // camera's characteristics once and, on that first read, re-applies any saved
                    // calibration. It then turns auto white balance on, switches SwisTwit off,
                    // marks the camera as calibrating and opens the first of five dialogs.
                    case R.id.bottomInCallMenuCalibrateButton:
                        {
                            MainActivity.this.confRoomLayout.setVisibility(View.INVISIBLE);
                            MainActivity.this.calibrationLayout.setVisibility(View.VISIBLE);
                            MainActivity activity = MainActivity.this;
                            activity.swisTwitStateBeforeCalibration = Camera2SourceTony.swisTwitEnabled;
                            CameraCharacteristicsReader capabilities = activity.cameraCapabilities;
                            Integer off = 0;
                            if (capabilities == null) {
                                Camera2SourceTony cameraSource = activity.callManager.cameraSource;
                                CameraCharacteristicsReader reader;
                                try {
                                    if (cameraSource.capabilities == null) {
                                        cameraSource.capabilities = new CameraCharacteristicsReader();
                                    }
                                    CameraCharacteristics cameraCharacteristics = cameraSource.cameraManager.getCameraCharacteristics(cameraSource.cameraId);
                                    cameraSource.capabilities.readCharacteristics(cameraCharacteristics);
                                    reader = cameraSource.capabilities;
                                } catch (CameraAccessException e) {
                                    e.printStackTrace();
                                    reader = cameraSource.capabilities;
                                }
                                activity.cameraCapabilities = reader;
                                // restore a previously saved calibration
                                if (activity.prefs.contains("ColorCorrectionGainsRed")) {
                                    float red = activity.prefs.getFloat("ColorCorrectionGainsRed", 1.0F);
                                    float greenEven = activity.prefs.getFloat("ColorCorrectionGainsGreenEven", 1.0F);
                                    float greenOdd = activity.prefs.getFloat("ColorCorrectionGainsGreenOdd", 1.0F);
                                    float blue = activity.prefs.getFloat("ColorCorrectionGainsBlue", 1.0F);
                                    RggbChannelVector gains = new RggbChannelVector(red, greenEven, greenOdd, blue);
                                    int exposureCompensation = activity.prefs.getInt("ControlAEExposureCompensation", 0);
                                    try {
                                        int[] awbModes = activity.cameraCapabilities.awbModes;
                                        // Auto white balance is switched off only when the camera
                                        // supports off, and manual colour gains are set only on
                                        // full hardware level cameras.
                                        if (awbModes != null && MainActivity.containsValue(awbModes, CaptureRequest.CONTROL_AWB_MODE_OFF)) {
                                            Camera2SourceTony.previewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, off);
                                        }
                                        if (activity.cameraCapabilities.hardwareLevel.intValue() == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL) {
                                            Camera2SourceTony.previewRequestBuilder.set(CaptureRequest.COLOR_CORRECTION_MODE, off);
                                            Camera2SourceTony.previewRequestBuilder.set(CaptureRequest.COLOR_CORRECTION_GAINS, gains);
                                        }
                                        Camera2SourceTony.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation);
                                        activity.callManager.cameraSource.updatePreview(Camera2SourceTony.previewRequestBuilder, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Auto white balance is set whenever supported, after any restore
                            // above, so it is the value the next preview update carries.
                            int[] awbModes = activity.cameraCapabilities.awbModes;
                            if (awbModes != null && MainActivity.containsValue(awbModes, CaptureRequest.CONTROL_AWB_MODE_AUTO)) {
                                Camera2SourceTony.previewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
                            }
                            Camera2SourceTony.swisTwitEnabled = false;
                            Camera2SourceTony.calibrating = true;
                            activity.callManager.cameraSource.updatePreview(Camera2SourceTony.previewRequestBuilder, true);
                            Camera2SourceTony.calibrationView = activity.calibrationImage;
                            Bundle args = new Bundle();
                            args.putInt("myDialogId", 1);
                            args.putString("yesButtonText", "Next");
                            CalibrationDialogFragment calibrationDialog = new CalibrationDialogFragment();
                            // calibrationListener moves the flow from dialog 1 through 5.
                            calibrationDialog.host = activity.calibrationListener;
                            calibrationDialog.setArguments(args);
                            calibrationDialog.setCancelable(false);
                            calibrationDialog.show(activity.fragmentManager = activity.getFragmentManager(), "screen1");
                            break;
                        }
                    case R.id.bottomInCallMenuRecordCallButton:
                        {
                            // Tag TRUE means recording, so this tap stops it; otherwise it starts.
                            // The indicator changes straight away without waiting for the server's
                            // reply.
                            Boolean recording = (Boolean) MainActivity.this.recordCallButton.getTag();
                            if (recording != null && recording.booleanValue()) {
                                MainActivity activity = MainActivity.this;
                                View localView = activity.callManager.getLocalView();
                                if (localView != null) {
                                    CallSessionState sessionState = (CallSessionState) localView.getTag();
                                    if (sessionState != null) {
                                        Payload payload = new Payload();
                                        payload.AccessToken = activity.authToken.getaccess_token();
                                        payload.MreCallProvider = new mre_call_provider();
                                        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                                        payload.MreCall = sessionState.call;
                                        payload.MreCallParticipant = sessionState.participant;
                                        payload.MreCallStream = sessionState.stream;
                                        activity.userClient.StopRecordingMreCall(payload, StopRecordingReplyHandler.INSTANCE);
                                    }
                                }
                                MainActivity.setRecordingIndicator(MainActivity.this, false);
                                break;
                            }
                            MainActivity activity = MainActivity.this;
                            View localView = activity.callManager.getLocalView();
                            if (localView != null) {
                                CallSessionState sessionState = (CallSessionState) localView.getTag();
                                if (sessionState != null) {
                                    Payload payload = new Payload();
                                    payload.AccessToken = activity.authToken.getaccess_token();
                                    payload.MreCallProvider = new mre_call_provider();
                                    payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                                    payload.MreCall = sessionState.call;
                                    payload.MreCallParticipant = sessionState.participant;
                                    payload.MreCallStream = sessionState.stream;
                                    activity.userClient.StartRecordingMreCall(payload, StartRecordingReplyHandler.INSTANCE);
                                }
                            }
                            MainActivity.setRecordingIndicator(MainActivity.this, true);
                            break;
                        }
                    case R.id.bottomInCallMenuSWISTWITButton:
                        {
                            // Off: fetches the full call and lets SwisTwitReplyHandler start it.
                            // On: asks the server to stop the session's SwisTwit stream, then
                            // turns it off locally.
                            if (!MainActivity.this.isSwisTwitOn()) {
                                MainActivity activity = MainActivity.this;
                                View localView = activity.callManager.getLocalView();
                                if (localView == null) {
                                    break;
                                }
                                CallSessionState sessionState = (CallSessionState) localView.getTag();
                                if (sessionState != null && sessionState.call != null) {
                                    Payload payload = new Payload();
                                    payload.AccessToken = activity.authToken.getaccess_token();
                                    payload.MreCallProvider = new mre_call_provider();
                                    payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                                    payload.MreCall = sessionState.call;
                                    activity.userClient.GetExpandedMreCall(payload, new SwisTwitReplyHandler(activity, false, view));
                                }
                                break;
                            }
                            MainActivity activity = MainActivity.this;
                            View localView = activity.callManager.getLocalView();
                            if (localView != null) {
                                CallSessionState sessionState = (CallSessionState) localView.getTag();
                                if (sessionState != null) {
                                    mre_call_streamBase stream = sessionState.stream;
                                    if (stream != null) {
                                        stream.getstream_token();
                                        if (sessionState.call != null) {
                                            Payload payload = new Payload();
                                            payload.AccessToken = activity.authToken.getaccess_token();
                                            payload.MreCallProvider = new mre_call_provider();
                                            payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                                            payload.MreCall = sessionState.call;
                                            payload.SWISTWITCallStream = payload.MreCallStream = sessionState.stream;
                                            payload.MreCallParticipant = sessionState.participant;
                                            activity.userClient.StopSWISTWITMreCallStream(payload, StopSwisTwitReplyHandler.INSTANCE);
                                        }
                                    }
                                }
                            }
                            activity.stopSwisTwitStream();
                            break;
                        }
                    // Sizes the whiteboard to the space below the web view's top edge in dp.
                    // Example: screen 2220 px, top at 300, status 80, navigation 120 gives 1720
                    // px, and at density 2.75 that is 625 dp tall; width 1080 px gives 392 dp.
                    case R.id.bottomInCallMenuWhiteboardButton:
                        {
                            MainActivity activity = MainActivity.this;
                            int[] location = new int[2];
                            activity.whiteboardWebView.getLocationOnScreen(location);
                            Arrays.toString(location);
                            if (location[1] == 0) {
                                location[1] = 1;
                            }
                            ViewGroup globalView = activity.findViewById(R.id.globalView);
                            DisplayMetrics metrics = new DisplayMetrics();
                            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            int statusBarHeight = metrics.heightPixels - globalView.getMeasuredHeight();
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            activity.getNavigationBarHeight();
                            // whiteboard size in dp: the space below the web view's top edge
                            float availableHeight = displayMetrics.heightPixels - location[1] - statusBarHeight - activity.getNavigationBarHeight();
                            float density = displayMetrics.density;
                            int heightDp = (int) (availableHeight / density);
                            int widthDp = (int) (displayMetrics.widthPixels / density);
                            View localView = activity.callManager.getLocalView();
                            if (localView != null) {
                                CallSessionState sessionState = (CallSessionState) localView.getTag();
                                if (sessionState != null && sessionState.call != null) {
                                    ProviderHelpers.newBuilderWith("sam - in loadWhiteboardURL() url is: file:///android_asset/whiteboard.html?MreCallID=")
                                            .append(sessionState.call.getmre_call_id()).append("&Width=").append(widthDp)
                                            .append("&Height=").append(heightDp).append("&MreCallProviderID=")
                                            .append(MainActivity.providerId).append("&&MreCallParticipantID=")
                                            .append(sessionState.participant.getmre_call_participant_id()).append("&AccessToken=")
                                            .append(activity.authToken.getaccess_token()).append("&AppEndpoint=")
                                            .append(MainActivity.appEndpoint).toString();
                                    // The asset page receives call id, size, provider,
                                    // participant, access token and app endpoint as query
                                    // parameters.
                                    activity.whiteboardWebView.loadUrl(ProviderHelpers.newBuilderWith("file:///android_asset/whiteboard.html?MreCallID=")
                                            .append(sessionState.call.getmre_call_id()).append("&Width=").append(widthDp)
                                            .append("&Height=").append(heightDp).append("&MreCallProviderID=")
                                            .append(MainActivity.providerId).append("&MreCallParticipantID=")
                                            .append(sessionState.participant.getmre_call_participant_id()).append("&AccessToken=")
                                            .append(activity.authToken.getaccess_token()).append("&AppEndpoint=")
                                            .append(MainActivity.appEndpoint).toString());
                                }
                            }
                            MainActivity.this.whiteboardLayout.setVisibility(View.VISIBLE);
                            MainActivity.this.sideMenuLayout.setVisibility(View.INVISIBLE);
                            break;
                        }
                    default:
                        break;
                }
            }
        };
        this.inCallMenuLayout = findViewById(R.id.bottomInCallMenuLinearLayout);
        this.whiteboardButton = findViewById(R.id.bottomInCallMenuWhiteboardButton);
        this.screenShareButton = findViewById(R.id.bottomInCallMenuScreenShareButton);
        this.swisTwitButton = findViewById(R.id.bottomInCallMenuSWISTWITButton);
        this.calibrateButton = findViewById(R.id.bottomInCallMenuCalibrateButton);
        this.recordCallButton = findViewById(R.id.bottomInCallMenuRecordCallButton);
        this.whiteboardButton.setOnClickListener(inCallMenuListener);
        this.screenShareButton.setOnClickListener(inCallMenuListener);
        this.swisTwitButton.setOnClickListener(inCallMenuListener);
        this.calibrateButton.setOnClickListener(inCallMenuListener);
        this.recordCallButton.setOnClickListener(inCallMenuListener);

        this.chatLayout.setVisibility(View.VISIBLE);
        this.chatLayout.setVisibility(View.INVISIBLE);
        this.videoConfLayout.setVisibility(View.VISIBLE);
        this.sideMenuLayout.setVisibility(View.INVISIBLE);

        this.connectionStatsLayout = findViewById(R.id.connectionStatsPage);

        this.connectionStatsCloseButton = findViewById(R.id.connectionStatsPageCloseImageButton);
        this.connectionStatsCloseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.connectionStatsLayout.setVisibility(View.INVISIBLE);
            }
        });

        this.connectionStatsText = findViewById(R.id.connectionStatsPageTextView);
        this.connectionStatsText.setMovementMethod(new ScrollingMovementMethod());

        this.connectionStatsButton = findViewById(R.id.confRoomPageVideoConfConnectionStatsButton);
        // Clears the stats text, then fills it from the SFU connection's stats when connected and
        // from each peer connection.
        this.connectionStatsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.connectionStatsLayout.setVisibility(View.VISIBLE);
                Conference conference = MainActivity.this.callManager;
                conference.activity.connectionStatsText.setText("");
                ManagedConnection sfuConnection = conference.sfuConnection;
                if (sfuConnection != null) {
                    sfuConnection.getStats().then(new SfuStatsLogger(conference));
                }
                conference.peerConnections.forEach(new PeerStatsBinder(conference));
            }
        });

        this.contactsLayout = findViewById(R.id.contactsPageConstraintLayout);

        this.contactsTabIndicator = findViewById(R.id.contactsPageContactsTabSelectedIndicator);
        this.incomingTabIndicator = findViewById(R.id.contactsPageRequestsIncomingTabSelectedIndicator);
        this.outgoingTabIndicator = findViewById(R.id.contactsPageRequestsOutgoingTabSelectedIndicator);

        this.contactsTab = findViewById(R.id.contactsPageContactsTab);
        // The contacts and incoming tabs hide the search bar; only the outgoing tab shows it.
        this.contactsTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.loadContacts(1, false, false);
                MainActivity.showOnlyTab(MainActivity.this, MainActivity.this.contactsTabIndicator);
                MainActivity.this.contactsSearchLayout.setVisibility(View.INVISIBLE);
                MainActivity.this.contactsSearchButton.setVisibility(View.INVISIBLE);
            }
        });

        this.contactsIncomingTab = findViewById(R.id.contactsPageRequestsIncomingTab);
        this.contactsIncomingTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.loadContacts(2, false, false);
                MainActivity.showOnlyTab(MainActivity.this, MainActivity.this.incomingTabIndicator);
                MainActivity.this.contactsSearchLayout.setVisibility(View.INVISIBLE);
                MainActivity.this.contactsSearchButton.setVisibility(View.INVISIBLE);
            }
        });

        this.contactsOutgoingTab = findViewById(R.id.contactsPageRequestsOutgoingTab);
        this.contactsOutgoingTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.loadContacts(3, false, false);
                MainActivity.showOnlyTab(MainActivity.this, MainActivity.this.outgoingTabIndicator);
                MainActivity.this.contactsSearchLayout.setVisibility(View.VISIBLE);
                MainActivity.this.contactsSearchButton.setVisibility(View.VISIBLE);
            }
        });

        this.contactsRecyclerView = findViewById(R.id.contactsPageContactsRecyclerView);

        this.contactsSearchLayout = findViewById(R.id.contactsPageSearchLinearLayout);

        this.contactsSearchButton = findViewById(R.id.contactsPageSearchButton);
        // Searches accounts by the typed term; AccountSearchReplyHandler receives the term as
        // well.
        this.contactsSearchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String searchTerm = MainActivity.this.contactsSearchEditText.getText().toString();
                MainActivity activity = MainActivity.this;
                Payload payload = new Payload();
                payload.AccessToken = activity.authToken.getaccess_token();
                payload.MreCallProvider = new mre_call_provider();
                payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                payload.SearchTerm = searchTerm;
                activity.userClient.SearchForAccountProfile(payload, new AccountSearchReplyHandler(activity, searchTerm));
            }
        });

        this.contactsSearchEditText = findViewById(R.id.contactsPageSearchEditText);

        loadContactsList();

        // A pool that an earlier start of the activity made is released first.
        if (SoundEffects.soundPool != null) {
            SoundEffects.soundPool.release();
        }
        // With one stream at most, a new sound takes the only stream from the one playing.
        SoundEffects.soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .build();

        // Loaded in the order joined, left, message, incoming call.
        SoundEffects.soundIds = new int[4];

        SoundEffects.soundIds[0] = SoundEffects.soundPool.load(this, R.raw.joined, 1);
        SoundEffects.soundIds[1] = SoundEffects.soundPool.load(this, R.raw.left, 1);
        SoundEffects.soundIds[2] = SoundEffects.soundPool.load(this, R.raw.message, 1);
        SoundEffects.soundIds[3] = SoundEffects.soundPool.load(this, R.raw.incomingcall, 1);

        registerReceiver(downloadCompleteReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
    }

    @Override
    public void onDestroy() {
        // Unregisters the download receiver and, when it was created, the connectivity receiver
        // registered in onCreate.
        super.onDestroy();
        unregisterReceiver(downloadCompleteReceiver);
        InternetConnectivityReceiver receiver = this.networkReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        // When returning from a stop with a client, the reconnecting dialog is shown; then the
        // server is told the app is active, with the current call and participant when a session
        // exists.
        super.onResume();
        if (wasStopped && this.userClient != null)
        {
            loadingDialog.messageText.setText("Reconnecting...");
            loadingDialog.show();
        }

        if (this.authToken != null && this.userClient != null) {
            View localView = callManager.getLocalView();
            mre_call mCall = null;
            mre_call_participant mreCallParticipant = null;
            if (localView != null) {
                CallSessionState mCallSessionState = (CallSessionState) localView.getTag();
                if (mCallSessionState != null) {
                    mCall = mCallSessionState.call;
                    mreCallParticipant = mCallSessionState.participant;
                }
            }

            Payload mPayload = new Payload();
            mPayload.AccessToken = this.authToken.getaccess_token();

            mPayload.MreCallProvider = new mre_call_provider();
            mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
            if (mCall != null) {
                mPayload.MreCall = mCall;
            }

            if (mreCallParticipant != null) {
                mPayload.MreCallParticipant = mreCallParticipant;
            }

            this.userClient.MakeAppActive(mPayload, new UiReplyHandler(MainActivity.this));
        }

        View localView = callManager.getLocalView();
        if ((callManager != null) && (localView != null)) {
            RelativeLayout container = frozenMountainContainer;
            if (container != null) {
                try {
                    // addView throws when the container still has a parent, which is caught and
                    // ignored.
                    videoConfFrameLayout.addView(container);
                } catch (Exception alreadyAttached) {
                    // the container may still be attached from before
                }
            }
            // waitForResult blocks the UI thread until the local camera and microphone have
            // started.
            callManager.startLocalMedia(this).waitForResult();
        }
    }

    @Override
    public void onStop() {
        // Stops local media and detaches the video container, then tells the server the app is
        // inactive, sending a null token when not signed in.
        callManager.stopLocalMedia();
        RelativeLayout container = frozenMountainContainer;
        if (container != null) {
            videoConfFrameLayout.removeView(container);
        }

        View localView = callManager.getLocalView();
        mre_call mCall = null;
        mre_call_participant mreCallParticipant = null;

        if (localView != null) {
            CallSessionState mCallSessionState =  (CallSessionState)localView.getTag();
            if (mCallSessionState != null) {
                mCall = mCallSessionState.call;
                mreCallParticipant = mCallSessionState.participant;
            }
        }

        Payload mPayload = new Payload();
        mPayload.AccessToken = authToken != null ? authToken.getaccess_token() : null;

        mPayload.MreCallProvider = new mre_call_provider();
        mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

        if (mCall != null) {
            mPayload.MreCall = mCall;
        }

        if (mreCallParticipant != null) {
            mPayload.MreCallParticipant = mreCallParticipant;
        }

        if (userClient != null) userClient.MakeAppInactive(mPayload, ErrorCheckHandler.INSTANCE);

        // onResume reads this to show the reconnecting dialog.
        wasStopped = true;

        super.onStop();
    }

    /**
     * True only when the session's participant id equals hostParticipant's id; false without a
     * local view, a session or a known host.
     */
    public final boolean isLocalUserHost() {
        boolean isUserHost = false;
        View localView = this.callManager.getLocalView();
        if ((localView != null) && (this.hostParticipant != null)) {
            CallSessionState mCallSessionState =  (CallSessionState)localView.getTag();
            if (mCallSessionState == null) {
                return false;
            }
            if (mCallSessionState.participant.getmre_call_participant_id().equals(this.hostParticipant.getmre_call_participant_id())) {
                isUserHost = true;
            }
        }
        return isUserHost;
    }

    /**
     * Tabs 1 and 4 go to GetFriends, 2 and 3 to GetFriendRequests with different handlers, and any
     * other tab sends nothing. Appending starts after the rows shown, so 15 contacts give
     * StartIndex 16.
     */
    public final void loadContacts(int tab, boolean append, boolean forMakeCall) {
        Payload payload = new Payload();
        payload.AccessToken = authToken.getaccess_token();
        payload.MreCallProvider = new mre_call_provider();
        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
        if (append) {
            payload.StartIndex = contactsAdapter.getItemCount() + 1;
        }
        // 1 = friends, 2 = incoming requests, 3 = outgoing requests, 4 = friends for a new call
        if (tab != 1) {
            if (tab == 2) {
                userClient.GetFriendRequests(payload, new IncomingRequestsReplyHandler(this, append));
                return;
            }
            if (tab == 3) {
                userClient.GetFriendRequests(payload, new SentRequestsReplyHandler(this, append));
                return;
            }
            if (tab != 4) {
                return;
            }
        }
        userClient.GetFriends(payload, new FriendsReplyHandler(this, append, tab, forMakeCall));
    }

    /**
     * Chooses the credentials: neither token nor code uses the email and password fields, a token
     * wins next, and a code with an email is used last. A code without an email sends none of
     * them.
     */
    public void login(String accessToken, String code, String emailAddress) {
        String email = loginEmailEditText.getText().toString();
        String password = loginPasswordEditText.getText().toString();
        Payload payload = new Payload();
        payload.MreCall = new mre_call();
        payload.MreCallProvider = new mre_call_provider();
        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
        if (accessToken == null && code == null) {
            payload.Credentials = new credentials();
            payload.Credentials.setEmail_address(email);
            payload.Credentials.setPassword(password);
        } else if (accessToken != null) {
            payload.AccessToken = accessToken;
        } else if (code != null && emailAddress != null) {
            payload.Code = code;
            payload.EmailAddress = emailAddress;
        }
        guestClient.Login(payload, new LoginReplyHandler(this, payload, code));
    }

    /**
     * Requires authToken and userClient; LogOutReplyHandler finishes the sign-out.
     */
    public final void logOut() {
        Payload payload = new Payload();
        payload.MreCallProvider = new mre_call_provider();
        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));
        payload.AccessToken = authToken.getaccess_token();
        userClient.LogOut(payload, new LogOutReplyHandler(this));
    }

    /**
     * Only tells the server; the local mute and icon are changed by updateMicButton.
     */
    public void muteMic() {
        View localView = this.callManager.getLocalView();

        if (localView == null) {
            return;
        }

        CallSessionState mCallSessionState =  (CallSessionState)localView.getTag();

        if (mCallSessionState == null) {
            return;
        }

        Payload mPayload = new Payload();
        mPayload.AccessToken = this.authToken.getaccess_token();

        mPayload.MreCallProvider = new mre_call_provider();
        mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

        mPayload.MreCall = mCallSessionState.call;

        mPayload.MreCallParticipant = mCallSessionState.participant;

        mPayload.MreCallStream = mCallSessionState.stream;

        this.userClient.MuteMic(mPayload, ErrorOnlyReplyHandler.INSTANCE);
    }

    /**
     * Asks the server to pause the session's stream; nothing is sent without a call in the
     * session.
     */
    public void pauseVideoStream() {
        View localView = this.callManager.getLocalView();
        if (localView == null) {
            return;
        }

        CallSessionState mCallSessionState =  (CallSessionState)localView.getTag();
        if ((mCallSessionState != null) && (mCallSessionState.call != null)) {
            Payload mPayload = new Payload();
            mPayload.AccessToken = this.authToken.getaccess_token();

            mPayload.MreCallProvider = new mre_call_provider();
            mPayload.MreCallProvider.setmre_call_provider_id(UUID.fromString(providerId));

            mPayload.MreCall = mCallSessionState.call;

            mPayload.MreCallParticipant = mCallSessionState.participant;

            mPayload.MreCallStream = mCallSessionState.stream;

            this.userClient.PauseMreCallStream(mPayload, ErrorOnlyHandler.INSTANCE);
        }
    }

    /**
     * Each positive answer opens the next calibration dialog, 1 to 2 to 3 to 4 to 5; the answer to
     * dialog 5 hides the seek bar, saves the calibration and returns to the call room.
     */
    public class CalibrationDialogListener implements CalibrationDialogFragment.CalibrationHost {
        public final MainActivity activity = MainActivity.this;

        @Override
        public void onPositiveResponse(int dialogId) {
            FragmentManager manager;
            CalibrationDialogFragment dialog;
            Bundle args;

            switch (dialogId) {
                case 1:
                    manager = getFragmentManager();
                    dialog = new CalibrationDialogFragment();
                    dialog.host = this;
                    args = new Bundle();
                    args.putInt("myDialogId", 2);
                    args.putString("yesButtonText", "Next");
                    dialog.setArguments(args);
                    dialog.setCancelable(false);
                    dialog.show(manager, "screen1");
                    break;
                case 2:
                    manager = getFragmentManager();
                    dialog = new CalibrationDialogFragment();
                    dialog.host = this;
                    args = new Bundle();
                    args.putInt("myDialogId", 3);
                    args.putString("yesButtonText", "OK");
                    dialog.setArguments(args);
                    dialog.setCancelable(false);
                    dialog.show(manager, "screen1");
                    break;
                case 3:
                    manager = getFragmentManager();
                    dialog = new CalibrationDialogFragment();
                    dialog.host = this;
                    args = new Bundle();
                    args.putInt("myDialogId", 4);
                    args.putString("yesButtonText", "OK");
                    dialog.setArguments(args);
                    dialog.setCancelable(false);
                    dialog.show(manager, "screen1");
                    break;
                case 4:
                    manager = getFragmentManager();
                    dialog = new CalibrationDialogFragment();
                    dialog.host = this;
                    args = new Bundle();
                    args.putInt("myDialogId", 5);
                    args.putString("yesButtonText", "OK");
                    dialog.setArguments(args);
                    dialog.setCancelable(false);
                    dialog.show(manager, "screen1");
                    break;
                case 5:
                    exposureSeekBar.setVisibility(View.INVISIBLE);
                    // The calibration is saved before the call room is shown again.
                    MainActivity.saveCameraCalibration(MainActivity.this);

                    calibrationLayout.setVisibility(View.INVISIBLE);
                    confRoomLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows its message as a long toast when run.
     */
    public static class ActivityMessageRunnable implements Runnable {
        public final MainActivity activity;
        public final String message;

        public ActivityMessageRunnable(MainActivity activity, String message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public void run() {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Holds the activity for the contacts panel; its Listener holds the panel as owner.
     */
    public static class ContactsPanel {
        public final MainActivity activity;

        public ContactsPanel(MainActivity activity) {
            this.activity = activity;
        }

        public static class Listener implements ContactListAdapter.ContactActionListener {
            public final ContactsPanel owner;

            public Listener(ContactsPanel owner) {
                this.owner = owner;
            }
        }
    }
}
