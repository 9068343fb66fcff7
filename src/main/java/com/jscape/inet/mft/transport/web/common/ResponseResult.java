package com.jscape.inet.mft.transport.web.common;

/**
 * The outcome of a request, shown by the responseResult tag as a success or an error message.
 */
public class ResponseResult {
    private final boolean success;
    private final String message;

    /**
     * Success picks the success style and failure the error style. The message is plain text,
     * escaped when shown.
     */
    public ResponseResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
