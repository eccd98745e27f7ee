/*
 * Carries one database version entry as six independent fields, each behind a get/set pair.
 * Nothing ties version_number to the other fields or checks its format.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class db_versionBase {

    private UUID db_version_id;

    public UUID getdb_version_id() {
        return db_version_id;
    }

    public void setdb_version_id(UUID db_version_id) {
        this.db_version_id = db_version_id;
    }

    /**
     * Kept as a free-form String; no parsing or comparison of version numbers happens here.
     */
    private String version_number;

    public String getversion_number() {
        return version_number;
    }

    public void setversion_number(String version_number) {
        this.version_number = version_number;
    }

    private String release_notes;

    public String getrelease_notes() {
        return release_notes;
    }

    public void setrelease_notes(String release_notes) {
        this.release_notes = release_notes;
    }

    /**
     * Boxed Boolean with three states: true, false, or null before any set call. Callers that
     * unbox it must handle null first.
     */
    private Boolean is_active;

    public Boolean getis_active() {
        return is_active;
    }

    public void setis_active(Boolean is_active) {
        this.is_active = is_active;
    }

    private String description;

    public String getdescription() {
        return description;
    }

    public void setdescription(String description) {
        this.description = description;
    }

    private String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

}
