/*
 * Receives the manager's log lines and each incoming text message.
 */
package com.pellerel.websocketclient.ws;

public interface WsCallback {
    void log(String msg);
    void message(String msg);
}
