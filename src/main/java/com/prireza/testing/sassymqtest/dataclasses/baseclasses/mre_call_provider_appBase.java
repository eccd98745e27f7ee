/*
 * Holds one provider app record as mutable state: private fields, each paired with a get-prefixed
 * getter and a set-prefixed setter taking p, with no checks or conversions, so a read returns
 * exactly the last value written. Object-typed fields start as null and port starts at 0.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.Date;
import java.util.UUID;

public class mre_call_provider_appBase {
    private String api_key;
    private String api_secret;
    private UUID app_integration_id;
    private Date created_on;
    private Boolean is_active;
    private UUID mre_call_provider_app_id;
    /**
     * Shares its name and UUID type with the field in mre_call_providerBase; this class only
     * stores the value and does not look that record up.
     */
    private UUID mre_call_provider_id;
    /**
     * A primitive int, so it reads 0 until set, and the setter accepts any int unchanged,
     * including negatives and values above 65535.
     */
    private int port;
    private String remote_provider_id;
    private String remote_provider_url;

    public String getapi_key()
    {
        return api_key;
    }

    public String getapi_secret()
    {
        return api_secret;
    }

    public UUID getapp_integration_id()
    {
        return app_integration_id;
    }

    public Date getcreated_on()
    {
        return created_on;
    }

    public Boolean getis_active()
    {
        return is_active;
    }

    public UUID getmre_call_provider_app_id()
    {
        return mre_call_provider_app_id;
    }

    public UUID getmre_call_provider_id()
    {
        return mre_call_provider_id;
    }

    public int getport()
    {
        return port;
    }

    public String getremote_provider_id()
    {
        return remote_provider_id;
    }

    public String getremote_provider_url()
    {
        return remote_provider_url;
    }

    public void setapi_key(String p)
    {
        api_key = p;
    }

    public void setapi_secret(String p)
    {
        api_secret = p;
    }

    public void setapp_integration_id(UUID p)
    {
        app_integration_id = p;
    }

    public void setcreated_on(Date p)
    {
        created_on = p;
    }

    public void setis_active(Boolean p)
    {
        is_active = p;
    }

    public void setmre_call_provider_app_id(UUID p)
    {
        mre_call_provider_app_id = p;
    }

    public void setmre_call_provider_id(UUID p)
    {
        mre_call_provider_id = p;
    }

    public void setport(int p)
    {
        port = p;
    }

    public void setremote_provider_id(String p)
    {
        remote_provider_id = p;
    }

    public void setremote_provider_url(String p)
    {
        remote_provider_url = p;
    }


}
