/*
 * Base row holder that builds its view once and re-renders it whenever setData supplies an item.
 */
package com.vivo.ad.permission;

import android.content.Context;
import android.view.View;

public abstract class ViewHolder<T> {
    protected Context context;
    private final View itemView;
    private T data;

    public ViewHolder(Context context) {
        this.context = context;
        // createView runs before subclass constructors, so it can use context but not subclass
        // field initializers.
        this.itemView = createView();
        this.itemView.setTag(this);
    }

    public void setData(T data) {
        this.data = data;
        updateView();
    }

    public View getView() {
        return itemView;
    }

    public T getData() {
        return this.data;
    }

    protected abstract View createView();

    protected abstract void updateView();
}
