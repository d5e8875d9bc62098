/*
 * Describes each packet field by wire name, byte length and a Java type marker, and converts
 * between raw bytes and values. A parser finds a field by wire name through getByFieldName. It
 * then calls getDataFromByteList with a byte range and a reflective Field, which decodes that
 * slice and stores the value on a target object. toBytes does the reverse and appends the encoded
 * bytes to an output list. The static name map is filled once when the class loads and is only
 * read after that, and the byte conversions themselves go through ByteUtils.
 */
package com.valraro.datahub.aio.vo;

import com.valraro.datahub.aio.utils.ByteUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ProtocolDataField {
    /**
     * Arguments are the wire name, the byte length, and the type that picks the conversion branch
     * in each method below; the wire name need not match the constant name.
     */
    STARTFLAG("STARTFLAG", 1, Byte.class),
    D_TYPE("D_TYPE", 1, Byte.class),
    SER_NUM("SER_NUM", 1, Byte.class),
    COM_SEQ("COM_SEQ", 1, Byte.class),
    CMD("CMD", 1, Byte.class),
    RE_CMD("RE_CMD", 1, Byte.class),
    LEN("LEN", 2, Short.class),
    /**
     * A length of 0 means this payload has no fixed size; the caller's start and end indices
     * decide how many bytes it gets.
     */
    ProtolBizData("BizDATA", 0, ProtolBizData.class),
    LEN_DES("LEN_DES", 2, Short.class),
    STATION_ID("STATION_ID", 4, Integer.class),
    CHECK_F("CHECK_F", 2, Short.class),
    CHECK_D("CHECK_D", 2, Short.class),
    XYStatusNow("XYStatusNow", 1, Byte.class),
    XYStatusNow1("XYStatusNow1", 1, Byte.class),
    TransState("TransState", 1, Byte.class),
    Amt("Amt", 4, Integer.class),
    Vol("Vol", 4, Integer.class),
    AccAmt("AccAmt", 4, Integer.class),
    AccVol("AccVol", 4, Integer.class),
    Price("Price", 2, Short.class),
    /**
     * HexValueString fields are read with byteListToValStr and written with hexStrToByteList, so
     * the value is carried as a String.
     */
    Time("Time", 6, HexValueString.class),
    XYVer("XYVer", 20, String.class),
    /**
     * HexString fields decode to a hex string, but toBytes has no branch for them, so writing one
     * appends nothing.
     */
    UUID("UUID", 8, HexString.class),
    OType("OType", 1, Byte.class),
    OName("OName", 11, String.class),
    StationID("StationID", 10, String.class),
    StationName("StationName", 33, String.class),
    PhoneNum("PhoneNum", 14, String.class),
    Address("Address", 33, String.class),
    XY("XY", 1, Byte.class),
    CARDTRANSXY("CARDTRANSXY", 12, String.class),
    ReCmd("ReCmd", 1, Byte.class),
    Status("Status", 1, Byte.class),
    UrlStr("UrlStr", 50, String.class),
    LimitAmt("LimitAmt", 4, Integer.class),
    ConFlag("ConFlag", 1, Byte.class),
    MemID("MemID", 15, String.class),
    Password("Password", 16, String.class),
    CarNum("CarNum", 23, String.class),
    EmPassword("EmPassword", 7, String.class),
    AuthNum("AuthNum", 20, String.class),
    Msg("Msg", 33, String.class),
    Type("Type", 1, Byte.class),
    PhyNum("PhyNum", 4, Integer.class),
    Resrved("Resrved", 4, Integer.class),
    OtherID("OtherID", 15, String.class),
    EmID("EmID", 15, String.class),
    CardNum("CardNum", 4, Integer.class),
    IntCardNum("IntCardNum", 4, Integer.class),
    IntPhyNum("IntPhyNum", 4, Integer.class),
    StartTime("StartTime", 6, HexValueString.class),
    EndTime("EndTime", 6, HexValueString.class),
    AuthCode("AuthCode", 20, String.class),
    AuthType("AuthType", 1, Byte.class),
    ICCID("ICCID", 20, String.class),
    orderID("orderID", 26, String.class),
    vipName("vipName", 20, String.class),
    vipCard("vipCard", 4, Integer.class),
    Payamt("Payamt", 4, Integer.class),
    preFerAmt("preFerAmt", 4, Integer.class),
    Balance("Balance", 4, Integer.class),
    /**
     * Registered under "prodId", so lookups must use that lowercase spelling rather than the
     * constant name.
     */
    ProdId("prodId",1,Byte.class),
    StranStatus("StranStatus", 1, Byte.class),
    OTNum("OTNum", 1, Byte.class),

    TcVol("TcVol", 4, Integer.class),
    CrossVol("CrossVol", 4, Integer.class),
    ProHeight("ProHeight", 4, Integer.class),
    WaterHeight("WaterHeight", 4, Integer.class),
    Tpt("Tpt", 4, Integer.class),
    WaterVol("WaterVol", 4, Integer.class),

    IMEI("IMEI",8,HexString.class);

    /**
     * Protocol values kept as ints; start equals VoConstants.STARTFLAG once it is cast to a byte.
     */
    final static int start = 0xf5;
    final static int pumpDataType = 0xa2;
    final static int atgDataType = 0xa3;
    final static Logger logger = LoggerFactory.getLogger(ProtocolDataField.class);

    private String fieldName;
    private int byteLen;
    private Class clz;
    /**
     * Maps wire name to constant; being a HashMap, a repeated wire name would keep only the entry
     * registered last.
     */
    private static Map<String, ProtocolDataField> fieldMap = new HashMap<String, ProtocolDataField>();

    ProtocolDataField(String fieldName, int len, Class clzType) {
        this.fieldName = fieldName;
        byteLen = len;
        clz = clzType;
    }

    /**
     * Runs after every constant has been constructed, which is why the names can be read here; the
     * enum constructor itself may not reference this static map.
     */
    static
    {
        putIntoMap(STARTFLAG);
        putIntoMap(ProtolBizData);
        putIntoMap(D_TYPE);
        putIntoMap(SER_NUM);
        putIntoMap(COM_SEQ);
        putIntoMap(CMD);
        putIntoMap(RE_CMD);
        putIntoMap(LEN);
        putIntoMap(LEN_DES);
        putIntoMap(STATION_ID);
        putIntoMap(CHECK_F);
        putIntoMap(CHECK_D);
        putIntoMap(XYStatusNow);
        putIntoMap(XYStatusNow1);
        putIntoMap(TransState);
        putIntoMap(Amt);
        putIntoMap(Vol);
        putIntoMap(StranStatus);
        putIntoMap(AccAmt);
        putIntoMap(AccVol);
        putIntoMap(Price);
        putIntoMap(Time);
        putIntoMap(XYVer);
        putIntoMap(CARDTRANSXY);
        putIntoMap(UUID);
        putIntoMap(OType);
        putIntoMap(OName);
        putIntoMap(StationID);
        putIntoMap(StationName);
        putIntoMap(PhoneNum);
        putIntoMap(Address);
        putIntoMap(XY);
        putIntoMap(ReCmd);
        putIntoMap(Status);
        putIntoMap(UrlStr);
        putIntoMap(LimitAmt);
        putIntoMap(ConFlag);
        putIntoMap(MemID);
        putIntoMap(Password);
        putIntoMap(CarNum);
        putIntoMap(CardNum);
        putIntoMap(EmPassword);
        putIntoMap(AuthNum);
        putIntoMap(Msg);
        putIntoMap(Type);
        putIntoMap(PhyNum);
        putIntoMap(Resrved);
        putIntoMap(OtherID);
        putIntoMap(EmID);
        putIntoMap(IntCardNum);
        putIntoMap(IntPhyNum);
        putIntoMap(StartTime);
        putIntoMap(EndTime);
        putIntoMap(AuthCode);
        putIntoMap(AuthType);
        putIntoMap(ICCID);
        putIntoMap(orderID);
        putIntoMap(vipName);
        putIntoMap(vipCard);
        putIntoMap(Payamt);
        putIntoMap(preFerAmt);
        putIntoMap(Balance);
        putIntoMap(ProdId);
        putIntoMap(OTNum);
        putIntoMap(TcVol);
        putIntoMap(CrossVol);
        putIntoMap(ProHeight);
        putIntoMap(WaterHeight);
        putIntoMap(Tpt);
        putIntoMap(WaterVol);
        putIntoMap(IMEI);
    }

    private static void putIntoMap(ProtocolDataField field)
    {
        fieldMap.put(field.getFieldName(), field);
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getByteLen() {
        return byteLen;
    }

    /**
     * Decodes a whole array by type; only Integer, Byte and String are handled, Byte returns just
     * the first element, and any other type gives null.
     */
    public Object getData(byte[] rawData) {
        if (clz.equals(Integer.class)) {
            return ByteUtils.bytes2Int(rawData);
        }
        if (clz.equals(Byte.class)) {
            return rawData[0];
        }
        if (clz.equals(String.class)) {
            return ByteUtils.byteToString(rawData);
        }
        return null;
    }

    /**
     * Decodes rawData from startIdx inclusive to endIdx exclusive, following subList rules, and
     * stores the result in field on target. For example, a 4-byte Integer field starting at 10
     * needs endIdx 14, while a Byte field reads only index startIdx. bizClz matters only for the
     * business-data type and must have a no-argument constructor. Returns the decoded value, or
     * null when the type has no branch.
     */
    public <T> Object getDataFromByteList(T target, List<Byte> rawData, int startIdx, int endIdx, Field field, Class bizClz) {
        Object fieldVal = null;
        try {
            if (clz.equals(Integer.class)) {
                fieldVal = ByteUtils.byteList2Int(rawData.subList(startIdx, endIdx));
            } else if (clz.equals(Short.class)) {
                fieldVal = ByteUtils.byteList2Short(rawData.subList(startIdx, endIdx));
            } else if (clz.equals(Byte.class)) {
                fieldVal = rawData.get(startIdx);
            } else if (clz.equals(String.class)) {
                fieldVal = ByteUtils.byteListToStr(rawData.subList(startIdx, endIdx));
            } else if (clz.equals(HexString.class)) {
                fieldVal = ByteUtils.byteListToHexStr(rawData.subList(startIdx, endIdx));
            } else if (clz.equals(HexValueString.class)) {
                fieldVal = ByteUtils.byteListToValStr(rawData.subList(startIdx, endIdx));
            }
            else if (clz.equals(ProtolBizData.class) && bizClz != null)
            {
                ProtolBizData protolBizData = (ProtolBizData)bizClz.newInstance();
                fieldVal = protolBizData.parse(rawData.subList(startIdx,endIdx));
            }
            field.setAccessible(true);
            // A null result leaves the field's current value in place instead of overwriting it
            // with null.
            if(fieldVal != null) {
                field.set(target, fieldVal);
            }
        } catch (IllegalAccessException|InstantiationException e) {
            e.printStackTrace();
        }
        return fieldVal;
    }

    /**
     * Encodes rawFieldData by type, appends the bytes to target and returns how many were
     * appended, so callers can add up lengths. The value must already be the matching boxed type,
     * or a String for HexValueString, or the cast throws. HexString and business-data types fall
     * through and append zero bytes.
     */
    public int toBytes(List<Byte> target, Object rawFieldData) {
        List<Byte> data = new LinkedList<>();
        if (clz.equals(Integer.class)) {
            data = ByteUtils.int2ByteList((Integer) rawFieldData);
        } else if (clz.equals(Short.class)) {
            data = ByteUtils.short2ByteList((Short) rawFieldData);
        } else if (clz.equals(Byte.class)) {
            data = ByteUtils.byte2ByteList((Byte) rawFieldData);
        } else if (clz.equals(String.class)) {
            data = ByteUtils.strToByteList((String) rawFieldData);
        } else if (clz.equals(HexValueString.class)) {
            data = ByteUtils.hexStrToByteList((String) rawFieldData);
        }
        target.addAll(data);
        return data.size();
    }

    /**
     * Returns null for a name that was never registered.
     */
    public static ProtocolDataField getByFieldName(String name)
    {
        return fieldMap.get(name);
    }
}
