/*
 * Fills VerifyInputNumberActivity's is_default_type, phone and code fields from the launching
 * Intent when ARouter injects it. Absent keys keep each field's current value. When the Intent has
 * no extras Bundle, both strings stay unchanged.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyInputNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyInputNumberActivity substitute = (VerifyInputNumberActivity) target;
    substitute.isDefaultType = substitute.getIntent().getBooleanExtra("is_default_type", substitute.isDefaultType);

    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
  }
}
