/*
 * Fills SearchMoreCompositionActivity.content from the launching intent's "content" extra when
 * ARouter injects the activity. It keeps the field's current value when the intent has no extras
 * or lacks that key. It also fetches ARouter's SerializationService on each inject.
 */
package org.c2h4.afei.beauty.searchmodule.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchMoreCompositionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchMoreCompositionActivity substitute = (SearchMoreCompositionActivity)target;
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
  }
}
