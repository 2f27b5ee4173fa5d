/*
 * Acts as a COS service client that also keeps the service config and the temporary credentials it
 * was created with, and returns them unchanged from its getters. Only the Context reaches the
 * superclass constructor here.
 */
package cos;

import android.content.Context;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;

/**
 * The COS service client for one set of temporary keys.
 */
public class CosClientFactory extends CosXmlSimpleService {
    private final CosXmlServiceConfig config;
    private final CosCredentials credentials;

    public CosClientFactory(Context context, CosXmlServiceConfig config, CosCredentials credentials) {
        super(context);
        this.config = config;
        this.credentials = credentials;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public CosCredentials getCredentials() {
        return credentials;
    }
}
