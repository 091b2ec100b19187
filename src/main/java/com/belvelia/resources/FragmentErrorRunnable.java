/*
 * Carries an error response and its handling options so that BaseFragment.handleError can post
 * handleErrorResponse to the main looper. Exceptions are reported with the activity's application
 * context.
 */
package com.belvelia.resources;

import com.selteza.api.model.BaseResponse;
import com.belvelia.talk.util.LogUtil;

import java.util.HashMap;

class FragmentErrorRunnable implements  Runnable{
    final BaseFragment owner;
    private final BaseResponse response;
    private final HashMap map;
    private final String tag;
    private final boolean showDialog;
    private final ErrorCallback listener;

    FragmentErrorRunnable(BaseFragment owner, BaseResponse response, HashMap map, String tag, boolean showDialog, ErrorCallback listener) {
        this.owner = owner;
        this.response = response;
        this.map = map;
        this.tag = tag;
        this.showDialog = showDialog;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            owner.handleErrorResponse(response, map, tag, showDialog, listener);
        } catch (Exception e){
            // getActivity returns null once the fragment is detached; without this check, the
            // report call would throw inside the catch block.
            if (owner.getActivity() != null) {
                LogUtil.reportError(owner.getActivity().getApplicationContext(), e.getMessage(), e);
            }
        }
    }
}
