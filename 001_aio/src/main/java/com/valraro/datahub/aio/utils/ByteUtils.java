/*
 * Converts between byte arrays, List<Byte>, numbers and strings for the frame codec, with every
 * multi-byte number stored little-endian, low byte first. Lists are built as LinkedList, and the
 * list-to-number methods go through list2Array first. The synchronized methods all lock the
 * ByteUtils class, so only one of them runs at a time across threads.
 */
package com.valraro.datahub.aio.utils;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public class ByteUtils {

	public static List<Byte> addArray(List<Byte> src, byte[] data){
		for(byte ele:data) {
			src.add(ele);
		}
		return src;
	}

	public static List<Byte> array2List(byte[] data){
		return addArray(new LinkedList<>(), data);
	}
	
	public synchronized static String listBytes2Str(List<Byte> bytes){
		return new String(list2Array(bytes));
	}

	public synchronized static String list2Str(List<Byte> bytes) {
		StringBuffer sb = new StringBuffer();
		// Appends each byte's signed decimal value with no separator, so [1, -1] gives "1-1".
		bytes.forEach(byteD -> sb.append(byteD));
		return sb.toString(); 
	}

	/**
	 * Takes the first two list bytes low-first and truncates the result to short, so [0x34, 0x12]
	 * gives 0x1234.
	 */
	public synchronized static short byteList2Short(List<Byte> bytes) {
    	return (short)bytes2Short(list2Array(bytes));
    }
	public synchronized static int byteList2Int(List<Byte> bytes) {
    	return bytes2Int(list2Array(bytes));
    }
	
    public static int bytes2Short(byte[] bytes){
		// A one-byte array yields that byte unsigned, so {0xFF} gives 255; an empty array throws
		// ArrayIndexOutOfBoundsException.
		if(bytes.length < 2) {
			return negByte2Short(bytes[0]);
		}
        // The high byte stays a signed short before the OR, so {0x00, 0x80} gives -32768, not
        // 32768.
        short high= (short) ((bytes[1] & 0xff) << 8);
        short low= (short) (bytes[0] & 0xff);
        return high | low;
    }
    
    /**
     * byte数组转化为int（小端）
     * @param bytes
     * @return
     */
	public static int bytes2Int(byte[] bytes) {
		// Needs at least four bytes; {0x01, 0x00, 0x00, 0x00} gives 1, and any bytes past the
		// fourth are ignored.
		int int1 = bytes[0] & 0xff;
		int int2 = (bytes[1] & 0xff) << 8;
		int int3 = (bytes[2] & 0xff) << 16;
		int int4 = (bytes[3] & 0xff) << 24;

		return int1 | int2 | int3 | int4;
	}
	
	public static List<Byte> short2ByteList(short num){
		byte[] da = short2Bytes(num);
    	List<Byte> ret = new LinkedList<>();
    	return addArray(ret,da);
    }

	public static List<Byte> byte2ByteList(byte num){
		List<Byte> ret = new LinkedList<>();
		ret.add(num);
		return ret;
	}

    
    public static List<Byte> int2ByteList(int num){
    	byte[] da = int2Bytes(num);
    	List<Byte> ret = new LinkedList<>();
    	return addArray(ret,da);
    }


	/**
	 * Up to 127 gives 1, 128 to 32766 gives 2, and 32767 or more gives 4; negative values give 1.
	 */
	public static int getLen(int data) {
    	if(data <= 127) {
			return 1;
		}else if( data < 32767) {
			return 2;
		}else {
			return 4;
		}
	}

	/**
	 * short to bytes（小端）
	 * 
	 * @param num
	 * @return
	 */
  public static byte[] short2Bytes(int num){
      byte[] b = new byte[2];
      for (int i = 0; i < 2; i++) {
          // Pass i=0 puts bits 8-15 into b[1] and pass i=1 puts bits 0-7 into b[0], so 0x1234
          // becomes {0x34, 0x12}.
          int offset = (b.length - 1 - i) * 8;
          b[1 - i] = (byte) ((num >> offset) & 0xff);
      }
      return b;
  }

  /**
   * int to bytes（小端）
   * 
   * @param num
   * @return
   */
  public static byte[] int2Bytes(int num) {
	   byte[] bytes = new byte[4];
  	   bytes[3] = (byte) (num >>> 24);
	   bytes[2] = (byte) (num >>> 16);
	   bytes[1] = (byte) (num >>> 8);
	   bytes[0] = (byte) num;
	   return bytes;
  }
	    
  public static byte getByteFromStr(byte val) {
    	byte[] data = new byte[] {val};
    	// Reads the byte as one character and parses it as a decimal digit, so '7' (0x37) gives 7;
    	// a non-digit throws NumberFormatException.
    	return Byte.parseByte(new String(data));
    } 
  
  public synchronized static byte[] list2Array(List<Byte> socketData){
		byte[] data = new byte[socketData.size()];
		int i=0;
		for(Byte ele:socketData) {
			data[i++]=ele;	
		}
		return data;
	}
  
  public synchronized static String byteListToStr(List<Byte> bytes) {
		StringBuffer sb = new StringBuffer();
		// Each byte widens to char with sign extension, so only bytes 0 to 127 give their ASCII
		// characters; trim then drops leading and trailing spaces and control characters.
		bytes.forEach(dt -> sb.append((char)dt.byteValue()));
		return sb.toString().trim(); 
	}
  
  public synchronized static String byteListToHexStr(List<Byte> bytes) {
		StringBuffer sb = new StringBuffer();
		// Two lower-case digits a byte, so 0x05 gives "05" and 0xA1 gives "a1".
		bytes.forEach(dt -> sb.append(String.format("%02x", dt)));
		return sb.toString().trim(); 
	}
  
  public synchronized static String byteListToValStr(List<Byte> bytes) {
		StringBuffer sb = new StringBuffer();
		bytes.forEach(dt -> {
			// Any value under 10, negatives included, gets a leading "0": 5 gives "05", -3 gives
			// "0-3" and 12 stays "12".
			if(dt.byteValue()<10) {
				sb.append("0").append(dt); 
			}else {
				sb.append(dt);
			}
		});
		return sb.toString().trim(); 
	}
	
	public synchronized static String byteToString(byte[] input) {
		List<Byte> ins = new LinkedList<>();
		for(byte each:input) {
			ins.add(each);
		}
		return byteToString(ins);
	}  
	
	public synchronized static String byteToString(List<Byte> input) {
		// Null input returns null; otherwise each byte is followed by a space, so [0x0A, 0xFF]
		// gives "{0a ff }".
		String result = "{";
		if (input == null)
			return null;
		for (Byte b : input) {
			byte in = b;
			String hexStr = String.format("%02x ", in);
			result += hexStr;
		}
		result += "}";
		return result;
	}
	
    public static short negByte2Short(byte data){
    	return (short) ((data)&(0xff));
    }
    
    public static List<Byte> strToByteList(String data){
    	List<Byte> ret = new LinkedList<>();
		try {
			// If the runtime lacks GBK, the stack trace is printed and an empty list is returned.
			byte[] bytes = data.getBytes("GBK");
	    	for(byte b:bytes) {
	    		ret.add(b);
	    	}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    	return ret;
    }

	public static List<Byte> hexStrToByteList(String data){
		List<Byte> ret = new LinkedList<>();
		for(int i=0;i<data.length();i=i+2) {
            // Each two-character pair is parsed as a base-10 number, so "1205" gives [12, 5]; a
            // letter in a pair throws NumberFormatException, and an odd length throws at the last
            // pair.
            byte bi=(byte) Integer.parseInt(data.substring(i,i + 2));
			ret.add(bi);
		}
		return ret;
	}

	public static void main(String[] args) throws UnsupportedEncodingException {

		String msg = "中文";
		// Prints one sample string's bytes under GBK and then under UTF-8, for comparison.
		System.out.println("str bytes GBK "+array2List(msg.getBytes("GBK")));
		System.out.println("str bytes UTF8 "+array2List(msg.getBytes("UTF8")));
	}
}
