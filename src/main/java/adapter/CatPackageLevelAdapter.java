/*
 * Lists level-unlocked background packages and lets the user switch to one of them.
 * onBindViewHolder draws each row from a LevelPacks item and compares it with the package
 * AppPreferences reports as current to pick the button state. Tapping a usable row goes through
 * onUseClick, which takes the package details from AppPreferences or fetches them with CatApi into
 * a PackageInfoCallback. Both paths end in the holder's loadDownloads, which fetches each image of
 * the package. Once all of them have settled, it refreshes the whole list and reports the uid
 * through UseListener.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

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

public class CatPackageLevelAdapter extends RecyclerView.Adapter<CatPackageLevelAdapter.CatPackageViewHolder> {

    /**
     * Backing list; the constructor runs setData, which swaps a null list for an empty one, so
     * this is never null afterwards.
     */
    private List<CatPackageModel.LevelPacks> levels;
    private Context context;
    /**
     * Shared by every row to fetch package details when no usable local copy is stored.
     */
    private CatApi packageHelper;
    private UseListener listener;

    /**
     * Told the uid of a package once each of its images has been handled, whether it downloaded,
     * was already cached or failed.
     */
    public interface UseListener {
        void onUsed(int uid);
    }

    public CatPackageLevelAdapter(Context context, List<CatPackageModel.LevelPacks> levels) {
        this.context = context;
        packageHelper = new CatApi();
        setData(levels);
    }

    /**
     * Inner class so its download callbacks can call the adapter's notifyDataSetChanged and read
     * its listener.
     */
    class CatPackageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once the background image has been requested and cleared when the holder is
         * recycled, so a holder rebound to another position loads that position's background.
         */
        boolean bgLoaded;
        ImageView gradeBg;
        TextView nameView;
        TextView contentView;
        TextView useView;
        ProgressBar progressBar;

        public CatPackageViewHolder(View itemView) {
            super(itemView);
            gradeBg = itemView.findViewById(R.id.iv_grade_bg);
            nameView = itemView.findViewById(R.id.bg_name);
            contentView = itemView.findViewById(R.id.bg_content);
            useView = itemView.findViewById(R.id.tv_useing);
            progressBar = itemView.findViewById(R.id.cat_progress);
        }

        /**
         * Images of the current loadDownloads call settled so far; the batch is done when this
         * equals the list size.
         */
        int loadedCount;

        public void loadDownloads(List<String> downloads, int uid){

            // With nothing to download the package is usable at once, so the list is redrawn and
            // the listener told right away.
            if (downloads == null || downloads.size() <= 0) {
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onUsed(uid);
                }
                return;
            }

            // Resets the bar and the counter before a new batch starts.
            progressBar.setProgress(0);
            loadedCount = 0;

            // 下载包图集
            for (String download : downloads) {
                // Cached images count as settled without a request; if the last one is cached,
                // this branch is the one that finishes the batch.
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
                // Downloads into Glide's disk cache as original data, using the application
                // context so the request is not tied to this row's screen.
                Glide.with(App.getAppInstance().getApplicationContext())
                        .download(download)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

                                loadedCount++;
                                // Progress is a percentage of the batch, e.g. the 3rd of 4 images
                                // gives 3 * 100 / 4 = 75.
                                progressBar.setProgress(loadedCount * 100 / downloads.size());

                                if (downloads.size() == loadedCount) {
                                    progressBar.setProgress(0);
                                    notifyDataSetChanged();
                                    if (listener != null) {
                                        listener.onUsed(uid);
                                    }
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                // A failed image still counts toward the total, so the batch can
                                // finish and the listener still fires.
                                loadedCount++;

                                if (downloads.size() == loadedCount) {
                                    progressBar.setProgress(0);
                                    notifyDataSetChanged();
                                    if (listener != null){
                                        listener.onUsed(uid);
                                    }
                                }
                            }
                        });
            }

        }
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    public void onViewRecycled(@NonNull CatPackageViewHolder holder) {
        super.onViewRecycled(holder);
        holder.bgLoaded = false;
    }

    @Override
    public void onBindViewHolder(CatPackageViewHolder holder, int position) {

        CatPackageModel.LevelPacks item = levels.get(position);

        // A null entry returns before any view is touched, so the holder keeps whatever it showed
        // before.
        if (item == null) return;

        // Skipping the request on rebinds means the notifyDataSetChanged calls from loadDownloads
        // redraw the text and button without reloading the image.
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
        // uid 1 is the default package; any other shows its buy_cost with a level suffix, e.g.
        // buy_cost 5 gives "5级专属".
        holder.contentView.setText(item.uid == 1 ? "默认" : item.buy_cost + "级专属");

        // Read on every bind, so the rebind after a package switch shows the new current one.
        CatPackageInfo pkInfo = AppPreferences.getCatPackage();

        // 是否已解锁
        holder.useView.setOnClickListener(null);
        // The click handler is cleared first because holders are reused; only the
        // owned-but-not-current branch sets it again. A package counts as current when its uid
        // matches the stored one, or, when nothing is stored, when it is uid 1.
        if (item.is_has) {

            // 当前已安装的
            if ((pkInfo == null && item.uid == 1) || (pkInfo != null && pkInfo.uid == item.uid)) {
                holder.useView.setText("使用中");
                holder.useView.setTextColor(ColorUtil.parseColor("#FF909090"));
                holder.useView.setBackground(context.getDrawable(R.drawable.cat_package_no_user));
            } else {
                holder.useView.setText("使用");
                holder.useView.setTextColor(ColorUtil.parseColor("#FF64C8C8"));
                holder.useView.setBackground(context.getDrawable(R.drawable.cat_package_useing_bg));
                holder.useView.setOnClickListener(v -> onUseClick(item, holder,v));
            }

        } else {

            // 未解锁
            holder.useView.setText("未解锁");
            holder.useView.setTextColor(ColorUtil.parseColor("#FF909090"));
            holder.useView.setBackground(context.getDrawable(R.drawable.cat_package_no_open));
        }

    }

    @NonNull
    @Override
    public CatPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent, so the root's layout attributes from the XML are not applied.
        View dv = View.inflate(context, R.layout.layout_cat_back_package_item, null);

        return new CatPackageViewHolder(dv);
    }

    /**
     * Switches to the tapped package. Stored details are used only when they include pointsInfo;
     * otherwise they are fetched again, and PackageInfoCallback carries out the same
     * save-and-download steps on success.
     */
    private void onUseClick(CatPackageModel.LevelPacks levelPack, CatPackageViewHolder holder, View useView){

        // 本地已保存包详情时直接使用
        CatPackageInfo pkInfo = AppPreferences.getCatPackageInfo(levelPack.uid);
        if (pkInfo != null && pkInfo.pointsInfo != null) {
            AppPreferences.saveCatPackageInfo(pkInfo);
            AppPreferences.addCatPackageToList(pkInfo);

            // Downloads run on the tapped holder, so its own progress bar shows them.
            holder.loadDownloads(pkInfo.downloads, pkInfo.uid);
        } else {
            // 请求接口获取信息
            packageHelper.fetchPackageInfo(levelPack.uid, false, new PackageInfoCallback(this, holder));
        }
    }

    public void setUseListener(UseListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show after the
     * next notify call.
     */
    public void setData(List<CatPackageModel.LevelPacks> levels) {
        if (levels == null) {
            this.levels = new ArrayList<>();
        } else {
            this.levels = levels;
        }

        notifyDataSetChanged();
    }
}
