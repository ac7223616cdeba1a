/*
 * Only hands activity_main's layout id to BaseActivity, typed with ActivityMainBinding. The
 * activity adds no code of its own.
 */
package com.solneto.mingxiang;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ActivityMainBinding;
import com.solneto.xbqcore.base.BaseActivity;

/**
 * The main screen. Its layout hosts the navigation graph, whose first destination is the
 * counsellor list.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> {

    public MainActivity() {
        super(R.layout.activity_main);
    }
}
