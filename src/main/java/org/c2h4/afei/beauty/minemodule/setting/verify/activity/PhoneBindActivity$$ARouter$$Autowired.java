/*
 * Copies route extras from the launching Intent into a PhoneBindActivity's fields when ARouter
 * injects it. The three booleans are read with getBooleanExtra and the two strings from the extras
 * Bundle. Each read falls back to the field's current value, so a missing key leaves that field
 * unchanged.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneBindActivity substitute = (PhoneBindActivity) target;
    substitute.showSubTitle = substitute.getIntent().getBooleanExtra("show_sub_title", substitute.showSubTitle);
    substitute.hasForResult = substitute.getIntent().getBooleanExtra("has_for_result", substitute.hasForResult);
    substitute.updateNum = substitute.getIntent().getBooleanExtra("update_num", substitute.updateNum);

    // The strings are read from the Bundle only when one exists; an Intent with no extras leaves
    // checkCode and token as they were.
    substitute.checkCode = substitute.getIntent().getExtras() == null ? substitute.checkCode : substitute.getIntent().getExtras().getString("check_code", substitute.checkCode);
    substitute.token = substitute.getIntent().getExtras() == null ? substitute.token : substitute.getIntent().getExtras().getString("token", substitute.token);
  }
}
