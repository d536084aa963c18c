/*
 * Base for room TCP links. It opens a TcpConnection with itself as listener, frames outgoing
 * bodies, and reassembles incoming byte chunks into frames in a 16 KB buffer, handing each valid
 * body to the subclass's onPacket. Buffer overflow or a bad length clears the buffer and is
 * reported through onDisconnected, which subclasses can override along with onConnectError.
 */
package com.eldanex.live.sdk.room;

import android.os.Handler;

import com.eldanex.live.lib.net.tcp.TcpConnection;
import com.eldanex.live.lib.net.tcp.TcpListener;
import com.eldanex.live.lib.net.util.ByteUtils;
import com.eldanex.live.lib.util.DataStream;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.room.message.MessageConstants;

import java.io.EOFException;
import java.io.IOException;

public abstract class BaseTcpConnection implements TcpListener, MessageConstants {

	protected TcpConnection connection;

	/**
	 * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that constructs this object.
	 */
	protected Handler handler = new Handler();

	/**
	 * Reassembly buffer: bufferedLength counts the valid bytes from index 0, and after each
	 * compaction any partial frame starts at index 0.
	 */
	private byte[] buffer = new byte[16 * 1024];
	private int bufferedLength;

	@Override
	public void onBytesReceived(byte[] data) {
		try {
			parseBuffer(data);
		} catch (IOException e) {
			Logger.printStackTrace(e);
			onDisconnected(0, "");
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	@Override
	public void onDisconnected(int errCode, String errMsg) {
	}

	@Override
	public void onConnectError(int errCode, String errMsg) {
	}

	protected void initSocket(String roomIp, int port) {
		Logger.info("BaseTcpConnection", "socketInit ip = " + roomIp + ", port = " + port);
		connection = new TcpConnection(roomIp, port);
		connection.enabled = true;
		connection.mode = 1;
		connection.setTcpListener(this);
	}

	/**
	 * Clearing the field makes later sendPacket calls return false without sending.
	 */
	protected void closeSocket() {
		if (connection != null) {
			connection.setTcpListener(null);
			connection.close();
			connection = null;
		}

	}

	/**
	 * Returns false when the packet or the connection is null, or when framing or sending throws,
	 * which includes bodies over the size limit.
	 */
	protected boolean sendPacket(DataStream packet) {
		boolean ret = false;
		if (packet != null && connection != null) {
			try {
				byte[] body = packet.toByteArray();
				body = wrapPacket(body);
				connection.send(body);
				ret = true;
			} catch (Exception e) {
				Logger.printStackTrace(e);
			}
		}
		return ret;
	}

	/**
	 * 组包
	 */
	private byte[] wrapPacket(byte[] body) {

		// Frame: HEADER_3_2, bytes 0x1 and 0x6, short body length, body, short check value,
		// HEADER_5_4. The 10 fixed bytes assume both headers are 2 bytes.
		int bodyLength = body.length;
		// Ten fixed bytes surround the body: a 20-byte body gives a 30-byte frame with a check
		// value of 30. Bodies above 2038 bytes are rejected.
		int packetLength = bodyLength + 6 + 4;
		if (packetLength > 0x800) {
			throw new IllegalArgumentException("打包包体长度：" + bodyLength + " 超过限制2048");
		}

		int destPos = 0;
		byte[] packet = new byte[packetLength];
		System.arraycopy(HEADER_3_2, 0, packet, destPos, HEADER_3_2.length);
		destPos += HEADER_3_2.length;

		packet[destPos++] = 0x1;
		packet[destPos++] = 0x6;

		ByteUtils.putShort(packet, destPos, (short) bodyLength);
		destPos += 2;

		System.arraycopy(body, 0, packet, destPos, body.length);
		destPos += body.length;

		short checksum = (short) packetLength;
		ByteUtils.putShort(packet, destPos, checksum);
		destPos += 2;

		System.arraycopy(HEADER_5_4, 0, packet, destPos, HEADER_5_4.length);

		return packet;
	}

	/**
	 * 数据流解析
	 */
	private void parseBuffer(byte[] data) throws EOFException {

		// If the new chunk does not fit in the free space, all buffered bytes are dropped, and the
		// EOFException makes onBytesReceived call onDisconnected.
		if (data.length > buffer.length - bufferedLength) {
			bufferedLength = 0;
			throw new EOFException("qiqi tcp 缓冲区溢出(" + data.length + ")");
		}
		System.arraycopy(data, 0, buffer, bufferedLength, data.length);
		bufferedLength += data.length;

		byte[] body;

		byte[] header = new byte[2];

		while (bufferedLength > 0 && bufferedLength >= 6) {
			DataStream dataInput = new DataStream(buffer);
			body = null;

			// The two leading header bytes and the two type bytes are skipped without a check;
			// parsing always reads from index 0 of the compacted buffer.
			dataInput.readShort();
			dataInput.readByte();
			dataInput.readByte();

			int payloadLength = dataInput.readShort();
			int bodyLength = payloadLength;

			if (bodyLength < 0 || bodyLength + 6 + 4 > buffer.length) {
				bufferedLength = 0;
				throw new EOFException("qiqi tcp 包体长度不合法(" + bodyLength + ")");
			}

			if (bufferedLength < bodyLength + 6 + 4) {
				// data buffer not enough
				break;
			}

			body = new byte[bodyLength];
			dataInput.readFully(body, 0, bodyLength);

			int checksum = (int) dataInput.readShort();

			dataInput.readFully(header, 0, header.length);

			// For example, 45 buffered bytes holding a 30-byte frame leave 15 bytes, which are
			// moved to the front for the next pass.
			int readLength = bodyLength + 6 + 4;
			int remain = bufferedLength - readLength;
			if (remain > 0) {
				// left bytes
				System.arraycopy(buffer, readLength, buffer, 0, remain);
			}

			bufferedLength = remain;

			// A frame with a wrong check value or trailer has already been removed from the
			// buffer, so it is only logged and skipped.
			if (checksum != (readLength)) {
				// sum checksum fail
				Logger.info("BaseTcpConnection", "qiqi tcp 校验值错误(" + checksum + ")");
				continue;
			} else if (header[0] != HEADER_5_4[0] || header[1] != HEADER_5_4[1]) {
				// invalid end header
				Logger.info("BaseTcpConnection", "qiqi tcp 包尾验证不合法 (" + header[0] + "," + header[1] + ")");
				continue;
			} else {
				onPacket(body);
			}
		}
	}

	protected abstract void onPacket(byte[] body);
}
