/*
 * Calls ApiService.cancelAttention with the item's title and resets its score to 0 on the success
 * return code; other codes go to the activity's error handling with the minimal message table.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

class AttentionRemoveTask implements Runnable
{
  final AttentionListActivity activity;
  private final LookUserInfo info;

  AttentionRemoveTask(AttentionListActivity activity, LookUserInfo info)
  {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void run()
  {
    try
    {
      BaseResponse baseResponse = new ApiService().cancelAttention(info.getTitle());
      if ("000000".equals(baseResponse.getReturncode()))
      {
        info.setScore(0);
      }
      else
      {
        activity.handleError(baseResponse, ApiErrorMessages.minimalApiMessages, "AttentionList", true);
      }
    }
    catch (Exception ex)
    {
      LogUtil.reportError(activity.getApplication(), ex.getMessage(), ex);
    }
    finally
    {
      // Runs on every path: clears checked and posts message 18 to the activity handler.
      info.setChecked(false);
      activity.handler.obtainMessage(18).sendToTarget();
    }

  }
}
