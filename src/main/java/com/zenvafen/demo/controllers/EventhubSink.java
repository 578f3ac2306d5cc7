/*
 * Consumes each message that arrives on the bound input channel and logs it. It then inserts one
 * new PRUEBA row through the repository and checkpoints the message so the consumer records it as
 * processed.
 */
package com.zenvafen.demo.controllers;

import com.microsoft.azure.spring.integration.core.AzureHeaders;
import com.microsoft.azure.spring.integration.core.api.Checkpointer;
import com.zenvafen.demo.repositorio.PruebRepositorio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.cloud.stream.annotation.StreamListener;
import org.springframework.cloud.stream.messaging.Sink;
import org.springframework.messaging.handler.annotation.Header;

@EnableBinding(Sink.class)
public class EventhubSink {

    private static final Logger LOGGER =
            LoggerFactory.getLogger(EventhubSink.class);

    @Autowired
    private PruebRepositorio ipcRepositorio;

    @StreamListener(Sink.INPUT)
    public void handleMessage(String message,
                             @Header(AzureHeaders.CHECKPOINTER) Checkpointer checkpointer) {
        LOGGER.info("recibido de la cola: '{}'", message);
        System.out.println("va a entrar a modificar"+message);
        // Adds a row with suma 1 for every message, whatever its content; if this call throws, the
        // checkpoint below is never reached.
        ipcRepositorio.insertar();
        // success() returns a future; the handler logs only when no exception occurred, and a
        // checkpoint failure produces no log entry here.
        checkpointer.success()
                .handle((r, ex) -> {
                    if (ex == null) {
                        LOGGER.info("Message '{}' successfully checkpointed", message);
                    }
                    return null;
                });
    }

}
