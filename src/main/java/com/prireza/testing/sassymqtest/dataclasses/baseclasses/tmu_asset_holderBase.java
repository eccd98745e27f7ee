/*
 * Holds the two UUID keys of an asset holder record, an account profile id and the holder's own
 * id, with plain getters and setters; both are null until set.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class tmu_asset_holderBase {
    private UUID account_profile_id;
    private UUID tmu_asset_holder_id;
    public UUID getaccount_profile_id() {
        return account_profile_id;
    }
    public UUID gettmu_asset_holder_id() {
        return tmu_asset_holder_id;
    }
    public void setaccount_profile_id(UUID value) {
        this.account_profile_id = value;
    }
    public void settmu_asset_holder_id(UUID value) {
        this.tmu_asset_holder_id = value;
    }
}
