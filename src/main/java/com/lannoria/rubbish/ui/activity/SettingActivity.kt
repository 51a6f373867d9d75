/*
 * Settings screen with rows that launch the feedback and privacy screens and a back image that
 * closes it. It also shows the app's version name, which it reads from PackageManager when the
 * screen is created.
 */
package com.lannoria.rubbish.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lannoria.rubbish.R

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        findViewById<RelativeLayout>(R.id.feedback_layout).setOnClickListener {
            startActivity(Intent(this,FeedBackActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.private_layout).setOnClickListener {
            startActivity(Intent(this,PrivateActivity::class.java))
        }
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        // If the lookup gives null, string concatenation shows the text "null" after the label.
        findViewById<TextView>(R.id.version_txt).setText("版本号:    "+getVersionName(this))
    }

    /**
     * Asks for this app's own package info with flags 0 and reads its versionName. Any exception
     * is caught, in which case null is returned.
     */
    fun getVersionName(context: Context): String? {
        // 获取packagemanager的实例
        val packageManager: PackageManager = context.getPackageManager()
        var version :String? = null
        try {
            version = packageManager.getPackageInfo(context.getPackageName(), 0).versionName
        } catch (e: Exception) {
            // version name unavailable, null is returned
        }
        return version
    }

}
