/*
 * Checks the text on each submit: empty text gets a prompt and the screen stays open, while other
 * text is logged, thanked and the screen closes.
 */
package com.lannoria.rubbish.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import com.lannoria.rubbish.R
import com.umeng.analytics.MobclickAgent

/**
 * The user's feedback goes to the analytics service as the label of a "feedback" event.
 */
class FeedBackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<Button>(R.id.submit_btn).setOnClickListener {
            val text = findViewById<EditText>(R.id.feedback_edit).text.toString()
            // isEmpty rejects only null or zero length, so text made of spaces alone passes and is
            // sent.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入您的意见", Toast.LENGTH_SHORT).show()
            } else {
                MobclickAgent.onEvent(this, "feedback", text)
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
