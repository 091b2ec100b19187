/*
 * Handles messages for the call-log observer. For what 39 it logs and posts an AppLauncherTask,
 * built with this handler, to its own queue, so the task runs on a later turn of the same looper;
 * every message then goes to super.handleMessage.
 */
package com.belvelia.resources;

import android.os.Handler;
import android.os.Message;

import com.belvelia.talk.util.LogUtil;

class CallLogHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 39: //通话记录变更消息
                    LogUtil.logInfo("[观察]收到系统通话记录变更消息。");
                    AppLauncherTask task=new AppLauncherTask(this);
                    this.post(task);
                    break;
            }
            super.handleMessage(msg);
        } catch (Exception e) {
            LogUtil.logDebug("[观察]处理消息异常：");
            LogUtil.reportError(Apps.instance, e.getMessage(), e);
        }
    }
}
