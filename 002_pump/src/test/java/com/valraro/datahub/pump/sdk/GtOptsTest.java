package com.valraro.datahub.pump.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.valraro.datahub.pump.rpc.exception.HttpException;
import com.valraro.datahub.pump.vo.GunProfileVo;
import com.valraro.datahub.pump.vo.ops.OpsMember;
import com.valraro.datahub.stubs.OpsStub;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GtOptsTest {

    static HttpServer ops;
    static String address;

    @BeforeAll
    static void startOps() throws Exception {
        ops = OpsStub.start(0);
        address = "127.0.0.1:" + ops.getAddress().getPort();
    }

    @AfterAll
    static void stopOps() {
        ops.stop(0);
    }

    @Test
    void mainPrintsGunProfileOfTheGivenOps() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            GtOpts.main(new String[] {address});
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("stationName=West Gate"), printed.toString());
    }

    @Test
    void getsGunInfoAndMemberProfile() {
        GtOpts opts = GtOpts.getInstance(address);
        GunProfileVo gun = opts.getGunInfo(2020, (byte) 1, "D1");
        assertEquals(690, gun.getPrice());
        assertEquals("#0", gun.getOName());
        assertEquals("North Park", gun.getStationName());

        OpsMember member = opts.getMemberProfile(null, "6200110002", null);
        assertEquals("M1002", member.getMemId());
        assertEquals(120.0, member.getBalance());
        assertEquals(20, member.getMonthlyRefuelLimit());

        HttpException unknown = assertThrows(HttpException.class, () -> opts.getGunInfo(2020, (byte) 9, "D1"));
        assertEquals(404, unknown.getStatusCode());
    }
}
