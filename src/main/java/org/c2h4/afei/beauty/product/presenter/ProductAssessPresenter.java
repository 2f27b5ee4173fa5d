/*
 * Shows one product rating and its comment thread through a single MultiTypeAdapter whose row list
 * this presenter builds and patches by hand. setupAdapterAndLoad registers a provider per row
 * model, then loadRateAndComments clears the list, fetches the rate, configures the grid and
 * load-more listener, and adds header, photo, star, count and first-page comment rows. While
 * hasMoreComments is true, scrolling to the end calls loadMoreComments, which appends later pages.
 * Posting, replying and deleting edit rows around the count row held in rateSummary, and a blank
 * String row stands in when no comments are listed.
 */
package org.c2h4.afei.beauty.product.presenter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmenex.mango.MultiplexImage;
import com.lzy.okgo.model.BaseResponse;

import adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.expert.ui.ProductSpacingDecoration;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.product.activity.ProductInnerAssessActivity;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.datasource.ProductRateApi;
import org.c2h4.afei.beauty.product.itemprovider.AssessHeaderItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.BlankItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.BottomMarginProvider;
import org.c2h4.afei.beauty.product.itemprovider.CommentHeadProvider;
import org.c2h4.afei.beauty.product.itemprovider.ProductCommentHeaderProvider;
import org.c2h4.afei.beauty.product.itemprovider.CommentItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.DividerItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.ProductCommentMoreProvider;
import org.c2h4.afei.beauty.product.itemprovider.StarItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.SubCommentProvider;
import org.c2h4.afei.beauty.product.itemprovider.ThumbnailItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.ThumbnailProvider;
import org.c2h4.afei.beauty.product.model.ProductSubAssessModel;
import org.c2h4.afei.beauty.product.model.SelfComment;
import org.c2h4.afei.beauty.product.model.SelfSubComment;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.ScrollStateCallback;

import productitem.AssessHeaderModel;
import productitem.BannerItem;
import productitem.BottomMarginModel;
import productitem.CommentCountModel;
import productitem.CommentEntryItem;
import productitem.ProductCommentModel;
import productitem.ProductItem;
import productitem.RateHeaderModel;
import productitem.RateInfoItem;

public class ProductAssessPresenter {
    /**
     * Holds every row; any model class added here needs a provider registered in
     * setupAdapterAndLoad first.
     */
    private MultiTypeAdapter adapter;
    private ProductRateApi dataSource;
    private GridLayoutManager layoutManager;
    /**
     * Grid column count: 3 when the rate has exactly three photos, otherwise 2; it must be set
     * before setupLayoutManager reads it.
     */
    private int spanCount;
    private ProductInnerAssessActivity activity;
    private CommentHeadProvider rateItemProvider;
    /**
     * Read by the load-more gate canScroll and by the choice to append the bottom margin row;
     * false until a response sets it.
     */
    private boolean hasMoreComments;
    /**
     * The count row object; postComment and deleteSubComment find it with indexOf and treat the
     * rows after it as the comment section.
     */
    private CommentCountModel rateSummary;//评论数
    /**
     * Created on first use and then passed to activity.replaceItemDecoration on every reload, so
     * one instance is reused.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * Stays -1 until a rate loads; likeRate sends whatever value it holds.
     */
    private int rateUid = -1;//rateId
    private int rate;
    /**
     * Page of comments last requested; reset to 1 on each full reload.
     */
    private int page = 1;
    private boolean ownRate = false;

    //晒单信息
    private ArrayList imgUrls;
    private String content;
    private int buyBack;

    public ProductAssessPresenter(ProductInnerAssessActivity activity) {
        this.activity = activity;
        adapter = new MultiTypeAdapter(activity);
        dataSource = new ProductRateApi();
    }

    /**
     * Builds a fresh vertical grid with spanCount columns each call, so spanCount must already
     * match the current rate's photo count.
     */
    private void setupLayoutManager() {
        layoutManager = new GridLayoutManager(activity, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        if (itemDecoration == null) {
            itemDecoration = new ProductSpacingDecoration();
        }
        activity.replaceItemDecoration(itemDecoration);
        //设置header更改span
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions at or past the data size take the whole row.
                if (position >= adapter.getData().size()) {
                    return spanCount;
                } else if (adapter.getItem(position) instanceof ProductItem || adapter.getItem(position) instanceof BannerItem) {
                    return 1;
                } else {
                    return spanCount;
                }
            }
        });
    }

    /**
     * 0 until a rate loads.
     */
    public int getRate() {
        return rate;
    }

    /**
     * Appends the next page of comments using the same row layout as loadRateAndComments; the
     * ScrollStateCallback set there calls it only while canScroll returns true.
     */
    public void loadMoreComments() {
        // The page counter is rolled back when the request fails, so the next attempt asks for
        // the same page.
        page++;

        dataSource.getNewestComments(activity.getProductId(), page, new ResultCallback<ProductSubAssessModel>() {
            @Override
            public void onFinish() {
                // Redraws and ends the adapter's load-more state regardless of what onSuccess
                // added.
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }

            @Override
            public void onSuccess(ProductSubAssessModel DTO) {
                // A missing page body ends paging and closes the list with the bottom margin row.
                if (DTO == null || DTO.mComments == null) {
                    hasMoreComments = false;
                    adapter.addItem(new BottomMarginModel());
                    return;
                }
                hasMoreComments = DTO.mComments.hasNext;
                for (int i = 0; i < DTO.mComments.items.size(); i++) {
                    ProductSubAssessModel.ProductSubAssessItem item = DTO.mComments.items.get(i);
                    ProductCommentModel review = new ProductCommentModel(item.user.mAvatarUrl, item.user.mUserName, item.likeCnt, item.hasLike,
                            item.createDt, item.content, item.uid, (int) item.user.mUid, item.ownComment);
                    adapter.addItem(review);
                    if (item.subComments != null) {
                        for (int j = 0; j < item.subComments.size(); j++) {
                            // Each sub-comment is stamped with its parent comment's uid before it
                            // becomes a row.
                            item.subComments.get(j).mPrcUid = item.uid;
                            adapter.addItem(item.subComments.get(j));
                            // Dividers go only between sub-comments: three replies give reply,
                            // divider, reply, divider, reply.
                            if (j != item.subComments.size() - 1) {
                                adapter.addItem(new SizeModel());
                            }
                        }
                    }
                    // A see-more row carrying the total sub-comment count follows when the item
                    // reports more replies than were sent.
                    if (item.hasNext) {
                        CommentEntryItem itemSeeMore = new CommentEntryItem(item.subCommCnt, item.uid);
                        adapter.addItem(itemSeeMore);
                    }
                }
                // The bottom margin row is appended only once paging has ended, so it stays the
                // last row.
                if (!hasMoreComments) {
                    adapter.addItem(new BottomMarginModel());
                }
            }

            @Override
            public void onError() {
                page--;
            }
        });
    }


    /**
     * Rebuilds the whole list from the first page; rateSummary is cleared so the old count row is
     * no longer used as an anchor.
     */
    public void loadRateAndComments() {
        rateSummary = null;
        adapter.clear();
        page = 1;
        dataSource.getRateInfo(activity.getProductId(), activity.getPrcUid(), activity.getPrscUid(), new ResultCallback<ProductSubAssessModel>() {
            @Override
            public void onFinish() {
                // Uses whatever hasMoreComments holds at this point to decide on the bottom margin
                // row.
                if (!hasMoreComments) {
                    adapter.addItem(new BottomMarginModel());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(ProductSubAssessModel DTO) {
                // Without a body, or below without a rate, no rows are added and only onFinish may
                // add the margin row.
                if (DTO == null) {
                    return;
                }
                if (DTO.mRate != null) {
                    ownRate = DTO.mRate.mOwn;
                    rateUid = DTO.mRate.mUid;
                    content = DTO.mRate.mContent;
                    imgUrls = DTO.mRate.mImgUrls;
                    buyBack = DTO.mRate.mBuyBack;
                    rate = DTO.mRate.mRate;

                    // The rate's uid is passed to activity.setProductId; loadMoreComments and
                    // postComment later send activity.getProductId() with their requests.
                    activity.setProductId(DTO.mRate.mUid);
                    //根据图片数量更改列数
                    if (DTO.mRate.mImgUrls != null && DTO.mRate.mImgUrls.size() == 3) {
                        spanCount = 3;
                    } else {
                        spanCount = 2;
                    }

                    setupLayoutManager();
                    activity.setLayoutManager(layoutManager);

                    activity.setMoreActionVisible(ownRate);

                    // Set again on every successful reload; onScrollStop fetches the next page
                    // only while canScroll reports more comments.
                    adapter.setLoadMoreListener(new ScrollStateCallback() {
                        @Override
                        public void onScrollStop() {
                            loadMoreComments();
                        }

                        @Override
                        public boolean canScroll() {
                            return hasMoreComments;
                        }
                    });

                    // Bound only after the layout manager above has been set.
                    activity.bindAdapter(adapter);

//                    subComment
                    if (DTO.mComments == null) {
                        hasMoreComments = false;
                    } else {
                        hasMoreComments = DTO.mComments.hasNext;
                    }
                    // The product header row is added only when the activity asks for it.
                    if (activity.getHasHeader()) {
                        AssessHeaderModel header = new AssessHeaderModel(DTO.mRate.mProduct.mName, DTO.mRate.mProduct.mNameEn, DTO.mRate.mProduct.mImgUrl, DTO.mRate.mProduct.mUid);
                        adapter.addItem(header);
                    }
//                    addHeader
                    RateHeaderModel userRateHeader = new RateHeaderModel(DTO.mRate.mOwn, DTO.mRate.mUser, DTO.mRate.mUser.mHasFollow, DTO.mRate.mContent, DTO.mRate.mProduct.mName, DTO.mRate.mProduct.mNameEn,
                            DTO.mRate.mProduct.mImgUrl, DTO.mRate.mRate, DTO.mRate.mBuyBack, DTO.mRate.mImgUrls, DTO.mRate.mProduct.mUid);
                    adapter.addItem(userRateHeader);
//                    addPhotosHeader
                    if (DTO.mRate.mImgUrls != null && DTO.mRate.mImgUrls.size() > 0) {
                        List<MultiplexImage> multiplexImages = new ArrayList<MultiplexImage>();
                        for (String url : DTO.mRate.mImgUrls) {
                            // The viewer list gets each URL cut before its last question mark, so
                            // 'a.jpg?w=200' becomes 'a.jpg', while the thumbnails below keep the
                            // full URL; every thumbnail carries the whole list plus its own index.
                            url = url.substring(0, url.lastIndexOf("?"));
                            multiplexImages.add(new MultiplexImage(url, 1));
                        }
                        for (int i = 0; i < DTO.mRate.mImgUrls.size(); i++) {
                            String url = DTO.mRate.mImgUrls.get(i);
                            if (DTO.mRate.mImgUrls.size() == 3) {
                                BannerItem thumbItem = new BannerItem(url, url, multiplexImages, i);
                                adapter.addItem(thumbItem);
                            } else {
                                ProductItem thumbItem = new ProductItem(url, url, multiplexImages, i);
                                adapter.addItem(thumbItem);
                            }
                        }
                    }
//                    addStar
                    RateInfoItem starItem = new RateInfoItem(DTO.mRate.mCreateDt, DTO.mRate.mRate, DTO.mRate.mBuyBack, DTO.mRate.mLikeCnt, DTO.mRate.mHasLike, DTO.mRate.mUid);
                    adapter.addItem(starItem);
//                    addHeaderBottomBar
                    if (DTO.mComments != null) {
                        // A rate with no comment page still gets a count row showing 0, which
                        // gives postComment an anchor.
                        rateSummary = new CommentCountModel(DTO.mComments.commentCnt);
                    } else {
                        rateSummary = new CommentCountModel(0);
                    }
                    adapter.addItem(rateSummary);


                    // Same comment, sub-comment, divider and see-more layout as in
                    // loadMoreComments.
                    if (DTO.mComments != null && DTO.mComments.items != null && DTO.mComments.items.size() > 0) {
                        ProductSubAssessModel.ProductSubAssessPage page = DTO.mComments;
                        for (ProductSubAssessModel.ProductSubAssessItem item : page.items) {

                            ProductCommentModel review = new ProductCommentModel(item.user.mAvatarUrl, item.user.mUserName, item.likeCnt, item.hasLike,
                                    item.createDt, item.content, item.uid, (int) item.user.mUid, item.ownComment);
                            adapter.addItem(review);
                            if (item.subComments != null) {
                                for (int j = 0; j < item.subComments.size(); j++) {
                                    item.subComments.get(j).mPrcUid = item.uid;
                                    adapter.addItem(item.subComments.get(j));
                                    if (j != item.subComments.size() - 1) {
                                        adapter.addItem(new SizeModel());
                                    }
                                }
                            }
                            if (item.hasNext) {
                                CommentEntryItem itemSeeMore = new CommentEntryItem(item.subCommCnt, item.uid);
                                adapter.addItem(itemSeeMore);
                            }
                        }
                    } else {
                        // An empty String row is the placeholder drawn by BlankItemProvider;
                        // postComment removes it and deleteSubComment puts it back.
                        adapter.addItem(new String());

                    }
                }

            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Providers must be registered before loadRateAndComments adds rows; the String row type maps
     * to the blank placeholder.
     */
    public void setupAdapterAndLoad() {
        activity.bindEditorAction();
        activity.setTitle();
        activity.setAdapter(adapter);
        adapter.register(AssessHeaderModel.class, new AssessHeaderItemProvider());
        adapter.register(ProductCommentModel.class, new ProductCommentHeaderProvider());
        adapter.register(ProductItem.class, new ThumbnailProvider());
        adapter.register(BannerItem.class, new ThumbnailItemProvider());
        adapter.register(RateInfoItem.class, new StarItemProvider());
        rateItemProvider = new CommentHeadProvider();
        // Kept in a field so releaseItemProvider can release it.
        adapter.register(CommentCountModel.class, rateItemProvider);
        adapter.register(RateHeaderModel.class, new CommentItemProvider());
        adapter.register(ProductSubAssessModel.SubComment.class, new SubCommentProvider());
        adapter.register(SizeModel.class, new DividerItemProvider());
        adapter.register(CommentEntryItem.class, new ProductCommentMoreProvider());
        adapter.register(String.class, new BlankItemProvider());
        adapter.register(BottomMarginModel.class, new BottomMarginProvider());
        loadRateAndComments();
    }

    public void releaseItemProvider() {
        // The null check covers a presenter whose setupAdapterAndLoad never ran.
        if (rateItemProvider != null) {
            rateItemProvider.release();
        }
    }

    /**
     * Guests are routed to the login page and logged-in but unbound accounts to the bind page; the
     * like request, with the loaded rate's uid, is sent only after both checks pass.
     */
    public void likeRate(ResultCallback<BaseResponse> cb) {
//        点赞验证
        if (!AppPreferences.isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation();
            return;
        } else if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation();
            return;
        }
        new PdtDataSource().likeRate(rateUid, cb);
    }

    /**
     * Same login and binding gate as likeRate, then the like request for the given comment id.
     */
    public void likeComment(int commentId, ResultCallback<BaseResponse> cb) {

        if (!AppPreferences.isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation();
            return;
        } else if (!AppPreferences.isBound()) {
            ARouter.getInstance().build("/setting/account/bind").withBoolean("show_sub_title", false).navigation();
            return;
        }
        new PdtDataSource().likeComment(commentId, cb);
    }

    /**
     * Posts a reply with the given comment's commentId as parent and, on success, shows it as the
     * first row under that comment.
     */
    public void replyToSubComment(ProductCommentModel item, String content) {
//需要拿到subcomment的uid作为parantId

        dataSource.createSubComment(item.commentId, content, 0, new ResultCallback<SelfSubComment>() {
            @Override
            public void onFinish() {
                activity.enableSubmit();
            }

            @Override
            public void onSuccess(SelfSubComment res) {
                activity.onReplyPosted();
                int index = adapter.getData().indexOf(item);
                ProductSubAssessModel.SubComment model = new ProductSubAssessModel.SubComment(res.mData.content, res.mData.reply, res.mData.uid, res.mData.user, item.commentId);
                // The reply and a divider go right under the parent: parent at 7 gives reply at 8,
                // divider at 9, and the old row 8 moves to 10.
                adapter.insertItem(index + 1, model);
                adapter.insertItem(index + 2, new SizeModel());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                activity.onCommentError();
            }
        });
    }

    /**
     * Sends a new top-level comment for activity.getProductId() and inserts the returned one as
     * the first comment row.
     */
    public void postComment(String comment) {

        dataSource.createComment(activity.getProductId(), comment, new ResultCallback<SelfComment>() {
            @Override
            public void onFinish() {
                activity.enableSubmit();
            }

            @Override
            public void onSuccess(SelfComment commentDTO) {
                ProductSubAssessModel.ProductSubAssessItem selfCommentItem = commentDTO.mData;
                ProductCommentModel review = new ProductCommentModel(selfCommentItem.user.mAvatarUrl, selfCommentItem.user.mUserName, selfCommentItem.likeCnt, selfCommentItem.hasLike,
                        selfCommentItem.createDt, selfCommentItem.content, selfCommentItem.uid, (int) selfCommentItem.user.mUid, selfCommentItem.ownComment);
                activity.onCommentPosted();
                // A new comment goes directly under the count row. If the placeholder follows
                // that row, the placeholder is removed and the comment takes its place. Example:
                // count at 4, size 6, String at 5 gives the review at 5.
                int index = adapter.getData().indexOf(rateSummary);
                if (index + 1 < adapter.getData().size() && adapter.getData().get(index + 1) instanceof String ) {{
                        adapter.getData().remove(index+1);
                        adapter.notifyDataSetChanged();
                        adapter.insertItem(index + 1, review);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }

                adapter.insertItem(index + 1, review);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                activity.onCommentError();
            }
        });

    }

    /**
     * The list is not edited here; the caller's callback receives the result.
     */
    public void deleteComment(int commentId, ResultCallback<BaseResponse> callback) {
        dataSource.deleteComment(commentId, callback);
    }

    /**
     * Deletes by item.commentId and removes that comment's whole block of rows from the list.
     */
    public void deleteSubComment(ProductCommentModel item) {
        dataSource.deleteSubComment(item.commentId, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                activity.onDeleteSucceeded();
                int index = adapter.getData().indexOf(rateSummary);
                // When exactly one row follows the count row, that row is swapped for the blank
                // placeholder.
                if (adapter.getData().size() == index + 2) {
                    adapter.removeItem(index + 1);
                    adapter.addItem(new String());
                    adapter.notifyDataSetChanged();
                } else {
                    // Counts the comment row plus every row after it up to the next
                    // ProductCommentModel: count row at 4, comment at 5, reply, divider, reply at
                    // 6 to 8 and next comment at 9 give count 4, removing rows 5 to 8.
                    int deleteIndex = adapter.getData().indexOf(item);
                    int count = 1;
                    for (int i = deleteIndex + 1; i < adapter.getData().size(); i++) {
                        if (adapter.getItem(i) instanceof ProductCommentModel)
                            break;
                        count++;
                    }
                    for (int j = count; j > 0; j--) {
                        // Removing at the same index each time pulls the next row of the block
                        // into that slot.
                        adapter.getData().remove(deleteIndex);
                    }
                    adapter.notifyItemRangeRemoved(deleteIndex, count);
                    adapter.notifyDataSetChanged();
                    // If the count row is now last, the placeholder is appended.
                    if (adapter.getData().size() == index + 1) {
                        adapter.addItem(new String());
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {
                activity.onDeleteFailed();
            }
        });
    }

    /**
     * getBuyBack, getImgUrls and getContent return what the last rate load stored: 0 or null
     * before any rate arrives.
     */
    public int getBuyBack() {
        return buyBack;
    }


    public ArrayList<String> getImgUrls() {
        return imgUrls;
    }

    public String getContent() {
        return content;
    }

}
