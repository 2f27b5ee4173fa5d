/*
 * Binds a list of level privileges to rows inflated through view binding. Each bind sets the title
 * and content, loads the icon with Glide, and shows or hides the decoration image. The list is
 * kept as passed in, and a null list shows no rows.
 */
package catadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.c2h4.afei.beauty.databinding.CatGradePrivilegeItemLayoutBinding;
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel.LevelItem.LevelPrivilege;

/**
 * The privileges of one cat level: icon, title and content each, and the decoration image when
 * the item has one.
 */
public class CatLevelAdapter extends RecyclerView.Adapter<CatLevelAdapter.PrivilegeHolder> {
    private final Context context;
    private final List<LevelPrivilege> items;

    public CatLevelAdapter(Context context, List<LevelPrivilege> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public PrivilegeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the row view itself.
        return new PrivilegeHolder(CatGradePrivilegeItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeHolder holder, int position) {
        // The list is read without a null check. getItemCount reports 0 for a null list, so no
        // bind happens in that case.
        LevelPrivilege item = items.get(position);
        holder.binding.titleText.setText(item.title);
        holder.binding.contentText.setText(item.content);
        // Glide is scoped to the image view itself, and a new load into a recycled view replaces
        // its earlier request.
        Glide.with(holder.binding.iconImage).load(item.imgUrl).into(holder.binding.iconImage);
        // Visibility is set in both branches because holders are reused. Without the GONE branch,
        // a recycled row could keep the previous item's decoration image.
        if (TextUtils.isEmpty(item.decorateImgUrl)) {
            holder.binding.newImage.setVisibility(View.GONE);
        } else {
            holder.binding.newImage.setVisibility(View.VISIBLE);
            Glide.with(holder.binding.newImage).load(item.decorateImgUrl).into(holder.binding.newImage);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    static class PrivilegeHolder extends RecyclerView.ViewHolder {
        final CatGradePrivilegeItemLayoutBinding binding;

        PrivilegeHolder(CatGradePrivilegeItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
