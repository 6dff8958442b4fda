/*
 * Stand-in for ConnectSDK (not served): the answer to one command sent to a TV, delivered on the
 * main thread.
 */
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(Exception error);
}
