/*
 * Holds an authorization status and number as Object fields, with Lombok-generated accessors.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

/**
 * 授权状态更新
 */
@Data
public class UpdateAuthStatus extends ProtolBizData {

    private Object Status;
    private Object AuthNum;

}
