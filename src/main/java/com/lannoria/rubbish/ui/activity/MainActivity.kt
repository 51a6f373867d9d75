package com.lannoria.rubbish.ui.activity

import android.os.Bundle

import com.lannoria.rubbish.R

/**
 * The launcher: its layout hosts the home screen, HomeFrag.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
