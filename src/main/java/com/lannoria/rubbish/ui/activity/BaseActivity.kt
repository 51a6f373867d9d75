package com.lannoria.rubbish.ui.activity

import android.support.v4.app.FragmentActivity

import com.umeng.analytics.MobclickAgent

/**
 * The base of every screen: it reports each screen's resume and pause to the analytics SDK, as the
 * E_UM_NORMAL scenario that App sets expects.
 */
open class BaseActivity : FragmentActivity() {

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
