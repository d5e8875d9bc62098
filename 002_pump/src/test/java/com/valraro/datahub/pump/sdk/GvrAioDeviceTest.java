package com.valraro.datahub.pump.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.valraro.datahub.aio.vo.GaioCmd;
import com.valraro.datahub.aio.vo.GaioPumpData;
import com.valraro.datahub.aio.vo.GeneralData;
import com.valraro.datahub.aio.vo.req.CmdRunResult;
import com.valraro.datahub.pump.vo.PumpTransOpt;
import com.valraro.datahub.pump.vo.PumpTransQuery;
import com.valraro.datahub.pump.vo.PumpTransReult;
import com.valraro.datahub.pump.vo.StationGunVo;
import com.valraro.datahub.pump.vo.TankConfig;
import com.valraro.datahub.pump.vo.TankStatus;
import com.valraro.datahub.stubs.DeviceStub;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GvrAioDeviceTest {

    static HttpServer stub;
    static GvrAioDevice device;

    @BeforeAll
    static void startDevice() throws Exception {
        stub = DeviceStub.start(0);
        device = GvrAioDevice.getInstance("127.0.0.1:" + stub.getAddress().getPort());
    }

    @AfterAll
    static void stopDevice() {
        stub.stop(0);
    }

    @Test
    void lockedGunIsNotAuthorizedUntilUnlocked() {
        assertTrue(device.LockGun("2019", (byte) 3));
        assertFalse(device.getStationGunStatus("2019", (byte) 3).get(0).isStatus());
        assertFalse(device.authGun("2019", (byte) 3));
        assertTrue(device.updateGasPrice("2019", (byte) 3));

        assertTrue(device.unLockGun("2019", (byte) 3));
        StationGunVo gun = device.getStationGunStatus("2019", (byte) 3).get(0);
        assertEquals(3, gun.getGunId());
        assertTrue(gun.isStatus());
        assertTrue(device.authGun("2019", (byte) 3));
    }

    @Test
    void gunOfParsedFrame() {
        CmdRunResult result = new CmdRunResult();
        result.setReCmd(GaioCmd.LockGunCmd.getCmd());
        result.setStatus((byte) 0);
        byte[] frame = GaioPumpData.toNoCmdPumpRespArrayByGun(2019, (byte) 3, GaioCmd.CMDEXERESULT.getCmd(), null, result);
        StationGunVo gun = new StationGunVo((GeneralData) GaioPumpData.parsePumpData(frame));
        assertEquals(2019, gun.getStationId());
        assertEquals(3, gun.getGunId());
    }

    @Test
    void configuredTankIsListed() {
        TankConfig config = new TankConfig();
        config.setStationId(2019);
        config.setTankNo(2);
        config.setAlarmThreshold(800);
        config.setGasType("#95");
        config.setGunList(List.of((byte) 1, (byte) 3));
        assertTrue(device.configTank(config));

        PumpTransQuery query = new PumpTransQuery();
        query.setStationId(2019);
        TankStatus tank = device.listTankStatus(query).get(0);
        assertEquals(2, tank.getTankNo());
        assertEquals(800, tank.getAlarmThreshold());
        assertEquals(List.of((byte) 1, (byte) 3), tank.getGunList());
    }

    static PumpTransOpt trans(int id, int stationId, int amt) {
        PumpTransOpt trans = new PumpTransOpt();
        trans.setId(id);
        trans.setStationId(stationId);
        trans.setGunId((byte) 1);
        trans.setAmt(amt);
        return trans;
    }

    @Test
    void fuelTransAreRecordedAndListedByStation() {
        device.uFuelTrans(trans(1, 2019, 5000));
        device.uFuelTrans(trans(2, 2020, 7000));
        PumpTransQuery query = new PumpTransQuery();
        query.setStationId(2019);
        PumpTransReult result = device.listFuelTrans(query);
        assertEquals(1, result.getTotal());
        assertEquals(5000, result.getList().get(0).getAmt());

        device.uFuelTrans(trans(1, 2019, 6000));
        result = device.listFuelTrans(query);
        assertEquals(1, result.getTotal());
        assertEquals(6000, result.getList().get(0).getAmt());
    }
}
