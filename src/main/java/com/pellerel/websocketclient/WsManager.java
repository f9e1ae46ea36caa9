/*
 * Keeps one process-wide WebSocket connection alive and relays its text messages and log lines to
 * a WsCallback. init stores the URL, Authorization header and callback, then posts a connect
 * attempt on the main looper after 600 ms. On connect errors, disconnects and missed pongs, the
 * listener and timeout call reconnect, which posts another attempt after 1000 ms. disconnect sets
 * isDestroy, so reconnect stops scheduling attempts until init is called again.
 */
package com.pellerel.websocketclient;

import android.os.Handler;
import android.os.Looper;

import com.pellerel.websocketclient.ws.WsCallback;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketExtension;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;

public class WsManager {

    private final String mTag = this.getClass().getSimpleName() + "-";
    private static final int FRAME_QUEUE_SIZE = 5;
    private static final int CONNECT_TIMEOUT = 5000;
    private static final long HEARTBEAT_INTERVAL = 30000;
    /**
     * 40,000 ms, ten seconds beyond the ping interval, so a pong may arrive that much late before
     * the connection is treated as lost.
     */
    private static final long TIMEOUT_PING = HEARTBEAT_INTERVAL + 10000;
    private WebSocket ws;
    private String url, authorization;
    private WsCallback wsCallback;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isConnected, isDestroy;
    private WsListener mListener;
    private static WsManager mInstance;

    private WsManager() {
    }

    public static WsManager getInstance(){

        if(mInstance==null){
            synchronized(WsManager.class){
                if(mInstance==null){
                    mInstance = new WsManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化
     *
     * @param url
     * @param wsCallback
     */
    public void init(String url, String authorization, WsCallback wsCallback) {
        // Clearing the flag lets a manager stopped by disconnect connect again.
        isDestroy = false;
        this.url = url;
        this.wsCallback = wsCallback;
        this.authorization = authorization;
        // Removing before posting means repeated init calls leave a single pending attempt, and it
        // uses the latest URL, header and callback because the runnable reads the fields when it
        // runs.
        mHandler.removeCallbacks(initWebSocketRunnable);
        mHandler.postDelayed(initWebSocketRunnable, 600);
        this.wsCallback.log("web socket init~~");
    }

    /**
     * 连接
     */
    private Runnable initWebSocketRunnable = new Runnable() {

        @Override
        public void run() {
            // The socket connects on a library thread, so connection failures arrive later through
            // WsListener; this catch only sees errors thrown while building the socket.
            try {
                //创建连接
                ws = new WebSocketFactory()
                        .createSocket(url, CONNECT_TIMEOUT)
                        .setFrameQueueSize(FRAME_QUEUE_SIZE)
                        .addHeader("Authorization", authorization)
                        .setMissingCloseFrameAllowed(false)
                        .setPingInterval(HEARTBEAT_INTERVAL)
                        .addExtension(WebSocketExtension.PERMESSAGE_DEFLATE)
                        .addListener(mListener = new WsListener())
                        .connectAsynchronously();
                wsCallback.log("开始连接Socket~~~");
            } catch (Exception e) {
                e.printStackTrace();
                wsCallback.log("连接Socket error:"+e);
            }
        }

    };

    /**
     * 关闭  当页面结束时,
     */
    public void disconnect(){
        // Stops the pong watchdog so it cannot call reconnect after shutdown.
        mHandler.removeCallbacks(timeoutRunnable);
        // Drops any connect attempt still queued from init or reconnect.
        removeConn();
        isDestroy = true;
        if (ws != null) {
            wsCallback.log("disconnect~~~");
            ws.disconnect();
        }
    }

    /**
     * 重连
     */
    public synchronized void reconnect() {

        // Closing comes before the checks, so even a connected socket is closed here. Its
        // onDisconnected callback then calls reconnect again, and the removeCallbacks below
        // collapses these calls into one pending attempt.
        if (ws != null) {
            wsCallback.log("disconnect~~~then reconnect");
            ws.disconnect();
        }
        if (isConnected) {
            wsCallback.log("web socket is connected~");
            return;
        }
        if (isDestroy) {
            wsCallback.log("activity is destroy~");
            return;
        }
        wsCallback.log("web socket 重新连接");
        mHandler.removeCallbacks(initWebSocketRunnable);
        mHandler.postDelayed(initWebSocketRunnable, 1000);
    }

    /**
     * 移除连接 任务
     */
    private void removeConn() {
        mHandler.removeCallbacks(initWebSocketRunnable);
    }

    /**
     * 添加超时任务
     */
    private void addTimeout() {
        mHandler.removeCallbacks(timeoutRunnable);
        // Each pong pushes the deadline back, so timeoutRunnable only runs after 40 seconds
        // without one.
        mHandler.postDelayed(timeoutRunnable, TIMEOUT_PING);
    }

    private Runnable timeoutRunnable = new Runnable() {

        @Override
        public void run() {
            wsCallback.log("time out~~~");
            // Clearing the flag first is required, or reconnect would return at its isConnected
            // check.
            isConnected = false;
            //重新连接
            reconnect();
        }
    };


    class WsListener extends WebSocketAdapter {

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            wsCallback.message(text);
            //任何消息 都会进来
            removeConn();
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            wsCallback.log(mTag + "onConnected");
            // removeConn cancels a retry queued before this connection succeeded, so the new
            // socket is not replaced.
            isConnected = true;
            removeConn();
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            wsCallback.log(mTag + "onConnectError");
            isConnected = false;
            reconnect();
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            wsCallback.log(mTag + "onDisconnected ~ isDestroy:" + isDestroy);
            isConnected = false;
            reconnect();
        }

        @Override
        public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onPongFrame(websocket, frame);
            wsCallback.log(mTag + "onPongFrame");
            isConnected = true;
            addTimeout();
        }
    }
}
