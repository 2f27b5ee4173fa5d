package org.c2h4.afei.beauty.base.model;

import java.io.Serializable;
import java.util.List;

public class HostConfigModel implements Serializable {
    /**
     * Kept fixed so that data serialized earlier still deserializes after compatible field
     * changes.
     */
    private static final long serialVersionUID = -9117671174856344784L;

    public static class HostParam {
        @b7.c_2("param_key")
        public String paramKey;

        /**
         * One key can hold several values.
         */
        @b7.c_2("param_value")
        public List<String> paramValue;
    }

    @b7.c_2("method_host")
    public String methodHost;

    @b7.c_2("data")
    public List<HostParam> data;
}
