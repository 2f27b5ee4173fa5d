/*
 * When ARouter injects a SearchMoreProductActivity, this copies the "content" string from the
 * launching intent's extras into its searchContent field. If the intent has no extras or no such
 * key, the field keeps its current value.
 */
package org.c2h4.afei.beauty.searchmodule.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchMoreProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchMoreProductActivity substitute = (SearchMoreProductActivity)target;
    substitute.searchContent = substitute.getIntent().getExtras() == null ? substitute.searchContent : substitute.getIntent().getExtras().getString("content", substitute.searchContent);
  }
}
