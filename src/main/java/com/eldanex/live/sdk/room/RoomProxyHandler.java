/*
 * Sends protobuf-encoded room requests over an existing TcpConnection. Each method encodes a
 * message with its ADAPTER, then prefixes the body with its length as a short and a message id as
 * an int. The bytes go to send, which does nothing when the connection or packet is null and logs
 * send failures instead of throwing.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.net.tcp.TcpConnection;
import com.eldanex.live.lib.util.DataStream;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.praise.DoLike;
import com.eldanex.live.sdk.room.praise.DoLike$Builder;
import com.eldanex.live.sdk.room.praise.SCS000000;
import com.eldanex.live.sdk.room.praise.SCS000000$Builder;
import com.eldanex.live.sdk.room.praise.SCS000010;
import com.eldanex.live.sdk.room.praise.SCS000010$Builder;
import com.eldanex.live.sdk.room.praise.SSC000007;
import com.eldanex.live.sdk.room.praise.SSC000007$Builder;

public class RoomProxyHandler implements MessageConstants {
    public static final String TAG = RoomProxyHandler.class.getSimpleName();

	protected TcpConnection connection;

	public RoomProxyHandler(TcpConnection connection) {
        this.connection = connection;
    }

    private final void send(byte[] packet) {
        if(connection == null || packet == null){
            return;
        }
        try {
            connection.send(packet);
        } catch (Exception e){
            Logger.error("RoomProxyHandler", "roomProxy send data error", e);
        }
    }

	/**
	 * The user-room message goes out with message id 0 and carries the room id and the user id.
	 */
	protected void sendUserRoom(long uid, long roomId) {
		// 1.ProtoBuf建包
		SCS000000$Builder protoBuilder = new SCS000000$Builder();
		// 2.填充数据
		protoBuilder.roomId(roomId);
		protoBuilder.uid(uid);
        // 3.Build
        byte[] protoData = SCS000000.ADAPTER.encode(protoBuilder.build());
        DataStream output = new DataStream();
        // The length is cast to short, so the prefix holds the body size as a positive value only
        // up to 32767 bytes.
        output.writeShort((short) protoData.length);
        output.writeInt(0);
        output.write(protoData, 0, protoData.length);
        byte[] data = output.toByteArray();

		send(data);
	}

	/**
	 * 点赞
	 * 
	 * @param color
	 *            颜色
	 * @param num
	 *            个数
	 */
	protected void sendDoLike(int color, int num) {
		// 1.ProtoBuf建包
		SCS000010$Builder protoBuilder = new SCS000010$Builder();
		// 2.填充数据
        DoLike$Builder likeBuilder = new DoLike$Builder();
        // The like entry is built first and nested into the outer message under dl; this frame
        // uses message id 16.
        likeBuilder.color(color);
        likeBuilder.num(num);

        protoBuilder.dl(likeBuilder.build());

        byte[] body = SCS000010.ADAPTER.encode(protoBuilder.build());
        // 3.Build
		DataStream output = new DataStream();
		output.writeShort((short) body.length);
		output.writeInt(16);
		output.write(body, 0, body.length);
        byte[] data = output.toByteArray();

		send(data);
	}

	/**
	 * Sends an empty request message with message id 7.
	 */
	protected void sendRequest() {
		// 1.ProtoBuf建包
		SSC000007$Builder protoBuilder = new SSC000007$Builder();
        byte[] body = SSC000007.ADAPTER.encode(protoBuilder.build());

		// 2.Build
		DataStream output = new DataStream();
		output.writeShort((short) body.length);
		output.writeInt(7);
		output.write(body, 0, body.length);
        byte[] data = output.toByteArray();

		send(data);
	}



}
