/*
 * Initializes the Umeng analytics SDK and keeps a static reference to the Application. onCreate
 * works out the current process name by matching this pid against the running app processes, then
 * compares it with the package name. Only the main process sets up the SDK, so other processes of
 * the same app skip it.
 */
package com.lannoria.rubbish;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {
    public static Application instance;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK setup, so the static field is set even in processes that skip
        // it.
        instance=this;
        //友盟
        if (isMainProcess(this)){
            UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,null);
            MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }



    }
    /**
     * 判断是否是主进程
     */
    private boolean isMainProcess(Context context) {
        return getPackageName().equals(getCurrentProcessName(context));
    }

    /**
     * 获取当前进程名字
     */
    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        // Stays empty if no running process matches this pid; isMainProcess then returns false and
        // the SDK is not initialized.
        String processName = "";
        //得到进程信息
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : activityManager
                .getRunningAppProcesses()
                ) {
            // There is no break, so if several entries matched, the last one would win.
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }
}
