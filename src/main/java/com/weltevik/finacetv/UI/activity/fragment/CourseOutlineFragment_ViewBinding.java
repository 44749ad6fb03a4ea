/*
 * Binds CourseOutlineFragment's RecyclerView from the inflated view, and clears it in unbind.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.finacetv.R;

public class CourseOutlineFragment_ViewBinding implements Unbinder {
    private CourseOutlineFragment target;

    @UiThread
    public CourseOutlineFragment_ViewBinding(CourseOutlineFragment target, View source) {
        this.target = target;

        // Throws if the rv_list view is missing or is not a RecyclerView.
        target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseOutlineFragment target = this.target;
        // Allows only one unbind; a second call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRv_list = null;
    }
}
