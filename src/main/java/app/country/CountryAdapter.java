/*
 * A ListView adapter and SectionIndexer for IndexedContact rows. Each row shows a name and, when
 * it starts a new index letter, a catalog header with that letter. A row's section is the char
 * code of the first character of its indexLetter. getView compares that section with the first row
 * holding it to decide whether the header shows.
 */
package app.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.c2h4.afei.beauty.R;

public class CountryAdapter extends BaseAdapter implements SectionIndexer {
    private List<IndexedContact> countries;
    private Context context;

    public CountryAdapter(Context context, List<IndexedContact> countries) {
        this.context = context;
        // Null is replaced by an empty list; a non-null list is held by reference, not copied.
        if (countries == null) {
            this.countries = new ArrayList<>();
        } else {
            this.countries = countries;
        }
    }

    public void setCountries(List<IndexedContact> countries) {
        if (countries == null) {
            this.countries = new ArrayList<>();
        } else {
            this.countries = countries;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        IndexedContact item = countries.get(position);
        ViewHolder holder;
        // Recycled rows reuse the ViewHolder stored in the view's tag instead of looking the
        // TextViews up again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_country_item, null);
            holder.catalogView = (TextView) convertView.findViewById(R.id.country_catalog);
            holder.nameView = (TextView) convertView.findViewById(R.id.country_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int catalog = getSectionForPosition(position);
        // The header shows only on the first row with this letter, e.g. rows A, A, B get headers
        // at 0 and 2; grouping relies on the list being sorted by indexLetter, as
        // CountryComparator does.
        if (position == getPositionForSection(catalog)) {
            holder.catalogView.setVisibility(View.VISIBLE);
            holder.catalogView.setText(item.indexLetter);
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }

        holder.nameView.setText(countries.get(position).name);
        return convertView;
    }

    public static class ViewHolder {
        public TextView catalogView;
        public TextView nameView;
    }

    /**
     * 传入要查找的section，返回从此section开始，第一次出现的位置即返回
     */
    @Override
    public int getPositionForSection(int section) {
        // '*' maps straight to the first row; otherwise the scan returns the first row whose
        // upper-cased leading letter equals section, or -1 when no row does.
        if (section == '*') {
            return 0;
        }

        for (int i = 0; i < getCount(); i++) {
            String sortLetter = countries.get(i).indexLetter;
            char firstChar = sortLetter.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Each item needs a non-empty indexLetter, since its first char is read and returned as
        // the section's char code.
        return countries.get(position).indexLetter.charAt(0);
    }

}
