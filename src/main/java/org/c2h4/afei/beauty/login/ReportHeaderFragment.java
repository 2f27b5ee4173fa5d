/*
 * Shows the header of a skin report: the user's avatar and name, the report time, the monthly
 * count, a sun or moon icon, and a skin-tags view. The report arrives as a JSON argument parsed in
 * onCreate. onViewCreated fills the header only when a report with diagInfo and a logged-in user
 * are present. Each onResume reloads the tags; the first successful non-history load opens
 * TagsActivity once, and isFirst survives state saves. While the view exists, EventBus events edit
 * the tags view, and a TextModel event submits the status and remark before showing the remark.
 */
package org.c2h4.afei.beauty.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.activity.ResultReportActivity;
import org.c2h4.afei.beauty.checkmodule.datasource.SkinTagDataSource;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModelHolder;
import org.c2h4.afei.beauty.checkmodule.model.FlagTextModel;
import org.c2h4.afei.beauty.checkmodule.model.CountModel;
import org.c2h4.afei.beauty.checkmodule.model.IntValueModel;
import org.c2h4.afei.beauty.checkmodule.model.TextModel;
import org.c2h4.afei.beauty.checkmodule.tag.TagsActivity;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.login.model.User;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SkinTagsResultView;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportHeaderFragment extends Fragment {

    CircleImageView avatarView;
    LinearLayout loginLayout;
    TextView usernameView;
    ImageView weatherIcon;
    TextView createTimeView;
    SkinTagsResultView tagsResultView;
    TextView monthTimesView;

    private ReportResultModel report;
    private SkinTagDataSource reportDataSource;
    /**
     * Guards the automatic opening of TagsActivity so it happens at most once. It is saved in
     * onSaveInstanceState and restored in onViewStateRestored.
     */
    public boolean isFirst = true;
    public boolean isHistory;

    /**
     * The report JSON is stored under "result" and the history flag under "history"; onCreate
     * reads both back.
     */
    public static ReportHeaderFragment newInstance(String data, boolean isHistory) {
        ReportHeaderFragment fragment = new ReportHeaderFragment();
        Bundle args = new Bundle();
        args.putString("result", data);
        args.putBoolean("history", isHistory);

        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews(View rootView) {
        avatarView = rootView.findViewById(R.id.header_user_icon);
        usernameView = rootView.findViewById(R.id.header_tv_username);
        createTimeView = rootView.findViewById(R.id.header_tv_time_create);
        monthTimesView = rootView.findViewById(R.id.header_tv_times_month);
        weatherIcon = rootView.findViewById(R.id.iv_weather);
        loginLayout = rootView.findViewById(R.id.ll_login);
        tagsResultView = rootView.findViewById(R.id.tag_result_view);
    }

    public void loadSkinTags() {
        // With no parsed report, id 0 is sent.
        int reportId = report == null ? 0 : report.diagUid;
        reportDataSource.getTagInfo(reportId, new ResultCallback<SkinTagModel>() {
            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(SkinTagModel skinTagModel) {
                // The view is shown only when at least one item exists. A null model or empty list
                // leaves its visibility unchanged, while onError hides it.
                if (skinTagModel != null && skinTagModel.items != null && skinTagModel.items.size() > 0) {
                    tagsResultView.setVisibility(View.VISIBLE);
                    tagsResultView.setModel(skinTagModel);

                    // isFirst is cleared before posting, so later onResume reloads do not open the
                    // page again. History reports never open it automatically.
                    if (!isHistory && isFirst) {
                        isFirst = false;
                        // Posted to the main thread after 100 ms; openTagsPage then checks again
                        // that the activity is still alive before navigating.
                        ThreadPoolUtils.runOnMainDelayed(()->this.openTagsPage(skinTagModel),100L);
                    }
                }
            }

            private void openTagsPage(SkinTagModel skinTagModel) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("tag", JsonUtils.toJsonString(skinTagModel));
                //编辑状态
                bundle.putInt("status", 0);
                bundle.putInt("id", report == null ? 0 : report.diagUid);
                bundle.putBoolean("is_history", isHistory);
                // The hint is added only when the report has a non-null pointHint.
                if (report != null && report.pointHint != null) {
                    bundle.putString("toast_hint", JsonUtils.toJsonString(report.pointHint));
                }

                ActivityNavigator.startActivityNewTaskSlideLeft(getActivity(), TagsActivity.class, bundle);
            }

            @Override
            public void onError() {
                tagsResultView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, report stays null and isHistory stays false; the null report then
        // shows up as id 0 and as a hidden header block.
        if (getArguments() != null) {
            String result = getArguments().getString("result");
            isHistory = getArguments().getBoolean("history");
            report = JsonUtils.parseObject(result, ReportResultModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result_report_header_login_v1, container, false);
        bindViews(rootView);

        // Registration is tied to the view lifetime and undone in onDestroyView, so the handlers
        // below never touch tagsResultView before it is bound.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlagTextModel flag) {
        tagsResultView.setItemFlag(flag.flag, "TagsAndRemark");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tags are fetched again each time the fragment returns to
        // the foreground.
        loadSkinTags();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the one-time flag so a recreated fragment does not reopen TagsActivity.
        outState.putBoolean("isFirst", isFirst);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because onViewCreated runs before onResume, and loadSkinTags needs this
        // source.
        reportDataSource = new SkinTagDataSource();
        User loginUser = new LoginInterceptor().getUser();
        // All three are required. Otherwise the login block is hidden, and the tag listener and
        // header texts are never set.
        if (report != null && report.diagInfo != null && loginUser != null) {
            if (!TextUtils.isEmpty(loginUser.mAvatarUrl)) {
                ImageLoader.getInstance().loadFragmentImage(this, loginUser.mAvatarUrl, avatarView);
            }

            // The remark callbacks cast the host to ResultReportActivity, so this fragment must be
            // hosted by that activity for them to work.
            tagsResultView.setISkinTagsResultView(new SkinTagsResultView.TagsResultListener() {
                @Override
                public void onRemarkAdd() {
                    if (getActivity() != null) {
                        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"新肤质报告-测肤状态-添加备注");
                        ((ResultReportActivity) getActivity()).startTagInput("");
                    }
                }

                @Override
                public void onRemarkEdit(String remark) {
                    if (getActivity() != null) {
                        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"新肤质报告-测肤状态-添加备注");
                        ((ResultReportActivity) getActivity()).startTagInput(remark);
                    }
                }

                @Override
                public void onTagsEnd(SkinTagModel skinTagModel) {
                    if (getActivity() != null) {
                        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"新肤质报告-测肤状态-添加标签");
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", JsonUtils.toJsonString(skinTagModel));
                        // Status 1 is passed here, whereas onChangeRequested and the automatic
                        // opening pass 0.
                        bundle.putInt("status", 1);
                        bundle.putInt("id", report.diagUid);
                        ActivityNavigator.startActivityNewTaskSlideLeft(getActivity(), TagsActivity.class, bundle);
                    }
                }

                @Override
                public void onChangeRequested(SkinTagModel skinTagModel) {
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"新肤质报告-测肤状态-编辑");
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", JsonUtils.toJsonString(skinTagModel));
                    //编辑状态
                    bundle.putInt("status", 0);
                    bundle.putInt("id", report.diagUid);

                    ActivityNavigator.startActivityNewTaskSlideLeft(getActivity(), TagsActivity.class, bundle);
                }
            });
            usernameView.setText(loginUser.mUserName);
            monthTimesView.setText(String.valueOf(report.diagInfo.monthTimes));
            // Reformats the creation time from second to minute precision via
            // DateUtils.convertTimeZone.
            createTimeView.setText(DateUtils.convertTimeZone(report.diagInfo.createDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            // Only the hour is extracted. Hours 6 to 17 inclusive pick the sun icon, so hour 17
            // gives sun while 18 and 5 give moon.
            int hour = Integer.valueOf(DateUtils.convertTimeZone(report.diagInfo.createDate, "yyyy-MM-dd HH:mm:ss", "HH"));
            if (hour >= 6 && hour <= 17) {
                weatherIcon.setImageResource(R.drawable.history_icon_sun);
            } else {
                weatherIcon.setImageResource(R.drawable.history_icon_moon);
            }
        } else {
            loginLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Falls back to the current value when the key is absent.
        if (savedInstanceState != null) {
            isFirst = savedInstanceState.getBoolean("isFirst", isFirst);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TagModelHolder holder) {
        // Each of these handlers forwards one event type to the matching tagsResultView update on
        // the main thread.
        tagsResultView.updateTagText(holder.tagModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntValueModel model) {
        tagsResultView.removeTag(model.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountModel model) {
        tagsResultView.setBeforeSkinStatus(model.count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SkinTagModel skinTagModel) {
        tagsResultView.bindModel(skinTagModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextModel textModel) {
        // Uses id 0 when no report was parsed, the same as loadSkinTags.
        int reportId = report == null ? 0 : report.diagUid;
        // Sends the current before_skin_status from the view's model, the remark text and the
        // current tag uid list, with three fixed -1 arguments. Failure and finish are ignored, so
        // the remark is not shown if the submit fails.
        reportDataSource.submitStatus(reportId, -1, -1, -1, tagsResultView.getModel().before_skin_status, textModel.value, tagsResultView.getTagUidList(), new ResultCallback<BaseResponse>() {

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The remark is written into the view only after a successful submit, 100 ms
                // later, and only while the host activity is still alive.
                ThreadPoolUtils.runOnMainDelayed(()->this.saveRemark(textModel), 100L);
            }

            private void saveRemark(TextModel textModel) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                tagsResultView.setRemark(textModel.value);
            }

            @Override
            public void onError() {
            }
        });
    }
}
