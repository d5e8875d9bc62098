/*
 * Carries a product id and a price as Object fields; Lombok generates the accessors.
 */
package com.valraro.datahub.aio.vo.req;

import com.valraro.datahub.aio.vo.ProtolBizData;
import lombok.Data;

/**
 * 计费标准反馈
 */
@Data
public class PriceFeedback extends ProtolBizData {
    private Object prodId;
    private Object Price;

}
