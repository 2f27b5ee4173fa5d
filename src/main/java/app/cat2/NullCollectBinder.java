/*
 * Creates the placeholder row shown when there are no saved items: it inflates the empty layout
 * and then makes the icon as tall as the screen is wide.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class NullCollectBinder {

    public static NullCollectViewHolder createViewHolder(ViewGroup viewGroup) {
        NullCollectViewHolder holder = new NullCollectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_null_collect, viewGroup, false));
        return holder;
    }

    public static class NullCollectViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;

        public NullCollectViewHolder(View rootView) {
            super(rootView);
            findViews(rootView);
            // The layout params are edited in place before the first layout, so the height in
            // pixels comes straight from CommonUtils.getScreenWidth().
            iconView.getLayoutParams().height = CommonUtils.getScreenWidth();
        }

        private void findViews(View rootView) {
            iconView = (ImageView) rootView.findViewById(R.id.iv_icon);
        }
    }
}
