/*
 * Fills SearchAllFragment's list from one combined search response. onSuccess drops any response
 * whose uuid differs from the fragment's current requestId, then appends section headers, items
 * and more-links to the shared adapter without notifying it. onFinish is gated on the hasResult
 * flag that onSuccess leaves; it appends a trailing SizeModel, refreshes the list, marks the
 * search done and hides the empty view unless the response was empty. The callback reads and
 * writes the fragment's package fields directly, so those fields must already be set up by the
 * fragment's view setup.
 */
package org.c2h4.afei.beauty.searchmodule.fragment;

import android.text.TextUtils;
import android.view.View;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;

import items.HeaderItem;
import items.MoreItem;

class SearchAllCallback implements ResultCallback<SearchAllModel> {
    final SearchAllFragment fragment;

    SearchAllCallback(SearchAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // A stale or null response leaves hasResult false, so nothing is appended and the search
        // is not marked done.
        if (!fragment.hasResult) {
            return;
        }
        // Items added in onSuccess become visible only through this single notify. An empty
        // response still gets the SizeModel row, while the empty view stays visible with the
        // placeholder image.
        fragment.adapter.addItem(new SizeModel());
        fragment.adapter.notifyDataSetChanged();
        fragment.searchDone = true;
        if (!fragment.isEmpty) {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(SearchAllModel result) {
        // Responses of outdated requests are ignored
        if (result != null && TextUtils.equals(fragment.requestId, result.uuid)) {
            fragment.hasResult = true;
        } else {
            fragment.hasResult = false;
            return;
        }
        // Only these five sections decide emptiness; brandList and medicals are not checked, so a
        // response holding only those sets isEmpty and adds nothing.
        if ((result.article == null || result.article.items == null || result.article.items.size() == 0) &&
                (result.post == null || result.post.items == null || result.post.items.size() == 0) &&
                (result.topic == null || result.topic.items == null || result.topic.items.size() == 0) &&
                (result.product == null || result.product.items == null || result.product.items.size() == 0) &&
                (result.composition == null || result.composition.items == null || result.composition.items.size() == 0)) {
            fragment.isEmpty = true;
            fragment.placeholderImage.setImageResource(R.drawable.search_placeholder);
            return;
        }

        // The section order in the list is fixed: products (preceded by brands), medicals,
        // articles, topics, posts, ingredients.
        if (result.product != null && result.product.items != null && result.product.items.size() > 0) {
            fragment.adapter.addItem(new HeaderItem("产品"));
            // Brands appear only inside a non-empty product section, between its header and the
            // products.
            if (result.brandList != null && result.brandList.size() > 0) {
                for (BrandHomePageModel.BrandInfo brandInfo : result.brandList) {
                    brandInfo.extra = "搜索-搜索结果-全部-查看品牌";
                }
            }
            if (result.brandList != null && result.brandList.size() > 0) {
                fragment.adapter.addItems(result.brandList);
            }
            for (SearchAllModel.Product item : result.product.items) {
                item.description = fragment.searchContent;
                item.category = "搜索-搜索结果-全部-查看产品";
            }
            // When more results exist, the last shown product gets selected set before its
            // MoreItem follows; the same is done for articles, posts and ingredients, but not for
            // topics.
            if (result.product.hasNext) {
                result.product.items.get(result.product.items.size() - 1).selected = true;
            }
            fragment.adapter.addItems(result.product.items);
            if (result.product.hasNext) {
                // The type codes 401, 201, 111, 112 and 421 must match the values that
                // SearchAllFragment's more-click handler checks, or the link does nothing.
                fragment.adapter.addItem(new MoreItem("更多相关产品", 401, fragment.searchContent));
            }
        }

        // Medicals are added with no header of their own.
        if (result.medicals != null && result.medicals.size() > 0) {
            fragment.adapter.addItems(result.medicals);
        }

        if (result.article != null && result.article.items != null && result.article.items.size() > 0) {
            fragment.adapter.addItem(new HeaderItem("文章"));
            for (SearchAllModel.Article item : result.article.items) {
                item.tag = fragment.searchContent;
                item.label = "搜索-搜索结果-全部-进入文章";
            }

            if (result.article.hasNext) {
                result.article.items.get(result.article.items.size() - 1).selected = true;
            }
            fragment.adapter.addItems(result.article.items);
            if (result.article.hasNext) {
                fragment.adapter.addItem(new MoreItem("更多相关文章", 201, fragment.searchContent));
            }
        }

        if (result.topic != null && result.topic.items != null && result.topic.items.size() > 0) {
            fragment.adapter.addItem(new HeaderItem("话题"));
            for (SearchAllModel.Topic item : result.topic.items) {
                item.label = fragment.searchContent;
            }
            fragment.adapter.addItems(result.topic.items);
            if (result.topic.hasNext) {
                fragment.adapter.addItem(new MoreItem("更多相关话题", 111, fragment.searchContent));
            }
        }

        if (result.post != null && result.post.items != null && result.post.items.size() > 0) {
            fragment.adapter.addItem(new HeaderItem("帖子"));
            for (SearchAllModel.Post item : result.post.items) {
                item.label = fragment.searchContent;
            }
            if (result.post.hasNext) {
                result.post.items.get(result.post.items.size() - 1).selected = true;
            }
            fragment.adapter.addItems(result.post.items);
            if (result.post.hasNext) {
                fragment.adapter.addItem(new MoreItem("更多相关帖子", 112, fragment.searchContent));
            }
        }

        if (result.composition != null && result.composition.items != null && result.composition.items.size() > 0) {
            fragment.adapter.addItem(new HeaderItem("成分"));
            for (SearchAllModel.Ingredient item : result.composition.items) {
                item.label = fragment.searchContent;
            }
            if (result.composition.hasNext) {
                result.composition.items.get(result.composition.items.size() - 1).selected = true;
            }

            fragment.adapter.addItems(result.composition.items);

            if (result.composition.hasNext) {
                fragment.adapter.addItem(new MoreItem("更多相关成分", 421, fragment.searchContent));
            }
        }
    }

    /**
     * Errors change nothing, so the empty view shown by loadFirstPage stays visible and searchDone
     * stays false.
     */
    @Override
    public void onError() {

    }
}
