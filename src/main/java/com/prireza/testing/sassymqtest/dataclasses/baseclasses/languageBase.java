/*
 * Describes one language as independent fields with plain get/set pairs. It holds a UUID key,
 * name, code, an icon_url string, an is_active flag and four can_* capability flags.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class languageBase {

    private UUID language_id;

    public UUID getlanguage_id() {
        return language_id;
    }

    public void setlanguage_id(UUID language_id) {
        this.language_id = language_id;
    }

    private String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    /**
     * Free-form String, with no check of its length or format.
     */
    private String code;

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    private Boolean is_active;

    public Boolean getis_active() {
        return is_active;
    }

    public void setis_active(Boolean is_active) {
        this.is_active = is_active;
    }

    /**
     * Plain String that is not parsed or checked as a URL.
     */
    private String icon_url;

    public String geticon_url() {
        return icon_url;
    }

    public void seticon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    /**
     * Each can_* flag is a separate boxed Boolean that starts as null, so an unset capability
     * reads as null rather than false. Code that tests it as a plain boolean must handle null to
     * avoid a NullPointerException.
     */
    private Boolean can_translate;

    public Boolean getcan_translate() {
        return can_translate;
    }

    public void setcan_translate(Boolean can_translate) {
        this.can_translate = can_translate;
    }

    private Boolean can_text_to_speech;

    public Boolean getcan_text_to_speech() {
        return can_text_to_speech;
    }

    public void setcan_text_to_speech(Boolean can_text_to_speech) {
        this.can_text_to_speech = can_text_to_speech;
    }

    private Boolean can_speech_to_text;

    public Boolean getcan_speech_to_text() {
        return can_speech_to_text;
    }

    public void setcan_speech_to_text(Boolean can_speech_to_text) {
        this.can_speech_to_text = can_speech_to_text;
    }

    /**
     * Set independently of the other three can_* flags; nothing here derives it from
     * can_speech_to_text or can_text_to_speech.
     */
    private Boolean can_speech_to_speech;

    public Boolean getcan_speech_to_speech() {
        return can_speech_to_speech;
    }

    public void setcan_speech_to_speech(Boolean can_speech_to_speech) {
        this.can_speech_to_speech = can_speech_to_speech;
    }

}
