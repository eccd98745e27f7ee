/*
 * Part of the backend stand-in (see Backend): the in-memory state and the work behind each message.
 * Accounts with salted password hashes, access tokens, verification and reset codes (mailed to the
 * log), friends and requests, calls with join codes, hosts, participants, streams and stream
 * tokens, schedules, chats with attachments, their speech (espeak-ng), recording and SwisTwit state. Every method runs on the
 * coordinator's single consumer thread, so nothing here is locked.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.language;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_attachment;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_chat;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_stream;
import com.prireza.testing.sassymqtest.dataclasses.who_am_i;
import com.prireza.testing.sassymqtest.sassymq.Payload;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {
    static final String T = "tmuuser.telemeetup.tmucoordinator.", S = "tmuuser.streaming.tmucoordinator.", G = "tmuuser.general.tmucoordinator.";
    /** The codes LanguageListHandler has flags for. */
    static final String LANGUAGE_CODES = "en-US fr-FR fr-CA de-DE es-ES it-IT pt-BR nl-NL sv-SE nn-NO fi-FI pl-PL cs-CZ sk-SK "
            + "hu-HU ru-RU tr-TR ar-SA he-IL hi-IN th-TH id-ID zh-CN ja-JP ko-KR gl-ES ca-ES";
    static final int PAGE = 20;

    static class Fail extends Exception {
        Fail(String message) {
            super(message);
        }
    }

    static class Account {
        final account_profile profile = new account_profile();
        byte[] salt, passwordHash;
        String dmQueue;
        language language;
        boolean guest;
        final Set<UUID> friends = new LinkedHashSet<>(), sentRequests = new LinkedHashSet<>();
    }

    static class Call {
        final mre_call call = new mre_call();
        final List<mre_call_participant> participants = new ArrayList<>();
        final List<mre_call_stream> streams = new ArrayList<>();
        final List<mre_call_chat> chats = new ArrayList<>();
        final List<mre_call_attachment> attachments = new ArrayList<>();
        final Set<UUID> invitedProfiles = new LinkedHashSet<>();
        final Set<String> invitedEmails = new LinkedHashSet<>();
        UUID host;
    }

    final Backend backend;
    final Path files;
    final String filesUrl;
    final Map<UUID, Account> accounts = new LinkedHashMap<>();
    final Map<String, UUID> tokens = new HashMap<>();
    final Map<String, String> verificationCodes = new HashMap<>(), resetCodes = new HashMap<>();
    final Map<UUID, Call> calls = new LinkedHashMap<>();
    final List<language> languages = new ArrayList<>();
    final SecureRandom random = new SecureRandom();

    Store(Backend backend, Path files, String filesUrl) {
        this.backend = backend;
        this.files = files;
        this.filesUrl = filesUrl;
        for (String code : LANGUAGE_CODES.split(" ")) {
            language l = new language();
            l.setlanguage_id(UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)));
            l.setcode(code);
            l.setname(Locale.forLanguageTag(code).getDisplayName(Locale.ENGLISH));
            l.setis_active(true);
            l.setcan_translate(false);
            l.setcan_text_to_speech(false);
            l.setcan_speech_to_text(false);
            l.setcan_speech_to_speech(false);
            languages.add(l);
        }
    }

    // ---- guest messages

    Payload languages() {
        Payload out = new Payload();
        out.LanguageList = languages.toArray(new language[0]);
        return out;
    }

    Payload providerDetails(Payload in) throws Exception {
        mre_call_provider p = new mre_call_provider();
        p.setmre_call_provider_id(in.MreCallProvider != null ? in.MreCallProvider.getmre_call_provider_id() : null);
        p.setname(System.getProperty("backend.provider.name", "TeleMeetUp"));
        p.setdescription("Video calls on this machine's broker");
        p.seticon_url(System.getProperty("backend.provider.icon", providerIcon()));
        p.setis_active(true);
        p.setsupports_android(true);
        p.setsupports_call_attachments(true);
        p.setsupports_host_SWISTWIT(true);
        p.setsupports_whiteboard(true);
        Payload out = new Payload();
        out.MreCallProvider = p;
        return out;
    }

    Payload login(Payload in) throws Exception {
        Account a;
        String token = null;
        if (in.Credentials != null) {
            JsonObject c = backend.gson.toJsonTree(in.Credentials).getAsJsonObject();
            a = byEmail(string(c.get("email_address")));
            if (a == null || !passwordMatches(a, string(c.get("password"))))
                throw new Fail("Invalid email address or password");
        } else if (in.AccessToken != null) {
            a = byToken(token = in.AccessToken);
            if (a == null)
                throw new Fail("INVALID TOKEN");
        } else if (in.Code != null && in.EmailAddress != null) {
            a = byEmail(in.EmailAddress);
            if (a == null || !in.Code.trim().equals(resetCodes.get(key(in.EmailAddress))))
                throw new Fail("Invalid or expired code");
            resetCodes.remove(key(in.EmailAddress));
        } else {
            throw new Fail("Email address and password are required");
        }
        if (token == null)
            token = newToken(a);
        setOnline(a, true);
        Payload out = new Payload();
        out.AuthToken = token;
        out.DMQueue = a.dmQueue;
        out.AccountProfile = a.profile;
        out.WhoAmI = whoAmI(a);
        return out;
    }

    Payload requestVerificationCode(Payload in) throws Fail {
        String email = text(in.EmailAddress);
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new Fail("A valid email address is required");
        if (byEmail(email) != null)
            throw new Fail("An account with this email address already exists");
        String code = digits(6);
        verificationCodes.put(key(email), code);
        mail(email, "Verify your email address", "Your verification code is " + code);
        Payload out = new Payload();
        out.ReplyContent = "A verification code was sent to " + email;
        return out;
    }

    Payload register(Payload in) throws Exception {
        account_profile p = in.AccountProfile != null ? in.AccountProfile : new account_profile();
        String email = text(in.EmailAddress) != null ? text(in.EmailAddress) : text(p.getemail_address());
        if (email == null || in.Code == null || !in.Code.trim().equals(verificationCodes.get(key(email))))
            throw new Fail("Invalid verification code");
        if (byEmail(email) != null)
            throw new Fail("An account with this email address already exists");
        String screenName = text(p.getscreen_name()) != null ? text(p.getscreen_name()) : email.substring(0, email.indexOf('@'));
        Account a = newAccount(email, screenName, false);
        setPassword(a, in.Password);
        a.profile.setfirst_name(p.getfirst_name());
        a.profile.setlast_name(p.getlast_name());
        a.profile.setphone_number(p.getphone_number());
        verificationCodes.remove(key(email));
        Payload out = new Payload();
        out.AccountProfile = a.profile;
        out.ReplyContent = "Your account was created";
        return out;
    }

    Payload forgotPassword(Payload in) throws Fail {
        Account a = byEmail(in.EmailAddress);
        if (a == null)
            throw new Fail("No account with this email address");
        String code = digits(6);
        resetCodes.put(key(in.EmailAddress), code);
        mail(a.profile.getemail_address(), "Reset your password", "Your password reset code is " + code);
        Payload out = new Payload();
        out.ReplyContent = "A password reset code was sent to " + a.profile.getemail_address();
        return out;
    }

    Payload joinAsGuest(Payload in) throws Exception {
        String name = text(in.GuestName);
        if (name == null)
            throw new Fail("A name is required");
        Call c = byCode(in.MreCallJoinCode);
        Account guest = newAccount(null, name, true);
        String token = newToken(guest);
        Payload out = join(c, guest);
        out.AuthToken = token;
        return out;
    }

    // ---- account, profile and friends

    Payload logOut(Payload in, Account me) {
        tokens.remove(in.AccessToken);
        if (!tokens.containsValue(me.profile.getaccount_profile_id()))
            setOnline(me, false);
        Payload out = new Payload();
        out.ReplyContent = "Logged out";
        return out;
    }

    Payload updateProfile(Payload in, Account me) throws Exception {
        account_profile p = in.AccountProfile;
        if (p != null) {
            if (p.getaccount_profile_id() != null && !p.getaccount_profile_id().equals(me.profile.getaccount_profile_id()))
                throw new Fail("You can only update your own profile");
            String email = text(p.getemail_address());
            if (email != null && !email.equalsIgnoreCase(me.profile.getemail_address())) {
                if (byEmail(email) != null)
                    throw new Fail("This email address is already in use");
                me.profile.setemail_address(email);
            }
            if (text(p.getscreen_name()) != null)
                me.profile.setscreen_name(text(p.getscreen_name()));
            if (p.getfirst_name() != null)
                me.profile.setfirst_name(p.getfirst_name());
            if (p.getlast_name() != null)
                me.profile.setlast_name(p.getlast_name());
            if (p.getphone_number() != null)
                me.profile.setphone_number(p.getphone_number());
        }
        if (in.LanguageObject != null)
            me.language = languageOf(in.LanguageObject);
        if (in.FileBytes != null)
            me.profile.setavatar_url(saveFile(in.FileBytes, null)[0]);
        if (in.Password != null)
            setPassword(me, in.Password);
        Payload out = new Payload();
        out.AccountProfile = me.profile;
        out.WhoAmI = whoAmI(me);
        out.ReplyContent = "Your profile was updated";
        return out;
    }

    Payload appActive(Payload in, Account me, boolean active) {
        setOnline(me, active);
        Call c = in.MreCall != null ? calls.get(in.MreCall.getmre_call_id()) : null;
        mre_call_participant p = c != null ? participantOf(c, me) : null;
        if (p != null) {
            p.setlast_active_time(new Date());
            for (Account other : others(c, me))
                backend.event(other, G + (active ? "appmadeactive" : "appmadeinactive"), callEvent(c, p));
        }
        return new Payload();
    }

    Payload search(Payload in, Account me) throws Fail {
        String term = text(in.SearchTerm);
        if (term == null)
            throw new Fail("Enter a name or an email address");
        List<account_profile> found = new ArrayList<>();
        for (Account a : accounts.values()) {
            String name = a.profile.getfirst_name() + " " + a.profile.getlast_name();
            if (a != me && !a.guest && (term.equalsIgnoreCase(a.profile.getemail_address())
                    || contains(a.profile.getscreen_name(), term) || contains(name, term)))
                found.add(a.profile);
        }
        Payload out = new Payload();
        out.AccountProfiles = found.toArray(new account_profile[0]);
        return out;
    }

    Payload friends(Payload in, Account me) {
        List<account_profile> all = profiles(me.friends);
        Payload out = new Payload();
        out.AccountProfiles = page(all, in).toArray(new account_profile[0]);
        out.TotalCount = all.size();
        return out;
    }

    Payload friendRequests(Payload in, Account me) {
        List<account_profile> incoming = new ArrayList<>();
        for (Account a : accounts.values())
            if (a.sentRequests.contains(me.profile.getaccount_profile_id()))
                incoming.add(a.profile);
        Payload out = new Payload();
        out.AccountProfiles = page(incoming, in).toArray(new account_profile[0]);
        out.SentFriendRequests = page(profiles(me.sentRequests), in).toArray(new account_profile[0]);
        out.TotalCount = incoming.size();
        return out;
    }

    Payload addFriend(Payload in, Account me) throws Fail {
        Account to = account(in.AccountProfile);
        UUID myId = me.profile.getaccount_profile_id(), toId = to.profile.getaccount_profile_id();
        if (to == me)
            throw new Fail("You cannot add yourself");
        if (me.friends.contains(toId))
            throw new Fail("You are already friends");
        if (me.sentRequests.contains(toId))
            throw new Fail("A friend request was already sent");
        if (to.sentRequests.remove(myId)) {
            befriend(me, to);
        } else {
            me.sentRequests.add(toId);
            Payload event = new Payload();
            event.AccountProfile = me.profile;
            backend.event(to, T + "friendrequestreceived", event);
        }
        Payload out = new Payload();
        out.AccountProfile = to.profile;
        return out;
    }

    Payload acceptFriend(Payload in, Account me) throws Fail {
        Account from = account(in.AccountProfile);
        if (!from.sentRequests.remove(me.profile.getaccount_profile_id()))
            throw new Fail("No friend request from this user");
        befriend(me, from);
        Payload out = new Payload();
        out.AccountProfile = from.profile;
        return out;
    }

    /** Declines a request, cancels one's own, or ends a friendship. */
    Payload dropFriend(Payload in, Account me) throws Fail {
        Account other = account(in.AccountProfile);
        UUID myId = me.profile.getaccount_profile_id(), otherId = other.profile.getaccount_profile_id();
        if (!(other.sentRequests.remove(myId) | me.sentRequests.remove(otherId) | me.friends.remove(otherId) | other.friends.remove(myId)))
            throw new Fail("No friendship or request with this user");
        Payload out = new Payload();
        out.AccountProfile = other.profile;
        return out;
    }

    // ---- calls

    Payload myCalls(Payload in, Account me) {
        boolean started = Boolean.TRUE.equals(in.GetStartedCalls), joined = Boolean.TRUE.equals(in.GetJoinedCalls);
        boolean scheduled = Boolean.TRUE.equals(in.ShowScheduledCalls), any = !(started || joined || scheduled);
        UUID myId = me.profile.getaccount_profile_id();
        List<Call> found = new ArrayList<>();
        for (Call c : calls.values()) {
            boolean owner = myId.equals(c.call.getaccount_profile_id()), participant = participantOf(c, me) != null;
            boolean invited = c.invitedProfiles.contains(myId) || c.invitedEmails.contains(key(me.profile.getemail_address()));
            boolean isScheduled = Boolean.TRUE.equals(c.call.getis_scheduled());
            if (any ? owner || participant || invited
                    : started && owner || joined && participant && !owner || scheduled && isScheduled && (owner || invited))
                found.add(c);
        }
        found.sort(Comparator.comparing((Call c) -> c.call.getstart_time() != null ? c.call.getstart_time() : c.call.getscheduled_date(),
                Comparator.nullsFirst(Comparator.<Date>naturalOrder())).reversed());
        List<mre_call> shown = new ArrayList<>();
        Set<UUID> hosts = new LinkedHashSet<>();
        for (Call c : page(found, in)) {
            shown.add(c.call);
            hosts.add(c.call.getaccount_profile_id());
        }
        Payload out = new Payload();
        out.MreCalls = shown.toArray(new mre_call[0]);
        out.AccountProfiles = profiles(hosts).toArray(new account_profile[0]);
        out.TotalCount = found.size();
        return out;
    }

    Payload expandedCall(Payload in, Account me) throws Fail {
        Call c = call(in);
        Set<UUID> ids = new LinkedHashSet<>();
        for (mre_call_participant p : c.participants)
            ids.add(p.getaccount_profile_id());
        Payload out = new Payload();
        out.MreCall = c.call;
        out.ExpandedMreCall = expanded(c);
        out.HostParticipantID = c.host;
        out.MreCallParticipant = participantOf(c, me);
        out.AccountProfile = me.profile;
        out.AccountProfiles = profiles(ids).toArray(new account_profile[0]);
        out.WhoAmI = whoAmI(me);
        return out;
    }

    Payload startCall(Payload in, Account me) throws Fail {
        if (me.guest)
            throw new Fail("Guests cannot start calls");
        String subject = in.MreCall != null ? text(in.MreCall.getcall_subject()) : null;
        Call c = newCall(in, me, subject != null ? subject : displayName(me) + "'s call",
                in.MreCall != null ? in.MreCall.getdescription() : null, Boolean.TRUE.equals(in.RecordCall));
        Payload out = join(c, me);
        if (in.AccountProfiles != null)
            for (account_profile p : in.AccountProfiles)
                invite(c, account(p), out.MreCallParticipant);
        return out;
    }

    Payload scheduleCall(Payload in, Account me) throws Fail {
        if (me.guest)
            throw new Fail("Guests cannot schedule calls");
        if (in.ScheduleDate == null || text(in.CallSubject) == null)
            throw new Fail("A date and a subject are required");
        if (in.EmailAddresses == null || in.EmailAddresses.length == 0)
            throw new Fail("Add an email recipient first");
        Call c = newCall(in, me, text(in.CallSubject), in.CallDescription, Boolean.TRUE.equals(in.RecordCall));
        c.call.setis_scheduled(true);
        c.call.setscheduled_date(in.ScheduleDate);
        c.call.setstart_time(in.ScheduleDate);
        c.call.setallow_join_without_host(Boolean.TRUE.equals(in.AllowJoinWithoutHost));
        // the host is listed as a participant, as in a started call; joining it later takes this one
        addParticipant(c, me);
        mre_call_participant inviter = new mre_call_participant();
        inviter.setname(displayName(me));
        for (String address : in.EmailAddresses) {
            String email = text(address);
            if (email == null)
                continue;
            c.invitedEmails.add(key(email));
            mail(email, "Invitation: " + c.call.getcall_subject(), displayName(me) + " invited you to a call on "
                    + backend.gson.toJson(in.ScheduleDate) + ", join code " + c.call.getjoin_code());
            Account a = byEmail(email);
            if (a != null)
                invite(c, a, inviter);
        }
        Payload out = new Payload();
        out.MreCall = c.call;
        out.MreCallJoinCode = c.call.getjoin_code();
        out.ReplyContent = "The call was scheduled";
        return out;
    }

    Payload joinByCode(Payload in, Account me) throws Fail {
        return join(byCode(in.MreCallJoinCode), me);
    }

    Payload acceptInvite(Payload in, Account me) throws Fail {
        Call c = call(in);
        if (!c.invitedProfiles.contains(me.profile.getaccount_profile_id()) && !c.invitedEmails.contains(key(me.profile.getemail_address())))
            throw new Fail("You were not invited to this call");
        return join(c, me);
    }

    Payload leave(Payload in, Account me) throws Fail {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me);
        for (Account other : others(c, me))
            backend.event(other, T + "userleftmrecall", callEvent(c, p));
        deactivate(c, p);
        return callEvent(c, p);
    }

    Payload stopCall(Payload in, Account me) throws Fail {
        Call c = call(in);
        mre_call_participant p = participantOf(c, me);
        if (!me.profile.getaccount_profile_id().equals(c.call.getaccount_profile_id()) && (p == null || !p.getmre_call_participant_id().equals(c.host)))
            throw new Fail("Only the host can stop this call");
        c.call.setstop_time(new Date());
        c.call.setis_active(false);
        c.call.setis_being_recorded(false);
        c.call.sethas_active_swis_twit(false);
        for (Account each : others(c, null))
            backend.event(each, T + "mrecallstopped", callEvent(c, null));
        c.host = null;
        c.call.sethost_active(false);
        for (mre_call_participant each : c.participants)
            if (Boolean.TRUE.equals(each.getis_active()))
                deactivate(c, each);
        return callEvent(c, p);
    }

    Payload removeParticipant(Payload in, Account me) throws Fail {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me), target = null;
        if (!p.getmre_call_participant_id().equals(c.host))
            throw new Fail("Only the host can remove participants");
        for (mre_call_participant each : c.participants)
            if (in.TargetMreCallParticipant != null && each.getmre_call_participant_id().equals(in.TargetMreCallParticipant.getmre_call_participant_id()))
                target = each;
        if (target == null || target == p)
            throw new Fail("Unknown participant");
        Payload event = callEvent(c, p);
        event.TargetMreCallParticipant = target;
        for (Account other : others(c, me))
            backend.event(other, T + "removedfrommrecall", event);
        target.setis_banned(true);
        deactivate(c, target);
        return event;
    }

    Payload startStream(Payload in, Account me) throws Fail {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me);
        mre_call_stream s = liveStream(c, p);
        if (s == null) {
            s = new mre_call_stream();
            s.setmre_call_stream_id(UUID.randomUUID());
            s.setmre_call_id(c.call.getmre_call_id());
            s.setmre_call_participant_id(p.getmre_call_participant_id());
            s.setstart_time(new Date());
            s.setis_alive(true);
            s.setis_muted(false);
            s.setis_paused(false);
            s.setis_screen_share(false);
            s.setstream_token(streamToken(s, null, null));
            c.streams.add(s);
            Payload event = callEvent(c, p);
            event.MreCallStream = s;
            for (Account other : others(c, me))
                backend.event(other, T + "mrecallstreamstarted", event);
        }
        Payload out = callEvent(c, p);
        out.MreCallStream = s;
        return out;
    }

    Payload streamToken(Payload in, Account me) throws Fail {
        Call c = call(in);
        mre_call_stream s = stream(c, in, mine(c, in, me));
        s.setstream_token(streamToken(s, in.StreamClientID, in.StreamDeviceID));
        Payload out = new Payload();
        out.MreCallStream = s;
        out.StreamToken = s.getstream_token();
        return out;
    }

    Payload stopStream(Payload in, Account me) throws Fail {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me);
        mre_call_stream s = stream(c, in, p);
        s.setis_alive(false);
        s.setstop_time(new Date());
        Payload out = callEvent(c, p);
        out.MreCallStream = s;
        return out;
    }

    /** Mute, unmute, pause and resume: sets the stream's and the participant's flags and tells the others. */
    Payload streamFlag(Payload in, Account me, String event) throws Fail {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me);
        mre_call_stream s = stream(c, in, p);
        boolean on = !event.endsWith("unmuted") && !event.endsWith("resumed");
        if (event.startsWith("mic")) {
            s.setis_muted(on);
            p.setaudio_muted(on);
        } else {
            s.setis_paused(on);
            p.setvideo_muted(on);
        }
        Payload out = callEvent(c, p);
        out.MreCallStream = s;
        for (Account other : others(c, me))
            backend.event(other, T + event, out);
        return out;
    }

    Payload recording(Payload in, Account me, boolean start) throws Fail {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me);
        if (!p.getmre_call_participant_id().equals(c.host))
            throw new Fail("Only the host can record this call");
        if (start == Boolean.TRUE.equals(c.call.getis_being_recorded()))
            throw new Fail(start ? "This call is already being recorded" : "This call is not being recorded");
        c.call.setis_being_recorded(start);
        for (mre_call_participant each : c.participants)
            each.setconsent_recording(each == p ? Boolean.TRUE : null);
        Backend.log("recording of call " + c.call.getmre_call_id() + (start ? " started" : " stopped"));
        Payload event = callEvent(c, p);
        for (Account other : others(c, me))
            backend.event(other, T + (start ? "recordmrecallrequest" : "userstoppedrecordingmrecall"), event);
        for (Account each : others(c, null))
            backend.event(each, S + (start ? "mrecallbeingrecorded" : "recordingfinished"), event);
        return event;
    }

    Payload consent(Payload in, Account me) throws Fail {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me);
        p.setconsent_recording(true);
        // a joiner who consents takes her place in the call, unless the call has ended meanwhile
        if (!Boolean.TRUE.equals(p.getis_active()) && c.call.getstop_time() == null)
            enter(c, p, me);
        return callEvent(c, p);
    }

    /** Declining to be recorded is kept on the participant, who then leaves the call as with LeaveMreCall. */
    Payload declineRecording(Payload in, Account me) throws Fail {
        mine(call(in), in, me).setconsent_recording(false);
        return leave(in, me);
    }

    Payload swisTwit(Payload in, Account me, boolean start) throws Fail {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me);
        if (in.MreCallStream == null)
            in.MreCallStream = in.SWISTWITCallStream;
        mre_call_stream s = stream(c, in, p);
        s.setswistwit_stream_id(start ? UUID.randomUUID() : null);
        p.sethas_active_swis_twit(start);
        updateSwisTwit(c);
        Payload out = callEvent(c, p);
        out.MreCallStream = s;
        out.SWISTWITCallStream = s;
        for (Account other : others(c, me))
            backend.event(other, T + (start ? "swistwitstreamstarted" : "swistwitstreamstopped"), out);
        return out;
    }

    Payload chat(Payload in, Account me) throws Exception {
        Call c = call(in);
        mre_call_participant p = mine(c, in, me);
        if (text(in.Content) == null && in.FileBytes == null)
            throw new Fail("The message is empty");
        mre_call_chat chat = new mre_call_chat();
        chat.setmre_call_chat_id(UUID.randomUUID());
        chat.setmre_call_id(c.call.getmre_call_id());
        chat.setmre_call_participant_id(p.getmre_call_participant_id());
        chat.setlanguage_id(me.language.getlanguage_id());
        chat.setmessage_text(in.Content);
        chat.setis_translation(false);
        chat.settime_sent(new Date());
        c.chats.add(chat);
        Payload out = callEvent(c, p);
        out.MreCallChat = chat;
        out.MreCallChats = new mre_call_chat[]{chat};
        if (in.FileBytes != null) {
            String[] saved = saveFile(in.FileBytes, in.FileName);
            mre_call_attachment a = new mre_call_attachment();
            a.setmre_call_attachment_id(UUID.randomUUID());
            a.setattachment_url(saved[0]);
            a.setname(in.FileName != null ? in.FileName : saved[0].substring(saved[0].lastIndexOf('/') + 1));
            a.setmime_type(saved[1]);
            a.setsize(Long.parseLong(saved[2]));
            a.setmre_call_id(c.call.getmre_call_id());
            a.setmre_call_chat_id(chat.getmre_call_chat_id());
            a.setmre_call_participant_id(p.getmre_call_participant_id());
            a.setuploaded_at(new Date());
            c.attachments.add(a);
            out.MreCallAttachment = a;
        }
        for (Account each : others(c, null))
            backend.event(each, T + "sendmrecallchat", out);
        return out;
    }

    /** Speaks the chat's text in its language with espeak-ng (its full code, else the language part) into a WAV served with the files. */
    Payload textToSpeech(Payload in, Account me) throws Exception {
        String text = in.MreCallChat != null ? text(in.MreCallChat.getmessage_text()) : null;
        if (text == null)
            throw new Fail("There is no text to speak");
        language l = me.language;
        for (language each : languages)
            if (each.getlanguage_id().equals(in.MreCallChat.getlanguage_id()))
                l = each;
        String id = UUID.randomUUID().toString();
        Path wav = files.resolve(id).resolve("speech.wav");
        Files.createDirectories(wav.getParent());
        for (String voice : new String[]{l.getcode(), l.getcode().split("-")[0]}) {
            Process espeak = new ProcessBuilder("espeak-ng", "-v", voice, "-w", wav.toString(), "--stdin").redirectErrorStream(true).start();
            try (java.io.OutputStream stdin = espeak.getOutputStream()) {
                stdin.write(text.getBytes(StandardCharsets.UTF_8));
            }
            espeak.getInputStream().readAllBytes();
            if (espeak.waitFor() == 0) {
                mre_call_attachment a = new mre_call_attachment();
                a.setmre_call_attachment_id(UUID.randomUUID());
                a.setattachment_url(filesUrl + id + "/speech.wav");
                a.setname("speech.wav");
                a.setmime_type("audio/wav");
                a.setsize(Files.size(wav));
                a.setmre_call_chat_id(in.MreCallChat.getmre_call_chat_id());
                Payload out = new Payload();
                out.MreCallChat = in.MreCallChat;
                out.MreCallAttachment = a;
                return out;
            }
        }
        throw new Fail("No voice for " + l.getname());
    }

    // ---- helpers

    Account byToken(String token) {
        UUID id = token != null ? tokens.get(token) : null;
        return id != null ? accounts.get(id) : null;
    }

    Account byEmail(String email) {
        for (Account a : accounts.values())
            if (!a.guest && text(email) != null && text(email).equalsIgnoreCase(a.profile.getemail_address()))
                return a;
        return null;
    }

    Account account(account_profile p) throws Fail {
        Account a = p == null ? null : p.getaccount_profile_id() != null ? accounts.get(p.getaccount_profile_id()) : byEmail(p.getemail_address());
        if (a == null)
            throw new Fail("Unknown account");
        return a;
    }

    Account newAccount(String email, String screenName, boolean guest) throws Exception {
        Account a = new Account();
        UUID id = UUID.randomUUID();
        a.profile.setaccount_profile_id(id);
        a.profile.setemail_address(email);
        a.profile.setscreen_name(screenName);
        a.profile.setis_online(false);
        a.guest = guest;
        a.language = languages.get(0);
        a.dmQueue = "tmuuser.dm." + id;
        backend.declareUserExchange(a.dmQueue);
        accounts.put(id, a);
        return a;
    }

    List<account_profile> profiles(Set<UUID> ids) {
        List<account_profile> list = new ArrayList<>();
        for (UUID id : ids)
            if (accounts.containsKey(id))
                list.add(accounts.get(id).profile);
        return list;
    }

    void setOnline(Account a, boolean online) {
        if (a.profile.getis_online() == online)
            return;
        a.profile.setis_online(online);
        Payload event = new Payload();
        event.AccountProfile = a.profile;
        for (UUID id : a.friends)
            backend.event(accounts.get(id), T + (online ? "friendcameonline" : "friendwentoffline"), event);
    }

    void befriend(Account a, Account b) {
        a.friends.add(b.profile.getaccount_profile_id());
        b.friends.add(a.profile.getaccount_profile_id());
    }

    String newToken(Account a) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, a.profile.getaccount_profile_id());
        return token;
    }

    /**
     * The stream token here only has the shape of one. It is "channel=", the call id, "&", the
     * base64 of the call, participant, stream, client and device ids joined by colons (absent ids
     * appear as "null"), a dot, and the base64 of a random 12-byte nonce. It carries no signature.
     * A LiveSwitch register token, by contrast, is a JWT signed with the application's shared
     * secret.
     */
    String streamToken(mre_call_stream s, String clientId, String deviceId) {
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        String claims = s.getmre_call_id() + ":" + s.getmre_call_participant_id() + ":" + s.getmre_call_stream_id() + ":" + clientId + ":" + deviceId;
        return "channel=" + s.getmre_call_id() + "&" + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "."
                + Base64.getUrlEncoder().withoutPadding().encodeToString(nonce);
    }

    void setPassword(Account a, String password) throws Exception {
        if (text(password) == null)
            throw new Fail("A password is required");
        a.salt = new byte[16];
        random.nextBytes(a.salt);
        a.passwordHash = hash(a.salt, password);
    }

    boolean passwordMatches(Account a, String password) throws Exception {
        return password != null && a.passwordHash != null && MessageDigest.isEqual(hash(a.salt, password), a.passwordHash);
    }

    static byte[] hash(byte[] salt, String password) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update(salt);
        return sha.digest(password.getBytes(StandardCharsets.UTF_8));
    }

    String digits(int n) {
        StringBuilder code = new StringBuilder();
        while (code.length() < n)
            code.append(random.nextInt(10));
        return code.toString();
    }

    static void mail(String to, String subject, String body) {
        Backend.log("MAIL to " + to + " | " + subject + " | " + body);
    }

    who_am_i whoAmI(Account a) {
        who_am_i w = new who_am_i();
        w.Language = a.language;
        return w;
    }

    language languageOf(language asked) throws Fail {
        for (language l : languages)
            if (l.getlanguage_id().equals(asked.getlanguage_id()) || l.getcode().equals(asked.getcode()))
                return l;
        throw new Fail("Unknown language");
    }

    /** The provider's icon, a plain placeholder (a solid circle), served as a PNG like the stored files. */
    String providerIcon() throws Exception {
        Path file = files.resolve("provider").resolve("icon.png");
        if (!Files.exists(file)) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new java.awt.Color(0x26A69A));
            g.fillOval(0, 0, 64, 64);
            g.dispose();
            Files.createDirectories(file.getParent());
            javax.imageio.ImageIO.write(image, "png", file.toFile());
        }
        return filesUrl + "provider/icon.png";
    }

    /** Decodes the app's FileBytes (base64 of "data:<mime>;base64,<data>"), stores the file and gives its url, mime type and size. */
    String[] saveFile(String fileBytes, String name) throws Exception {
        String data = new String(Base64.getDecoder().decode(fileBytes), StandardCharsets.UTF_8);
        int comma = data.indexOf(',');
        if (!data.startsWith("data:") || comma < 0)
            throw new Fail("The file could not be read");
        String mime = data.substring(5, comma).replace(";base64", "");
        byte[] bytes = Base64.getDecoder().decode(data.substring(comma + 1));
        String safe = (name != null ? name : "file." + mime.substring(mime.indexOf('/') + 1)).replaceAll("[^A-Za-z0-9._-]", "_");
        String id = UUID.randomUUID().toString();
        Path file = files.resolve(id).resolve(safe);
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
        return new String[]{filesUrl + id + "/" + safe, mime, String.valueOf(bytes.length)};
    }

    Call newCall(Payload in, Account owner, String subject, String description, boolean record) {
        Call c = new Call();
        mre_call m = c.call;
        m.setmre_call_id(UUID.randomUUID());
        String code;
        do {
            code = digits(9);
        } while (findCode(code) != null);
        m.setjoin_code(code);
        m.setcall_subject(subject);
        m.setcall_name(subject);
        m.setdescription(description);
        m.setaccount_profile_id(owner.profile.getaccount_profile_id());
        m.setmre_call_provider_id(in.MreCallProvider != null ? in.MreCallProvider.getmre_call_provider_id() : null);
        m.setis_active(true);
        m.setis_deleted(false);
        m.setis_scheduled(false);
        m.setis_being_recorded(record);
        m.sethas_active_swis_twit(false);
        m.setallow_join_without_host(true);
        m.sethost_active(false);
        calls.put(m.getmre_call_id(), c);
        return c;
    }

    /** A new, not yet active participant of the call for this account. */
    mre_call_participant addParticipant(Call c, Account a) {
        mre_call_participant p = new mre_call_participant();
        p.setmre_call_participant_id(UUID.randomUUID());
        p.setmre_call_id(c.call.getmre_call_id());
        p.setaccount_profile_id(a.profile.getaccount_profile_id());
        p.setcreated_on(new Date());
        p.setname(displayName(a));
        p.setavatar_url(a.profile.getavatar_url());
        p.setlanguage_id(a.language.getlanguage_id());
        p.setis_active(false);
        c.participants.add(p);
        return p;
    }

    /** Adds or re-activates the caller's participant; the first one in becomes the host. */
    Payload join(Call c, Account me) throws Fail {
        mre_call m = c.call;
        boolean owner = me.profile.getaccount_profile_id().equals(m.getaccount_profile_id());
        if (m.getstop_time() != null)
            throw new Fail("This call has ended");
        if (!owner && c.host == null && !Boolean.TRUE.equals(m.getallow_join_without_host()))
            throw new Fail("The host has not started this call yet");
        mre_call_participant p = participantOf(c, me);
        if (p != null && Boolean.TRUE.equals(p.getis_banned()))
            throw new Fail("You were removed from this call");
        if (p == null)
            p = addParticipant(c, me);
        if (m.getstart_time() == null)
            m.setstart_time(new Date());
        p.setname(displayName(me));
        p.setavatar_url(me.profile.getavatar_url());
        p.setlanguage_id(me.language.getlanguage_id());
        p.setis_accepted(true);
        p.setaudio_muted(false);
        p.setvideo_muted(false);
        p.setlast_active_time(new Date());
        // a call being recorded takes a joiner other than its owner in only once she consents (ConsentRecording)
        if (owner || !Boolean.TRUE.equals(m.getis_being_recorded()) || Boolean.TRUE.equals(p.getconsent_recording()))
            enter(c, p, me);
        Payload out = callEvent(c, p);
        out.HostParticipantID = c.host;
        out.ExpandedMreCall = expanded(c);
        out.AccountProfile = me.profile;
        out.WhoAmI = whoAmI(me);
        out.MreCallJoinCode = m.getjoin_code();
        out.DMQueue = me.dmQueue;
        out.FMGatewayEndpoint = System.getProperty("backend.fm.gateway", "https://localhost/sync");
        out.FMApplicationID = System.getProperty("backend.fm.application", "tmu-local");
        return out;
    }

    /** Makes the participant active, the host when the call has none, and tells the others. */
    void enter(Call c, mre_call_participant p, Account me) {
        p.setis_active(true);
        if (c.host == null) {
            c.host = p.getmre_call_participant_id();
            c.call.sethost_active(true);
        }
        for (Account other : others(c, me))
            backend.event(other, T + "userjoinedmrecall", callEvent(c, p));
    }

    /** Marks a participant gone, ends its streams, and hands the host role on if it held it. */
    void deactivate(Call c, mre_call_participant p) {
        p.setis_active(false);
        p.setbecame_inactive(new Date());
        p.sethas_active_swis_twit(false);
        updateSwisTwit(c);
        for (mre_call_stream s : c.streams)
            if (s.getmre_call_participant_id().equals(p.getmre_call_participant_id()) && Boolean.TRUE.equals(s.getis_alive())) {
                s.setis_alive(false);
                s.setstop_time(new Date());
            }
        if (!p.getmre_call_participant_id().equals(c.host))
            return;
        c.host = null;
        c.call.sethost_active(false);
        for (mre_call_participant next : c.participants)
            if (c.host == null && Boolean.TRUE.equals(next.getis_active())) {
                c.host = next.getmre_call_participant_id();
                c.call.sethost_active(true);
                for (Account each : others(c, null))
                    backend.event(each, T + "userbecamehost", callEvent(c, next));
            }
    }

    /** The call has an active SwisTwit while any of its participants has one. */
    static void updateSwisTwit(Call c) {
        c.call.sethas_active_swis_twit(false);
        for (mre_call_participant each : c.participants)
            if (Boolean.TRUE.equals(each.gethas_active_swis_twit()))
                c.call.sethas_active_swis_twit(true);
    }

    void invite(Call c, Account to, mre_call_participant from) {
        c.invitedProfiles.add(to.profile.getaccount_profile_id());
        backend.event(to, T + "mrecallinvite", callEvent(c, from));
    }

    Call call(Payload in) throws Fail {
        Call c = in.MreCall != null && in.MreCall.getmre_call_id() != null ? calls.get(in.MreCall.getmre_call_id()) : null;
        if (c == null)
            throw new Fail("Unknown call");
        return c;
    }

    Call findCode(String code) {
        for (Call c : calls.values())
            if (c.call.getjoin_code().equals(code))
                return c;
        return null;
    }

    Call byCode(String code) throws Fail {
        Call c = code != null ? findCode(code.replaceAll("[^0-9]", "")) : null;
        if (c == null)
            throw new Fail("No call with this join code");
        return c;
    }

    mre_call_participant participantOf(Call c, Account a) {
        for (mre_call_participant p : c.participants)
            if (a.profile.getaccount_profile_id().equals(p.getaccount_profile_id()))
                return p;
        return null;
    }

    /** The caller's own participant: the one named in the request, which must be the caller's. */
    mre_call_participant mine(Call c, Payload in, Account me) throws Fail {
        mre_call_participant p = participantOf(c, me);
        UUID asked = in.MreCallParticipant != null ? in.MreCallParticipant.getmre_call_participant_id() : null;
        if (p == null || asked != null && !asked.equals(p.getmre_call_participant_id()))
            throw new Fail("You are not a participant of this call");
        return p;
    }

    mre_call_stream liveStream(Call c, mre_call_participant p) {
        for (mre_call_stream s : c.streams)
            if (s.getmre_call_participant_id().equals(p.getmre_call_participant_id()) && Boolean.TRUE.equals(s.getis_alive()))
                return s;
        return null;
    }

    mre_call_stream stream(Call c, Payload in, mre_call_participant p) throws Fail {
        UUID asked = in.MreCallStream != null ? in.MreCallStream.getmre_call_stream_id() : null;
        for (mre_call_stream s : c.streams)
            if (asked != null && asked.equals(s.getmre_call_stream_id()) && s.getmre_call_participant_id().equals(p.getmre_call_participant_id()))
                return s;
        mre_call_stream live = asked == null ? liveStream(c, p) : null;
        if (live == null)
            throw new Fail("No stream for this participant");
        return live;
    }

    /** The accounts of the call's active participants, except one (or none). */
    List<Account> others(Call c, Account except) {
        List<Account> list = new ArrayList<>();
        for (mre_call_participant p : c.participants)
            if (Boolean.TRUE.equals(p.getis_active()) && (except == null || !p.getaccount_profile_id().equals(except.profile.getaccount_profile_id())))
                list.add(accounts.get(p.getaccount_profile_id()));
        return list;
    }

    mre_call expanded(Call c) {
        mre_call x = backend.gson.fromJson(backend.gson.toJson(c.call), mre_call.class);
        x.MreCallParticipants = c.participants.toArray(new mre_call_participant[0]);
        x.MreCallStreams = c.streams.toArray(new mre_call_stream[0]);
        return x;
    }

    static Payload callEvent(Call c, mre_call_participant p) {
        Payload e = new Payload();
        e.MreCall = c.call;
        e.MreCallParticipant = p;
        return e;
    }

    static <T> List<T> page(List<T> all, Payload in) {
        int from = in.StartIndex != null ? Math.max(0, in.StartIndex - 1) : 0;
        int size = in.FetchAmount != null ? in.FetchAmount : PAGE;
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size));
    }

    static String displayName(Account a) {
        account_profile p = a.profile;
        String full = ((p.getfirst_name() != null ? p.getfirst_name() : "") + " " + (p.getlast_name() != null ? p.getlast_name() : "")).trim();
        return text(p.getscreen_name()) != null ? p.getscreen_name() : !full.isEmpty() ? full : p.getemail_address();
    }

    static String text(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    static String key(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean contains(String s, String term) {
        return s != null && s.toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT));
    }
}
