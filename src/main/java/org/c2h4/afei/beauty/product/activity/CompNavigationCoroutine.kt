package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.launcher.ARouter

import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

/**
 * Opens the composition detail page for the clicked component; a missing component or ID
 * falls back to 0.
 */
public suspend fun compNavigationCoroutine(
    comp: ProductCompositionEfficacyInterpretModel.Infos.EfficacyComp.Composition.GroupComp.Comp?,
) {
    // The component UID is sent as the int extra cid. A null component or null UID sends 0.
    ARouter.getInstance()
        .build("/pdt/composition/detail")
        .withInt("cid", comp?.compUid ?: 0)
        .navigation()
}
