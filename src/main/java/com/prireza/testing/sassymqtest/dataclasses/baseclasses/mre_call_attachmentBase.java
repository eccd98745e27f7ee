/*
 * Holds one attachment record as a mutable value object: twenty-one private fields, each with a
 * public getter that returns the stored value and a public setter that overwrites it. No accessor
 * validates anything or derives one field from another. No constructor is declared, so every
 * field, including the boxed Long size, starts null until its setter runs. The Boolean kind flags,
 * mime_type and file_extension are all stored separately, so nothing keeps them in agreement.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_attachmentBase {

    private UUID mre_call_attachment_id ;
    private String attachment_url ;
    private String description ;
    private String file_extension ;
    /**
     * Typed String rather than byte[], so whatever is stored here must already be text; the class
     * neither encodes nor decodes it and sets no length limit.
     */
    private String filebytes ;
    /**
     * The five is_ flags are independent Booleans: none, one or several may be true at once, and
     * any may be null.
     */
    private Boolean is_audio_file ;
    private Boolean is_text_to_speech ;
    private Boolean is_translation ;
    private Boolean is_video_file ;
    private Boolean is_white_board ;
    private UUID language_id ;
    private String mime_type ;
    /**
     * The four UUID link fields are each optional and separately set; none is required, and
     * nothing limits how many are filled at once.
     */
    private UUID mre_call_chat_id ;
    private UUID mre_call_id ;
    private UUID mre_call_participant_id ;
    private UUID mre_call_stream_id ;
    private String name ;
    /**
     * Boxed Long, so it can be null. Unboxing a null getsize() into a long throws
     * NullPointerException, and negative values are accepted as given.
     */
    private Long size ;
    private String symlink ;
    /**
     * symlink_created and uploaded_at hold Date references that are passed through unchanged, so
     * outside changes to those objects change this record too.
     */
    private Date symlink_created ;
    private Date uploaded_at ;

    /**
     * Same naming rule as the other record classes: get or set plus the field name unchanged.
     */
    public String getattachment_url() {
        return attachment_url;
    }

    public String getdescription() {
        return description;
    }

    public String getfile_extension() {
        return file_extension;
    }

    public String getfilebytes() {
        return filebytes;
    }

    public Boolean getis_audio_file() {
        return is_audio_file;
    }

    public Boolean getis_text_to_speech() {
        return is_text_to_speech;
    }

    public Boolean getis_translation() {
        return is_translation;
    }

    public Boolean getis_video_file() {
        return is_video_file;
    }

    public Boolean getis_white_board() {
        return is_white_board;
    }

    public UUID getlanguage_id() {
        return language_id;
    }

    public String getmime_type() {
        return mime_type;
    }

    public UUID getmre_call_attachment_id() {
        return mre_call_attachment_id;
    }

    public UUID getmre_call_chat_id() {
        return mre_call_chat_id;
    }

    public UUID getmre_call_id() {
        return mre_call_id;
    }

    public UUID getmre_call_participant_id() {
        return mre_call_participant_id;
    }

    public UUID getmre_call_stream_id() {
        return mre_call_stream_id;
    }

    public String getname() {
        return name;
    }

    /**
     * Returns the stored Long, or null if setsize was never called.
     */
    public Long getsize() {
        return size;
    }

    public String getsymlink() {
        return symlink;
    }

    public Date getsymlink_created() {
        return symlink_created;
    }

    public Date getuploaded_at() {
        return uploaded_at;
    }

    public void setattachment_url(String attachment_url) {
        this.attachment_url = attachment_url;
    }

    public void setdescription(String description) {
        this.description = description;
    }

    public void setfile_extension(String file_extension) {
        this.file_extension = file_extension;
    }

    /**
     * Stores the String as given; an empty string and null are both accepted and kept as they are.
     */
    public void setfilebytes(String filebytes) {
        this.filebytes = filebytes;
    }

    public void setis_audio_file(Boolean is_audio_file) {
        this.is_audio_file = is_audio_file;
    }

    public void setis_text_to_speech(Boolean is_text_to_speech) {
        this.is_text_to_speech = is_text_to_speech;
    }

    public void setis_translation(Boolean is_translation) {
        this.is_translation = is_translation;
    }

    public void setis_video_file(Boolean is_video_file) {
        this.is_video_file = is_video_file;
    }

    public void setis_white_board(Boolean is_white_board) {
        this.is_white_board = is_white_board;
    }

    public void setlanguage_id(UUID language_id) {
        this.language_id = language_id;
    }

    public void setmime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public void setmre_call_attachment_id(UUID mre_call_attachment_id) {
        this.mre_call_attachment_id = mre_call_attachment_id;
    }

    public void setmre_call_chat_id(UUID mre_call_chat_id) {
        this.mre_call_chat_id = mre_call_chat_id;
    }

    public void setmre_call_id(UUID mre_call_id) {
        this.mre_call_id = mre_call_id;
    }

    public void setmre_call_participant_id(UUID mre_call_participant_id) {
        this.mre_call_participant_id = mre_call_participant_id;
    }

    public void setmre_call_stream_id(UUID mre_call_stream_id) {
        this.mre_call_stream_id = mre_call_stream_id;
    }

    public void setname(String name) {
        this.name = name;
    }

    public void setsize(Long size) {
        this.size = size;
    }

    public void setsymlink(String symlink) {
        this.symlink = symlink;
    }

    /**
     * Keeps the caller's Date object rather than a copy.
     */
    public void setsymlink_created(Date symlink_created) {
        this.symlink_created = symlink_created;
    }

    /**
     * Keeps the caller's Date object rather than a copy.
     */
    public void setuploaded_at(Date uploaded_at) {
        this.uploaded_at = uploaded_at;
    }
}
