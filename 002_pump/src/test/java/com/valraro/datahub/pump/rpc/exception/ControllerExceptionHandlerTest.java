package com.valraro.datahub.pump.rpc.exception;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

class ControllerExceptionHandlerTest {

    static class Gun {
        @NotNull(message = "stationId missing")
        public Integer stationId;
        @NotBlank(message = "devId missing")
        public String devId;
    }

    @RestController
    static class GunController {
        @GetMapping("/ops")
        String ops() {
            throw new HttpException(404, "Not Found");
        }

        @PostMapping("/gun")
        String gun(@Valid @RequestBody Gun gun) {
            return "ok";
        }
    }

    MockMvc mvc = MockMvcBuilders.standaloneSetup(new GunController())
            .setControllerAdvice(new ControllerExceptionHandler()).build();

    @Test
    void httpExceptionAnswers500WithCodeAndReason() throws Exception {
        mvc.perform(get("/ops"))
                .andExpect(status().isInternalServerError())
                .andExpect(content().string("deleted code = 404 message = Not Found"));
    }

    @Test
    void invalidBodyAnswers400WithEveryMessage() throws Exception {
        String body = mvc.perform(post("/gun").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(status().isBadRequest())
                .andReturn().getResponse().getContentAsString();
        assertTrue(body.equals("stationId missing;devId missing;")
                || body.equals("devId missing;stationId missing;"), body);
    }
}
