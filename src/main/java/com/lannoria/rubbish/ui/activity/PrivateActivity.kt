/*
 * Shows the privacy layout; its one click handler, on the back image, closes the screen.
 */
package com.lannoria.rubbish.ui.activity

import android.os.Bundle
import android.widget.ImageView

import com.lannoria.rubbish.R

/**
 * Shows the privacy text, R.string.private_content.
 */
class PrivateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
    }
}
