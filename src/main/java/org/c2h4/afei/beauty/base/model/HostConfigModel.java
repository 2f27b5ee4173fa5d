/*
 * Serializable holder, filled by Gson, pairing a methodHost string with a list of HostParam
 * entries, each mapping one paramKey to a list of string values.
 */
package org.c2h4.afei.beauty.base.model;

import java.io.Serializable;
import java.util.List;

public class HostConfigModel implements Serializable {
    /**
     * Fixed so that serialized copies stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = -9117671174856344784L;

    public static class HostParam {
        @com.google.gson.annotations.SerializedName("param_key")
        public String paramKey;

        @com.google.gson.annotations.SerializedName("param_value")
        public List<String> paramValue;
    }

    @com.google.gson.annotations.SerializedName("method_host")
    public String methodHost;

    @com.google.gson.annotations.SerializedName("data")
    public List<HostParam> data;
}
