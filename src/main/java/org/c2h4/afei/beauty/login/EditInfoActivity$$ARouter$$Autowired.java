/*
 * Copies the avatar_url and user_name intent extras into the matching EditInfoActivity fields when
 * ARouter.getInstance().inject is called on that activity.
 */
package org.c2h4.afei.beauty.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditInfoActivity substitute = (EditInfoActivity) target;
    // getString with a default returns the field's current value when the key is missing, and a
    // null extras bundle also keeps it, so an absent extra leaves the field unchanged.
    substitute.avatarUrl = substitute.getIntent().getExtras() == null ? substitute.avatarUrl : substitute.getIntent().getExtras().getString("avatar_url", substitute.avatarUrl);
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("user_name", substitute.userName);
  }
}
