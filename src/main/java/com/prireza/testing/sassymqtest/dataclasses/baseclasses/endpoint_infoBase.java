/*
 * Groups a UUID key with two Strings, red5_host and red5_app, each kept and returned exactly as
 * assigned, with no parsing or validation.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class endpoint_infoBase {

    private UUID endpoint_info_id;

    public UUID getendpoint_info_id() {
        return endpoint_info_id;
    }

    public void setendpoint_info_id(UUID endpoint_info_id) {
        this.endpoint_info_id = endpoint_info_id;
    }

    /**
     * Both strings start as null, so a caller that reads them before any set call gets null.
     */
    private String red5_host;

    public String getred5_host() {
        return red5_host;
    }

    public void setred5_host(String red5_host) {
        this.red5_host = red5_host;
    }

    private String red5_app;

    public String getred5_app() {
        return red5_app;
    }

    public void setred5_app(String red5_app) {
        this.red5_app = red5_app;
    }

}
