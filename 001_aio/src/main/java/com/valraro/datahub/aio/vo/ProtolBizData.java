/*
 * Business-data payload whose CRC16 is computed over the bytes produced by the inherited
 * toPumpData.
 */
package com.valraro.datahub.aio.vo;

import com.valraro.datahub.aio.utils.CRC16Util;

import java.util.List;

import lombok.Data;

@Data
public class ProtolBizData extends GaioPumpData {
    private List<Byte> pumpDataBytes;

    public List<Byte> calcCheckD()
    {
        // Encoded once and cached; later calls reuse these bytes.
        if(pumpDataBytes == null)
        {
            pumpDataBytes = toPumpData();
        }

        return CRC16Util.getCRC16(pumpDataBytes);
    }
}
