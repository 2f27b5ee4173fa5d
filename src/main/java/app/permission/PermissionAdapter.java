/*
 * Lists permissions through a BaseAdapter, showing each PermissionInfo's description as a single
 * text row.
 */
package app.permission;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.c2h4.afei.beauty.R;

public class PermissionAdapter extends BaseAdapter {

    /**
     * Must not be null: getCount calls size() on it directly.
     */
    private List<PermissionInfo> permissions;

    public PermissionAdapter(List<PermissionInfo> permissions) {
        this.permissions = permissions;
    }

    @Override
    public int getCount() {
        return permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PermissionInfo info = permissions.get(position);
        // A new row is inflated on every call and convertView is not reused. Only the name
        // TextView is filled, from PermissionDesc.
        convertView = View.inflate(parent.getContext(), R.layout.permission_info_item, null);
        TextView text = (TextView) convertView.findViewById(R.id.name);
        text.setText(info.PermissionDesc);
        return convertView;
    }
}
