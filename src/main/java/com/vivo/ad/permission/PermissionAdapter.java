/*
 * Feeds a list of Permission items to an Android list widget. Each new row gets a fresh
 * PermissionViewHolder, and a recycled row reuses the holder stored in its view's tag.
 */
package com.vivo.ad.permission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {
    private List<Permission> permissions;
    private Context context;
    /**
     * Holds only the holder from the latest getView call; each row's own holder lives in its
     * view's tag.
     */
    private ViewHolder holder;

    public PermissionAdapter(List<Permission> permissions, Context context) {
        this.permissions = permissions;
        this.context = context;
    }

    private ViewHolder createHolder() {
        return new PermissionViewHolder(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget requests no rows.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions == null ? null : permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse the holder stored as the recycled view's tag
        if (convertView == null) {
            holder = createHolder();
        } else {
            // This relies on the ViewHolder constructor tagging its view with itself.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(permissions.get(position));
        return holder.getView();

    }
}
