/*
 * Byte constants for the packet start flag and cloud device type.
 */
package com.valraro.datahub.aio.vo;

public interface VoConstants {
    // packet field constants
    public static final byte STARTFLAG = (byte)0xf5;
    public static final byte CLOUD_D_TYPE = (byte)0xa1;
}
