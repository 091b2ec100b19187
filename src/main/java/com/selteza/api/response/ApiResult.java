package com.selteza.api.response;

/**
 * Outcome of one HTTP call: success only on HTTP 200, the status code (or a negative local code)
 * and the body on success, or the reason on failure.
 */
public class ApiResult {
	private boolean success;
	private int statusCode;
	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "success:" + success + ",statusCode:" + statusCode + ",message:" + message;
	}
}
