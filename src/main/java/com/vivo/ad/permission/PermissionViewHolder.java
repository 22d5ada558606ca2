/*
 * Renders one Permission as a padded vertical layout with a 15dp dark title above an 11dp grey
 * description. The base ViewHolder builds this layout once through createView and refreshes the
 * texts through updateView on every setData.
 */
package com.vivo.ad.permission;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;
import com.vivo.mobilead.util.DensityUtils;

public class PermissionViewHolder extends ViewHolder<Permission> {
    /**
     * These fields are set inside createView while the super constructor runs; an initializer here
     * would reset them to null afterwards.
     */
    private TextView titleView;
    private TextView describeView;
    private LinearLayout layout;

    public PermissionViewHolder(Context context) {
        super(context);
    }

    @Override
    protected void updateView() {
        Permission permission = getData();
        // A null item leaves a recycled row showing its previous texts.
        if (permission != null) {
            titleView.setText(permission.getTitle());
            // The appended newline leaves an empty line under the description, spacing rows apart.
            describeView.setText(permission.getDescribe()+"\n");
        }
    }

    @Override
    protected View createView() {
        if (context == null) {
            return null;
        }
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        describeView = new TextView(context);
        describeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        describeView.setTextColor(Color.parseColor("#B2B2B2"));
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleView);
        layout.addView(describeView);
        // Padding is 20dp left and 10dp top, converted to pixels for the screen density; right and
        // bottom stay zero.
        int leftPadding = DensityUtils.dp2px(context, 20);
        int topPadding = DensityUtils.dp2px(context, 10);
         layout.setPadding(leftPadding,topPadding,0,0);
        return layout;
    }
}
