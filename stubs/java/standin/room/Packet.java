package standin.room;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the room servers (see RoomServers): builds and reads the binary bodies of RLSP,
 * CMSP and the room proxy. Numbers go low byte first and text is UTF-16LE, as the app's room
 * readers (PacketReader, udp/ByteArrayUtils) take them.
 */
final class Packet {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	Packet b(int v) {
		out.write(v);
		return this;
	}

	Packet s(int v) {
		return b(v).b(v >> 8);
	}

	Packet i(int v) {
		return s(v).s(v >> 16);
	}

	Packet l(long v) {
		return i((int) v).i((int) (v >>> 32));
	}

	Packet f(float v) {
		return i(Float.floatToIntBits(v));
	}

	Packet raw(byte[] data) {
		out.write(data, 0, data.length);
		return this;
	}

	Packet zeros(int n) {
		return raw(new byte[n]);
	}

	/** UserCapacityInfo, 37 bytes: a plain user with no rank, role or permission. */
	Packet capacity() {
		return zeros(37);
	}

	/** SizedText: a byte count of UTF-16 units, then the text; the reader's signed byte holds 127 units. */
	Packet text8(String text) {
		byte[] t = utf16(text, 127);
		return b(t.length / 2).raw(t);
	}

	/** A short count of UTF-16 units, then the text. */
	Packet text16(String text) {
		byte[] t = utf16(text, 32767);
		return s(t.length / 2).raw(t);
	}

	int size() {
		return out.size();
	}

	byte[] bytes() {
		return out.toByteArray();
	}

	private static byte[] utf16(String text, int maxUnits) {
		String s = text == null ? "" : text;
		if (s.length() > maxUnits) {
			s = s.substring(0, maxUnits);
		}
		return s.getBytes(StandardCharsets.UTF_16LE);
	}

	// ---- reading

	static ByteBuffer reader(byte[] data) {
		return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
	}

	static byte[] bytes(ByteBuffer in, int n) {
		if (n < 0) {
			throw new BufferUnderflowException();
		}
		byte[] b = new byte[n];
		in.get(b);
		return b;
	}

	/** n UTF-16 units of text. */
	static String text(ByteBuffer in, int units) {
		return new String(bytes(in, units * 2), StandardCharsets.UTF_16LE);
	}

	static int le16(byte[] b, int pos) {
		return (b[pos] & 0xFF) | (b[pos + 1] & 0xFF) << 8;
	}
}
