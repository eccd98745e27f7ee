/*
 * Holds the fields that can travel in a message between the actors, as one flat set of public
 * fields. Each send fills only the fields its action needs and leaves the rest at their defaults.
 * Under Gson's default naming policy each field name is used as-is as its JSON key, so renaming a
 * field changes the wire format in both directions.
 */
package com.prireza.testing.sassymqtest.sassymq;

import com.google.gson.annotations.JsonAdapter;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.credentials;
import com.prireza.testing.sassymqtest.dataclasses.language;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_attachment;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_chat;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_stream;
import com.prireza.testing.sassymqtest.dataclasses.who_am_i;

import java.util.Date;
import java.util.UUID;

@SuppressWarnings("WeakerAccess")
public class Payload {
    public String PayloadID;
    public String Code;
    public String Content;
    public who_am_i WhoAmI;
    public String AuthToken;
    public String ErrorMessage;
    public String AccessToken;
    /**
     * This is the only primitive flag here, so it can never be null and is false when unset. With
     * Gson's default of skipping nulls, it is always written out, while unset boxed Boolean and
     * Integer fields are left out.
     */
    public boolean RequestWhoAmI;
    public account_profile AccountProfile;
    public account_profile[] AccountProfiles;
    public String EmailAddress;
    public String Password;
    public String GuestName;
    public String[] EmailAddresses;
    public String Language;
    public language LanguageObject;
    /**
     * Gson reads and writes this one field through EmptyStringAsNullTypeAdapter instead of its
     * default reflective mapping for credentials.
     */
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public credentials Credentials;
    /**
     * Being boxed, FetchAmount, TotalCount and StartIndex stay null when unset instead of reading
     * as zero.
     */
    public Integer FetchAmount;
    public Integer TotalCount;
    public Integer StartIndex;
    public Boolean GetStartedCalls;
    public Boolean GetJoinedCalls;
    public mre_call MreCall;
    public mre_call[] MreCalls;
    public language[] LanguageList;
    public String CallSubject;
    public String CallDescription;
    public Date ScheduleDate;
    public Boolean RecordCall;
    public Boolean V2;
    public Boolean AllowJoinWithoutHost;
    public mre_call ExpandedMreCall;
    public String DMQueue;
    public mre_call_participant TargetMreCallParticipant;
    public UUID HostParticipantID;
    public mre_call_participant MreCallParticipant;
    public mre_call_attachment MreCallAttachment;
    public String FileName;
    public String FileBytes;
    public mre_call[] ExpandedMreCalls;
    public mre_call_chat MreCallChat;
    public mre_call_chat[] MreCallChats;
    public String ReplyContent;
    public mre_call_stream MreCallStream;
    public String StreamToken;
    public String MreCallJoinCode;
    public mre_call_provider MreCallProvider;
    public mre_call_stream[] MreCallStreams;
    public String SearchTerm;
    public String SenderName;
    public mre_call_stream SWISTWITCallStream;
    public String StreamDeviceID;
    public String StreamClientID;
    public Boolean SpeechToText;
    public String FMGatewayEndpoint;
    public String FMApplicationID;
    public account_profile[] SentFriendRequests;
    public Boolean ShowScheduledCalls;
}
