/*
 * Client for the OPS open HTTP API. One shared instance holds endpoint URLs built from a single
 * host. Each query method packs its arguments into a JSON body, posts it through WebClientService,
 * and maps the reply onto a value class. The host is fixed by the first getInstance call.
 */
package com.valraro.datahub.pump.sdk;

import com.alibaba.fastjson.JSONObject;
import com.valraro.datahub.pump.rpc.WebClientService;
import com.valraro.datahub.pump.vo.GunProfileVo;
import com.valraro.datahub.pump.vo.ops.OpsMember;

public class GtOpts {
    private static GtOpts instance;
    private String accountDeduction;
    private String gunInfo;

    private String accountInfo;
    private String shiftInfo;


    /**
     * Only the first call's ip takes effect; every later call returns that instance whatever it
     * passes.
     */
    public static GtOpts getInstance(String ip){
        if(instance == null){
            instance  = new GtOpts(ip);
        }
        return instance;
    }

    private GtOpts(String ip){
        accountDeduction = "http://" + ip + "/api/open/account_deduction";
        gunInfo = "http://" + ip+ "/api/open/gun_Info" ;
        accountInfo = "http://" + ip+ "/api/open/account_info" ;
        shiftInfo = "http://" + ip+ "/api/open/shift_info" ;
    }


    public GunProfileVo getGunInfo(int stationId, byte gunId, String devId){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stationId",stationId);
        jsonObject.put("gunId",gunId);
        jsonObject.put("devId",devId);

        return WebClientService.callPostRestAPI(gunInfo, jsonObject,GunProfileVo.class);
    }

    public OpsMember getMemberProfile(String memId, String cardNo,String cpassId){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("memId",memId);
        jsonObject.put("cardNo",cardNo);
        // cpassId is sent under the key electronicNum.
        jsonObject.put("electronicNum",cpassId);
        return WebClientService.callPostRestAPI(accountInfo, jsonObject,OpsMember.class);
    }


    /**
     * The first argument, "host:port", points it at another OPS.
     */
    public static void main(String[] args) {
        GtOpts gtops = GtOpts.getInstance(args.length > 0 ? args[0] : "203.0.113.10");

        // Queries station 2019, gun 1, with an empty device id.
        GunProfileVo gunProfileVo = gtops.getGunInfo(2019,(byte)1,"");
        System.out.println("gunInfo " + gunProfileVo);
    }
}
