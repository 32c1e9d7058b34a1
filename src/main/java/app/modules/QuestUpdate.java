/*
 * Packet holding a quest identifier and its progress value, encoded with the shared buffer codecs.
 */
package app.modules;

import protocol.PacketId;

import util.BufferCodecs;

import io.netty.buffer.ByteBuf;

import packet.Packet;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@PacketId("questupdate")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuestUpdate implements Packet {
    public String id;

    public int progress;

    @Override
    public void write(ByteBuf byteBuf) {
        BufferCodecs.writeString(byteBuf, id);
        BufferCodecs.writeInt(byteBuf, progress);
    }

    @Override
    public void read(ByteBuf byteBuf) {
        // Reads must mirror write's order, string then int, or the fields would be decoded from
        // the wrong bytes.
        this.id = BufferCodecs.readString(byteBuf);
        this.progress = BufferCodecs.readInt(byteBuf);
    }
}
