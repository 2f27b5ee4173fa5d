/*
 * Turns tag-screen actions into SkinTagDataSource requests and routes the replies back. saveTag
 * answers through a Consumer supplied by the caller, while loadTag, loadTagById, loadQuestion and
 * deleteTag call into the attached TagView. updateTagName and updateTag send requests and ignore
 * every outcome. Error and finish callbacks are empty everywhere except saveTag, so in the other
 * methods a failed request leaves the view unchanged.
 */
package org.c2h4.afei.beauty.checkmodule.tag;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.datasource.SkinTagDataSource;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagQuesstionModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModel;

import mvp.BasePresenter;

public class TagPresenter extends BasePresenter< TagView > {
    /**
     * One data source per presenter, created with it and shared by every request below.
     */
    private SkinTagDataSource dataSource = new SkinTagDataSource();

    /**
     * The callback gets the response on success or null on error, so callers must treat null as
     * failure. On error a network-error toast is also shown.
     */
    public void saveTag(int typeId, int subTypeId, int statusId, int valueId, int sourceId, String content, List< Integer > picId, final Consumer< Object > callback) {
        dataSource.submitStatus(typeId, subTypeId, statusId, valueId, sourceId, content, picId, new ResultCallback< BaseResponse >() {
            @Override
            public void onSuccess(BaseResponse result) {
                callback.accept(result);
            }

            @Override
            public void onError() {
                callback.accept(null);
                ToastUtils.showShort(StringUtils.getString(R.string.net_err));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadTag(String tagId) {
        // TextUtils.isEmpty covers both null and "", so either skips the request and the view gets
        // no callback.
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        // Passes 0 as the second argument, while loadTagById only passes positive ids. With 0 the
        // result goes to showTag rather than showTagDetail.
        dataSource.updateTag(tagId, 0, new ResultCallback< TagModel >() {
            @Override
            public void onSuccess(TagModel result) {
                getView().showTag(result);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }
        });
    }

    public void deleteTag(int tagId) {
        dataSource.deleteTag(tagId, new ResultCallback< BaseResponse >() {
            @Override
            public void onSuccess(BaseResponse result) {
                // Reports the id that was requested, captured from the parameter, not a value read
                // from the response.
                getView().onTagDeleted(tagId);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }
        });
    }

    public void loadQuestion(String tagId) {
        // Same guard as loadTag: a null or empty id sends nothing.
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        dataSource.getQuestionnaireInfo(tagId, new ResultCallback< SkinTagQuesstionModel >() {
            @Override
            public void onSuccess(SkinTagQuesstionModel result) {
                getView().showQuestion(result);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }
        });
    }

    public void updateTagName(int tagId, String name) {
        // The data source takes the name first and the id second, the reverse of this method's
        // parameters.
        dataSource.changeItemDisplay(name, tagId, new ResultCallback< BaseResponse >() {
            @Override
            public void onSuccess(BaseResponse result) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Releases nothing and cancels no requests already sent.
     */
    @Override
    public void onDestroy() {
    }

    public void updateTag(String tagId, int valueId, String value) {
        // A null or empty id skips sending the answer; on success or failure nothing reaches the
        // view.
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        dataSource.submitQuestionnaire(tagId, valueId, value, new ResultCallback< BaseResponse >() {
            @Override
            public void onSuccess(BaseResponse result) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }
        });
    }

    public void loadTagById(String tagId, final int id) {
        // Only positive ids are loaded, so 0 or -1 returns without a request. tagId itself is not
        // checked here, unlike in loadTag.
        if (id <= 0) {
            return;
        }
        dataSource.updateTag(tagId, id, new ResultCallback< TagModel >() {
            @Override
            public void onSuccess(TagModel result) {
                getView().showTagDetail(result);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }
        });
    }
}
