package com.valraro.datahub.aio.utils;

import java.util.LinkedList;
import java.util.List;

/**
 * CRC-16/ARC (reflected polynomial 0xA001, initial value 0, no final xor) of the protocol's
 * header and body checks.
 */
public class CRC16Util {

	/**
	 * Returns the two check bytes, high byte first.
	 */
	public static List<Byte> getCRC16(List<Byte> bytes) {
		int crc = 0;
		for (Byte b : bytes) {
			crc ^= b & 0xff;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
			}
		}
		List<Byte> ret = new LinkedList<>();
		ret.add((byte) (crc >>> 8));
		ret.add((byte) crc);
		return ret;
	}
}
