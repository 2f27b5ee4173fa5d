/*
 * Copies the extras "zone", "phone" and "sms_code" into the matching LogoutAttentionActivity
 * fields when ARouter.inject runs. When the intent has no extras bundle, or a key is missing, each
 * field keeps its current value.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogoutAttentionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogoutAttentionActivity substitute = (LogoutAttentionActivity)target;
    // The null check on getExtras guards each line, and getString's default keeps the field's own
    // value for a missing key.
    substitute.zone = substitute.getIntent().getExtras() == null ? substitute.zone : substitute.getIntent().getExtras().getString("zone", substitute.zone);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.smsCode = substitute.getIntent().getExtras() == null ? substitute.smsCode : substitute.getIntent().getExtras().getString("sms_code", substitute.smsCode);
  }
}
