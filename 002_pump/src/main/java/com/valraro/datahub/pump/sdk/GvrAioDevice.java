package com.valraro.datahub.pump.sdk;

import com.valraro.datahub.pump.vo.PumpTransOpt;
import com.valraro.datahub.pump.vo.PumpTransQuery;
import com.valraro.datahub.pump.vo.PumpTransReult;
import com.valraro.datahub.pump.vo.StationGunVo;
import com.valraro.datahub.pump.vo.TankConfig;
import com.valraro.datahub.pump.vo.TankStatus;

import java.util.LinkedList;
import java.util.List;

/**
 * Device access is shared through one instance held in a static field.
 */
public class GvrAioDevice {


    private static GvrAioDevice instance;
    private String deviceIp;
    //cmd url

    private String pumpCmdUrl = "";

    /**
     * Only the first call's deviceIp is stored. Later calls return that same instance whatever
     * address they pass.
     */
    public static GvrAioDevice getInstance(String deviceIp){

        if(GvrAioDevice.instance == null){
            instance = new GvrAioDevice(deviceIp);
        }

        return instance;
    }


    private GvrAioDevice(String ip){

        this.deviceIp = ip;

    }



    //lock

    /**
     * lock station gun by gun id
     */
    public boolean LockGun(String stationId,byte gunId){

        return true;


    }

    /**
     * unlock station gun by gun id
     */
    public boolean unLockGun(String stationId,byte gunId){

        return true;


    }

    /**
     * update gas price
     */
    public boolean updateGasPrice(String stationId,byte gunId){

        return true;


    }

    public boolean authGun(String stationId,byte gunId){

        return true;

    }

    public PumpTransReult listFuelTrans(PumpTransQuery pumpTransQuery){
        List<PumpTransReult> pumpTransList = new LinkedList<>();

        PumpTransReult pumpTransReult = new PumpTransReult();

        return pumpTransReult;

    }


    public List<TankStatus> listTankStatus(PumpTransQuery pumpTransQuery){

        List<TankStatus> tankStatusList = new LinkedList<>();

        return tankStatusList;
    }


    public List<StationGunVo> getStationGunStatus(String stationId, byte gunId){

        List<StationGunVo> list = new LinkedList<>();


        return list;


    }

    public boolean configTank(TankConfig tankConfig){

        return true;


    }



    public void uFuelTrans(PumpTransOpt pumpTransOpt){


    }


}
