/*
 * Creates and binds a plain spacer row whose colour and height come from a size model; a null
 * model leaves the row as it was.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class SpaceBlockViewBinder {
    public static void bindSpaceBlock(SizeModel model, SpaceBlockViewHolder holder) {
        if (null == model) {
            return;
        }
        // The background colour is taken from the model's height field. Inflating with a parent
        // gives the row layout params, so getLayoutParams below returns an object whose height can
        // be written in place.
        holder.container.setBackgroundColor( model.height );
        // The model holds the height in dp as its first value and the colour as its second; e.g.
        // 10dp at 3x density is 30px.
        holder.container.getLayoutParams().height = CommonUtils.dpToPxInt( model.width );
    }

    public static SpaceBlockViewHolder createViewHolder(ViewGroup parent) {
        return new SpaceBlockViewHolder( LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.layout_space_blank, parent, false ) );
    }

    public static class SpaceBlockViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        public SpaceBlockViewHolder(View view) {
            super( view );
            bindView( view );
        }

        private void bindView(View view) {
            container = view.findViewById( R.id.ll_container );
        }

    }

}
