/*
 * Exposes POST /messages, which forwards the raw request body to the bound output channel and then
 * echoes the same text back to the caller.
 */
package com.zenvafen.demo.controllers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.cloud.stream.messaging.Source;
import org.springframework.messaging.support.GenericMessage;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@EnableBinding(Source.class)
@RestController
public class EventhubSource {

    @Autowired
   private Source source;

    @PostMapping("/messages")
    public String postMessage(@RequestBody String message) {
        // The body is wrapped unchanged in a GenericMessage with no added headers, and it is sent
        // before the response returns.
        this.source.output()
                .send(new GenericMessage<>(message));
                System.out.println("va a entrar a modificar");
        return message;
    }

}
