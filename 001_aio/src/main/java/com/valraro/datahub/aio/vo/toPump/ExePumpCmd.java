/*
 * Payload carrying one boxed command byte, fixed when the object is built.
 */
package com.valraro.datahub.aio.vo.toPump;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

@Data
public class ExePumpCmd extends ProtolBizData {
    //命令
    private Byte CMD;

    /**
     * The value is stored unchecked, so null is kept as given.
     */
    public ExePumpCmd(Byte CMD) {
        this.CMD = CMD;
    }
}
