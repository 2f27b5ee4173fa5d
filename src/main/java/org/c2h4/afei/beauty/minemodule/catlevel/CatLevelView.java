/*
 * Callbacks the cat level presenter drives for loading, grade and error, plus a finishing check
 * made before showing data.
 */
package org.c2h4.afei.beauty.minemodule.catlevel;

import org.c2h4.afei.beauty.minemodule.model.CatGradeModel;

import mvp.BaseView;

interface CatLevelView extends BaseView<Object> {

    void showLoadError();

    void showGrade(CatGradeModel gradeModel);

    void showLoading();

    boolean isActivityFinishing();
}
