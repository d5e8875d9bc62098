package com.valraro.datahub.pump.vo;

import lombok.Data;

@Data
public class PageQuery {

    private Integer pageNum;

    private Integer pageSize;
}
