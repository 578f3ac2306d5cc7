// Stand-in for the "deimos" company framework's exception, which no registry serves: answers with the
// category's HTTP status and carries the system code as its message, through Spring's own error handling.
package com.bancopopular.deimos.core.exception;

import com.bancopopular.deimos.core.constants.ErrorCategory;

import org.springframework.web.server.ResponseStatusException;

import reactor.core.publisher.Mono;

public class DeimosException extends ResponseStatusException {

    private DeimosException(ErrorCategory category, String systemCode) {
        super(category.getStatus(), systemCode);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String systemCode;
        private ErrorCategory category;

        public Builder systemCode(String systemCode) {
            this.systemCode = systemCode;
            return this;
        }

        public Builder category(ErrorCategory category) {
            this.category = category;
            return this;
        }

        public <T> Mono<T> buildAsMono() {
            return Mono.error(new DeimosException(category, systemCode));
        }
    }
}
