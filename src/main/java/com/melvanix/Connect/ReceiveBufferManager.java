package com.melvanix.Connect;

/**
 * 接收缓冲区: the byte FIFO between a connection's receive thread and its processing thread.
 */
public class ReceiveBufferManager {

    private byte[] buffer = new byte[4096];
    private int count = 0;

    public synchronized void WriteBuffer(byte[] data) {
        WriteBuffer(data, 0, data.length);
    }

    public synchronized void WriteBuffer(byte[] data, int off, int len) {
        if (count + len > buffer.length) {
            byte[] bigger = new byte[Math.max(buffer.length * 2, count + len)];
            System.arraycopy(buffer, 0, bigger, 0, count);
            buffer = bigger;
        }
        System.arraycopy(data, off, buffer, count, len);
        count += len;
    }

    public synchronized int getDataCount() {
        return count;
    }

    /** A copy of the first len bytes, left in the buffer. */
    public synchronized byte[] Peek(int len) {
        byte[] rt = new byte[Math.min(len, count)];
        System.arraycopy(buffer, 0, rt, 0, rt.length);
        return rt;
    }

    public synchronized void Remove(int len) {
        len = Math.min(len, count);
        System.arraycopy(buffer, len, buffer, 0, count - len);
        count -= len;
    }

    public synchronized void Clear() {
        count = 0;
    }
}
