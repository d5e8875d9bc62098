package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.GaioPumpData;
import com.valraro.datahub.aio.vo.GeneralData;
import com.valraro.datahub.aio.vo.ProtolBizData;
import com.valraro.datahub.aio.vo.resp.DownloadProfileResp;
import lombok.Data;

import java.util.LinkedList;
import java.util.List;

@Data
public class DownloadProfile extends ProtolBizData {
    private Object XYVer;
    private Object UUID;
    private Object ICCID;

    /**
     * Standalone run: parses the fixed frame below and prints a response built from the result.
     */
    public static void main(String[] args) {
        String plat = "京NRZ678";
        // getBytes() uses the default charset. Under UTF-8 this 7-char string is 9 bytes.
        System.out.println("plat chars " + plat.getBytes().length);
        Byte[] tDATA = {(byte) -86, (byte) 3, (byte) 66, (byte) 0, (byte) -11, (byte) -94, (byte) 1, (byte) -43,
                (byte) -77, (byte) 0, (byte) 50, (byte) 0, (byte) 50, (byte) 0, (byte) 89, (byte) -40, (byte) -5,
                (byte) 5, (byte) 124, (byte) -93, (byte) 49, (byte) 46, (byte) 49, (byte) 53, (byte) 32, (byte) 50,
                (byte) 48, (byte) 48, (byte) 55, (byte) 50, (byte) 51, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
                (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 84, (byte) 52, (byte) 55, (byte) 49, (byte) 69,
                (byte) 23, (byte) -112, (byte) 90, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49,
                (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49,
                (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) -97, (byte) -111};
        List<Byte> bytes = new LinkedList<>();

        // Each Byte unboxes to int and casts back unchanged, so the list holds the same values.
        for (int val : tDATA) {
            bytes.add((byte) val);
        }

        GeneralData generalData = testParse(bytes);
        DownloadProfileResp downloadProfileResp = new DownloadProfileResp();
        downloadProfileResp.setAddress("上海市唐山区001");
        downloadProfileResp.setPrice((short) 1200);
        downloadProfileResp.setOType((byte) 2);
        downloadProfileResp.setOName("#92");
        downloadProfileResp.setStationID("A0002");
        downloadProfileResp.setStationName("SA001");
        downloadProfileResp.setPhoneNum("1897777777");

        System.out.println("download profile resp  " + GaioPumpData.toNoCmdPumpDataResp(generalData, downloadProfileResp));
    }

    static GeneralData testParse(List<Byte> bytes) {
        // Drops the first four bytes before parsing, so the 70-byte frame passes 66 on. The view
        // is backed by the original list, and fewer than four bytes throws
        // IndexOutOfBoundsException.
        bytes = bytes.subList(4, bytes.size());
        // The cast throws ClassCastException if parseFromPump returns another type.
        GeneralData generalData = (GeneralData) GeneralData.parseFromPump(bytes);
        System.out.println("download profile parse " + generalData);
        return generalData;
    }
}
