// Stand-in for Umeng share's WeChat callback screen (share SDK not served): WeChat hands requests
// and responses to this activity in its intent; the intent is turned into the request or response
// with the opensdk's own fromBundle and handed to onReq / onResp. With no share SDK behind it, a
// request is left to the subclass and a response just closes the screen.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** As the opensdk's handleIntent: the command type picks the request or response class. */
    private void handleIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        switch (extras.getInt("_wxapi_command_type", ConstantsAPI.COMMAND_UNKNOWN)) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                onReq(new ShowMessageFromWX.Req(extras));
                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                onResp(new SendAuth.Resp(extras));
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                onResp(new SendMessageToWX.Resp(extras));
                break;
            default:
                break;
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
