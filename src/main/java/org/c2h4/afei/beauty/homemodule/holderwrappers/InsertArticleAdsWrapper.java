/*
 * Hosts a horizontally scrolling list of ads inside a single RecyclerView row. The holder builds
 * its horizontal LinearLayoutManager and an InsertAdsAdapter for the given fragment once, when it
 * is created. bindAds then replaces the adapter's contents with the new list and redraws the whole
 * inner list.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;

import taldalia.InsertAdsAdapter;

public class InsertArticleAdsWrapper {

  public static class InsertArticleAdsViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerAdapter adapter;
    RecyclerView recyclerView;

    public InsertArticleAdsViewHolder(View itemView, Fragment fragment) {
      super(itemView);
      initViews(itemView);
      LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      recyclerView.setLayoutManager(layoutManager);
      // The adapter starts with null data, and items only reach it through bindAds.
      adapter = new InsertAdsAdapter(fragment, null);
      recyclerView.setAdapter(adapter);


    }

    private void initViews(View view) {

      recyclerView = view.findViewById(R.id.rv_container);

    }


  }

  public static void bindAds(InsertArticleAdsViewHolder holder, List<Ads> innerAds) {
    // Clearing before adding stops a recycled row from keeping the previous row's ads.
    // notifyDataSetChanged then redraws every inner item.
    holder.adapter.clear();
    holder.adapter.addItems(innerAds);
    holder.adapter.notifyDataSetChanged();
  }

  public static InsertArticleAdsViewHolder create(ViewGroup parent, Fragment fragment) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_insert_article_ads, parent, false);
    return new InsertArticleAdsViewHolder(view, fragment);
  }
}
