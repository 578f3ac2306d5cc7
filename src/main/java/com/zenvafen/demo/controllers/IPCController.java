/*
 * Serves two GET endpoints under a base path built from the application.deimos.api.path property
 * plus /libranza. One returns a fixed greeting, and the other turns a path value into a
 * DeimosException error response.
 */
package com.zenvafen.demo.controllers;

import com.bancopopular.deimos.core.constants.ErrorCategory;
import com.bancopopular.deimos.core.exception.DeimosException;

import io.swagger.annotations.Api;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import reactor.core.publisher.Mono;

@RestController
@RequestMapping("${application.deimos.api.path}/libranza")
@Api(tags = "libranza", description = "Consulta de libranza de un cliente")

public class IPCController {

    /**
     * Prints to standard output on each call and returns the same fixed text every time.
     */
    @GetMapping(value = "/consulta_ipc", produces = { MediaType.APPLICATION_JSON_VALUE })
    public String consultaIPC() {
        System.out.println("hola mundo");
        return "Hola Mundo";
    }

    /**
     * The path segment becomes the system code of the built exception, classed as INVALID_REQUEST,
     * so a caller can request any error code it chooses.
     */
    @GetMapping("/error/{error}")
    public Mono<IPC> dummyError(@PathVariable("error") String error) {

        return DeimosException.builder()
                .systemCode(error)
                .category(ErrorCategory.INVALID_REQUEST)
                .buildAsMono();
    }

    public void EventGridWithStoragePublisher() {
    }
}
