package com.welnofen.wastickerApps.wastickers.utils;

/**
 * Callback for one asynchronous answer: either a result or an error.
 */
public interface Result<T> {
    void result(T result);

    void error(Throwable ex);
}
