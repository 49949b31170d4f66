/*
 * Sends an SDK error, with its throwable, tag and message, to Logger.errorLong.
 */
package app.sdklog;

import app.util.Logger;

/**
 * SDK内部错误日志
 */
public class SdkLogger {

    public static void logError(String tag, String message, Throwable throwable) {
        Logger.errorLong(throwable, tag, message);
    }
}
