/*
 * Lists mall goods in a RecyclerView as square product cards with a price line, and opens a
 * product web page when a card is tapped. setItems keeps the caller's list by reference (an empty
 * list for null), and onBindViewHolder loads the image, name and price and stores the goods object
 * as the tag of the card layout. The holder attaches its click handler once at creation, and
 * openProductPage reads that tag back, so the tag set on bind is what links a tap to its product.
 * Card size is computed from the screen width when each holder is made.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;

public class CatFoodAdapter extends RecyclerView.Adapter<CatFoodAdapter.CatFoodViewHolder> {

    private Context context;
    private List<UnderstandDegreeModel.MallGoods> items;


    public CatFoodAdapter(Context context, List<UnderstandDegreeModel.MallGoods> itemBeans) {
        this.context = context;
        setItems(itemBeans);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CatFoodAdapter.CatFoodViewHolder holder, int position) {
        UnderstandDegreeModel.MallGoods catFoodModel = items.get(position);
        if(catFoodModel == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // The image is loaded on every bind, replacing whatever a recycled holder showed
            // before.
            ImageLoader.getInstance().loadImageReset(holder.iconView.getContext(), catFoodModel.imageUrl, holder.iconView);
            if (!TextUtils.isEmpty(catFoodModel.name)) {
                holder.shopContentView.setText(catFoodModel.name);
            }
            if (!TextUtils.isEmpty(String.valueOf(catFoodModel.price))) {
                // With a positive rmbPrice the line combines both amounts, as in price 50 and
                // rmbPrice 12.5 giving "50g + ¥12.5"; otherwise only "50g" is shown.
                if(catFoodModel.rmbPrice > 0) {
                    String rmbPrice = String.valueOf(catFoodModel.rmbPrice);
                    if(rmbPrice.contains(".")) {
                        // Whole amounts drop their decimal tail: the text "12.0" is cut at the dot
                        // to "12", giving "50g + ¥12"; text without a dot is shown as is.
                        if (rmbPrice.endsWith(".00") || rmbPrice.endsWith(".0")) {
                            String realPrice = rmbPrice.substring(0, rmbPrice.indexOf("."));
                            holder.foodNumView.setText(String.format("%sg + ¥%s", String.valueOf(catFoodModel.price),realPrice));
                        } else {
                            holder.foodNumView.setText(String.format("%sg + ¥%s", String.valueOf(catFoodModel.price), String.valueOf(catFoodModel.rmbPrice)));
                        }
                    } else {
                        holder.foodNumView.setText(String.format("%sg + ¥%s", String.valueOf(catFoodModel.price), String.valueOf(catFoodModel.rmbPrice)));
                    }
                } else {
                    holder.foodNumView.setText(String.format("%sg", String.valueOf(catFoodModel.price)));
                }
            } else {
                holder.foodNumView.setText(String.format("%sg", String.valueOf(catFoodModel.price)));
            }
            // Tag read by openProductPage; it is set on every bind so a reused card points at its
            // current goods.
            holder.contentLayout.setTag(catFoodModel);
        }
    }

    @NonNull
    @Override
    public CatFoodAdapter.CatFoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.cat_factory_cat_food_layout, null);
        CatFoodAdapter.CatFoodViewHolder holder = new CatFoodAdapter.CatFoodViewHolder(view);
        return holder;
    }

    public void setItems(List<UnderstandDegreeModel.MallGoods> itemBeans) {
        if(itemBeans == null) {
            items = new ArrayList<>();
        } else {
            items = itemBeans;
        }
        this.notifyDataSetChanged();
    }

    class CatFoodViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView shopContentView;
        TextView foodNumView;
        RelativeLayout contentLayout;

        CatFoodViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
            contentLayout.setOnClickListener(v -> openProductPage(v));
            adjustLayoutSize();
        }

        private void bindViews(@NonNull View itemView) {
            iconView = itemView.findViewById(R.id.iv_cat_food_shop);
            shopContentView = itemView.findViewById(R.id.tv_cat_shop_content);
            foodNumView = itemView.findViewById(R.id.tv_cat_food_num);
            contentLayout = itemView.findViewById(R.id.rl_content);
        }

        private static void openProductPage(View v) {
            // instanceof also rejects a null tag, so the cast below cannot fail.
            if (!(v.getTag() instanceof UnderstandDegreeModel.MallGoods)) return;
            UnderstandDegreeModel.MallGoods catFoodModel = (UnderstandDegreeModel.MallGoods) v.getTag();
            // Routes to the product web view path with the goods' webUrl as the url extra, then
            // logs two analytics events, the second carrying that URL as web_url.
            ARouter.getInstance()
                    .build("/used/product/webview")
                    .withString("url", catFoodModel.webUrl)
                    .navigation();
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-商品");
            JsonObject params = new JsonObject();
            params.addProperty("web_url", catFoodModel.webUrl);
            AnalyticsTracker.logEvent("猫粮工厂-猫粮商城产品", "推广", "点击", params, true);
        }

        public void adjustLayoutSize() {
            // The casts assume the image and the content layout sit directly in LinearLayouts in
            // the row layout; another parent type would throw ClassCastException.
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            int gap = CommonUtils.dpToPxInt(80.0F);
            // Width example: a 1080px screen and 80dp at density 3 (240px) give (1080 - 240) / 3 =
            // 280px for the square image.
            int realW = (CommonUtils.getScreenWidth() - gap) / 3;
            imageParams.width = realW;
            imageParams.height = realW;
            iconView.setLayoutParams(imageParams);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            // The card keeps a 95:166 width-to-height ratio: 280 * 166 / 95 = 489px with integer
            // division.
            layoutParams.height = (realW * 166) / 95;
            contentLayout.setLayoutParams(layoutParams);
        }

    }

}
