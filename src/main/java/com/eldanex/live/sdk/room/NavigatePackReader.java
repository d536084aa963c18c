/*
 * Reassembles navigate reply frames from TCP chunks in a 16 KB buffer and decodes the body of the
 * first complete frame into an rsp_body. A frame is one start byte, a big-endian head length at
 * offset 1, a body length at offset 5, the head, the body and one end byte. Only the body is
 * decoded; null means more data is needed.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.navigate.rsp_body;

import java.io.EOFException;
import java.io.IOException;

/**
 * 
 * 处理缓存后读取TCP包数据
 * 
 */
public class NavigatePackReader implements MessageConstants {

	private int bufferLength;
	private byte[] buffer = new byte[16 * 1024];

	public final rsp_body readPacket(byte[] data) {
		// Data that does not fit the free space discards everything buffered and throws, which
		// NavigateCmdHandler turns into a disconnect.
		if (data.length > this.buffer.length - this.bufferLength) {
			this.bufferLength = 0;
			throw new IllegalStateException("packet buffer overflow");
		}
		System.arraycopy(data, 0, this.buffer, this.bufferLength, data.length);
		this.bufferLength += data.length;
		if (this.bufferLength <= 0) {
			return null;
		}

		while (true) {
			int headlen = 0;
			int bodylen = 0;
			try {
				if (this.bufferLength < 9) {
					return null;// 包头都还没接全
				}

				headlen = readInt(this.buffer, 1);
				bodylen = readInt(this.buffer, 5);

				if (headlen < 0 || bodylen < 0
						|| (long) headlen + bodylen + 10 > this.buffer.length) {
					this.bufferLength = 0;
					throw new IllegalStateException("invalid packet length");
				}

				if (this.bufferLength < headlen + bodylen + 10) {
					return null;// 包数据还没接全
				}

				Logger.info("NavigatePackReader", "qiqi unpack headLen : " + headlen + ", bodyLen :" + bodylen);

				byte[] head = new byte[headlen];
				byte[] body = new byte[bodylen];

				System.arraycopy(this.buffer, 9, head, 0, headlen);
				System.arraycopy(this.buffer, 9 + headlen, body, 0, bodylen);

				// Example: head 20 and body 100 give a 130-byte frame; with 150 bytes buffered,
				// the 20 extra bytes move to the front for the next call.
				int remaining = this.bufferLength - headlen - 9 - bodylen - 1;
				if (remaining > 0) {
					System.arraycopy(this.buffer, 9 + headlen + bodylen + 1,
							this.buffer, 0, remaining);
				}
				this.bufferLength = remaining;

				rsp_body rspBody = rsp_body.ADAPTER.decode(body);

				return rspBody;
			} catch (IOException e) {
				Logger.error(e);
			}
		}
	}

	private final int readInt(byte[] datas, int offset) throws EOFException {
		if (datas.length < offset + 4) {
			throw new EOFException();
		}

		int ch1 = datas[offset] & 0xFF;
		int ch2 = datas[offset + 1] & 0xFF;
		int ch3 = datas[offset + 2] & 0xFF;
		int ch4 = datas[offset + 3] & 0xFF;
		return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ((ch4 << 0));
	}

}
