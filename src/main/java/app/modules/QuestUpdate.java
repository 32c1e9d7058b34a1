package app.modules;

import app.annotation.PacketId;

import app.item.BufferCodecs;

import io.netty.buffer.ByteBuf;

import app.net.Packet;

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
        this.id = BufferCodecs.readString(byteBuf);
        this.progress = BufferCodecs.readInt(byteBuf);
    }
}
