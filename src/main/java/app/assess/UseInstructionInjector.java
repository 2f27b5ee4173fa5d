/*
 * The one method through which a built component fills a UseInstructionActivity.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.UseInstructionActivity;

public interface UseInstructionInjector {
  void inject(UseInstructionActivity useInstructionActivity);
}
