/*
 * Holds one escrow token entry, with each field set on its own. It holds its own UUID, an
 * escrow_agency_id with the same name and type as escrow_agencyBase's key, an asset_id, the token
 * and private_key strings, and a generate_at Date.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class escrow_tokenBase {

    private UUID escrow_token_id;

    public UUID getescrow_token_id() {
        return escrow_token_id;
    }

    public void setescrow_token_id(UUID escrow_token_id) {
        this.escrow_token_id = escrow_token_id;
    }

    private UUID escrow_agency_id;

    public UUID getescrow_agency_id() {
        return escrow_agency_id;
    }

    public void setescrow_agency_id(UUID escrow_agency_id) {
        this.escrow_agency_id = escrow_agency_id;
    }

    private UUID asset_id;

    public UUID getasset_id() {
        return asset_id;
    }

    public void setasset_id(UUID asset_id) {
        this.asset_id = asset_id;
    }

    private String token;

    public String gettoken() {
        return token;
    }

    public void settoken(String token) {
        this.token = token;
    }

    /**
     * Kept as a plain String and returned unchanged by the getter; no encoding or transformation
     * happens here.
     */
    private String private_key;

    public String getprivate_key() {
        return private_key;
    }

    public void setprivate_key(String private_key) {
        this.private_key = private_key;
    }

    /**
     * Stored by reference, so changing the passed Date later also changes what getgenerate_at
     * returns.
     */
    private Date generate_at;

    public Date getgenerate_at() {
        return generate_at;
    }

    public void setgenerate_at(Date generate_at) {
        this.generate_at = generate_at;
    }

}
