/*
 * Request payload with three untyped fields, plus a standalone main that exercises parsing by
 * hand: a fixed byte frame is copied into a list, testParse drops its first four bytes and parses
 * the rest with GeneralData.parseFromPump, and the parsed result is passed with a filled
 * DownloadProfileResp to toNoCmdPumpDataResp and printed.
 */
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

    public static void main(String[] args) {
        String plat = "京NRZ678";
        // getBytes uses the default charset, so the count for the non-ASCII first character varies
        // by platform.
        System.out.println("plat chars " + plat.getBytes().length);
        Byte[] tDATA = {-86, 3, 66, 0, -11, -94, 1, -43,
                -77, 0, 50, 0, 50, 0, 89, -40, -5,
                5, 124, -93, 49, 46, 49, 53, 32, 50,
                48, 48, 55, 50, 51, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 84, 52, 55, 49, 69,
                23, -112, 90, 49, 49, 49, 49, 49, 49,
                49, 49, 49, 49, 49, 49, 49, 49, 49,
                49, 49, 49, 49, 49, -97, -111};
        List<Byte> bytes = new LinkedList<>();

        for (Byte val : tDATA) {
            bytes.add(val);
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
        // Skips the first four bytes; the sublist is a view over the caller's list.
        bytes = bytes.subList(4, bytes.size());
        // The cast throws ClassCastException if parseFromPump yields something other than
        // GeneralData.
        GeneralData generalData = (GeneralData) GeneralData.parseFromPump(bytes);
        System.out.println("download profile parse " + generalData);
        return generalData;
    }
}
