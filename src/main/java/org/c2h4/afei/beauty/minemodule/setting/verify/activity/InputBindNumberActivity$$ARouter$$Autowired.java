/*
 * Copies the boolean extra "is_default_type" from the activity's intent into
 * InputBindNumberActivity.isDefaultType when ARouter.inject runs. If the extra is absent, the
 * field keeps its current value.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputBindNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputBindNumberActivity substitute = (InputBindNumberActivity)target;
    // The field's own value is the default, so with no extra it stays false.
    substitute.isDefaultType = substitute.getIntent().getBooleanExtra("is_default_type", substitute.isDefaultType);
  }
}
