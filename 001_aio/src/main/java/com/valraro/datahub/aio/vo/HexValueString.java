package com.valraro.datahub.aio.vo;

/**
 * Used as a type tag in ProtocolDataField; fields of this type are decoded with byteListToValStr
 * and encoded with hexStrToByteList.
 */
public class HexValueString {
}
