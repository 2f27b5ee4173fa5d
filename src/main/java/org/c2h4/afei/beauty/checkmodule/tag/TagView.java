/*
 * Callbacks TagPresenter uses to deliver loaded tags, tag details, questionnaires and confirmed
 * deletions to the tag screen.
 */
package org.c2h4.afei.beauty.checkmodule.tag;

import org.c2h4.afei.beauty.checkmodule.model.SkinTagQuesstionModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModel;

import mvp.BaseView;

interface TagView extends BaseView<Object> {
    void showTag(TagModel tagModel);

    void onTagDeleted(int tagId);

    void showTagDetail(TagModel tagModel);

    void showQuestion(SkinTagQuesstionModel tagQuesstionModel);
}
