/*
 * Stand-in for ConnectSDK (not served): the error a TV answers a command or a connection with.
 */
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
