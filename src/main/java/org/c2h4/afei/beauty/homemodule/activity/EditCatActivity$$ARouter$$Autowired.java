/*
 * Fills EditCatActivity's type field from the launching intent's "type" int extra, and keeps the
 * field's current value when that extra is absent. The activity's ARouter inject call in onCreate
 * runs it.
 */
package org.c2h4.afei.beauty.homemodule.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditCatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditCatActivity substitute = (EditCatActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
