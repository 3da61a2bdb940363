/*
 * Sends fixed command frames to a lock controller whose host and port come from app resources.
 * lowerLock and raiseLock store the lock number in a shared field and start a new thread. That
 * thread's task picks one of four frames from the number, and send opens a new TCP connection for
 * each frame.
 */
package com.selmenix.hzhcharge.socket;

import android.content.Context;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.app.AppContext;

import java.io.OutputStream;
import java.net.Socket;

public class ChargeSocketClient {
    /**
     * cmdSetA and cmdSetB are the lower and raise frames for lock 1; cmdSetC and cmdSetD serve
     * every other lock number.
     */
    private static final byte[] cmdSetA = {(byte)0xFF, (byte)0xFE, (byte)0xA1, (byte)0x17, (byte)0x09, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x06, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x88, (byte)0x88, (byte)0x88, (byte)0x00, (byte)0x88, (byte)0x88, (byte)0x88, (byte)0x00, (byte)0xB8, (byte)0xAB, (byte)0xAA};
    private static final byte[] cmdSetB = {(byte)0xFF, (byte)0xFE, (byte)0xA1, (byte)0x17, (byte)0x09, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x06, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x88, (byte)0x88, (byte)0x88, (byte)0x01, (byte)0x88, (byte)0x88, (byte)0x88, (byte)0x00, (byte)0xB9, (byte)0xAB, (byte)0xAA};

    private static final byte[] cmdSetC = {(byte)0xFF, (byte)0xFE, (byte)0xA1, (byte)0x17, (byte)0x0B, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x06, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x88, (byte)0x88, (byte)0x88, (byte)0x00, (byte)0x88, (byte)0x88, (byte)0x88, (byte)0x00, (byte)0xBA, (byte)0xAB, (byte)0xAA};
    private static final byte[] cmdSetD = {(byte)0xFF, (byte)0xFE, (byte)0xA1, (byte)0x17, (byte)0x0B, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x06, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x88, (byte)0x88, (byte)0x88, (byte)0x01, (byte)0x88, (byte)0x88, (byte)0x88, (byte)0x00, (byte)0xBB, (byte)0xAB, (byte)0xAA};
    private String host = AppContext.getInstance2().getString(R.string.lock_host);
    private int port = AppContext.getInstance2().getResources().getInteger(R.integer.lock_port);
    private int mode = 0;

    public ChargeSocketClient(Context context){

    }

    public void lowerLock(int dt) {
        mode = dt;
        new Thread(sendTaskA).start();
    }

    public void raiseLock(int dt) {
        mode = dt;
        new Thread(sendTaskB).start();
    }

    /**
     * Returns 0 once the frame is written and the connection closed, or -1 after any exception,
     * which is only printed. After writing, it waits one second before closing the stream and the
     * socket.
     */
    public int send (byte[] msg) {
        try {
            Socket s;
            OutputStream os;
            s = new Socket (host, port);
            os = s.getOutputStream();
            os.write (msg);
            Thread.sleep(1000);
            os.close ();
            s.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
        return 0;
    }

    private Runnable sendTaskB = () -> {
        if (mode == 1) {
            send(cmdSetB);
        }else{
            send(cmdSetD);
        }
    };

    private Runnable sendTaskA = () -> {
        if (mode == 1) {
            send(cmdSetA);
        }else{
            send(cmdSetC);
        }
    };
}
