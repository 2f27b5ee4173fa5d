/*
 * Shows one expert rating as a card. newInstance stores the rating as JSON together with a palette
 * index in the fragment arguments. onCreateView inflates the layout, looks up the views and wires
 * the two click targets, and onViewCreated parses the arguments back before bindData fills the
 * views. The comment and index fields are shared by every handler. toggleFollow and openJump read
 * comment when the follow icon or the "look" row is tapped, and toggleFollow writes the new follow
 * state back into comment once the request succeeds.
 */
package app.expert.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.AdsWebActivity;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity;
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.communitymodule.datasource.FollowDataSource;
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailAnotherActivity;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.model.PdtModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class ExpertCardFragment extends Fragment {

    /**
     * View references filled by bindViews during onCreateView; they are null before that, so
     * bindData and the follow callbacks rely on the view already existing.
     */
    SelectableRoundedImageView backgroundImage;
    RelativeLayout userContainer;
    CircleImageView avatar;
    ImageView verifiedBadge;
    TextView nameText;
    ImageView followIcon;
    TextView contentText;
    TextView profileText;
    TextView lookText;
    ImageView lookIcon;

    /**
     * Rating parsed from the "data" argument in onViewCreated; it stays null when the fragment has
     * no arguments, and then bindData, toggleFollow and openJump all return early.
     */
    private PdtModel.DoyenRate comment;
    /**
     * Palette selector: values 0 to 5 each map to a background and avatar-frame pair, and any
     * other value falls back to the same pair as 2.
     */
    private int index;

    /**
     * Must run after bindViews on the same root, because both ids are looked up in the inflated
     * layout.
     */
    private void bindClicks(View root) {
        root.findViewById(R.id.ll_look).setOnClickListener(v -> onLookClick(v));
        root.findViewById(R.id.iv_follow_state).setOnClickListener(v -> onFollowClick(v));
    }

    private void onLookClick(View v) {
        openJump();
    }
    private void onFollowClick(View v) {
        toggleFollow();
    }

    private void bindViews(View root) {
        backgroundImage=(SelectableRoundedImageView)root.findViewById(R.id.iv_bg);
        userContainer=(RelativeLayout)root.findViewById(R.id.rl_user_container);
        avatar=(CircleImageView)root.findViewById(R.id.iv_avatar);
        verifiedBadge=(ImageView)root.findViewById(R.id.iv_v);
        nameText = (TextView)root.findViewById(R.id.tv_name);
        followIcon=(ImageView)root.findViewById(R.id.iv_follow_state);
        contentText = (TextView)root.findViewById(R.id.tv_content);
        profileText = (TextView)root.findViewById(R.id.tv_profile);
        lookText = (TextView)root.findViewById(R.id.tv_look);
        lookIcon = (ImageView)root.findViewById(R.id.iv_look);
    }

    /**
     * With no comment or no user, the method returns before any view is touched, so the layout
     * keeps its XML defaults. The index mapping is not in numeric order: for example, index 0 uses
     * the bg_4 pair and index 3 uses bg_1, while index 7 takes the default branch and gets the
     * bg_3 pair.
     */
    private void bindData() {
        if(comment==null || comment.mUser==null)return;
        switch (index){
            case 0:
                backgroundImage.setImageResource(R.drawable.popup_expertcomment_bg_4);
                userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_4);
                break;
            case 1:
                backgroundImage.setImageResource(R.drawable.popup_expertcomment_bg_2);
                userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_2);
                break;
            case 2:
                backgroundImage.setImageResource(R.drawable.popup_expertcomment_bg_3);
                userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_3);
                break;
            case 3:
                backgroundImage.setImageResource(R.drawable.popup_expertcomment_bg_1);
                userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_1);
                break;
            case 4:
                backgroundImage.setImageResource(R.drawable.popup_expertcomment_bg_5);
                userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_5);
                break;
            case 5:
                backgroundImage.setImageResource(R.drawable.popup_expertcomment_bg_6);
                userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_6);
                break;
            default:
                backgroundImage.setImageResource(R.drawable.popup_expertcomment_bg_3);
                userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_3);
        }
        Glide.with(getContext())
                .load(comment.mUser.mAvatarUrl)
                .into(avatar);
        nameText.setText(comment.mUser.mUserName);
        contentText.setText(comment.mContent);
        // A null or empty profile both produce a blank profile line.
        if(!TextUtils.isEmpty(comment.mUser.mProfile)){
            profileText.setText(comment.mUser.mProfile);
        }else {
            profileText.setText("");
        }
        if(comment.mUser.isVip()){
            verifiedBadge.setVisibility(View.VISIBLE);
        }else {
            verifiedBadge.setVisibility(View.GONE);
        }
        // The icon's selected state mirrors mHasFollow, and toggleFollow later flips it. The icon
        // is hidden whenever mOwn is set, which also removes the only way to toggle follow.
        followIcon.setSelected(comment.mHasFollow);
        if(comment.mOwn){
            followIcon.setVisibility(View.GONE);
        }else {
            followIcon.setVisibility(View.VISIBLE);
        }
        userContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user's uid is narrowed with an int cast to fit the route's int "uid" extra.
                ARouter.getInstance()
                        .build("/account/person/main/page")
                        .withInt("uid",(int) comment.mUser.mUid)
                        .navigation();
            }
        });
        // only jump types handled by openJump show the "look" entry
        if(comment.mJumpUid==2 || comment.mJumpUid==3 || comment.mJumpUid==4 || comment.mJumpUid==5 || comment.mJumpUid==99){
            lookText.setVisibility(View.VISIBLE);
            lookIcon.setVisibility(View.VISIBLE);
        }else {
            lookText.setVisibility(View.GONE);
            lookIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The rating goes into the arguments as a JSON string, so it survives fragment recreation, and
     * the card works on its own parsed copy rather than on the caller's object.
     */
    public static ExpertCardFragment newInstance(PdtModel.DoyenRate comment, int index){
        ExpertCardFragment f=new ExpertCardFragment();
        Bundle arguments=new Bundle();
        arguments.putString("data", JsonUtils.toJsonString(comment));
        arguments.putInt("index",index);
        f.setArguments(arguments);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parsing happens here, after onCreateView, so the views that bindData writes to already
        // exist; it runs again each time the view is recreated.
        if(getArguments()!=null){
            comment=JsonUtils.parseObject(getArguments().getString("data"),PdtModel.DoyenRate.class);
            index=getArguments().getInt("index");
        }
        bindData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root=inflater.inflate(R.layout.fragment_do_yen,container,false);
        bindViews(root);
        bindClicks(root);
        return root;
    }

    /**
     * The login check comes before the null check, so a logged-out user is sent to the login route
     * even when there is no data. Which request is sent depends on the current mHasFollow. Only
     * onSuccess changes the field and the icon, so after an error both stay as they were and a
     * later tap sends the same request again.
     */
    void toggleFollow(){
        if(!new LoginInterceptor().isLoggedIn()){
            RouteNavigator.navigate("/account/mine/login");
            return;
        }
        if(comment==null)return;
        if(comment.mHasFollow){
            // The uid is narrowed with an int cast for the follow API, the same as for the profile
            // route.
            new FollowDataSource().unfollowUser((int) comment.mUser.mUid,new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse result) {
                    comment.mHasFollow =false;
                    followIcon.setSelected(false);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {

                }
            });
        }else {
            new FollowDataSource().followUser((int) comment.mUser.mUid, new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse model) {
                    comment.mHasFollow=true;
                    followIcon.setSelected(true);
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

    /**
     * Jump type 1 and any type not listed in the switch do nothing. Types 3, 4 and 5 parse
     * mJumpValue with Integer.parseInt, which throws NumberFormatException if the value is not
     * numeric; types 2 and 99 pass the value through as a string.
     */
    void openJump(){
        if(comment==null || comment.mJumpUid==1)return;
        Bundle param=new Bundle();
        switch (comment.mJumpUid){
            case 2:
                param.putString("title_id",comment.mJumpValue);
                ActivityNavigator.startActivityNewTaskSlideLeft(getActivity(), ArticleDetailAnotherActivity.class,param);
                break;
            case 3:
                param.putInt("topic_uid", Integer.parseInt(comment.mJumpValue));
                ActivityNavigator.startActivityNewTaskSlideLeft(getActivity(), PostingsListActivity.class,param);
                break;
            case 4:
                param.putInt("uid", Integer.parseInt(comment.mJumpValue));
                // Product detail is opened through the router, with the parsed id as "uid" and a
                // fixed "type" of 1.
                param.putInt("type",1);
                ARouter.getInstance()
                        .build("/pdt/detail")
                        .with(param)
                        .navigation();
                break;
            case 5:
                param.putInt(PersonalMainPageActivity.UID_KEY, Integer.parseInt(comment.mJumpValue));
                ActivityNavigator.startActivityNewTaskSlideLeft(getActivity(), PersonalMainPageActivity.class,param);
                break;
            case 99:
                // Type 99 treats the jump value as a URL for the web page.
                param.putString("url",comment.mJumpValue);
                ActivityNavigator.startActivityNewTaskSlideLeft(getActivity(), AdsWebActivity.class,param);
                break;
        }
    }
}
