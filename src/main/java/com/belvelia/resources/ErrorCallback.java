/*
 * Receives the response and the resolved error message in place of BaseActivity's alert or toast.
 */
package com.belvelia.resources;

import com.selteza.api.model.BaseResponse;

public interface ErrorCallback {
    public void onError(BaseResponse response, String message);
}
