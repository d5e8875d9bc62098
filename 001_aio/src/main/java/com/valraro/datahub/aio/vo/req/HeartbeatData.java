/*
 * Holds heartbeat values as untyped Object fields, with Lombok @Data generating accessors, equals,
 * hashCode and toString. The main method is a standalone trial: it copies a sample frame into a
 * list, skips its first four bytes and prints a converted short.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.utils.ByteUtils;
import com.valraro.datahub.aio.vo.GeneralData;
import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

import java.util.LinkedList;
import java.util.List;

/**
 * 心跳数据
 */
@Data
public class HeartbeatData extends ProtolBizData{

    /**
     * Every field is typed Object, so any value type can be stored without conversion.
     */
    private Object XYStatusNow;
    private Object XYStatusNow1;
    private Object TransState;
    private Object Amt;
    private Object Vol;
    private Object AccAmt;
    private Object AccVol;
    private Object Price;

    public static void main(String[] args) {
        Byte[]  tDATA = {(byte)0xaa,(byte)0x03,(byte)0x27,(byte)0x00,(byte)0xF5,(byte)0xA2,(byte)0x01,
                (byte)0x12,(byte)0xB2,(byte)0x00,(byte)0x17,(byte)0x00,(byte)0x17,(byte)0x00,(byte)0x59,
                (byte)0xD8,(byte)0xFB,(byte)0x05,(byte)0xDC,(byte)0xD1,(byte)0x01,(byte)0x00,(byte)0x00,
                (byte)0xEC,(byte)0x01,(byte)0x00,(byte)0x00,(byte)0x52,(byte)0x00,(byte)0x00,(byte)0x00,
                (byte)0xB6,(byte)0x8B,(byte)0x00,(byte)0x00,(byte)0x01,(byte)0x18,(byte)0x00,(byte)0x00,
                (byte)0x58,(byte)0x02,(byte)0x5A,(byte)0x88};

        List<Byte> bytes = new LinkedList<Byte>();
        for(Byte tbyte : tDATA) bytes.add(tbyte);

        // 获取gamedata及以后的数据
        GeneralData init = new GeneralData();
        // subList returns a view backed by the original list; of the 43 sample bytes it keeps the
        // 39 from index 4 on.
        bytes = bytes.subList(4, bytes.size());
        // 获取心跳数据
        HeartbeatData data = new HeartbeatData();

        List<Byte> lenB = new LinkedList<Byte>();
        lenB.add((byte)0x17);
        lenB.add((byte)0x00);

        System.out.println(ByteUtils.short2ByteList((short) 23));

    }

}
