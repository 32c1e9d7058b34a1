/*
 * Packet carrying level progress, written as an int level, a double money amount, a varint block
 * count and a max-level flag. The two required targets follow only when the flag is false, so read
 * and write must keep the same field order.
 */
package core;

import protocol.PacketId;

import static util.BufferCodecs.readBoolean;
import static util.BufferCodecs.readDouble;
import static util.BufferCodecs.readInt;
import static util.BufferCodecs.readVarInt;
import static util.BufferCodecs.writeBoolean;
import static util.BufferCodecs.writeDouble;
import static util.BufferCodecs.writeInt;
import static util.BufferCodecs.writeVarInt;

import packet.Packet;

import unnamed.Marker;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@PacketId("levelinfo")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LevelInfo implements Packet {

    public int level;
    public double money;
    public double requiredMoney;
    public int blocks, requiredBlocks;
    public boolean maxLevel;

    @Override
    @Marker
    public void read(ByteBuf buf) {
        level = readInt(buf);
        money = readDouble(buf);
        blocks = readVarInt(buf);

        // The assignment stores the flag while testing it. At max level, requiredMoney and
        // requiredBlocks keep their earlier values, which are 0 on a new instance.
        if (maxLevel = readBoolean(buf)) {
            return;
        }

        requiredMoney = readDouble(buf);
        requiredBlocks = readVarInt(buf);
    }

    @Override
    @Marker
    public void write(ByteBuf buf) {
        writeInt(buf, level);
        writeDouble(buf, money);
        writeVarInt(buf, blocks);
        writeBoolean(buf, maxLevel);

        // Mirrors the early return in read; writing the targets here would misalign the reader's
        // next fields.
        if (maxLevel) {
            return;
        }

        writeDouble(buf, requiredMoney);
        writeVarInt(buf, requiredBlocks);
    }
}
