/*
 * Lists background packages bought with points, letting the user exchange for one or switch to an
 * owned one. onBindViewHolder stores a state in the button's tag (0 current, 1 owned, 2 not
 * owned), and onItemClick reads it back. State 2 hands the uid, cost and name to
 * PointsActionListener.onExchange. State 1 takes the package details from AppPreferences or
 * fetches them through CatApi into a PointsInfoCallback. Either way the holder's loadDownloads
 * fetches the package images, refreshes the list and reports onUsed once every image has settled.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.minemodule.model.CatPackageModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.widgets.RoundedCornersTransformation;

import app.api3.CatApi;
import cat.CatImageCache;

public class CatPointsAdapter extends RecyclerView.Adapter<CatPointsAdapter.PointsViewHolder> {

    /**
     * Never null after construction, since setData swaps a null list for an empty one.
     */
    private List<CatPackageModel.PointsPacks> packs;
    private Context context;
    private CatApi packageHelper;
    private PointsActionListener listener;

    /**
     * onUsed follows a finished image batch; onExchange carries the tapped pack's uid, buy_cost
     * and name.
     */
    public interface PointsActionListener {
        void onUsed(int uid);
        void onExchange(int uid, int points, String name);
    }

    public CatPointsAdapter(Context context, List<CatPackageModel.PointsPacks> packs) {
        this.context = context;
        packageHelper = new CatApi();
        setData(packs);
    }

    /**
     * Inner class so the download callbacks can reach the adapter's listener and
     * notifyDataSetChanged.
     */
    class PointsViewHolder extends RecyclerView.ViewHolder {

        boolean bgLoaded;
        ImageView gradeBg;
        TextView nameView;
        TextView contentView;
        TextView useView;
        ProgressBar progressBar;

        public PointsViewHolder(View itemView) {
            super(itemView);
            gradeBg = itemView.findViewById(R.id.iv_grade_bg);
            nameView = itemView.findViewById(R.id.bg_name);
            contentView = itemView.findViewById(R.id.bg_content);
            useView = itemView.findViewById(R.id.tv_useing);
            progressBar = itemView.findViewById(R.id.cat_progress);
        }

        /**
         * Counts the settled images of the current batch; the Glide callbacks post their updates
         * to itemView so they change it on the main thread.
         */
        int loadedCount;
        public void loadDownloads(List<String> downloads, final int uid){

            // An empty or null list finishes at once; here the listener is told before the list is
            // redrawn.
            if (downloads == null || downloads.size() <= 0) {
                if (listener != null) {
                    listener.onUsed(uid);
                }
                notifyDataSetChanged();
                return;
            }
            progressBar.setProgress(0);
            loadedCount = 0;

            // 下载包图集
            for (String download : downloads) {
                // Cached images are counted without a request, and the last one may complete the
                // batch here.
                if (CatImageCache.isImageCached(download)) {

                    loadedCount++;

                    if (downloads.size() == loadedCount) {
                        progressBar.setProgress(0);
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onUsed(uid);
                        }
                    }
                    continue;
                }
                // Scoped to itemView; submit() starts the download with no view target, so the
                // RequestListener is what reports each result.
                Glide.with(itemView)
                        .download(download)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(new RequestListener<File>() {

                            // Runs on the main thread through itemView.post; progress is a
                            // percentage, e.g. 1 of 4 images gives 1 * 100 / 4 = 25.
                            private void handleReady(List< String > downloads, final int uid) {
                                loadedCount++;
                                progressBar.setProgress(loadedCount * 100 / downloads.size());

                                if (downloads.size() == loadedCount) {
                                    progressBar.setProgress(0);
                                    notifyDataSetChanged();
                                    if (listener != null)
                                        listener.onUsed(uid);
                                }
                            }

                            // A failed image still counts, so one bad link cannot keep the batch
                            // from finishing; the root causes are logged under the tag "catpkg".
                            private void handleFailure(List< String > downloads, final int uid,
                                                       GlideException e) {
                                loadedCount++;

                                if (downloads.size() == loadedCount) {
                                    progressBar.setProgress(0);
                                    notifyDataSetChanged();
                                    if (listener != null) {
                                        listener.onUsed(uid);
                                    }
                                }

                                if (e != null) {
                                    e.logRootCauses("catpkg");
                                }
                            }

                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                // 切到主线程更新计数和进度
                                itemView.post(() -> handleReady(downloads, uid));
                                // Returning false lets Glide finish its own handling of the result
                                // after the update is posted.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<File> target,
                                                        boolean isFirstResource) {
                                itemView.post(() -> handleFailure(downloads, uid, e));
                                return false;
                            }
                        }).submit();
            }

        }
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    @Override
    public void onViewRecycled(@NonNull PointsViewHolder holder) {
        super.onViewRecycled(holder);
        holder.bgLoaded = false;
    }

    @Override
    public void onBindViewHolder(PointsViewHolder holder, int position) {

        CatPackageModel.PointsPacks item = packs.get(position);

        // A null entry leaves the holder showing its previous content.
        if (item == null) return;

        // Loaded once per holder until it is recycled, so rebinds from loadDownloads refresh the
        // text and state without reloading the image.
        if (!holder.bgLoaded) {
            holder.bgLoaded = true;
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.cat_package_list_default_bg)
                    .error(R.drawable.cat_package_list_default_bg)
                    .transform(new RoundedCornersTransformation(5));

            Glide.with(App.getAppInstance().getApplicationContext())
                    .load(item.bg_img_url)
                    .apply(requestOptions)
                    .into(holder.gradeBg);
        }
        holder.nameView.setText(item.name);
        // Cost shown with a "g" suffix, e.g. buy_cost 30 shows "30g".
        holder.contentView.setText(item.buy_cost + "g");

        CatPackageInfo pkInfo = AppPreferences.getCatPackage();

        // Unlike the level list there is no default package: with nothing stored, no owned row
        // shows as current.
        if (item.is_has) {
            if (pkInfo != null && pkInfo.uid == item.uid) {
                holder.useView.setText("使用中");
                holder.useView.setTextColor(ColorUtil.parseColor("#FF909090"));
                holder.useView.setBackground(context.getDrawable(R.drawable.cat_package_no_user));
                // Tag 0 marks the current package; onItemClick does nothing for it.
                holder.useView.setTag(0);
            } else {
                holder.useView.setText("使用");
                holder.useView.setTextColor(ColorUtil.parseColor("#FF64C8C8"));
                holder.useView.setBackground(context.getDrawable(R.drawable.cat_package_useing_bg));
                // Tag 1 means owned but not current, so a tap switches to it.
                holder.useView.setTag(1);
            }

        } else {
            holder.useView.setText("兑换");
            holder.useView.setTextColor(ColorUtil.parseColor("#FF64C8C8"));
            holder.useView.setBackground(context.getDrawable(R.drawable.cat_package_useing_bg));
            // Tag 2 means not owned, so a tap asks for an exchange.
            holder.useView.setTag(2);
        }
        // Set on every row, the current one included, because the tag alone decides what a tap
        // does.
        holder.useView.setOnClickListener(v -> onItemClick(holder, item, v));
    }

    @NonNull
    @Override
    public PointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent, so the root's layout attributes from the XML are not applied.
        View dv = View.inflate(context, R.layout.layout_cat_back_package_item, null);

        return new PointsViewHolder(dv);
    }

    public void setActionListener(PointsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show after the
     * next notify call.
     */
    public void setData(List<CatPackageModel.PointsPacks> packs) {
        if (packs == null) {
            this.packs = new ArrayList<>();
        } else {
            this.packs = packs;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns early when no listener is set, so neither using nor exchanging works until
     * setActionListener is called. Any stored details are used, without the pointsInfo check the
     * level list makes; otherwise PointsInfoCallback carries on after the fetch.
     */
    private void onItemClick(PointsViewHolder holder, CatPackageModel.PointsPacks pack, View useView) {

        if (holder.useView.getTag() instanceof Integer) {
            int useState = (int) holder.useView.getTag();

            if (listener == null) {
                return;
            }

            if (useState == 1) {
                // 使用
                // 优先使用本地保存的包详情
                CatPackageInfo pkInfo = AppPreferences.getCatPackageInfo(pack.uid);
                if (pkInfo != null) {
                    AppPreferences.saveCatPackageInfo(pkInfo);
                    AppPreferences.addCatPackageToList(pkInfo);

                    // Downloads report on the tapped row's progress bar.
                    holder.loadDownloads(pkInfo.downloads, pkInfo.uid);
                } else {
                    packageHelper.fetchPackageInfo(pack.uid, false,
                            new PointsInfoCallback(this, holder));
                }
            } else if (useState == 2) {
                // 兑换
                listener.onExchange(pack.uid, pack.buy_cost, pack.name);
            }
        }

    }
}
