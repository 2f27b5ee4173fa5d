/*
 * Copies the "content" extra of the launching intent into the activity's keyword field when
 * ARouter's inject runs for that activity.
 */
package org.c2h4.afei.beauty.minemodule.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FilterUsedOutProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FilterUsedOutProductActivity substitute = (FilterUsedOutProductActivity)target;
    // When there are no extras or no "content" string, keyword keeps whatever value it already
    // held.
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("content", substitute.keyword);
  }
}
