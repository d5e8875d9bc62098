/*
 * Lombok data holder for a single string, also used as a type marker for hex-encoded fields.
 */
package com.valraro.datahub.aio.vo;

import lombok.Data;

@Data
public class HexString {
    private String hextStr;
}
