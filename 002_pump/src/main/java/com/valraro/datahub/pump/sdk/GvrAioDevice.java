/*
 * Client for a device reached over HTTP at one IP. Each public method posts JSON through
 * WebClientService to one endpoint under /api/pump/ and reads the reply. Gun commands go through
 * sendGunCmd, and list queries unwrap the "data" array through dataList. Configuration-style calls
 * read a "success" flag. A single process-wide instance holds endpoint URLs that are fixed when it
 * is built.
 */
package com.valraro.datahub.pump.sdk;

import com.alibaba.fastjson.JSONObject;
import com.valraro.datahub.aio.vo.GaioCmd;
import com.valraro.datahub.pump.rpc.WebClientService;
import com.valraro.datahub.pump.vo.PumpTransOpt;
import com.valraro.datahub.pump.vo.PumpTransQuery;
import com.valraro.datahub.pump.vo.PumpTransReult;
import com.valraro.datahub.pump.vo.StationGunVo;
import com.valraro.datahub.pump.vo.TankConfig;
import com.valraro.datahub.pump.vo.TankStatus;

import java.util.List;

public class GvrAioDevice {


    private static GvrAioDevice instance;
    private String deviceIp;
    //cmd url

    private String pumpCmdUrl = "";
    private String gunStatusUrl;
    private String tankStatusUrl;
    private String tankConfigUrl;
    private String fuelTransUrl;
    private String fuelTransUpdateUrl;

    /**
     * Only the IP of the first call is used; later calls return the existing instance whatever
     * deviceIp they pass.
     */
    public static GvrAioDevice getInstance(String deviceIp){

        if(GvrAioDevice.instance == null){
            instance = new GvrAioDevice(deviceIp);
        }

        return instance;
    }


    private GvrAioDevice(String ip){

        this.deviceIp = ip;
        pumpCmdUrl = "http://" + ip + "/api/pump/cmd";
        gunStatusUrl = "http://" + ip + "/api/pump/gun_status";
        tankStatusUrl = "http://" + ip + "/api/pump/tank_status";
        tankConfigUrl = "http://" + ip + "/api/pump/tank_config";
        fuelTransUrl = "http://" + ip + "/api/pump/fuel_trans";
        fuelTransUpdateUrl = "http://" + ip + "/api/pump/fuel_trans_update";

    }

    /**
     * Posts stationId, gunId and the command's code to the device and returns its "success".
     */
    private boolean sendGunCmd(String stationId, byte gunId, GaioCmd cmd){
        // The body ends up as {"stationId", "gunId", "cmd"}; a reply without "success" reads as
        // false.
        JSONObject jsonObject = gunBody(stationId, gunId);
        jsonObject.put("cmd",cmd.getCmd());
        return WebClientService.callPostRestAPI(pumpCmdUrl, jsonObject, JSONObject.class).getBooleanValue("success");
    }

    private static JSONObject gunBody(String stationId, byte gunId){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stationId",stationId);
        jsonObject.put("gunId",gunId);
        return jsonObject;
    }

    /**
     * The device answers lists inside {"data": [...]}.
     */
    private static <T> List<T> dataList(String url, Object params, Class<T> cls){
        // Each element of the "data" array is converted to cls by fastjson; a reply lacking "data"
        // makes this call throw.
        return WebClientService.callPostRestAPI(url, params, JSONObject.class).getJSONArray("data").toJavaList(cls);
    }



    //lock

    /**
     * lock station gun by gun id
     */
    public boolean LockGun(String stationId,byte gunId){

        return sendGunCmd(stationId, gunId, GaioCmd.LockGunCmd);


    }

    /**
     * unlock station gun by gun id
     */
    public boolean unLockGun(String stationId,byte gunId){

        return sendGunCmd(stationId, gunId, GaioCmd.UnLockGunCmd);


    }

    /**
     * update gas price
     */
    public boolean updateGasPrice(String stationId,byte gunId){

        // Like the lock commands, the body holds only station, gun and command code.
        return sendGunCmd(stationId, gunId, GaioCmd.ModifyGunPrice);


    }

    /**
     * Same command path as locking, sending the AuthGun code and returning the device's "success"
     * flag.
     */
    public boolean authGun(String stationId,byte gunId){

        return sendGunCmd(stationId, gunId, GaioCmd.AuthGun);

    }

    public PumpTransReult listFuelTrans(PumpTransQuery pumpTransQuery){
        // Unlike the list calls, the whole reply is mapped into PumpTransReult without unwrapping
        // "data".
        return WebClientService.callPostRestAPI(fuelTransUrl, pumpTransQuery, PumpTransReult.class);

    }


    public List<TankStatus> listTankStatus(PumpTransQuery pumpTransQuery){

        return dataList(tankStatusUrl, pumpTransQuery, TankStatus.class);
    }


    public List<StationGunVo> getStationGunStatus(String stationId, byte gunId){

        // Reuses the command body of station and gun id, so the query is scoped to that gun and
        // the "data" list is returned.
        return dataList(gunStatusUrl, gunBody(stationId, gunId), StationGunVo.class);


    }

    public boolean configTank(TankConfig tankConfig){

        // Returns the device's "success" flag; false when the reply lacks it.
        return WebClientService.callPostRestAPI(tankConfigUrl, tankConfig, JSONObject.class).getBooleanValue("success");


    }



    public void uFuelTrans(PumpTransOpt pumpTransOpt){
        // The reply is discarded; only HTTP errors, a "timed_out" reply or a missed five-second
        // wait reach the caller, as exceptions.
        WebClientService.callPostRestAPI(fuelTransUpdateUrl, pumpTransOpt, JSONObject.class);


    }


}
