/*
 * Bound service that keeps one TCP connection to a chat server and turns framed replies into
 * models posted on EventBus. onBind must run first: it starts the HandlerThread whose looper
 * connect uses to build the Handler. connect opens the socket on a new thread, sends the login
 * frame and stays in receiveLoop. Every frame has a 4-byte header (2-byte big-endian body length,
 * a byte, the type byte) and then the body. Once type 112 arrives, HeartbeatTask and
 * ConnectionWatchdog tick each second on the handler; each received header resets waitTime, and
 * after 20 s without one the ConnectionListener is told.
 */
package com.weltevik.finacetv.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weltevik.common.utils.LogUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.model.chatModel.BaseChatModel;
import com.weltevik.finacetv.model.chatModel.ChangeAppDataModel;
import com.weltevik.finacetv.model.chatModel.ChangeLevelModel;
import com.weltevik.finacetv.model.chatModel.ChatEnableModel;
import com.weltevik.finacetv.model.chatModel.ChatModel;
import com.weltevik.finacetv.model.chatModel.KickOutModel;
import com.weltevik.finacetv.model.chatModel.LoginAckModel;
import com.weltevik.finacetv.model.chatModel.RoomHotModel;
import com.weltevik.finacetv.model.chatModel.RoomReInitModel;
import com.weltevik.finacetv.model.chatModel.SessionParaModel;
import com.weltevik.finacetv.model.chatModel.SomeBodyInModel;
import com.weltevik.finacetv.model.chatModel.SomeBodyOutModel;
import com.weltevik.finacetv.model.chatModel.TokenInfoModel;
import com.weltevik.finacetv.model.chatModel.TokenOpModel;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * @Desc 聊天的逻辑处理
 */
public class ChatService extends Service {

    private static final String TAG = ChatService.class.getSimpleName();
    /**
     * Called from the watchdog on the handler thread without a null check, so it must be set
     * before a type 112 frame starts the watchdog.
     */
    private ConnectionListener listener;
    private Socket socket;
    private BufferedInputStream inputStream;
    private BufferedOutputStream outputStream;
    /**
     * Read by the socket thread and the handler thread and cleared by disconnect on another
     * thread; false ends both read loops and stops both timers from rescheduling.
     */
    private volatile boolean running = true;
    /**
     * Saved so connect(String) and the reconnect in connectSocket can reuse the last login text
     * and server address.
     */
    private String loginMessage, chatIp;
    private int chatPort;
    /**
     * Started in onBind and quit in disconnect; its looper runs the heartbeat and watchdog ticks,
     * apart from the socket thread.
     */
    private HandlerThread handlerThread = new HandlerThread("chatHandlerThread");
    private Handler handler;
    private Gson gson = new Gson();
    /**
     * Single instances, so handler.removeCallbacks can find and cancel exactly the posted ones.
     */
    private HeartbeatTask heartbeatTask = new HeartbeatTask();
    private ConnectionWatchdog watchdog = new ConnectionWatchdog();
    /**
     * Milliseconds since the last frame header; the watchdog adds 1000 per tick and receiveLoop
     * sets it back to 0.
     */
    private long waitTime;


    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // getLooper in connect waits for this thread's looper, so this start must come before any
        // connect call.
        handlerThread.start();
        return new ChatBinder(this);
    }

    /**
     * 连接聊天服务器
     */
    public void connect(final String message, final String hostIp, final int port) {
        // Either value empty means nothing is stored and no thread starts; the port is not
        // checked.
        if (StringUtils.isEmpty(message) || StringUtils.isEmpty(hostIp)) {
            LogUtils.e(TAG, "loginMessage is null or chatIP is null!!!");
            return;
        }
        loginMessage = message;
        chatIp = hostIp;
        chatPort = port;

        handler = new Handler(handlerThread.getLooper());
        // The socket work needs its own thread: Android forbids network I/O on the main thread,
        // and receiveLoop blocks until the connection ends.
        new Thread() {
            @Override
            public void run() {
                // Checked once; after disconnect has cleared running, connect starts no socket.
                if (running) {
                    //连接聊天服务器
                    connectSocket();
                }
            }
        }.start();
    }

    /**
     * 第二次连接聊天服务器时
     */
    public void connect(String message) {
        // Reuses the address saved by the three-argument connect; before that, chatIp is null and
        // the empty check above makes this a no-op.
        connect(message, chatIp, chatPort);
    }

    /**
     * 使用socket连接聊天服务器
     */
    private void connectSocket() {
        try {
            // A reconnect closes the lost connection first; its receive loop then ends.
            if (socket != null) {
                socket.close();
            }
            // Blocks until the TCP connect succeeds or throws, which lands in the catch below.
            socket = new Socket(chatIp, chatPort);
            // Disables Nagle's algorithm so the small 4-byte heartbeat frames go out at once
            // instead of waiting to be batched.
            socket.setTcpNoDelay(true);
            // A read now waits at most 10 s before throwing SocketTimeoutException, which
            // receiveLoop treats as a lost connection.
            socket.setSoTimeout(10000);
            LogUtils.d(TAG, "socket connect success!");
            inputStream = new BufferedInputStream(socket.getInputStream());
            outputStream = new BufferedOutputStream(socket.getOutputStream());
            // Marks the connection live again for both read loops and the timers.
            running = true;
            LogUtils.d(TAG, "inputStream,outPutStream create success!");
            //登录消息
            sendMessage(110, loginMessage);
            // Holds this thread until running goes false or the stream fails.
            receiveLoop();
        } catch (IOException e) {
            LogUtils.e(TAG, e.getMessage());
            e.printStackTrace();
            // Tried again once the watchdog has heard nothing for 20 s and told the listener.
            handler.post(watchdog);
        }
    }

    /**
     * 发送消息
     */
    private void sendMessage(int socketRequest, String message) throws IOException {
        //如果socket为空，就再次连接聊天服务器
        if (socket == null || !socket.isConnected() || outputStream == null) {
            // connectSocket sends its own login frame and then enters receiveLoop, so the frame
            // asked for here is never written.
            connectSocket();
            return;
        }

        byte[] messageType = new byte[1];
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.BIG_ENDIAN); //默认为大端字节序
        // The type is cut to its low 8 bits, so 257 would go out as 1; the types used here are all
        // below 256.
        messageType[0] = (byte) socketRequest;
        //如果消息为空，（但是有messageType） 则发送心跳包
        if (StringUtils.isEmpty(message)) {
            // A heartbeat is a bare header: length 0, the byte 1 and the type, 4 bytes in all,
            // matching the header receiveLoop reads.
            buffer.putShort((short) 0);
            outputStream.write(buffer.array());
            outputStream.write(new byte[]{1});  //1 byte, value 1
            outputStream.write(messageType);
            outputStream.flush();
            LogUtils.e(TAG, "local heartMessage send success!");
        } else {
            // Both the length and the body written come from loginMessage; the short keeps the low
            // 16 bits, so a 300-byte body gives length bytes 0x01 0x2C.
            buffer.putShort((short) loginMessage.getBytes().length);
            outputStream.write(buffer.array());
            outputStream.write(new byte[]{1});  //1 byte, value 1
            outputStream.write(messageType);
            outputStream.write(loginMessage.getBytes());
            // BufferedOutputStream keeps the frame in memory until this flush.
            outputStream.flush();
        }
    }

    /**
     * 接收消息
     */
    private void receiveLoop() {
        // This connection's stream: a reconnect replaces the field, and this loop must not read
        // the new one.
        BufferedInputStream in = inputStream;
        // Each pass reads one whole frame: first the 4-byte header, then the body.
        while (running) {
            byte[] header = new byte[4];
            int bodyLength = 0;
            //获取消息头
            while (running) {
                try {
                    // Polls every 500 ms instead of blocking, so read below normally finds its
                    // bytes already buffered.
                    if (in.available() < 4) {
                        Thread.sleep(500);
                        continue;
                    }
                    // Any header, a heartbeat reply included, counts as a sign that the server is
                    // alive.
                    waitTime = 0;
                    in.read(header, 0, 4);
                    // Body length is the unsigned big-endian value of header bytes 0 and 1, range
                    // 0 to 65535; for example 0x01 and 0x2C give 256 + 44 = 300. Byte 2 is ignored
                    // and byte 3 is the type.
                    bodyLength = ((header[0] & 0xff) << 8) + (header[1] & 0xff);
                    LogUtils.d(TAG, "bodyLength=" + bodyLength
                            + ",messageType:" + (header[3] & 0xff));
                    break;
                } catch (IOException | InterruptedException e) {
                    LogUtils.e(TAG, "socket is missing connection!!!");
                    e.printStackTrace();
                    // A closed or broken stream stays so: this loop ends, the watchdog reconnects.
                    return;
                }
            }

            //获取消息体
            while (running) {
                // inputStream is nulled only by disconnect; clearing running here ends both loops
                // after this pass.
                if (inputStream == null) {
                    running = false;
                    LogUtils.e(TAG, "inputStream is null,please reconnect socket!!!");
                    continue;
                }
                try {
                    //如果数据还没有接受完,稍等重新接收数据
                    if (in.available() < bodyLength) {
                        Thread.sleep(500);
                        continue;
                    }
                    //从输入流中读取数据
                    byte[] body = new byte[bodyLength];
                    int readNum = in.read(body, 0, bodyLength);
                    //如果数组长度和消息体长度一致，
                    if (bodyLength == readNum) {
                        LogUtils.d(TAG, "data is available,data:" + new String(body, "utf-8"));
                        // An empty body becomes null, which dispatchModel ignores, so a type such
                        // as 112 still runs its switch case but posts no model.
                        String data = body.length == 0 ? null : new String(body, "utf-8");
                        // The type byte is read unsigned, 0 to 255; dispatch runs on this socket
                        // thread, so EventBus subscribers receive events here unless their thread
                        // mode says otherwise.
                        dispatchMessage(0xFF & header[3], data);
                        break;
                    }
                    LogUtils.e(TAG, "data length doest match body length!!!");
                } catch (IOException | InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * 根据消息类型分发消息
     */
    private void dispatchMessage(int messageType, String message) throws IOException {
        // Unknown types are dropped silently, and a type 1 heartbeat reply is only logged.
        switch (messageType) {
            case 112: {
                //登录成功后开启心跳包任务
                handler.post(heartbeatTask);
                //开启监听服务器断开连接
                handler.post(watchdog);
                dispatchModel(message, new SessionParaModel());

                break;
            }
            case 101: {
                //房间重新初始化
                dispatchModel(message, new RoomReInitModel());
                break;
            }
            case 111: {
                dispatchModel(message, new LoginAckModel());
                break;
            }
            case 1: {
                LogUtils.e(TAG, "receive heartBreakMessage success!!!");
                break;
            }
            case 125: {
                //收到聊天消息
                dispatchModel(message, new ChatModel());
                break;
            }
            case 120: {
                //某人进入
                dispatchModel(message, new SomeBodyInModel());
                break;
            }
            case 121: {
                //某人离开
                dispatchModel(message, new SomeBodyOutModel());
                break;
            }
            case 122: {
                //用户升级
                dispatchModel(message, new ChangeLevelModel());
                break;
            }
            case 123: {
                dispatchModel(message, new ChangeAppDataModel());
                break;
            }
            case 114: {
                //被踢出的通知
                dispatchModel(message, new KickOutModel());
                break;
            }
            case 116: {
                //房间热度
                dispatchModel(message, new RoomHotModel());
                break;
            }
            case 142: {
                dispatchModel(message, new TokenOpModel());
                break;
            }
            case 141: {
                dispatchModel(message, new TokenInfoModel());
                break;
            }
            case 124: {
                dispatchModel(message, new ChatEnableModel());
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 利用eventBus分发消息
     */
    public void dispatchModel(String message, BaseChatModel model) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        try {
            // model only supplies the target class; Gson builds a new instance, and the passed
            // object is discarded.
            BaseChatModel chatModel = gson.fromJson(message, model.getClass());
            if (chatModel != null) {
                EventBus.getDefault().post(chatModel);
            }
        } catch (JsonSyntaxException e) {
            LogUtils.e(TAG, "parse BaseChatModel error!!!");
            e.printStackTrace();
        }
    }

    /**
     * 关闭连接
     */
    public void disconnect() {
        try {
            // Cleared first so the read loops and both timers stop before the streams close under
            // them.
            running = false;
            if (handlerThread != null) {
                // quit drops the looper's pending messages, so later posts to the handler are not
                // run.
                handlerThread.quit();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // Closing the input stream makes the socket thread's available or read throw, which
            // ends receiveLoop.
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
                LogUtils.d(TAG, "close inputStream success!");
            }
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
                LogUtils.d(TAG, "close outputStream success!");
            }
            if (socket != null) {
                socket.close();
                socket = null;
                LogUtils.d(TAG, "close socket success!");
            }
        } catch (IOException e) {
            LogUtils.e(TAG, "close socket error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 检测到服务器断开连接
     */
    public interface ConnectionListener {
        /**
         * Called on the handler thread once the watchdog has seen no frame header for more than 20
         * s.
         */
        void onConnectionLost();
    }

    @Override
    public void onDestroy() {
        // The closes run on their own thread, so onDestroy does not wait on them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                disconnect();
            }
        }).start();
        super.onDestroy();
    }

    /**
     * 监听服务器断开连接
     */
    private class ConnectionWatchdog implements Runnable {
        @Override
        public void run() {
            if (running) {
                // postDelayed queues the next tick before the limit check, which is why the
                // removeCallbacks calls below are needed to stop it.
                waitTime += 1000;
                handler.postDelayed(this, 1000);
                LogUtils.e(TAG, "mWaitTime=" + waitTime);
                // waitTime rises by 1000 per tick, so the first value over 20000 is 21000, about
                // 21 s after the last header.
                if (waitTime > 20 * 1000) {
                    LogUtils.e(TAG, "missing connection!!!");
                    waitTime = 0;
                    handler.removeCallbacks(this);
                    handler.removeCallbacks(heartbeatTask);
                    listener.onConnectionLost();
                }
            }
        }
    }

    /**
     * 定时发送心跳包
     */
    private class HeartbeatTask implements Runnable {

        /**
         * Not reset on reconnect, so the first heartbeat after a new login may come sooner than 15
         * s.
         */
        private int elapsedTime;

        @Override
        public void run() {
            if (running) {
                elapsedTime += 1000;
                handler.postDelayed(this, 1000);
                LogUtils.e(TAG, "心跳包累计时间=" + elapsedTime);
                // The first value over 14000 is 15000, so a heartbeat frame goes out every 15
                // ticks, about 15 s, and the count restarts at 0.
                if (elapsedTime > 14 * 1000) {
                    elapsedTime = 0;
                    try {
                        // A null body selects the heartbeat branch of sendMessage, producing the
                        // 4-byte type 1 frame.
                        ChatService.this.sendMessage(1, null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }
}
