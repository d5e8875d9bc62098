/*
 * Decodes pump frames into field objects and builds response frames. parsePumpData skips four
 * leading bytes, then parse fills a new instance of the subclass by walking its declared fields,
 * taking each width from ProtocolDataField; CMD and LEN, once read, size the zero-width body.
 * Outbound, a ProtolBizData body is wrapped in a header with CRCs, and toPumpData writes the
 * fields back in the same order with zero padding. The static seq counter is shared by every
 * response built.
 */
package com.valraro.datahub.aio.vo;

import com.valraro.datahub.aio.utils.ByteUtils;
import com.valraro.datahub.aio.utils.CRC16Util;
import com.valraro.datahub.aio.vo.req.CmdRunResult;
import com.valraro.datahub.aio.vo.req.DownloadPrice;
import com.valraro.datahub.aio.vo.req.DownloadProfile;
import com.valraro.datahub.aio.vo.req.GetAuthFromTerm;
import com.valraro.datahub.aio.vo.req.GetCardAuth;
import com.valraro.datahub.aio.vo.req.GetVisAuth;
import com.valraro.datahub.aio.vo.req.HeartbeatData;
import com.valraro.datahub.aio.vo.req.PriceFeedback;
import com.valraro.datahub.aio.vo.req.UpdateAuthStatus;
import com.valraro.datahub.aio.vo.req.UploadCardTrans;
import com.valraro.datahub.aio.vo.req.UploadNonCardTrans;
import com.valraro.datahub.aio.vo.req.UploadTankData;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GaioPumpData {
	
	static Logger logger = LoggerFactory.getLogger(GaioPumpData.class);

	private static int seq = 0;
	
	
	// 各命令对应的业务数据长度
	private static Map<Byte,Byte> bizDataLen = new HashMap<Byte,Byte>(){
		{
			put(GaioCmd.HBCmd.getCmd(), (byte)21);
			put(GaioCmd.DOWNLOADPROFILE.getCmd(), (byte)48);
			put(GaioCmd.DOWNLOADPRICE.getCmd(), (byte)1);
			put(GaioCmd.PRICEFEEDBACK.getCmd(), (byte)3);
			put(GaioCmd.CMDEXERESULT.getCmd(), (byte)2);
			put(GaioCmd.VISAUTH.getCmd(), (byte)53);
			put(GaioCmd.CARDAUTH.getCmd(), (byte)30);
			put(GaioCmd.AUTHFEDBACK.getCmd(), (byte)21);
			put(GaioCmd.UPLOADCARDTRANS.getCmd(), (byte)101);
			put(GaioCmd.UPLOADNONCARDTRANS.getCmd(), (byte)53);
			put(GaioCmd.AUTHCODEAUTH.getCmd(), (byte)73);
			put(GaioCmd.UPLOADATGDATA.getCmd(), (byte)37);
		}
	};

	
	// 各命令对应的业务数据类型
	private static Map<Byte,Class> bizDataClz = new HashMap<Byte,Class>(){
		{
			put(GaioCmd.HBCmd.getCmd(), HeartbeatData.class);
			put(GaioCmd.DOWNLOADPROFILE.getCmd(), DownloadProfile.class);
			put(GaioCmd.DOWNLOADPRICE.getCmd(), DownloadPrice.class);
			put(GaioCmd.PRICEFEEDBACK.getCmd(), PriceFeedback.class);
			put(GaioCmd.CMDEXERESULT.getCmd(), CmdRunResult.class);
			put(GaioCmd.VISAUTH.getCmd(), GetVisAuth.class);
			put(GaioCmd.CARDAUTH.getCmd(), GetCardAuth.class);
			put(GaioCmd.AUTHFEDBACK.getCmd(), UpdateAuthStatus.class);
			put(GaioCmd.UPLOADCARDTRANS.getCmd(), UploadCardTrans.class);
			put(GaioCmd.UPLOADNONCARDTRANS.getCmd(), UploadNonCardTrans.class);
			put(GaioCmd.AUTHCODEAUTH.getCmd(), GetAuthFromTerm.class);
			put(GaioCmd.UPLOADATGDATA.getCmd(), UploadTankData.class);
		}
	};

	public static GaioPumpData parsePumpData(byte[] content){
		List<Byte> bytes = ByteUtils.array2List(content);
		// Skips the first four bytes, the same span as the head that toPumpDataRespBystGun writes;
		// subList is a view over the new list.
		return parseFromPump(bytes.subList(4, bytes.size()));
	}


	public static GaioPumpData parseFromPump(List<Byte> data)  {

		GeneralData generalData = new GeneralData();

		return generalData.parse(data);
	}

	public GaioPumpData parse(List<Byte> data){
		GaioPumpData pumpData = null;
		if(data==null) {
			return null;
		}
		Byte cmd = null;
		Short len = null;
		try {
			Class clz = getClass();
			// The result is a new instance of the runtime class, not this, so a subclass needs a
			// public no-arg constructor; if creation fails, the trace is printed and null is
			// returned.
			pumpData = (GaioPumpData)clz.newInstance();

			// Byte positions follow the order getDeclaredFields returns; names matching no
			// ProtocolDataField take no bytes, and CMD and LEN must come before the body field.
			Field[] fields = clz.getDeclaredFields();
			int startIndx = 0;
			for (Field field : fields) {
				String fieldName = field.getName();
				ProtocolDataField pField = ProtocolDataField.getByFieldName(fieldName);	
				if(pField!=null) {
					int endIdx = startIndx+pField.getByteLen();
					Class bizDataClass = null;
					// 长度为0的字段是业务数据，长度和类型由命令决定
					if(pField.getByteLen()==0) {
						// An unknown command has no length entry: its body takes the frame's LEN and
						// stays undecoded.
						endIdx += bizDataLen.containsKey(cmd) ? bizDataLen.get(cmd) : len;
						// For a heartbeat, code 0xB2, the body covers the next 21 bytes and is
						// decoded as HeartbeatData.
						bizDataClass = bizDataClz.get(cmd);
					}
					Object fValue = pField.getDataFromByteList(pumpData,data, startIndx, endIdx, field,bizDataClass);
					// CMD and LEN are kept so that the body field after them can be sized.
					if(pField == ProtocolDataField.CMD) {
						cmd = (Byte)fValue;
					}
					if(pField == ProtocolDataField.LEN) {
						len = (Short)fValue;
					}
					startIndx = endIdx;
				}
			}

		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		return pumpData;
	}


	public static byte[] toNoCmdPumpRespArray(GeneralData srcGeneralData, ProtolBizData protolBizDataResp) {
		List<Byte> bytes = toNoCmdPumpDataResp(srcGeneralData,protolBizDataResp);
		return ByteUtils.list2Array(bytes);
	}

	/**
	 * The gun device id goes into the serial-number slot of the header.
	 */
	public static byte[] toNoCmdPumpRespArrayByGun(int stationId, byte gunDeviceId, Byte cmd,Byte reCmd, ProtolBizData protolBizDataResp) {
		List<Byte> bytes = toPumpDataRespBystGun(stationId, gunDeviceId,cmd, reCmd,protolBizDataResp);
		return ByteUtils.list2Array(bytes);
	}

	public static List<Byte> toNoCmdPumpDataResp(GeneralData srcGeneralData, ProtolBizData protolBizDataResp){
		return toPumpDataResp(srcGeneralData,protolBizDataResp);
	}

	/**
	 * Layout: the four-byte head 0xAA, 0x03, 0x01 and the length of the rest, then 0xF5, 0xA1,
	 * serial, sequence, command and request command (0x00 when null), length twice, station id,
	 * header CRC, body, body CRC.
	 */
	public static List<Byte> toPumpDataRespBystGun(int stationId,byte serNum,Byte cmd,Byte reqCmd, ProtolBizData protolBizDataResp){
		List<Byte> fullData = new LinkedList<>();
		List<Byte> headFourBytes = new LinkedList<>();
		headFourBytes.add((byte)0xAA);
		headFourBytes.add((byte)0x03);//设备类型
		headFourBytes.add((byte)0x01);
		List<Byte> bizDataHeadBytes = new LinkedList<>();
		bizDataHeadBytes.add(VoConstants.STARTFLAG);
		bizDataHeadBytes.add(VoConstants.CLOUD_D_TYPE);
		bizDataHeadBytes.add(serNum);
		// Sequence values run 0 to 127 and then repeat, so a counter of 130 gives 2.
		byte COM_SEQ = (byte) (seq++%128);
		bizDataHeadBytes.add(COM_SEQ);
		if(cmd!=null) {
			bizDataHeadBytes.add(cmd);
		}else {
			bizDataHeadBytes.add((byte)0x00);
		}
		if(reqCmd!=null) {
			bizDataHeadBytes.add(reqCmd);
		}else {
			bizDataHeadBytes.add((byte)0x00);
		}
		List<Byte> bizData = protolBizDataResp.toPumpData();
		List<Byte> checkD = CRC16Util.getCRC16(bizData);
		// The body length fills both length slots as little-endian shorts.
		short len = (short)bizData.size();

		//计算bizDataHead的CHECK_F
		bizDataHeadBytes.addAll(ByteUtils.short2ByteList(len));
		bizDataHeadBytes.addAll(ByteUtils.short2ByteList(len));
		bizDataHeadBytes.addAll(ByteUtils.int2ByteList(stationId));
		// The header CRC skips the start flag and covers the 13 bytes from the device type through
		// the station id.
		List<Byte> checkF = CRC16Util.getCRC16(bizDataHeadBytes.subList(1,bizDataHeadBytes.size()));
		// The fourth head byte is the size of all that follows: the 14 header bytes, both CRCs and
		// the body; the byte cast keeps only the low eight bits, so a total of 300 is stored as
		// 44.
		headFourBytes.add((byte)(bizDataHeadBytes.size()+checkF.size()+bizData.size()+checkD.size()));
		fullData.addAll(headFourBytes);
		fullData.addAll(bizDataHeadBytes);
		fullData.addAll(checkF);
		fullData.addAll(bizData);
		fullData.addAll(checkD);

		return fullData;
	}

	public static List<Byte> toPumpDataResp(GeneralData srcGeneralData, ProtolBizData protolBizDataResp){
		// Echoes the request's CMD, RE_CMD, station id and serial number; both command fields must
		// hold Byte values, as parse stores for CMD, or the casts throw.
		byte inCmd = (byte)srcGeneralData.getCMD();
		byte reqCmd = (byte)srcGeneralData.getRE_CMD();
		return toPumpDataRespBystGun(srcGeneralData.getSTATION_ID(),srcGeneralData.getSER_NUM(),inCmd,reqCmd,protolBizDataResp);
	}

	public byte[] toPumpDatArray(){
		List<Byte> bytes = toPumpData();
		return ByteUtils.list2Array(bytes);
	}

	public List<Byte> toPumpData(){
		List<Byte> allBytes = new LinkedList<Byte>();
		Class clz = getClass();
		// Writes the fields in the order getDeclaredFields returns, the same order parse reads
		// them in.
		Field[] fields = clz.getDeclaredFields();
		for (Field field : fields) {
			Object val = null;
			try {
				field.setAccessible(true);
				val = field.get(this);
			} catch (IllegalAccessException e) {
				// The value stays null, so this field is written as zeros.
				logger.error("fail to access {}",e);
			}
			String fieldName = field.getName();
			ProtocolDataField pField = ProtocolDataField.getByFieldName(fieldName);
			// Every declared field name must match a ProtocolDataField, since pField is used here
			// without a null check.
			int len = pField.getByteLen();
			int paddingLen = len;
			if(val!=null) {
				int incDataLen = pField.toBytes(allBytes,val);
				// toBytes returns how many bytes it wrote, and the rest of the width is
				// zero-filled, so a 4-byte field given 2 bytes gets 2 zeros; for the zero-width
				// body the count is zero or below, and nothing is added.
				paddingLen = len - incDataLen;
			}
			// 不足字段长度的部分补0
			for(int i=0;i<paddingLen;i++) {
				allBytes.add((byte)0x00);
			}
		}
		return allBytes;
	}

}
