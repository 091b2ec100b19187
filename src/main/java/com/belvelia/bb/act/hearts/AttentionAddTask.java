/*
 * Calls ApiService.attention with the item's title and sets its score to 1 when the return code
 * matches the success string; any other code goes to the activity's error handling with the device
 * message table.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

class AttentionAddTask implements Runnable
{
  final AttentionListActivity activity;
  private final LookUserInfo info;

  AttentionAddTask(AttentionListActivity activity, LookUserInfo info)
  {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void run()
  {
    try
    {
      BaseResponse baseResponse = new ApiService().attention(info.getTitle());
      if ("000000".equals(baseResponse.getReturncode()))
      {
        info.setScore(1);
      }
      else
      {
        activity.handleError(baseResponse, ApiErrorMessages.deviceApiMessages, "AttentionList", true);
      }
    }
    catch (Exception ex)
    {
      LogUtil.reportError(activity.getApplication(), ex.getMessage(), ex);
    }
    finally
    {
      // Runs after success, failure or an exception: clears checked, which UserHolder reads for
      // its loading indicator, and posts message 18 to the activity handler.
      info.setChecked(false);
      activity.handler.obtainMessage(18).sendToTarget();
    }

  }
}
