package com.ellatra.aoquwawa.network;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;

/**
 * The envelope as the older API calls name it; the same {"status", "message", "data"} answer.
 */
public class ResponseBean<T> extends BaseResponse<T> {
}
