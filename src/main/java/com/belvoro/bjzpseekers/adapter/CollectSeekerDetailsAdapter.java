/*
 * Adds nothing to SeekerDetailsAdapter and only passes the context and the TestBean list to the
 * parent constructor.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;

import com.belvoro.bjzpseekers.bean.TestBean;

import java.util.List;

/**
 * 收藏的职位详情中的职位描述，与 SeekerDetailsAdapter 相同。
 */
public class CollectSeekerDetailsAdapter extends SeekerDetailsAdapter {

    public CollectSeekerDetailsAdapter(Context context, List<TestBean> list) {
        super(context, list);
    }
}
